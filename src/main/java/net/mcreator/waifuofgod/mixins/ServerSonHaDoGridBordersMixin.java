/*
 * On each tick of the level whose key is SON_HA_DO, while it has any players, recenters the world
 * border every third tick on the grid point nearest the first player in the level's list and sets
 * its size to 512. Grid points lie at BASE plus whole multiples of STEP on x and z.
 */
package net.mcreator.waifuofgod.mixins;

import net.minecraft.world.level.border.WorldBorder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(net.minecraft.server.level.ServerLevel.class)
public class ServerSonHaDoGridBordersMixin {
	private static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> SON_HA_DO =
			net.minecraft.resources.ResourceKey.m_135785_(
					net.minecraft.core.registries.Registries.f_256858_,
					new net.minecraft.resources.ResourceLocation("waifu_of_god:son_ha_do_world")
			);

	private static final double BASE = -100000;
	private static final double STEP = 1000;

	/**
	 * Per-level counter of ticks since the last border update; it does not advance in other
	 * dimensions or while the level has no players.
	 */
	private int borderTick = 0;

	@Inject(method = "tick", at = @At("TAIL"))
	private void autoBorderByGrid(CallbackInfo ci) {
		net.minecraft.server.level.ServerLevel level =
				(net.minecraft.server.level.ServerLevel) (Object) this;

		// 1️⃣ Chỉ Sơn Hà Đồ
		if (!level.m_46472_().equals(SON_HA_DO)) return;

		// 2️⃣ Có người chơi mới set
		if (level.m_6907_().isEmpty()) return;

		// 3️⃣ Anti-flood (3 tick / lần)
		borderTick++;
		if (borderTick < 3) return;
		borderTick = 0;

		// 4️⃣ Chọn caster (dùng player đầu)
		net.minecraft.server.level.ServerPlayer player =
				level.m_6907_().get(0);
		double px = player.m_20185_();
		double pz = player.m_20189_();

		// 5️⃣ SNAP CENTER THEO GRID 1000
		double centerX = BASE + Math.round((px - BASE) / STEP) * STEP;
		double centerZ = BASE + Math.round((pz - BASE) / STEP) * STEP;

		WorldBorder border = level.m_6857_();
		border.m_61949_(centerX, centerZ);
		// A size of 512 matches twice the HALF_SIZE of 256 that the region lock allows around each
		// grid point.
		border.m_61917_(512);
	}
}
