// Stand-in for Minecraft 1.20.1 (net.minecraft.network.PacketListener): only the members this mod calls.
package net.minecraft.network;

public interface PacketListener {
}
