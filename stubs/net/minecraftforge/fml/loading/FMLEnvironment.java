// Stand-in for Forge (net.minecraftforge.fml.loading.FMLEnvironment): the example host runs client and server in one process.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	/**
	 * This is always CLIENT here, whereas Forge takes it from the side the game was launched as.
	 */
	public static Dist dist = Dist.CLIENT;
}
