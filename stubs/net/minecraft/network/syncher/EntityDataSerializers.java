// Stand-in for Minecraft 1.20.1 (net.minecraft.network.syncher.EntityDataSerializers): only the members this mod calls.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	// INT, STRING, BOOLEAN
	public static final EntityDataSerializer<Integer> f_135028_ = EntityDataSerializer.simple();
	public static final EntityDataSerializer<String> f_135030_ = EntityDataSerializer.simple();
	public static final EntityDataSerializer<Boolean> f_135035_ = EntityDataSerializer.simple();
}
