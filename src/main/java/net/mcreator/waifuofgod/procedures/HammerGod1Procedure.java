package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;
import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

// Hao Thien Bua held: its charge grows each tick.
public class HammerGod1Procedure {
	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// While Hao Thien Bua is held its charge "spec_hao_thien_bua" builds up to 30 (it decays when the hammer
		// is put away, in PlayerGameModeProcedure); GodHammerKhiDuocNhapChuotPhaiProcedure strikes harder with
		// it, with extra hits from 15 and 25, and spends it.
		double charge = entity.getPersistentData().m_128459_("spec_hao_thien_bua");
		// A charge already at 30 or more is left untouched.
		if (charge < 30) {
			// Charge grows 0.25 per tick. From 0 it reaches 15 after 60 ticks, 25 after 100 and 30
			// after 120. Quarter steps are exact in binary, so the equality checks below can
			// match.
			charge = Math.min(30, charge + 0.25);
			entity.getPersistentData().m_128347_("spec_hao_thien_bua", charge);
			// Fires only on the tick that lands on each mark. Since the charge stops at 30, the
			// last mark shows once.
			if (charge == 15 || charge == 25 || charge == 30) {
				particles(world, ParticleTypes.f_175826_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 20, 0.5);
				// Only the server sends the message, so it shows once, in the action bar. The "##"
				// format prints whole numbers only, e.g. 15.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76Hao Thien Bua: " + new DecimalFormat("##").format(charge)), true);
			}
		}
	}
}
