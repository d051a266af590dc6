/*
 * Runs one tick of a timed melee attack. The caster's persistent "tick_normal" counter is the
 * clock, and each call advances it by one, so the procedure must be called once per tick for the
 * timeline to play out. The first three ticks set an attack animation. Ticks 8, 20, 30 and 41 play
 * a sound and hit nearby living entities. Tick 54 plays two sounds, hits harder and summons
 * entities on a ring around the position. Tick 70 clears the attack state and the counter, and
 * calls between these ticks only advance the counter.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith1Entity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith2Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Spec3MeleeLoiVuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double counter1 = 0;
		double spawn = 0;
		double counter2 = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double counter = 0;
		double radius = 0;
		double direct_x1 = 0;
		double direct_y1 = 0;
		double direct_z1 = 0;
		double phi1 = 0;
		// A missing key reads as 0, so the first call leaves the counter at 1, and every check
		// below sees the incremented value.
		entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
		// The animation is sent again on each of the first three ticks, and only a LilithEntity
		// caster gets one.
		if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
			if (entity instanceof LilithEntity _entity) {
				_entity.setAnimation("spec_4_melee");
			}
		}
		if (entity.getPersistentData().m_128459_("tick_normal") == 8 || entity.getPersistentData().m_128459_("tick_normal") == 20 || entity.getPersistentData().m_128459_("tick_normal") == 30
				|| entity.getPersistentData().m_128459_("tick_normal") == 41) {
			if (world instanceof Level _level) {
				// On the server the sound is sent to nearby players; on the client it is played
				// locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.MASTER, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")),
							SoundSource.MASTER, 1, 1, false);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box has half-size 3 around the caster (6 blocks per side) and is sorted
				// nearest first, so closer targets are hit first. The caster is inside the box too
				// and, if living, is spared only by the tag check below.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity) {
						// Entities whose persistent "type" or "boss" equals 1 are not hit; a
						// missing key reads as 0 and gives no protection.
						if (!(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("boss") == 1)) {
							// Health is set directly, so armour does not reduce this part. The cut
							// is 7.5% of max health: a max of 200 loses 200·0.075 = 15, so 200
							// health drops to 185 before the two damage calls.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075)));
							// Two hits of the same damage type follow: 100 with no attacker, then
							// 20 credited to the caster.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 20);
						}
					}
				}
			}
		}
		if (entity.getPersistentData().m_128459_("tick_normal") == 54) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.MASTER, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")),
							SoundSource.MASTER, 1, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.MASTER, 1, 1, false);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity) {
						if (!(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("boss") == 1)) {
							// Same filter as the repeated hits but stronger: 12.5% of max health
							// comes off directly (a max of 200 loses 25), then 160 and 40 damage.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.125)));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 160);
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 40);
						}
					}
				}
			}
			radius = 2;
			counter = 0;
			// Ring of points around the caster in 30 degree steps, each scanned from 3 blocks below to 3 above
			for (; counter <= 6.283185307179586; counter += 0.5235987755982988) {
				// Offset on a circle of radius 2: angle π/6 gives x2 = 2·cos 30° ≈ 1.73 and z2 =
				// 2·sin 30° = 1.
				x2 = (radius * Math.cos(counter));
				z2 = (radius * Math.sin(counter));
				y2 = (-3);
				// (int)(6/0.25 + 1) = 25 samples, with y2 going -3, -2.75, … +3. BlockPos flooring
				// puts about four samples in each block, so the same spot can be tested several
				// times.
				for (int index1 = 0; index1 < (int) (6 / 0.25 + 1); index1++) {
					// A spot qualifies when the sampled position passes the m_45573_ > 0 test, the
					// position above does not, and no UltiBaseLilith1 or UltiBaseLilith2 entity is
					// in a 1.5 box at the spawn point, so a spot already holding one of these is
					// skipped.
					if (world.m_45573_(BlockPos.m_274561_(x + x2, y + y2, z + z2)) > 0 && !(world.m_45573_(BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2)) > 0)
							&& world.m_6443_(UltiBaseLilith1Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()
							&& world.m_6443_(UltiBaseLilith2Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 1.5, 1.5, 1.5), e -> true).isEmpty()) {
						// Draws 0, 1 or 2, so THACH_LAM_THO comes out about one time in three and
						// DAI_THACH_LAM_THO otherwise.
						spawn = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
						if (spawn == 0) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = WaifuOfGodModEntities.THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									// Summoning happens only on a ServerLevel, and each new entity
									// gets a random yaw from 0 to 360.
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
						} else {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
						}
						{
							Vec3 _center = new Vec3(x + x2, y + y2 + 1, z + z2);
							// Entities of the two UltiBaseLilith types in a 1.5 box at the spawn
							// point take the caster's "name_tong_mon" as their shown name and in
							// two persistent keys, then are turned.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5 / 2d), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof UltiBaseLilith1Entity || entityiterator instanceof UltiBaseLilith2Entity) {
									entityiterator.m_6593_(Component.m_237113_((entity.getPersistentData().m_128461_("name_tong_mon"))));
									entityiterator.getPersistentData().m_128359_("name_tong_mon", (entity.getPersistentData().m_128461_("name_tong_mon")));
									entityiterator.getPersistentData().m_128359_("set_name_tong_mon", (entity.getPersistentData().m_128461_("name_tong_mon")));
									direct_x1 = (x - entityiterator.m_20185_());
									// direct_y1 is always 2 because the entity's own Y cancels
									// out, so the pitch is atan2(2, horizontal distance), about
									// 45° at the ring radius of 2.
									direct_y1 = (entityiterator.m_20186_() + 2 - entityiterator.m_20186_());
									direct_z1 = (z - entityiterator.m_20189_());
									phi1 = Math.sqrt(Math.pow(direct_x1, 2) + Math.pow(direct_z1, 2));
									{
										Entity _ent = entityiterator;
										// Yaw comes from the offset to (x, z) plus 90°: an entity
										// 2 blocks east (direct_x1 = -2, direct_z1 = 0) gets
										// atan2(0, -2) = 180°, giving yaw 270°.
										_ent.m_146922_((float) (Math.toDegrees(Math.atan2(direct_z1, direct_x1)) + 90));
										_ent.m_146926_((float) Math.toDegrees(Math.atan2(direct_y1, phi1)));
										// Body, head and previous-tick rotations all take the same
										// yaw so the new facing applies at once instead of
										// blending from the old angles.
										_ent.m_5618_(_ent.m_146908_());
										_ent.m_5616_(_ent.m_146908_());
										_ent.f_19859_ = _ent.m_146908_();
										_ent.f_19860_ = _ent.m_146909_();
										if (_ent instanceof LivingEntity _entity) {
											_entity.f_20884_ = _entity.m_146908_();
											_entity.f_20886_ = _entity.m_146908_();
										}
									}
								}
							}
						}
					}
					y2 = (y2 + 0.25);
				}
			}
		}
		// Clears "type_attack" and "can_spec", adds one to "can_ulti" and resets the counter to 0,
		// so the next attack starts again at tick 1. With "type_attack" at 0, SpecLoiVuProcedure
		// no longer calls this procedure.
		if (entity.getPersistentData().m_128459_("tick_normal") == 70) {
			entity.getPersistentData().m_128347_("type_attack", 0);
			entity.getPersistentData().m_128347_("can_spec", 0);
			entity.getPersistentData().m_128347_("can_ulti", (entity.getPersistentData().m_128459_("can_ulti") + 1));
			if (entity instanceof LilithEntity _entity) {
				_entity.setAnimation("empty");
			}
			entity.getPersistentData().m_128347_("tick_normal", 0);
		}
	}
}
