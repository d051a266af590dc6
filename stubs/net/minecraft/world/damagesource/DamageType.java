// Stand-in for Minecraft 1.20.1 (net.minecraft.world.damagesource.DamageType): only the members this mod calls.
package net.minecraft.world.damagesource;

/**
 * Minecraft's record also holds scaling, exhaustion, effects and death message type.
 */
public record DamageType(String msgId) {
}
