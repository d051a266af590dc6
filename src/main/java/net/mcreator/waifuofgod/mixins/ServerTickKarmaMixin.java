/*
 * Hooks both the non-passenger and passenger entity tick paths of ServerLevel so that each entity
 * ticked through either path runs reduceKarmaTick. While an entity's "tick_block_nhan_qua" value
 * is positive, it is lowered by one and, on some ticks, NHAN_QUA_TEXT particles are sent around
 * the entity to every player in the level.
 */
package net.mcreator.waifuofgod.mixins;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public class ServerTickKarmaMixin {

	// ✅ tick entity QUA CỬA NON-PASSENGER
	@Inject(method = "tickNonPassenger", at = @At("HEAD"))
	private void karma$onTickNonPassenger(Entity entity, CallbackInfo ci) {
		reduceKarmaTick((ServerLevel) (Object) this, entity);
	}

	// ✅ tick entity QUA CỬA PASSENGER (cưỡi, cá, ngựa, v.v.)
	@Inject(method = "tickPassenger", at = @At("HEAD"))
	private void karma$onTickPassenger(Entity vehicle, Entity passenger, CallbackInfo ci) {
		// Only the passenger is handled in this hook; the vehicle is not touched here.
		reduceKarmaTick((ServerLevel) (Object) this, passenger);
	}

	/**
	 * 🔹 Hàm xử lý chung cho mọi entity (KHÔNG đổi việc tick)
	 */
	private void reduceKarmaTick(ServerLevel level, Entity entity) {
		double karmaTick = entity.getPersistentData().m_128459_("tick_block_nhan_qua");
		// The value stays a double, so a leftover fraction such as 0.5 drops to -0.5 and then
		// stops the effect.
		if (karmaTick > 0) {

			// giảm tick
			entity.getPersistentData().m_128347_("tick_block_nhan_qua", karmaTick - 1);

			long time_world = level.m_46467_();
			// phát hạt định kỳ cho người chơi
			if (time_world % Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 0) {
				// Example: the larger of height 1.8 and width 0.6 is 1.8, which rounds up to 2,
				// giving 4 particles.
				double particleCount = Math.ceil(Math.max(entity.m_20206_(), entity.m_20205_())) * 2;
				for (ServerPlayer player : level.m_6907_()) {
					level.m_8624_(
							player,
							WaifuOfGodModParticleTypes.NHAN_QUA_TEXT.get(),
							true,
							entity.m_20185_(),
							entity.m_20186_() + entity.m_20206_() * 0.5,
							entity.m_20189_(),
							(int) particleCount,
							0.25 + entity.m_20205_() * 0.3,
							0.25 + entity.m_20206_() * 0.3,
							0.25 + entity.m_20205_() * 0.3,
							0.0
					);
				}
			}
		}
	}
}
