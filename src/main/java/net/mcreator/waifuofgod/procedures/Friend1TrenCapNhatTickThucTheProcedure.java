/*
 * Runs one step of a melee companion's behaviour each time it is called, all through
 * persistent-data counters on the entity. It writes fixed daohuu and canh_gioi tags and calls
 * TargetDaoHuuProcedure, then reads the Mob target. While a target exists, attack and follow are
 * refreshed when it is inside small boxes, and both decay by 0.5 per call. follow picks the
 * walking speed, and attack starts a swing tracked by sword, which advances one step per call,
 * deals area damage at steps 6 and 16 and ends at 26. A synced skin value is finally turned into a
 * texture change.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.Friend1Entity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Friend1TrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
			// Both tags are rewritten on every call, so they hold 2 and 5 whatever they held
			// before; the damage rule further down reads the same daohuu tag on other entities, so
			// this entity is spared by it.
			entity.getPersistentData().putDouble("daohuu", 2);
			entity.getPersistentData().putDouble("canh_gioi", 5);
			TargetDaoHuuProcedure.execute(world, entity);
			// Everything up to the else runs only while the mob has a target; a non-Mob entity
			// counts as having none.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
				entity.getPersistentData().putDouble("attack_accept", 1);
{
				Entity _ent = entity;
				Vec3 _center = new Vec3(_ent.getX(), _ent.getY() + 1.25, _ent.getZ());
				// The box is the centre point inflated by 2.5 on each axis, a 5x5x5 cube centred
				// 1.25 above the feet; finding the target anywhere in it sets attack to 2.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entity instanceof Mob _mobEnt1 ? _mobEnt1.getTarget() : null)) == entityiterator) {
						entity.getPersistentData().putDouble("attack", 2);
					}
				}
			}
{
				Entity _ent = entity;
				Vec3 _center = new Vec3(_ent.getX(), _ent.getY() + 1.25, _ent.getZ());
				// Same scan with an inflation of 4. Setting follow to 3 means that, after the 0.5
				// decay, it stays at 1.5 or more for three further calls without a refresh: 2.5,
				// 2.0 and 1.5.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (((entity instanceof Mob _mobEnt1 ? _mobEnt1.getTarget() : null)) == entityiterator) {
						entity.getPersistentData().putDouble("follow", 3);
					}
				}
			}
			// follow below 1.5 means the target has been out of the 4-block box for several calls,
			// so the mob paths to it at 2.1; otherwise it uses 0.8.
			if (entity.getPersistentData().getDouble("follow") < 1.5) {
				if (entity instanceof Mob _entity)
					_entity.getNavigation().moveTo((entity instanceof Mob _mobEnt1 ? _mobEnt1.getTarget() : null).getX(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.getTarget() : null).getY(), (entity instanceof Mob _mobEnt3 ? _mobEnt3.getTarget() : null).getZ(), 2.1);
			} else {
				if (entity.getPersistentData().getDouble("follow") >= 1.5) {
					if (entity instanceof Mob _entity)
						_entity.getNavigation().moveTo((entity instanceof Mob _mobEnt1 ? _mobEnt1.getTarget() : null).getX(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.getTarget() : null).getY(), (entity instanceof Mob _mobEnt3 ? _mobEnt3.getTarget() : null).getZ(), 0.8);
				}
			}
			// The decay runs before the sword check. An attack set to 2 reads 1.5 there on the
			// same call, then 1.0, 0.5 and 0 on later calls without a refresh, so attack >= 1
			// holds for two calls.
			if (entity.getPersistentData().getDouble("attack") > 0) {
				entity.getPersistentData().putDouble("attack", (entity.getPersistentData().getDouble("attack") - 0.5));
			}
			if (entity.getPersistentData().getDouble("follow") > 0) {
				entity.getPersistentData().putDouble("follow", (entity.getPersistentData().getDouble("follow") - 0.5));
			}
		} else {
			// With no target, attack_accept is cleared only once attack has decayed to exactly 0.
			// While attack_accept is not 1, the sword counter below does not advance.
			if (entity.getPersistentData().getDouble("attack_accept") == 1 && entity.getPersistentData().getDouble("attack") == 0) {
				entity.getPersistentData().putDouble("attack_accept", 0);
			}
		}
		if (entity.getPersistentData().getDouble("attack_accept") == 1) {
			// A swing starts only from sword 0, so a refreshed attack cannot restart a swing that
			// is already running. The increment below makes sword 2 in the same call.
			if (entity.getPersistentData().getDouble("attack") >= 1 && entity.getPersistentData().getDouble("sword") == 0) {
				entity.getPersistentData().putDouble("sword", 1);
			}
			if (entity.getPersistentData().getDouble("sword") > 0) {
				entity.getPersistentData().putDouble("sword", (entity.getPersistentData().getDouble("sword") + 1));
				// sword is 2 only on the starting call, so animation "3" is set once per swing.
				if (entity.getPersistentData().getDouble("sword") <= 2) {
					if (entity instanceof Friend1Entity) {
						((Friend1Entity) entity).setAnimation("3");
					}
				}
				// The first hit lands at sword 6, the fifth call of the swing: the sound plays at
				// (x, y, z), then damage is dealt around that point.
				if (entity.getPersistentData().getDouble("sword") == 6) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
{
						Entity _ent = entity;
						Vec3 _center = new Vec3(x, y, z);
						// The centre here is the passed (x, y, z), not the raised centre used for
						// detection, with an inflation of 2.5.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// The target takes 45. This check is separate from the rule below, so
							// a target that also matches that rule takes both hits, 65 in all.
							if (((entity instanceof Mob _mobEnt1 ? _mobEnt1.getTarget() : null)) == entityiterator) {
								entityiterator.hurt(new DamageSource(
										world.registryAccess()
												.registryOrThrow(Registries.DAMAGE_TYPE)
												.getHolderOrThrow(DamageTypes.GENERIC),
										_ent), 45);
							}
							// Any other Mob in the box that is not tagged daohuu 2 and not tagged
							// type 1 takes 20.
							if (entityiterator.getPersistentData().getDouble("daohuu") != 2 && entityiterator.getPersistentData().getDouble("type") != 1 && entityiterator instanceof Mob) {
								entityiterator.hurt(new DamageSource(
										world.registryAccess()
												.registryOrThrow(Registries.DAMAGE_TYPE)
												.getHolderOrThrow(DamageTypes.GENERIC),
										_ent), 20);
							}
						}
					}
				}
				// The second hit lands at sword 16, the fifteenth call, with the same damage
				// rules; here the sound follows the damage.
				if (entity.getPersistentData().getDouble("sword") == 16) {
{
						Entity _ent = entity;
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (((entity instanceof Mob _mobEnt1 ? _mobEnt1.getTarget() : null)) == entityiterator) {
								entityiterator.hurt(new DamageSource(
										world.registryAccess()
												.registryOrThrow(Registries.DAMAGE_TYPE)
												.getHolderOrThrow(DamageTypes.GENERIC),
										_ent), 45);
							}
							if (entityiterator.getPersistentData().getDouble("daohuu") != 2 && entityiterator.getPersistentData().getDouble("type") != 1 && entityiterator instanceof Mob) {
								entityiterator.hurt(new DamageSource(
										world.registryAccess()
												.registryOrThrow(Registries.DAMAGE_TYPE)
												.getHolderOrThrow(DamageTypes.GENERIC),
										_ent), 20);
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				// At 26, after 25 calls, the swing ends. Both counters reset and the animation
				// returns to "empty", so the next swing again needs attack >= 1 with sword at 0.
				if (entity.getPersistentData().getDouble("sword") >= 26) {
					entity.getPersistentData().putDouble("sword", 0);
					entity.getPersistentData().putDouble("attack", 0);
					if (entity instanceof Friend1Entity) {
						((Friend1Entity) entity).setAnimation("empty");
					}
				}
			}
		}
		// DATA_skin works as a one-shot request. The values 1 to 3 pick a texture and are reset to
		// 0, so the texture is set once. Any other value, or an entity that is not a Friend1Entity
		// (read as 0), changes nothing.
		if ((entity instanceof Friend1Entity _datEntI ? _datEntI.getEntityData().get(Friend1Entity.DATA_skin) : 0) == 1) {
			if (entity instanceof Friend1Entity animatable)
				animatable.setTexture("dao_huu_bay_tam_gan_1");
			if (entity instanceof Friend1Entity _datEntSetI)
				_datEntSetI.getEntityData().set(Friend1Entity.DATA_skin, 0);
		} else {
			if ((entity instanceof Friend1Entity _datEntI ? _datEntI.getEntityData().get(Friend1Entity.DATA_skin) : 0) == 2) {
				if (entity instanceof Friend1Entity animatable)
					animatable.setTexture("dao_huu_bay_tam_gan_2");
				if (entity instanceof Friend1Entity _datEntSetI)
					_datEntSetI.getEntityData().set(Friend1Entity.DATA_skin, 0);
			} else {
				if ((entity instanceof Friend1Entity _datEntI ? _datEntI.getEntityData().get(Friend1Entity.DATA_skin) : 0) == 3) {
					if (entity instanceof Friend1Entity animatable)
						animatable.setTexture("dao_huu_bay_tam_gan_3");
					if (entity instanceof Friend1Entity _datEntSetI)
						_datEntSetI.getEntityData().set(Friend1Entity.DATA_skin, 0);
				}
			}
		}
	}
}
