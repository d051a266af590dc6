package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;
import net.mcreator.waifuofgod.entity.LilithEntity;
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

// Lilith's melee swings, each tick while one runs.
public class MeleeLilithProcedure {
	// A melee blow around the point: a share of max health taken directly, then the hit itself; bosses of
	// this mod ("boss" 2) and its spell entities ("type" 1) are spared.
	private static void strike(LevelAccessor world, Entity entity, double cx, double cy, double cz, double radius, double share, float damage) {
		Vec3 _center = new Vec3(cx, cy, cz);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Besides bosses and spell entities, the caster itself and anything marked "waifu" 1
			// are also spared.
			if (entityiterator != entity && entityiterator instanceof LivingEntity _livEnt && entityiterator.getPersistentData().m_128459_("boss") != 2 && entityiterator.getPersistentData().m_128459_("type") != 1
					&& entityiterator.getPersistentData().m_128459_("waifu") != 1) {
				// This cut goes through setHealth, so armour and resistances do not reduce it. For
				// example, a share of 0.02 of 500 max health removes 10 before the hit.
				_livEnt.m_21153_((float) (_livEnt.m_21223_() - _livEnt.m_21233_() * share));
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), damage);
			}
		}
	}

	private static void sound(LevelAccessor world, double px, double py, double pz, String id, float volume) {
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_5594_(null, BlockPos.m_274561_(px, py, pz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id)), SoundSource.PLAYERS, volume, 1);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Lilith's melee: "lilith_melee_attack" (1 to 5, rolled in LilithTicksProcedure) picks the swing and
		// "lilith_melee" counts its ticks. The blow lands at 8 (and again at 16 for swings 4 and 5); at 25 the swing
		// ends as her special move ends (SpecLilithProcedure): melee cleared and her special gauge raised.
		double swing = entity.getPersistentData().m_128459_("lilith_melee_attack");
		// The counter is read after the increment, so if it starts at 0 the first tick is 1.
		entity.getPersistentData().m_128347_("lilith_melee", entity.getPersistentData().m_128459_("lilith_melee") + 1);
		double tick = entity.getPersistentData().m_128459_("lilith_melee");
		// The animation is set on the first three ticks only. Later ticks leave the running
		// animation alone.
		if (tick <= 3 && entity instanceof LilithEntity _lilith)
			_lilith.setAnimation("attack" + (int) swing);
		// The blow lands 1.5 blocks ahead along the horizontal look and 1 block up. Damage is 20 +
		// 10 per swing: swing 1 deals 30 and swing 5 deals 70, and swings 4 and 5 land twice.
		if (tick == 8 || (swing >= 4 && tick == 16)) {
			sound(world, x, y, z, "waifu_of_god:lilith_combat", 1);
			strike(world, entity, x + entity.m_20154_().f_82479_ * 1.5, y + 1, z + entity.m_20154_().f_82481_ * 1.5, 2.5, 0.02, (float) (20 + swing * 10));
		}
		// Using >= means a counter that has run past 25 still ends the swing.
		if (tick >= 25) {
			entity.getPersistentData().m_128347_("lilith_melee", 0);
			entity.getPersistentData().m_128347_("lilith_melee_attack", 0);
			entity.getPersistentData().m_128347_("lilith_accept_melee", 0);
			entity.getPersistentData().m_128347_("lilith_can_spec", entity.getPersistentData().m_128459_("lilith_can_spec") + 1);
			if (entity instanceof LilithEntity _lilith)
				_lilith.setAnimation("empty");
		}
	}
}
