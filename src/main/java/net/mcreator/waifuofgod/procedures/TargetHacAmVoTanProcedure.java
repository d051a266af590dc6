package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

// The darkness of Vo Tan Hac Am on a mob ("u_minh_target" 1), each mob tick.
public class TargetHacAmVoTanProcedure {
	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// On a mob marked by UltiDarkSpellProcedure, each tick for 100 ticks: it is blinded and slowed, loses its
		// target, and every 20 ticks the darkness bites (magic damage, 5% of its max health, at least 10).
		entity.getPersistentData().m_128347_("u_minh_target_tick", entity.getPersistentData().m_128459_("u_minh_target_tick") + 1);
		// Read after the increment, so the first tick is 1. Bites land on ticks 20, 40, 60, 80 and
		// 100, five in all.
		double tick = entity.getPersistentData().m_128459_("u_minh_target_tick");
		// The particles sit at half the entity's height, and their spread grows with its width.
		particles(world, ParticleTypes.f_123760_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), 3, 0.3 + entity.m_20205_() * 0.5);
		// Effects are added only on the server. They last 10 ticks and are renewed each tick.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 10, 1, false, false));
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 3, false, false));
		}
		// Cleared every tick so the mob cannot pick up a new target while the darkness lasts.
		if (entity instanceof Mob _mob)
			_mob.m_6710_(null);
		if (tick % 20 == 0 && entity instanceof LivingEntity _livEnt)
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) Math.max(10, _livEnt.m_21233_() * 0.05));
		// At 100 the last bite and the reset happen in the same call.
		if (tick >= 100) {
			entity.getPersistentData().m_128347_("u_minh_target", 0);
			entity.getPersistentData().m_128347_("u_minh_target_tick", 0);
		}
	}
}
