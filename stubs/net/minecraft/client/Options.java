// Stand-in for Minecraft 1.20.1 (net.minecraft.client.Options): only the members this mod calls.
package net.minecraft.client;

public class Options {
	private CameraType cameraType = CameraType.FIRST_PERSON;

	public CameraType m_92176_() {
		return cameraType;
	}
}
