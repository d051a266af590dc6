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

// The Thai Co Tran Linh Chung (ancient bell) while its time runs, each player tick.
public class ThaiCoChungTimeProcedure {
	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// "thai_co_chung_time" is started at 1 by ActiveThaiCoChungProcedure. For 200 ticks the ancient bell rings
		// around the player: every 20 ticks each mob within 16 blocks not yet ringing gets "thai_co_chung1" 1,
		// which MobTickProcedure hands to ThaiCoChung1Procedure. Then the counter is cleared.
		entity.getPersistentData().m_128347_("thai_co_chung_time", entity.getPersistentData().m_128459_("thai_co_chung_time") + 1);
		// Read after the increment. Started at 1, the first call reads 2, and the bell rings at
		// 20, 40 and so on up to 200, ten times in all.
		double tick = entity.getPersistentData().m_128459_("thai_co_chung_time");
		if (tick % 20 == 0) {
			particles(world, ParticleTypes.f_175826_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 30, 4);
			// The centre is one block above the feet. The search area is a cube of half-side 16.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A mob already ringing (1 or more) is skipped so its own count is not restarted.
				// Spell entities and companions are left out, and unset keys read as 0.
				if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1
						&& entityiterator.getPersistentData().m_128459_("thai_co_chung1") < 1)
					entityiterator.getPersistentData().m_128347_("thai_co_chung1", 1);
			}
		}
		// Uses >= so that a counter pushed past 200 still clears.
		if (tick >= 200)
			entity.getPersistentData().m_128347_("thai_co_chung_time", 0);
	}
}
