/*
 * Runs the combat behaviour of a companion mob, reading and writing flags in its persistent data
 * and in that of nearby entities. The first scan covers a 3-block box around a point one block
 * above the entity's feet and marks that its current target is within melee reach. The second scan
 * covers a 120-block box. In it, the entity picks up tagged targets, hands a spawn egg back to its
 * owning player, pins its target for a short phase, and dashes at, turns toward, walks to or
 * teleports onto the target. It also flags aura entities that belong to it.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.AuraEntitiesEntity;
import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class MiniAttackHuyenAmProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x_target = 0;
		double y1 = 0;
		double theta1 = 0;
		double CenterZ = 0;
		double y_target = 0;
		double z_target = 0;
		double CenterY = 0;
		double CenterX = 0;
		double distance = 0;
		Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
		// Results are sorted nearest first by squared distance from the shifted centre, so loops
		// visit closer entities before farther ones.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Fires only for the entity's own current target; each such call resets the melee and
			// follow flags to 3. The ranger tick is cleared only while accept_ranger is 0.
			if (entityiterator instanceof Mob && ((entity instanceof Mob _mage ? _mage.m_5448_() : null) == entityiterator)) {
				entity.getPersistentData().m_128347_("huyen_am_accept_melee", 3);
				entity.getPersistentData().m_128347_("huyen_am_follow", 3);
				if ((entity.getPersistentData().m_128459_("accept_ranger")) == 0) {
					entity.getPersistentData().m_128347_("huyen_am_ranger_tick", 0);
				}
			}
		}
		Vec3 _center2 = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
		List<Entity> _entfound2 = world.m_6443_(Entity.class, new AABB(_center2, _center2).m_82400_(120), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center2))).toList();
		for (Entity entityiterator : _entfound2) {
			// Any mob tagged with huyen_am_target of at least 1.5 becomes the target. Because the
			// list runs nearest first, the farthest tagged mob is the last one set during a call.
			if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("huyen_am_target")) >= 1.5) {
				if (entity instanceof Mob _entity)
					_entity.m_6710_((LivingEntity) entityiterator);
			}
			// Matches the player whose UUID string equals the one stored in the entity's synced
			// data.
			if (entityiterator instanceof Player && ((entity instanceof HuyenAmThanhNuEntity _datEntH13 ? _datEntH13.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_uuid_player) : "")).equals((entityiterator.m_20149_()))) {
				entityiterator.getPersistentData().m_128347_("control_huyen_am", 3);
				// The egg is given once: deathtick is set to 3 right after, so the deathtick == 0
				// check fails on later calls.
				if ((entity.getPersistentData().m_128459_("death_tick")) >= 10 && (entity.getPersistentData().m_128459_("deathtick")) == 0) {
					if (entityiterator instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HUYEN_AM_THANH_NU_SPAWN_EGG.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					entity.getPersistentData().m_128347_("deathtick", 3);
				}
			}
			if (entityiterator instanceof Mob && ((entity instanceof Mob _mage ? _mage.m_5448_() : null) == entityiterator)) {
				entity.getPersistentData().m_128347_("huyen_am_accept_attack", 3);
				entity.getPersistentData().m_128347_("huyen_am_accept_ranger", 3);
				// Pinning phase, taken only while tick_block is at most 400 and the target's
				// canh_gioi is at most 10. Each call adds 1. Calls 1 to 120 (40 * 3) freeze the
				// target through its no_tick_update flags, and calls 121 to 139 release it. At 140
				// the counter jumps to 500, which is above 400, so the phase stops until something
				// lowers it.
				if ((entity.getPersistentData().m_128459_("tick_block")) <= (400) && ((entityiterator.getPersistentData().m_128459_("canh_gioi")) <= (10))) {
					entity.getPersistentData().m_128347_("tick_block", ((entity.getPersistentData().m_128459_("tick_block")) + 1));
					if ((entity.getPersistentData().m_128459_("tick_block")) <= ((40 * 3))) {
						if ((entityiterator.getPersistentData().m_128459_("no_update_fixed")) == 0) {
							// Stores the anchor position only once, guarded by no_update_fixed.
							// The Y value comes from this entity's height, not the target's.
							entityiterator.getPersistentData().m_128347_("x_no_tick_update", (entityiterator.m_20185_()));
							entityiterator.getPersistentData().m_128347_("y_no_tick_update", (entity.m_20186_()));
							entityiterator.getPersistentData().m_128347_("z_no_tick_update", (entityiterator.m_20189_()));
							entityiterator.getPersistentData().m_128347_("no_update_fixed", 1);
						}
						entityiterator.getPersistentData().m_128347_("no_tick_update", 1);
						entityiterator.getPersistentData().m_128347_("no_tick_update_type", 1);
					} else {
						if ((entityiterator.getPersistentData().m_128459_("no_tick_update")) >= 1) {
							entityiterator.getPersistentData().m_128347_("no_tick_update", 0);
						}
					}
					if ((entity.getPersistentData().m_128459_("tick_block")) >= ((40 * 3) + 20)) {
						entity.getPersistentData().m_128347_("tick_block", (500));
					}
				}
				entity.getPersistentData().m_128347_("huyen_am_ticks_accept", 1);
				// Movement toward the target runs only while fixed_time, accept_ranger and
				// huyen_am_shield_tick are all 0.
				if ((entity.getPersistentData().m_128459_("fixed_time")) == 0 && (entity.getPersistentData().m_128459_("huyen_am_ticks_accept")) == 1 && ((entity.getPersistentData().m_128459_("accept_ranger")) == 0) && ((entity.getPersistentData().m_128459_("huyen_am_shield_tick")) == 0)) {
					x_target = entityiterator.m_20185_();
					y_target = entityiterator.m_20186_();
					z_target = entityiterator.m_20189_();
					CenterX = ((entity.m_20185_()) - x_target);
					CenterZ = ((entity.m_20189_()) - z_target);
					// The dash runs only when huyen_am_follow is at most 1.5. A call that found
					// the target in the 3-block scan has just set it to 3, so that call does not
					// dash.
					if ((entity.getPersistentData().m_128459_("huyen_am_follow")) <= 1.5) {
						// 20 / 20 is integer division and equals 1.
						if ((entity.getPersistentData().m_128459_("time_attack_fixed_fly")) <= (20 / 20)) {
							if ((entity.getPersistentData().m_128459_("huyen_am_sprint")) == 0) {
								entity.getPersistentData().m_128347_("huyen_am_sprint", 1);
								entity.m_20260_(true);
							}
							// The effect is added only on the server side.
							if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
								_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 15, 10, false, false));
							}
							// dash straight towards the target
							CenterY = ((entity.m_20186_()) - y_target);
							distance = (Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2)));
							// Velocity is the unit vector toward the target divided by 1.15.
							// Example: target 10 blocks along +X gives CenterX = -10 and distance
							// 10, so vx = -10 / (10 * -1.15) ≈ 0.87.
							entity.m_20256_(new Vec3(((CenterX / (distance * (-1.15)))), ((CenterY / (distance * (-1.15)))), ((CenterZ / (distance * (-1.15))))));
						}
					} else {
						if ((entity.getPersistentData().m_128459_("huyen_am_sprint")) == 1) {
							entity.getPersistentData().m_128347_("huyen_am_sprint", 0);
							entity.m_20260_(false);
						}
					}
					if ((entity.getPersistentData().m_128459_("time_attack_fixed")) < 1.5) {
						// face the target
						y1 = ((entity.m_20186_() + 1.7) - ((y_target + 1.7)));
						theta1 = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterZ, 2));
						{
							Entity _ent = entity;
							// Yaw is atan2 of the offset plus 90. For example, a target 10 blocks
							// along +X gives atan2(0, -10) = 180 degrees, so the yaw is 270.
							_ent.m_146922_((float) ((Math.atan2(CenterZ, CenterX) * (180 / Math.PI)) + 90));
							_ent.m_146926_((float) (Math.atan2(y1, theta1) * (180 / Math.PI)));
							// Copies the new yaw and pitch into body, head and previous-tick
							// fields so that every rotation value agrees with the turn.
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						if (((entity.getPersistentData().m_128459_("huyen_am_accept_melee")) > 1.5)) {
							if (entity instanceof Mob _mobEnt)
								_mobEnt.m_21573_().m_26519_(x_target, y_target, z_target, 0.5);
							entity.getPersistentData().m_128347_("time_tele_target1", (0));
						} else {
							// out of melee range for too long: teleport onto the target
							entity.getPersistentData().m_128347_("time_tele_target1", ((entity.getPersistentData().m_128459_("time_tele_target1")) + 1));
							// After 200 calls (40 * 5) in a row without melee reach, the counter
							// resets and the entity is moved onto the target's position.
							if ((entity.getPersistentData().m_128459_("time_tele_target1")) >= (40 * 5)) {
								entity.getPersistentData().m_128347_("time_tele_target1", (0));
								{
									Entity _ent = entity;
									_ent.m_6021_(x_target, (y_target), z_target);
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(x_target, (y_target), z_target, _ent.m_146908_(), _ent.m_146909_());
								}
								// Particles are sent only when the world is a server level, 30 of
								// them centred 0.9 above the target's feet.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), x_target, (y_target + 0.9), z_target, 30, 0.5, 0.5, 0.5, 0.15);
								if (world instanceof Level _level) {
									// On the server the sound is broadcast from the target's block
									// position. On the client it is played locally.
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x_target, y_target, z_target), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x_target, y_target, z_target, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
							}
						}
					}
				}
			}
			// Aura entities whose uuid_source matches this entity get accept set to 3, but only
			// while this entity has a target.
			if (entityiterator instanceof AuraEntitiesEntity && (entityiterator.getPersistentData().m_128461_("uuid_source")).equals(entity.m_20149_()) && ((entity instanceof Mob _mage ? _mage.m_5448_() : null) != null)) {
				entityiterator.getPersistentData().m_128347_("accept", 3);
			}
		}
	}
}
