/*
 * Declares a mixin on Entity with no members, so it adds or injects nothing.
 */
package net.mcreator.waifuofgod.mixins;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin({Entity.class})
public abstract class TtttttMixin {
}
