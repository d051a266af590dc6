/*
 * Runs once per tick for a mob and drives its combat from doubles kept in its persistent data,
 * because the static procedure keeps no state of its own between calls. It tags the mob, lets
 * TargetDaoHuuProcedure pick a target, emits particles and regenerates health. While a target
 * exists, hoa_than_fly counts down a leap, hoa_than_accept gates chasing and starting the attack,
 * and hoa_than counts the attack's ticks, on some of which strikes land. Losing the target clears
 * the animation and the leap. Last, a one-shot skin request in synced entity data is turned into a
 * texture change.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.DaoHuuHoaThanTamGanEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DaoHuuHoaThanTamGanTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// daohuu 2 is also the tag that the splash damage below skips, so the mob never hits
		// itself or others tagged the same way.
		entity.getPersistentData().m_128347_("daohuu", 2);
		entity.getPersistentData().m_128347_("canh_gioi", 6);
		// Runs before any target read below, so whatever target it leaves is the one used this
		// tick.
		TargetDaoHuuProcedure.execute(world, entity);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XAM.get(), x, (y + 1), z, 5, 0.25, 0.35, 0.25, 0);
		// slow regeneration while damaged
		if (((entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21223_() : -1) > 0 && ((entity instanceof LivingEntity _livEnt24 ? _livEnt24.m_21223_() : -1) < (entity
				instanceof LivingEntity _livEnt25 ? _livEnt25.m_21233_() : -1)
				&& (entity instanceof LivingEntity _entity)))) {
			// Adds 0.5 health per tick only while alive and below max, so 20 ticks restore 10
			// health.
			_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) + 0.5));
		}
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			entity.getPersistentData().m_128347_("hoa_than_target", 1);
			// hoa_than_spec counts ticks spent with a target; every 220th tick the target, if
			// within 50 blocks, gets hoa_than_spec_1 set to 1 once and never reset here.
			entity.getPersistentData().m_128347_("hoa_than_spec", (entity.getPersistentData().m_128459_("hoa_than_spec") + 1));
			if (entity.getPersistentData().m_128459_("hoa_than_spec") % 220 == 0) {
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator
							&& (entityiterator.getPersistentData().m_128459_("hoa_than_spec_1")) == 0) {
						entityiterator.getPersistentData().m_128347_("hoa_than_spec_1", 1);
					}
				}
			}
			{
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator
							&& entity.getPersistentData().m_128459_("hoa_than_fly") <= 1) {
						// Starts the leap countdown at 4 when the target is within 7 blocks;
						// values above 1 keep it from restarting mid-leap.
						entity.getPersistentData().m_128347_("hoa_than_fly", 4);
					}
				}
			}
			// Paths toward the target only while hoa_than_accept is below 1, so the leap and the
			// attack stop the chase.
			if (entity.getPersistentData().m_128459_("hoa_than_accept") < 1 && entity instanceof Mob _entity) {
				_entity.m_21573_().m_26519_((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20186_(),
						(entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20189_(), 1);
			}
			{
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
						// Within 2.5 blocks, a pending leap (hoa_than_accept_fly 1) ends here.
						// hoa_than_accept is then lifted back to 2 each tick, so after the 0.5
						// decrement it stays at 1.5 or more and the attack can start.
						if (entity.getPersistentData().m_128459_("hoa_than_accept_fly") == 1) {
							entity.getPersistentData().m_128347_("hoa_than_accept_fly", 0);
							if (entity instanceof DaoHuuHoaThanTamGanEntity) {
								((DaoHuuHoaThanTamGanEntity) entity).setAnimation("empty");
							}
							entity.getPersistentData().m_128347_("hoa_than_accept", 2);
						}
						if (entity.getPersistentData().m_128459_("hoa_than_accept") <= 2) {
							entity.getPersistentData().m_128347_("hoa_than_accept", 2);
						}
					}
				}
			}
			// leap towards the target
			if (entity.getPersistentData().m_128459_("hoa_than_fly") <= 2.5 && entity.getPersistentData().m_128459_("hoa_than_fly") >= 1) {
				if (entity.getPersistentData().m_128459_("hoa_than_accept_fly") == 0) {
					entity.getPersistentData().m_128347_("hoa_than_accept_fly", 1);
					// Setting hoa_than_accept to 4 blocks the chase and, through the
					// hoa_than_target block below, starts the attack counter.
					entity.getPersistentData().m_128347_("hoa_than_accept", 4);
				}
				if (entity instanceof DaoHuuHoaThanTamGanEntity) {
					((DaoHuuHoaThanTamGanEntity) entity).setAnimation("4");
				}
				if ((entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()))
					(_livEnt).m_7292_(new MobEffectInstance(MobEffects.f_19591_, 13, 10, false, false));
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20186_()
						+ (entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20206_() * 0.5, (entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20189_()));
				// Velocity is 5% of the horizontal gap and 10% of the vertical gap, recomputed
				// every tick so the leap homes in. A target 10 blocks east and 2 up gives (0.5,
				// 0.2, 0).
				entity.m_20256_(new Vec3((0.05 * ((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20185_() - entity.m_20185_())), (0.1 * ((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20186_() - entity.m_20186_())),
						(0.05 * ((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20189_() - entity.m_20189_()))));
			}
			if (entity.getPersistentData().m_128459_("hoa_than_fly") > 1) {
				entity.getPersistentData().m_128347_("hoa_than_fly", (entity.getPersistentData().m_128459_("hoa_than_fly") - 0.5));
			}
			if (entity.getPersistentData().m_128459_("hoa_than_accept") > 0) {
				entity.getPersistentData().m_128347_("hoa_than_accept", (entity.getPersistentData().m_128459_("hoa_than_accept") - 0.5));
			}
			// push back when too close to the target
			{
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
				// The radius is (1 + target width × 0.25) / 2, so a target 0.6 wide gives 0.575
				// around the point one block above the mob's feet.
				List<Entity> _entfound = world
						.m_6443_(Entity.class,
								new AABB(_center, _center)
										.m_82400_((1
												+ (entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null).m_20205_() * 0.25)
												/ 2d),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
						// Pushes away at 20% of the horizontal offset and keeps the current
						// vertical speed, so a jump or fall is not cut short.
						entity.m_20256_(new Vec3((-0.2 * (entityiterator.m_20185_() - entity.m_20185_())), entity.m_20184_().m_7098_(), (-0.2 * (entityiterator.m_20189_() - entity.m_20189_()))));
					}
				}
			}
		} else {
			// After the target is lost, the animation resets only once hoa_than_accept has run
			// down to 0, so an attack in progress is not cut off. The reset is repeated two ticks
			// later through the server work queue, and the queued lambda holds the entity.
			if (entity.getPersistentData().m_128459_("hoa_than_target") == 1 && entity.getPersistentData().m_128459_("hoa_than_accept") == 0) {
				if (entity instanceof DaoHuuHoaThanTamGanEntity) {
					((DaoHuuHoaThanTamGanEntity) entity).setAnimation("empty");
				}
				entity.getPersistentData().m_128347_("hoa_than_target", 0);
				WaifuOfGodMod.queueServerWork(2, () -> {
					if (entity instanceof DaoHuuHoaThanTamGanEntity) {
						((DaoHuuHoaThanTamGanEntity) entity).setAnimation("empty");
					}
				});
			}
			// A leap still in its active window with the mob not on the ground is cancelled by
			// zeroing hoa_than_fly.
			if (entity.getPersistentData().m_128459_("hoa_than_fly") <= 2.5 && entity.getPersistentData().m_128459_("hoa_than_fly") >= 1 && !entity.m_20096_()) {
				if (entity instanceof DaoHuuHoaThanTamGanEntity) {
					((DaoHuuHoaThanTamGanEntity) entity).setAnimation("empty");
				}
				entity.getPersistentData().m_128347_("hoa_than_fly", 0);
				WaifuOfGodMod.queueServerWork(2, () -> {
					if (entity instanceof DaoHuuHoaThanTamGanEntity) {
						((DaoHuuHoaThanTamGanEntity) entity).setAnimation("empty");
					}
				});
			}
		}
		// This block needs hoa_than_target 1, so it only runs after a target was seen and until
		// the loss handling above clears it.
		if (entity.getPersistentData().m_128459_("hoa_than_target") == 1) {
			if (entity.getPersistentData().m_128459_("hoa_than_accept") >= 1) {
				if (entity.getPersistentData().m_128459_("hoa_than") == 0) {
					entity.getPersistentData().m_128347_("hoa_than", 1);
				}
			} else {
				// Cancelling is only possible while hoa_than is 2 or less. Once the count passes
				// 2, it runs to the end even if hoa_than_accept drops.
				if (entity.getPersistentData().m_128459_("hoa_than") <= 2) {
					entity.getPersistentData().m_128347_("hoa_than", 0);
				}
			}
			if (entity.getPersistentData().m_128459_("hoa_than") > 0) {
				// Starting at 1 and incremented in the same tick, the first value checked is 2.
				// Animation "3" is set at 2 and 3, and the next tick reaches 3, the first strike.
				entity.getPersistentData().m_128347_("hoa_than", (entity.getPersistentData().m_128459_("hoa_than") + 1));
				if (entity.getPersistentData().m_128459_("hoa_than") <= 3 && entity instanceof DaoHuuHoaThanTamGanEntity) {
					((DaoHuuHoaThanTamGanEntity) entity).setAnimation("3");
				}
				// strike ticks of the attack animation
				if (entity.getPersistentData().m_128459_("hoa_than") == 3 || entity.getPersistentData().m_128459_("hoa_than") == 28 || entity.getPersistentData().m_128459_("hoa_than") == 35
						|| entity.getPersistentData().m_128459_("hoa_than") == 49) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The server plays the sound with no excluded player so nearby clients
							// hear it. A client plays it locally instead.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					{
						// This box is centred on the x, y, z arguments, not one block above the
						// mob like the other searches.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
								// The target first loses 5% of its max health directly, so 100 max
								// takes 5, then takes 75 damage. A target that is also a Mob not
								// tagged daohuu 2 or type 1 gets the extra 50 below as well.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(DamageTypes.f_268433_), entity), 75);
							}
							if (entityiterator.getPersistentData().m_128459_("daohuu") != 2 && entityiterator.getPersistentData().m_128459_("type") != 1
									&& entityiterator instanceof Mob) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(DamageTypes.f_268433_), entity), 50);
							}
						}
					}
				}
				// At 57 the cycle ends, and zeroing hoa_than_accept means a new attack needs a
				// fresh leap or close approach.
				if (entity.getPersistentData().m_128459_("hoa_than") == 57) {
					entity.getPersistentData().m_128347_("hoa_than", 0);
					entity.getPersistentData().m_128347_("hoa_than_accept", 0);
				}
			}
		}
		// DATA_skin 1 or 2 selects a texture and is then set back to 0, so each request is applied
		// once.
		if ((entity instanceof DaoHuuHoaThanTamGanEntity animatable ? animatable.m_20088_().m_135370_(DaoHuuHoaThanTamGanEntity.DATA_skin) : 0) == 1) {
			{
				if (entity instanceof DaoHuuHoaThanTamGanEntity _datEntSetS)
					_datEntSetS.setTexture("dao_huu_1_3");
			}
			{
				Entity _ent = entity;
				if (_ent instanceof DaoHuuHoaThanTamGanEntity)
					_ent.m_20088_().m_135381_(DaoHuuHoaThanTamGanEntity.DATA_skin, 0);
			}
		} else if ((entity instanceof DaoHuuHoaThanTamGanEntity animatable ? animatable.m_20088_().m_135370_(DaoHuuHoaThanTamGanEntity.DATA_skin) : 0) == 2) {
			{
				if (entity instanceof DaoHuuHoaThanTamGanEntity _datEntSetS)
					_datEntSetS.setTexture("dao_huu_2_3");
			}
			{
				Entity _ent = entity;
				if (_ent instanceof DaoHuuHoaThanTamGanEntity)
					_ent.m_20088_().m_135381_(DaoHuuHoaThanTamGanEntity.DATA_skin, 0);
			}
		}
	}
}
