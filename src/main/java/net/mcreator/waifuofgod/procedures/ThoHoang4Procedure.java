/*
 * Advances one tick of a self-moving projectile entity whose state lives in its persistent data,
 * with a counter "tick2" raised by one per call. For its first three ticks it turns to face a
 * stored target point and caches a unit direction. From the fourth it steps 1.5 blocks along that
 * direction each call, hurting living entities near it, until the next step would land in a solid
 * block. On impact it explodes, hits harder, records the impact point and pins itself there,
 * resetting the counter so the lingering phase runs longer. In either phase, once the counter
 * reaches 100 the entity is discarded outside the client side.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThoHoang4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dinhy6 = 0;
		double dinhy5 = 0;
		double dinhy4 = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double rand = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
		// The counter is raised before any check, so the first call sees 1: aiming runs for values
		// 1 to 3 and flight starts at 4.
		entity.getPersistentData().m_128347_("tick2", (entity.getPersistentData().m_128459_("tick2") + 1));
		// "block" stays 0 until an impact sets it to 1, and from then on only the lingering branch
		// below runs.
		if (entity.getPersistentData().m_128459_("block") == 0) {
			// during the first ticks, aim at the stored target and cache the look direction
			if (entity.getPersistentData().m_128459_("tick2") <= 3) {
				// Offsets point from the target to this entity, and y aims at the target's
				// mid-height (y_target plus half of hight_target); phi_kiemquyet is the horizontal
				// length of the offset.
				entity.getPersistentData().m_128347_("1x_kiemquyet", (entity.m_20185_() - entity.getPersistentData().m_128459_("x_target")));
				entity.getPersistentData().m_128347_("1y_kiemquyet", (entity.m_20186_() - (entity.getPersistentData().m_128459_("y_target") + entity.getPersistentData().m_128459_("hight_target") * 0.5)));
				entity.getPersistentData().m_128347_("1z_kiemquyet", (entity.m_20189_() - entity.getPersistentData().m_128459_("z_target")));
				entity.getPersistentData().m_128347_("phi_kiemquyet",
						(Math.sqrt(Math.pow((entity.getPersistentData().m_128459_("1x_kiemquyet")), 2) + Math.pow((entity.getPersistentData().m_128459_("1z_kiemquyet")), 2))));
				{
					Entity _ent = entity;
					// Yaw is atan2 of the z and x offsets plus 90 degrees, and pitch is atan2 of
					// the y offset over the horizontal length plus 90. The same yaw and pitch are
					// then copied into the other rotation fields below so they all match the new
					// facing.
					_ent.m_146922_((float) (Math.toDegrees(Math.atan2(entity.getPersistentData().m_128459_("1z_kiemquyet"), entity.getPersistentData().m_128459_("1x_kiemquyet"))) + 90));
					_ent.m_146926_((float) (Math.toDegrees(Math.atan2(entity.getPersistentData().m_128459_("1y_kiemquyet"), entity.getPersistentData().m_128459_("phi_kiemquyet"))) + 90));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// The look vector is a unit vector from this entity toward the aim point. For
				// example, a target 3 blocks along +x at equal height gives offsets (-3, 0, 0);
				// atan2 is pi, plus pi/2 gives 3pi/2, so x_look = 1, y_look = 0 and z_look = 0. It
				// is recomputed on ticks 1 to 3, so the tick 3 value drives the flight.
				entity.getPersistentData().m_128347_("x_look",
						(-1 * Math.sin(Math.atan2(entity.getPersistentData().m_128459_("1z_kiemquyet"), entity.getPersistentData().m_128459_("1x_kiemquyet")) + Math.toRadians(90)) * Math
								.cos(Math.atan2(entity.getPersistentData().m_128459_("1y_kiemquyet"), entity.getPersistentData().m_128459_("phi_kiemquyet")))));
				entity.getPersistentData().m_128347_("y_look", (-1 * Math.sin(Math.atan2(entity.getPersistentData().m_128459_("1y_kiemquyet"), entity.getPersistentData().m_128459_("phi_kiemquyet")))));
				entity.getPersistentData().m_128347_("z_look",
						(Math.cos(Math.atan2(entity.getPersistentData().m_128459_("1z_kiemquyet"), entity.getPersistentData().m_128459_("1x_kiemquyet")) + Math.toRadians(90)) * Math
								.cos(Math.atan2(entity.getPersistentData().m_128459_("1y_kiemquyet"), entity.getPersistentData().m_128459_("phi_kiemquyet")))));
			}
			if (entity.getPersistentData().m_128459_("tick2") >= 4) {
				// The next position is 1.5 blocks ahead along the cached direction. A flight that
				// never hits a block moves on ticks 4 through 100, which is 97 steps or about
				// 145.5 blocks.
				dinhy6 = (entity.m_20185_() + entity.getPersistentData().m_128459_("x_look") * 1.5);
				dinhy5 = (entity.m_20186_() + entity.getPersistentData().m_128459_("y_look") * 1.5);
				dinhy4 = (entity.m_20189_() + entity.getPersistentData().m_128459_("z_look") * 1.5);
				// next step hits a solid block: impact and stay at that point
				if (world.m_8055_(BlockPos.m_274561_(dinhy6, dinhy5, dinhy4)).m_60815_()) {
					// The flag is set first, so this impact branch runs only once and later calls
					// go to the lingering branch.
					entity.getPersistentData().m_128347_("block", 1);
					RungChan5Procedure.execute(world, 5, 6, 3, 4, 2, dinhy6, dinhy5, dinhy4);
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_254849_(null, x, y, z, 2, Level.ExplosionInteraction.NONE);
					}
					if (world instanceof ServerLevel _serverLevel) {
						// An entity of this type is spawned at the impact point, with a random yaw
						// from 0 up to 360 degrees.
						Entity entityToSpawn = EntityType.f_20465_.m_262496_(_serverLevel, BlockPos.m_274561_(dinhy6, dinhy5, dinhy4), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					{
						// Hits use a box extending 1.5 in each direction around the entity's
						// current position, which is still one step short of the impact point.
						// Sorting by distance only sets the order, nearest first.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LivingEntity) {
								// Entities marked type 1 or boss 1 are skipped; a missing key
								// reads as 0, so unmarked living entities are hit.
								if (!(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("boss") == 1)) {
									{
										canh_gioi = 11;
										ty_le_hp = 0.05;
										ty_le_dmg = 50;
										// The fixed level 11 is compared with the target's stored
										// canh_gioi. At or below 11 both parts grow linearly: a
										// target at 8 gives 0.05 + 0.05*3 = 0.2 of max health and
										// 50 + 50*3 = 200 damage. Above 11 the health share
										// decays: a target at 13 gives 0.05*e^-1 ≈ 0.018, and
										// damage stays 50.
										if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
											dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
											dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
										} else if (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
											dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -0.5 * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
											dmg = ty_le_dmg;
										}
										// Health is first set directly to current health minus the
										// computed share of max health. A hurt call with the
										// tien_cap_gioi damage source then applies dmg on top.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
													- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * dmg_hp_loop));
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:tien_cap_gioi")))), ((float) dmg));
									}
								}
							}
						}
					}
					// Setting the counter to -100 gives the lingering phase 200 more calls before
					// the removal check at 100 fires.
					entity.getPersistentData().m_128347_("tick2", -100);
					// The impact point is stored so that the lingering branch can hold the entity
					// there.
					entity.getPersistentData().m_128347_("x2", dinhy6);
					entity.getPersistentData().m_128347_("y2", dinhy5);
					entity.getPersistentData().m_128347_("z2", dinhy4);
				} else {
					{
						// Flight hits follow the same rules with a 0.01 health share, and they
						// repeat on every step for anything still inside the box. For example, a
						// target at level 11 loses 1% of max health plus 50 damage per call.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LivingEntity) {
								if (!(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("boss") == 1)) {
									{
										canh_gioi = 11;
										ty_le_hp = 0.01;
										ty_le_dmg = 50;
										if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
											dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
											dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
										} else if (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
											dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -0.5 * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
											dmg = ty_le_dmg;
										}
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
													- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * dmg_hp_loop));
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:tien_cap_gioi")))), ((float) dmg));
									}
								}
							}
						}
					}
					{
						Entity _ent = entity;
						// The move comes after the hit check, so each call damages around the
						// position reached on the previous call. For a server player the position
						// is also sent through its connection.
						_ent.m_6021_(dinhy6, dinhy5, dinhy4);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(dinhy6, dinhy5, dinhy4, _ent.m_146908_(), _ent.m_146909_());
					}
					// Particles and the sword sound happen only on even counter values, so on
					// every other flight step. The server plays the sound at the entity's block,
					// while the client side plays it locally.
					if (entity.getPersistentData().m_128459_("tick2") % 2 == 0) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0, 0, 0, 0);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL,
										1, 1, false);
							}
						}
					}
				}
			}
		} else {
			// Java's remainder is also 0 for negative multiples, so after the reset to -100 spawns
			// happen at -75, -50, -25, 0, 25, 50, 75 and 100. That is eight in all, since the
			// removal check comes after this one.
			if (entity.getPersistentData().m_128459_("tick2") % 25 == 0) {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = EntityType.f_20465_.m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
			}
			{
				Entity _ent = entity;
				// Each call snaps the entity back to the stored impact point, so it cannot drift
				// during the lingering phase.
				_ent.m_6021_(entity.getPersistentData().m_128459_("x2"), entity.getPersistentData().m_128459_("y2"), entity.getPersistentData().m_128459_("z2"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x2"), entity.getPersistentData().m_128459_("y2"), entity.getPersistentData().m_128459_("z2"), _ent.m_146908_(), _ent.m_146909_());
			}
		}
		if (entity.getPersistentData().m_128459_("tick2") >= 100) {
			if (!(entity.m_9236_().m_5776_()))
				entity.m_146870_();
		}
	}
}
