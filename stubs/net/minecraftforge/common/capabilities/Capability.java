// Stand-in for Forge (net.minecraftforge.common.capabilities.Capability): one capability type, found by its name.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
