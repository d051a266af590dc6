/*
 * Fires a straight beam from the entity's head along the direction it faces, in 201 steps spaced
 * 0.25 blocks apart out to 50 blocks. At each step it runs particle commands and damages and
 * drains health from nearby mobs that are not tagged with persistent type or waifu equal to 1. It
 * also removes non-living entities within 8 blocks, and adds a stronger hit where the m_60815_
 * block check passes. On the first step it also draws a cone of shrinking particle rings ahead of
 * the entity. The whole beam is handled within this single call.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class DeThanKhienLaserProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double phi_laser = 0;
		double distance = 0;
		double vertz1 = 0;
		double CenterZ = 0;
		double rx1 = 0;
		double vertx1 = 0;
		double CenterY = 0;
		double ry1 = 0;
		double CenterX = 0;
		double yaw = 0;
		double pitch = 0;
		double phi2 = 0;
		double z1 = 0;
		double z2 = 0;
		double x1 = 0;
		double y2 = 0;
		double x2 = 0;
		double phi3 = 0;
		double x3 = 0;
		double z3 = 0;
		double x4 = 0;
		double y4 = 0;
		double z4 = 0;
		double dis2 = 0;
		double rad2 = 0;
		// Yaw and pitch are read once, so the whole beam keeps the direction the entity faced when
		// the call began.
		yaw = Math.toRadians(entity.m_146908_());
		pitch = Math.toRadians(entity.m_146909_());
		// Each step adds 0.25 to distance after its work, so the steps cover distances 0, 0.25,
		// and so on up to 50 blocks.
		for (int index0 = 0; index0 < 201; index0++) {
			// The unit look direction from yaw and pitch is scaled by distance from a point 1.625
			// above the entity's position; with yaw 0 and pitch 0 only Z grows, so the fifth step
			// lands 1 block along +Z.
			CenterX = entity.m_20185_() + -1 * Math.sin(yaw) * Math.cos(pitch) * distance;
			CenterY = entity.m_20186_() + 1.625 + -1 * Math.sin(pitch) * distance;
			CenterZ = entity.m_20189_() + Math.cos(yaw) * Math.cos(pitch) * distance;
			// The command source sits at the beam point with permission level 4, so ~ ~ ~ resolves
			// to that point, and force @a sends the particle to every player.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX, CenterY, CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:thien_quang_kiep_elec ~ ~ ~ 0.01 0.01 0.01 0.01 1 force @a");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX, CenterY, CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle minecraft:flame ~ ~ ~ 0.01 0.01 0.01 0.01 1 force @a");
			{
				Vec3 _center = new Vec3(CenterX, CenterY, CenterZ);
				// Entities in a 3-block cube around the point (inflated by 1.5 each way), nearest
				// first; with 0.25 steps, one mob falls inside the cubes of several consecutive
				// steps and is hit at each of them.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Mob)) {
						// A missing key reads as 0, so untagged mobs are hit, while mobs tagged
						// type 1 or waifu 1 are spared.
						if ((entityiterator.getPersistentData().m_128459_("type") != 1) && (entityiterator.getPersistentData().m_128459_("waifu") != 1)) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:de_than_damage")))), 30);
							// Ten rounds each remove 0.25% of max health directly and then deal 30
							// damage; with max health 200, each round removes 0.5 health before
							// the damage.
							for (int index1 = 0; index1 < 10; index1++) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.0025)));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:de_than_damage")))), 30);
							}
							// The final round removes 2.5% of max health (5 on a 200 max) and then
							// deals 300 damage.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
										- (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.025)));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:de_than_damage")))), 300);
							// antiregen is set to 1400 on the mob each time it is caught,
							// overwriting any earlier value.
							entityiterator.getPersistentData().m_128347_("antiregen", 1400);
						}
					}
				}
			}
			{
				Vec3 _center = new Vec3(CenterX, CenterY, CenterZ);
				// In a 16-block cube, every entity that is not a LivingEntity is removed, and only
				// when its level is not client-side.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!((entityiterator instanceof LivingEntity)) && !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX, CenterY, CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:smallgod_2 ~ ~ ~ 0 0 0 0 1 force @a");
			// The extra impact effects apply only where the block state at the beam point passes
			// the m_60815_ check.
			if (world.m_8055_(BlockPos.m_274561_(CenterX, CenterY, CenterZ)).m_60815_()) {
				{
					Vec3 _center = new Vec3(CenterX, CenterY, CenterZ);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob)) {
							if ((entityiterator.getPersistentData().m_128459_("type") != 1) && (entityiterator.getPersistentData().m_128459_("waifu") != 1)) {
								{
									// Mobs in a 6-block cube get five rounds of 0.25% max-health
									// loss plus 50 damage, then 2% and 300 damage; antiregen is
									// not set on this path.
									for (int index2 = 0; index2 < 5; index2++) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
													- (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.0025)));
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:de_than_damage")))), 50);
									}
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.02)));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:de_than_damage")))), 300);
								}
							}
						}
					}
				}
				// Wider flame and smallgod_2 bursts, spread 1 and 0.5 blocks, mark the hit point.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX, CenterY, CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle minecraft:flame ~ ~ ~ 1 1 1 0.01 4 force @a");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX, CenterY, CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:smallgod_2 ~ ~ ~ 0.5 0.5 0.5 0.02 7 force @a");
			}
			// rad2 is never reset between beam steps, so the rings are drawn only on the first
			// step, and every later step skips the loop because rad2 already equals 1.5.
			dis2 = 2;
			// Draws six rings: radius 1.5 at 2 blocks ahead, then each ring is 0.25 smaller and 4
			// blocks further on, ending at radius 0.25 at 22 blocks.
			while (rad2 < 1.5) {
				// full circle in steps of 2 degrees
				for (phi3 = 0; phi3 < 2 * Math.PI; phi3 += 0.03490658503988659) {
					// x3 and z3 place the ring point in a flat local circle; the next three lines
					// rotate it by yaw, tilt it by pitch, and centre it on the look-vector point
					// dis2 blocks ahead.
					x3 = (1.5 - rad2) * Math.cos(phi3);
					z3 = (1.5 - rad2) * Math.sin(phi3);
					x4 = entity.m_20185_() + entity.m_20154_().f_82479_ * dis2 + x3 * Math.cos(Math.toRadians(entity.m_146908_())) - z3 * Math.sin(Math.toRadians(entity.m_146908_())) * Math.sin(Math.toRadians(entity.m_146909_()));
					y4 = entity.m_20186_() + 1.625 + entity.m_20154_().f_82480_ * dis2 + z3 * Math.cos(Math.toRadians(entity.m_146909_()));
					z4 = entity.m_20189_() + entity.m_20154_().f_82481_ * dis2 + x3 * Math.sin(Math.toRadians(entity.m_146908_())) + z3 * Math.cos(Math.toRadians(entity.m_146908_())) * Math.sin(Math.toRadians(entity.m_146909_()));
					// The velocity is -0.1 times the offset from the particle to the axis point 2
					// blocks further on, so each particle drifts away from that point.
					world.m_7106_(WaifuOfGodModParticleTypes.THIEN_QUANG_KIEP_ELEC.get(), x4, y4, z4, -0.1 * (entity.m_20185_() + entity.m_20154_().f_82479_ * (dis2 + 2) - x4),
							-0.1 * (entity.m_20186_() + 1.625 + entity.m_20154_().f_82480_ * (dis2 + 2) - y4), -0.1 * (entity.m_20189_() + entity.m_20154_().f_82481_ * (dis2 + 2) - z4));
				}
				rad2 = rad2 + 0.25;
				dis2 = dis2 + 4;
			}
			distance = distance + 0.25;
		}
	}
}
