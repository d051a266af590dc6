/*
 * Drives the given entity as a straight-line sweep, using a tick counter kept in its persistent
 * data. At tick 1, each HuyenAmThanhNuEntity within 60 blocks that has a target fixes an origin at
 * the entity's position and a destination one block above the target. It also stores a yaw and
 * pitch in radians, and without a target the entity is removed. Every call draws a column of
 * particles around the entity, and from tick 11 the entity hurts nearby mobs and is placed dis
 * blocks from the origin along the stored direction, with dis growing each call. Sounds play every
 * 8 ticks, removal starts at tick 50, and the counter rises once per call.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AttackHuyenAmLuan2Procedure {
	/**
	 * Both area searches use (x, y, z) as passed, while the particle column reads the entity's
	 * live position and the placement uses the stored origin.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		{
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(60), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof HuyenAmThanhNuEntity) {
					// Only tick 1 reads the Thanh Nu's target, so later target changes do not
					// redirect the sweep.
					if ((entity.getPersistentData().m_128459_("huyen_am_luan_tick")) == 1) {
						if ((entityiterator instanceof Mob _livEnt ? _livEnt.m_5448_() : null) != null) {
							entity.getPersistentData().m_128347_("2x_huyen_am", (entityiterator instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20185_());
							entity.getPersistentData().m_128347_("2y_huyen_am", (entityiterator instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20186_() + 1);
							entity.getPersistentData().m_128347_("2z_huyen_am", (entityiterator instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20189_());
							// The tick-1 position becomes a fixed origin, so each later placement
							// is absolute rather than stepped from the current position.
							entity.getPersistentData().m_128347_("2x_huyen_am_source", entity.m_20185_());
							entity.getPersistentData().m_128347_("2y_huyen_am_source", entity.m_20186_());
							entity.getPersistentData().m_128347_("2z_huyen_am_source", entity.m_20189_());
							// Sets the custom name to the number 2, which this pattern formats as
							// "2".
							entity.m_6593_(Component.m_237113_(new DecimalFormat("##.##").format(2)));
							entity.getPersistentData().m_128347_("1x_huyen_am",
									(entity.getPersistentData().m_128459_("2x_huyen_am")) - (entity.getPersistentData().m_128459_("2x_huyen_am_source")));
							entity.getPersistentData().m_128347_("1y_huyen_am",
									(entity.getPersistentData().m_128459_("2y_huyen_am")) - (entity.getPersistentData().m_128459_("2y_huyen_am_source")));
							entity.getPersistentData().m_128347_("1z_huyen_am",
									(entity.getPersistentData().m_128459_("2z_huyen_am")) - (entity.getPersistentData().m_128459_("2z_huyen_am_source")));
							// phi is the horizontal distance to the destination and serves as the
							// base for the pitch angle.
							entity.getPersistentData().m_128347_("phi", Math.sqrt(Math.pow(entity.getPersistentData().m_128459_("1x_huyen_am"), 2) + Math.pow(entity.getPersistentData().m_128459_("1z_huyen_am"), 2)));
							// The stored yaw is atan2(dz, dx) + 90 degrees and the stored pitch is
							// atan2(dy, phi) − 180 degrees, both converted to radians for the
							// sin/cos placement. For a destination 10 blocks away along +x, this
							// gives yaw = π/2 and pitch = −π.
							entity.getPersistentData().m_128347_("yaw",
									Math.toRadians(Math.toDegrees(Math.atan2(entity.getPersistentData().m_128459_("1z_huyen_am"), entity.getPersistentData().m_128459_("1x_huyen_am"))) + 90));
							entity.getPersistentData().m_128347_("pitch", Math.toRadians(Math.toDegrees(Math.atan2(entity.getPersistentData().m_128459_("1y_huyen_am"), entity.getPersistentData().m_128459_("phi"))) - 180));
							{
								Entity _ent = entity;
								// The visible rotation differs from the stored angles: yaw is the
								// bare atan2 angle and pitch is fixed at −90.
								_ent.m_146922_((float) (Math.toDegrees(Math.atan2(entity.getPersistentData().m_128459_("1z_huyen_am"), entity.getPersistentData().m_128459_("1x_huyen_am"))) + 0));
								_ent.m_146926_(-90);
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
						} else {
							// Without a target the entity is removed server-side; later steps in
							// this call still run.
							if (!entity.m_9236_().m_5776_())
								entity.m_146870_();
						}
					}
				}
			}
		}
		// Samples 21 heights from 2.5 below to 2.5 above the entity in steps of 0.25. Each height
		// whose block is not Blocks.f_50016_ gets a particle burst.
		for (theta = -2.5; theta <= 2.5; theta += 0.25) {
			if (world.m_8055_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_()) + (theta), (entity.m_20189_()))).m_60734_() != Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					// Runs the particle command on the server at that point with permission level
					// 4; it spawns 3 particles in force mode for every player.
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.m_20185_()), (entity.m_20186_()) + (theta), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null)
									.m_81324_(),
							"particle waifu_of_god:particlegod ~ ~ ~ 0.5 0.2 0.5 0.02 3 force @a");
				}
			}
		}
		// From tick 11 the sweep is active, hurting mobs and advancing once per call.
		if ((entity.getPersistentData().m_128459_("huyen_am_luan_tick")) >= 11) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Mob) && (!((entityiterator.getPersistentData().m_128459_("type")) == 1) && !((entityiterator.getPersistentData().m_128459_("waifu")) == 1))) {
						// 3.5% of max health is removed directly, then 150 damage is dealt; a
						// 20-health mob loses 0.7 from the first step alone.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.035));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150);
						// The particle count is int(4 × height), spread by 0.25 plus 0.35 of the
						// width or height on each axis.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(),
									(int) (2 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.35, 0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.35, 0);
					}
				}
			}
			{
				Entity _ent = entity;
				// Places the entity at x = sx − sin(yaw)·cos(pitch)·dis, y = sy − sin(pitch)·dis
				// and z = sz + cos(yaw)·cos(pitch)·dis. With yaw π/2 and pitch −π this gives
				// roughly (sx + dis, sy, sz), straight toward a destination along +x. A higher
				// destination makes sin(pitch) negative, so y rises.
				_ent.m_6021_((entity.getPersistentData().m_128459_("2x_huyen_am_source")) + (-1) * Math.sin(entity.getPersistentData().m_128459_("yaw")) * Math.cos(entity.getPersistentData().m_128459_("pitch"))
						* entity.getPersistentData().m_128459_("dis"),
						(entity.getPersistentData().m_128459_("2y_huyen_am_source")) + (-1) * Math.sin(entity.getPersistentData().m_128459_("pitch")) * entity.getPersistentData().m_128459_("dis"),
						(entity.getPersistentData().m_128459_("2z_huyen_am_source")) + Math.cos(entity.getPersistentData().m_128459_("yaw")) * Math.cos(entity.getPersistentData().m_128459_("pitch"))
								* entity.getPersistentData().m_128459_("dis"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("2x_huyen_am_source")) + (-1) * Math.sin(entity.getPersistentData().m_128459_("yaw"))
							* Math.cos(entity.getPersistentData().m_128459_("pitch")) * entity.getPersistentData().m_128459_("dis"),
							(entity.getPersistentData().m_128459_("2y_huyen_am_source")) + (-1) * Math.sin(entity.getPersistentData().m_128459_("pitch")) * entity.getPersistentData().m_128459_("dis"),
							(entity.getPersistentData().m_128459_("2z_huyen_am_source")) + Math.cos(entity.getPersistentData().m_128459_("yaw")) * Math.cos(entity.getPersistentData().m_128459_("pitch"))
									* entity.getPersistentData().m_128459_("dis"),
							_ent.m_146908_(), _ent.m_146909_());
			}
			// dis starts from its stored value (0 when the key is absent) and grows by 1.5 each
			// active call, so the placement on tick 50 uses 39 × 1.5 = 58.5 blocks beyond that
			// start.
			entity.getPersistentData().m_128347_("dis", (entity.getPersistentData().m_128459_("dis")) + 1.5);
		}
		// Fires every 8th tick at volume 2; the server broadcasts the sound, while a client plays
		// it locally.
		if (((entity.getPersistentData().m_128459_("huyen_am_luan_tick")) % 8 == 0) && world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 2, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 2, 1, false);
			}
		}
		// Removal starts at tick 50, after that tick's damage and placement have already run.
		if ((entity.getPersistentData().m_128459_("huyen_am_luan_tick")) >= 50) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// The counter advances once per call, whether or not a Thanh Nu was found.
		entity.getPersistentData().m_128347_("huyen_am_luan_tick", (entity.getPersistentData().m_128459_("huyen_am_luan_tick")) + 1);
	}
}
