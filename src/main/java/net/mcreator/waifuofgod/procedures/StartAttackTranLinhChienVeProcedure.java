/*
 * Advances an entity's attack by one step per call, using the persistent "tran_linh_tick" counter
 * as a timeline. Ticks 1 and 2 start the "attack1" animation and record the current position. Tick
 * 17 triggers RungChan5Procedure, and tick 18 computes a strike point just short of the current
 * target. From tick 3 on, the entity is teleported to the stored point on every call. Ticks 18 to
 * 44 lock its facing, and tick 19 damages mobs around the strike point. From 50 on, the counter
 * resets and "tran_linh_step_attack" becomes 1.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.NuTranLinhChienVeEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class StartAttackTranLinhChienVeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double theta1 = 0;
		double O = 0;
		double CenterX = 0;
		double CenterY = 0;
		double CenterZ = 0;
		{
			Entity _ent = entity;
			// Slows the entity's motion this tick, by 0.25 horizontally and 0.05 vertically.
			_ent.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		}
		entity.getPersistentData().m_128347_("time_attack_fixed", 3);
		entity.getPersistentData().m_128347_("tran_linh_tick", (entity.getPersistentData().m_128459_("tran_linh_tick") + 1));
		// The counter is raised before this test, so the first call sees 1.
		if (entity.getPersistentData().m_128459_("tran_linh_tick") <= 2) {
			if (entity instanceof NuTranLinhChienVeEntity)
				((NuTranLinhChienVeEntity) entity).setAnimation("attack1");
			entity.getPersistentData().m_128347_("x1", (entity.m_20185_()));
			entity.getPersistentData().m_128347_("y1", (entity.m_20186_()));
			entity.getPersistentData().m_128347_("z1", (entity.m_20189_()));
		} else {
			if (entity.getPersistentData().m_128459_("tran_linh_tick") == 17) {
				RungChan5Procedure.execute(world, 5, 3, 3, 2, 3, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			}
			if (entity.getPersistentData().m_128459_("tran_linh_tick") == 18) {
				// The entity aims only if it has a target at tick 18. Without one, the stored
				// point stays at the starting position and "yaw" keeps whatever value it held
				// before.
				if (entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) {
					x1 = (entity.m_20185_() - (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_());
					z1 = (entity.m_20189_() - (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_());
					// x1 and z1 point from the target back to the entity, and 57.2957... is 180/π,
					// which converts atan2 to degrees. Adding 90 makes the look vector (-sin yaw,
					// cos yaw) face the target. For example, with the entity at x 0 and the target
					// at x 10 on the same z, atan2(0, -10) is 180°, so yaw is 270 and the look
					// vector is (1, 0).
					entity.getPersistentData().m_128347_("yaw", ((57.29577951308232 * Math.atan2(z1, x1)) + 90));
					entity.getPersistentData().m_128347_("x1_look", (-1 * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("yaw")))) * Math.cos(Math.toRadians(0)));
					entity.getPersistentData().m_128347_("z1_look", (Math.cos(Math.toRadians((entity.getPersistentData().m_128459_("yaw"))))) * Math.cos(Math.toRadians(0)));
					// This is the horizontal distance minus half the target's width, so the strike
					// point lands at the target's near edge. For a target 10 blocks away and 0.6
					// wide, dis is 9.7 and x1 becomes 9.7.
					entity.getPersistentData().m_128347_("dis", (Math.sqrt(Math.pow((entity.m_20185_() - (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_()), 2)
							+ Math.pow((entity.m_20189_() - (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()), 2))) - (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20205_() * 0.5);
					entity.getPersistentData().m_128347_("x1", (entity.m_20185_()) + entity.getPersistentData().m_128459_("x1_look") * entity.getPersistentData().m_128459_("dis"));
					entity.getPersistentData().m_128347_("y1", (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_());
					entity.getPersistentData().m_128347_("z1", (entity.m_20189_()) + entity.getPersistentData().m_128459_("z1_look") * entity.getPersistentData().m_128459_("dis"));
				}
			}
			{
				Entity _ent = entity;
				// Runs on every call from tick 3 on, including 45 to 49, and holds the entity at
				// the stored point. Players also receive the teleport through their connection.
				_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")),
							(entity.getPersistentData().m_128459_("z1")), _ent.m_146908_(), _ent.m_146909_());
			}
			if ((entity.getPersistentData().m_128459_("tran_linh_tick")) >= 18 && (entity.getPersistentData().m_128459_("tran_linh_tick")) <= 44) {
				{
					Entity _ent = entity;
					// Setting yaw, zero pitch, body and head rotation and the previous-tick fields
					// together makes the entity face the stored yaw at once, with no turning in
					// between.
					_ent.m_146922_((float) (entity.getPersistentData().m_128459_("yaw")));
					_ent.m_146926_(0);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _ent.m_146908_();
						_entity.f_20886_ = _ent.m_146908_();
					}
				}
				if (entity.getPersistentData().m_128459_("tran_linh_tick") == 19) {
					{
						final Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")),
								(entity.getPersistentData().m_128459_("z1")));
						// Mobs inside a cube reaching 3 blocks from the strike point are hit,
						// unless their "type" or "waifu" is 1.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
								.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)
									&& !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
								entityiterator.getPersistentData().m_128347_("thon_dia_hoa_attack", 30);
								// On the server the explosion sound is broadcast; on a client it
								// plays only locally.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 2.0, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 2.0, 1,
												false);
									}
								}
								entityiterator.getPersistentData().m_128347_("x_look_player1", entity.getPersistentData().m_128459_("x1_look"));
								entityiterator.getPersistentData().m_128347_("y_look_player1", 0);
								entityiterator.getPersistentData().m_128347_("z_look_player1", entity.getPersistentData().m_128459_("z1_look"));
								// Health is first cut by the fraction "dmg_hp" of max health, and
								// then a normal hurt with amount "dmg" follows. With max health
								// 100 and dmg_hp 0.1, the mob loses 10 points before the hurt.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (entity.getPersistentData().m_128459_("dmg_hp"))));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) (entity.getPersistentData().m_128459_("dmg")));
							}
						}
					}
				}
			}
		}
		// Resetting to 0 makes the next call start the attack again from tick 1.
		if ((entity.getPersistentData().m_128459_("tran_linh_tick")) >= 50) {
			entity.getPersistentData().m_128347_("tran_linh_step_attack", 1);
			entity.getPersistentData().m_128347_("tran_linh_tick", 0);
			if (entity instanceof NuTranLinhChienVeEntity)
				((NuTranLinhChienVeEntity) entity).setAnimation("empty");
		}
	}
}
