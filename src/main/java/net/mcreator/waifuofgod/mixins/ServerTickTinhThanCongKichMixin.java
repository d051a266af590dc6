/*
 * Adds a stun driven by the integer "cdr_tinh_than_cong_kich" in a living entity's persistent
 * data. Each base tick lowers it by one while it is positive. While it stays positive, each travel
 * call on a non-player zeroes horizontal velocity and both shadowed movement inputs, and mobs also
 * lose their navigation, targets and three brain memories.
 */
package net.mcreator.waifuofgod.mixins;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class ServerTickTinhThanCongKichMixin {

	/**
	 * Shadowed LivingEntity fields that onTravel zeroes; because the mixin merges into
	 * LivingEntity, writing them through this changes the entity itself.
	 */
	@org.spongepowered.asm.mixin.Shadow
public float f_20900_;

@org.spongepowered.asm.mixin.Shadow
public float f_20902_;

	@Inject(method = "baseTick", at = @At("HEAD"))
private void onBaseTick(CallbackInfo ci) {
	net.minecraft.world.entity.LivingEntity entity =
			(net.minecraft.world.entity.LivingEntity) (Object) this;

	int stunTime = entity.getPersistentData().m_128451_("cdr_tinh_than_cong_kich");
	// Only positive values are lowered, so the counter stops at 0 and never goes below it.
	if (stunTime > 0) {
		entity.getPersistentData().m_128405_("cdr_tinh_than_cong_kich", stunTime - 1);
	}
}
@Inject(method = "travel", at = @At("HEAD"))
private void onTravel(net.minecraft.world.phys.Vec3 movementInput, CallbackInfo ci) {
	net.minecraft.world.entity.LivingEntity entity =
			(net.minecraft.world.entity.LivingEntity) (Object) this;

	// Players keep moving while the counter is positive, but their counter still runs down in
	// onBaseTick.
	if (entity instanceof net.minecraft.world.entity.player.Player) {
		return; // ❌ Player không bị stun
	}

	int stunTime = entity.getPersistentData().m_128451_("cdr_tinh_than_cong_kich");
	if (stunTime <= 0) return;

	// 🚫 Không cho phép chuyển động (Y giữ gravity)
	net.minecraft.world.phys.Vec3 delta = entity.m_20184_();
	// Vertical velocity is kept so the entity still falls while it is held in place.
	entity.m_20334_(0, delta.f_82480_, 0);

	this.f_20900_ = 0;
	this.f_20902_ = 0;

	// 🧠 Nếu là Mob → khoá AI
	if (entity instanceof net.minecraft.world.entity.Mob mob) {
	// Navigation is stopped and both target setters get null; each brain memory below is erased
	// only when the check before it passes.
	mob.m_21573_().m_26573_();
	mob.m_6710_(null);
	mob.m_6703_(null);
	net.minecraft.world.entity.ai.Brain<?> brain = mob.m_6274_();
		if (brain.m_21874_(net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26372_)) {
			brain.m_21936_(net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26372_);
		}
		if (brain.m_21874_(net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26370_)) {
			brain.m_21936_(net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26370_);
		}
		if (brain.m_21874_(net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26371_)) {
			brain.m_21936_(net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26371_);
		}
	}
}
}
