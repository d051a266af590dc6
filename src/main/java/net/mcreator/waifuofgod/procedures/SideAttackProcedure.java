package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;
import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

// To Thach Thanh Nu's side attack, each tick while it runs.
public class SideAttackProcedure {
	// A melee blow around the point: a share of max health taken directly, then the hit itself; bosses of
	// this mod ("boss" 2) and its spell entities ("type" 1) are spared.
	private static void strike(LevelAccessor world, Entity entity, double cx, double cy, double cz, double radius, double share, float damage) {
		Vec3 _center = new Vec3(cx, cy, cz);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Companions ("waifu" 1) are spared as well.
			if (entityiterator != entity && entityiterator instanceof LivingEntity _livEnt && entityiterator.getPersistentData().m_128459_("boss") != 2 && entityiterator.getPersistentData().m_128459_("type") != 1
					&& entityiterator.getPersistentData().m_128459_("waifu") != 1) {
				// With 200 max health and a share of 0.03, 6 health is taken first; then the
				// damage hit lands.
				_livEnt.m_21153_((float) (_livEnt.m_21223_() - _livEnt.m_21233_() * share));
				// The boss is the source of the damage.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), damage);
			}
		}
	}

	/**
	 * Sounds play only on the server. A null player means every nearby player hears them.
	 */
	private static void sound(LevelAccessor world, double px, double py, double pz, String id, float volume) {
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_5594_(null, BlockPos.m_274561_(px, py, pz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id)), SoundSource.PLAYERS, volume, 1);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Side attack of To Thach Thanh Nu (DATA_type_attack 7): a sidestep to her left at 5, a sweeping blow at 12,
		// and back to idle at 25 ("tick_normal" counts it, as her other attacks).
		entity.getPersistentData().m_128347_("tick_normal", entity.getPersistentData().m_128459_("tick_normal") + 1);
		// The counter is read after the increment, so the first tick sees 1.
		double tick = entity.getPersistentData().m_128459_("tick_normal");
		// The animation is set again on each of ticks 1 to 3.
		if (tick <= 3 && entity instanceof ToThachThanhNuEntity _anim)
			_anim.setAnimation("attack1");
		if (tick == 5) {
			double yaw = Math.toRadians(entity.m_146908_());
			// A single impulse on tick 5: 1.2 horizontally along a direction taken from the yaw,
			// and 0.2 upward.
			entity.m_20256_(new Vec3(Math.cos(yaw) * 1.2, 0.2, Math.sin(yaw) * 1.2));
		}
		if (tick == 12) {
			sound(world, x, y, z, "waifu_of_god:thien_con_3", 1);
			// The blow is centred one block above her feet and reaches 3 blocks on each axis.
			strike(world, entity, x, y + 1, z, 3, 0.03, 150);
		}
		// ">=" still ends the attack if the counter has already passed 25.
		if (tick >= 25) {
			if (entity instanceof ToThachThanhNuEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_attack, 0);
			if (entity instanceof ToThachThanhNuEntity _anim)
				_anim.setAnimation("empty");
			// Ends as attack 6 does (SpecNormalToThachProcedure): vulnerable again, the normal-attack count
			// cleared and one more special counted.
			entity.getPersistentData().m_128347_("no_dmg", 0);
			entity.getPersistentData().m_128347_("accept_spec", 0);
			entity.getPersistentData().m_128347_("accept_spec_spec", entity.getPersistentData().m_128459_("accept_spec_spec") + 1);
			// The counter is reset last, so the next attack counts from 1.
			entity.getPersistentData().m_128347_("tick_normal", 0);
		}
	}
}
