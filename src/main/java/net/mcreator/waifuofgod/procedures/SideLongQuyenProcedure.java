/*
 * Runs one step of a moving area skill centred on x, y, z and driven by the caster entity's
 * persistent data. Nearby mobs lose health, take damage, get a status effect and are pushed away
 * from the caster. Item, TNT, falling block and experience orb entities are pushed the same way,
 * and every other non-living entity in range is removed. The caster is then placed along a stored
 * line, grows every fifth distance step and is removed past 50. Finally, smoke particles are
 * spawned on exposed block surfaces inside a sphere around it.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LongQuyenHuyThienEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SideLongQuyenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Scratch values for the sphere scan at the end: x1, y1 and z1 are offsets, distance is
		// their length and theta1 is the random draw.
		double z1 = 0;
		double y1 = 0;
		double theta1 = 0;
		double x1 = 0;
		double distance = 0;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The box around the centre is grown by (4 + size*1.5)/2, so with size 2 the reach is
			// 3.5 on each axis. Matches are sorted with m_20238_ against the centre, which sets
			// the order in which entities are handled.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((4 + (entity.getPersistentData().m_128459_("size") * 1.5)) / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Mobs whose persistent "type" or "waifu" value is 1 are left alone.
				if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
					// Writes back m_21223_ minus 2% of m_21233_; with values of 80 and 100 the
					// result is 78.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.02));
					// A new DamageSource is built from the registry entry for
					// DamageTypes.f_268433_, with a fixed amount of 100.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
					// Velocity is a quarter of the offset from the caster, so a mob 4 blocks east
					// gets 1.0 on x. Farther targets are pushed harder.
					entityiterator.m_20256_(new Vec3(0.25 * (entityiterator.m_20185_() - entity.m_20185_()), 0.25 * (entityiterator.m_20186_() - entity.m_20186_()),
							0.25 * (entityiterator.m_20189_() - entity.m_20189_())));
					// Lasts 10 ticks at amplifier 1, with both boolean flags false. It is added
					// only where m_5776_ is false.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, (false), (false)));
					entityiterator.getPersistentData().m_128347_("long_quyen_health", (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
					if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= entityiterator.getPersistentData().m_128459_("long_quyen_health")) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) entityiterator.getPersistentData().m_128459_("long_quyen_health"));
					} else {
						entityiterator.getPersistentData().m_128347_("long_quyen_health", (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
					}
				}
				// Living entities that are not Mob subclasses fall through both branches and are
				// left untouched.
				if (!(entityiterator instanceof LivingEntity)) {
					if (entityiterator instanceof ItemEntity || entityiterator instanceof PrimedTnt || entityiterator instanceof FallingBlockEntity || entityiterator instanceof ExperienceOrb) {
						entityiterator.m_20256_(new Vec3(0.25 * (entityiterator.m_20185_() - entity.m_20185_()), 0.25 * (entityiterator.m_20186_() - entity.m_20186_()),
								0.25 * (entityiterator.m_20189_() - entity.m_20189_())));
					} else {
						// Any other non-living entity in the box is discarded, and only where its
						// level's m_5776_ is false.
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		}
		{
			Entity _ent = entity;
			// Target = fixed point + look component * dist on each axis. For example, x_fixed 100,
			// x1_look 0.5 and dist 10 give x 105. The "dist" value is only read here, never
			// changed.
			_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed") + entity.getPersistentData().m_128459_("x1_look") * entity.getPersistentData().m_128459_("dist"),
					entity.getPersistentData().m_128459_("y_fixed") + entity.getPersistentData().m_128459_("y1_look") * entity.getPersistentData().m_128459_("dist"),
					entity.getPersistentData().m_128459_("z_fixed") + entity.getPersistentData().m_128459_("z1_look") * entity.getPersistentData().m_128459_("dist"));
			// A ServerPlayer caster also gets the same position sent through f_8906_, keeping its
			// current rotation values.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed") + entity.getPersistentData().m_128459_("x1_look") * entity.getPersistentData().m_128459_("dist"),
						entity.getPersistentData().m_128459_("y_fixed") + entity.getPersistentData().m_128459_("y1_look") * entity.getPersistentData().m_128459_("dist"),
						entity.getPersistentData().m_128459_("z_fixed") + entity.getPersistentData().m_128459_("z1_look") * entity.getPersistentData().m_128459_("dist"), _ent.m_146908_(), _ent.m_146909_());
		}
		// Only exact multiples of 5 match, such as 0, 5 and 10; a fractional dist never grows the
		// size.
		if (entity.getPersistentData().m_128459_("dist") % 5 == 0) {
			entity.getPersistentData().m_128347_("size", entity.getPersistentData().m_128459_("size") + 0.5);
			// The synced value is the rounded size, so a size of 2.5 becomes 3.
			if (entity instanceof LongQuyenHuyThienEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LongQuyenHuyThienEntity.DATA_size1, (int) Math.round(entity.getPersistentData().m_128459_("size")));
		}
		// The method does not return after removal, so the particle scan below still runs on this
		// call.
		if (entity.getPersistentData().m_128459_("dist") > 50) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// Steps of 1 from -1.5*size to +1.5*size. Size 2 gives -3..3 per axis, which is 343 cells
		// before the sphere test. Size 2.5 gives -3.75..3.25, an uneven range.
		for (x1 = -1 * entity.getPersistentData().m_128459_("size") * 1.5; x1 <= entity.getPersistentData().m_128459_("size") * 1.5; x1++) {
			for (y1 = -1 * entity.getPersistentData().m_128459_("size") * 1.5; y1 <= entity.getPersistentData().m_128459_("size") * 1.5; y1++) {
				for (z1 = -1 * entity.getPersistentData().m_128459_("size") * 1.5; z1 <= entity.getPersistentData().m_128459_("size") * 1.5; z1++) {
					distance = Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
					// Keeps only cells within radius size*1.5 of the caster, turning the cube into
					// a sphere.
					if (distance <= entity.getPersistentData().m_128459_("size") * 1.5) {
						// A new random draw between 1 and 3 is made per cell, and only the value 2
						// lets the cell emit. This thins the particles.
						theta1 = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						// The cell must not be f_50016_ while at least one of its six face
						// neighbours is, so only surface cells of solid regions qualify. Particles
						// are sent only through a ServerLevel.
						if ((theta1 == 2)
								&& !((world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() + y1, entity.m_20189_() + z1))).m_60734_() == Blocks.f_50016_)
								&& ((((world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x1 + 1, entity.m_20186_() + y1, entity.m_20189_() + z1))).m_60734_() == Blocks.f_50016_)
										|| (((world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x1 - 1, entity.m_20186_() + y1, entity.m_20189_() + z1))).m_60734_() == Blocks.f_50016_)
												|| (((world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() + y1 + 1, entity.m_20189_() + z1))).m_60734_() == Blocks.f_50016_)
														|| (((world
																.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() + y1 - 1, entity.m_20189_() + z1))).m_60734_() == Blocks.f_50016_)
																|| (((world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() + y1, entity.m_20189_() + z1 + 1)))
																		.m_60734_() == Blocks.f_50016_)
																		|| ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() + y1, entity.m_20189_() + z1 - 1)))
																				.m_60734_() == Blocks.f_50016_)))))))
								&& world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entity.m_20185_() + x1, entity.m_20186_() + y1, entity.m_20189_() + z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
									"particle waifu_of_god:smoke_rail_gun ~ ~ ~ 0.3 0.3 0.3 0.075 1 force @a");
					}
				}
			}
		}
	}
}
