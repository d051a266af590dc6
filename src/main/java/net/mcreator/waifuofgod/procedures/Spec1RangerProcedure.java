/*
 * Drives one tick of a timed ground-strike skill, with a counter kept in the caster's persistent
 * data that the caller must advance by calling this once per tick. On tick 16 it does three
 * things. It hurts living entities near (x, y, z). It then walks a line from (x, y, z) along a
 * stored unit vector derived from the caster-to-target offset, spawning one of two entity types at
 * matching heights and tagging nearby base entities with the caster's "name_tong_mon" value. Last,
 * it plays an explosion sound. Tick 30 clears the attack state and resets the counter.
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

public class Spec1RangerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double radius1 = 0;
		double spawn = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double radius = 0;
		double z1 = 0;
		double y1 = 0;
		double delta = 0;
		double x1 = 0;
		double pitch = 0;
		double theta = 0;
		double yaw = 0;
		double direct_x1 = 0;
		double direct_y1 = 0;
		double direct_z1 = 0;
		double phi1 = 0;
		// "fixed_tick" is rewritten to 3 on every call while the skill runs.
		entity.getPersistentData().m_128347_("fixed_tick", 3);
		// The counter goes up by one per call, and every later stage keys on its exact value (1–3,
		// 16, 30), so skipped or doubled calls shift or miss stages.
		entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
		if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
			if (entity instanceof LilithEntity _datEntSetS)
				_datEntSetS.setAnimation("spec_1_ranger");
		}
		if (entity.getPersistentData().m_128459_("tick_normal") == 16) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// Every entity in a cube reaching 3 blocks each way from (x, y, z), sorted nearest
				// first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only living entities are hit, and any entity whose persistent data has
					// "type" or "boss" equal to 1 is left alone.
					if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1)
							&& !(entityiterator.getPersistentData().m_128459_("boss") == 1)) {
						// Health drops directly by one eighth of max health before the hurt calls,
						// e.g. 40 max health removes 5. The two hurt calls that follow deal 200
						// with no attacker and then 40 with the caster as attacker.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.125));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
						entityiterator.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 40);
					}
				}
			}
			// Unit direction from the target towards the caster
			x2 = entity.m_20185_() - entity.getPersistentData().m_128459_("x_target");
			y2 = entity.m_20186_() - entity.getPersistentData().m_128459_("y_target");
			z2 = entity.m_20189_() - entity.getPersistentData().m_128459_("z_target");
			// theta is the horizontal distance between caster and target, used as the base for the
			// pitch angle.
			theta = Math.sqrt(x2 * x2 + z2 * z2);
			entity.getPersistentData().m_128347_("yaw", Math.atan2(z2, x2) + 1.5707963267948966);
			entity.getPersistentData().m_128347_("pitch", Math.atan2(y2, theta));
			// The stored vector works out to point from the caster towards the target. Example:
			// caster 10 blocks along +x from the target gives x2 = 10, z2 = 0, yaw = π/2 and pitch
			// = 0, so the vector is (-1, 0, 0). It is read back from persistent data in the loop
			// below.
			entity.getPersistentData().m_128347_("x1_dia_chan", -1 * Math.sin(entity.getPersistentData().m_128459_("yaw")) * Math.cos(entity.getPersistentData().m_128459_("pitch")));
			entity.getPersistentData().m_128347_("y1_dia_chan", -1 * Math.sin(entity.getPersistentData().m_128459_("pitch")));
			entity.getPersistentData().m_128347_("z1_dia_chan", Math.cos(entity.getPersistentData().m_128459_("yaw")) * Math.cos(entity.getPersistentData().m_128459_("pitch")));
			radius = 0;
			// Fifty-one steps out along the vector, radius 0 to 50 blocks. They start from (x, y,
			// z), not from the caster's current position.
			for (int index0 = 0; index0 < 51; index0++) {
				radius1 = -3;
				// At each step, 25 height offsets are tested, running from -3 to +3 in 0.25 steps
				// (-3 + 24 × 0.25 = 3). Each offset that passes the check spawns an entity.
				for (int index1 = 0; index1 < 25; index1++) {
					x2 = entity.getPersistentData().m_128459_("x1_dia_chan") * radius;
					y2 = entity.getPersistentData().m_128459_("y1_dia_chan") * radius;
					z2 = entity.getPersistentData().m_128459_("z1_dia_chan") * radius;
					// Spawn on a ground block with free space above, unless a base is already there
					if (world.m_45573_(BlockPos.m_274561_(x + x2, y + y2 + radius1, z + z2)) > 0
							&& !(world.m_45573_(BlockPos.m_274561_(x + x2, y + y2 + radius1 + 1, z + z2)) > 0)
							&& world.m_6443_(UltiBaseLilith1Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + radius1 + 1, z + z2), 1.5, 1.5, 1.5), e -> true)
									.isEmpty()
							&& world.m_6443_(UltiBaseLilith2Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + radius1 + 1, z + z2), 1.5, 1.5, 1.5), e -> true)
									.isEmpty()) {
						// The bounds are inclusive, so spawn is 0, 1 or 2. Values 0 or 1 (two
						// chances in three) pick THACH_LAM_THO, and 2 picks DAI_THACH_LAM_THO.
						spawn = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
						if (spawn <= 1) {
							if (world instanceof ServerLevel _level) {
								// The entity spawns one block above the tested position with a
								// random yaw of 0–360 degrees. Spawning happens only on a
								// ServerLevel.
								Entity entityToSpawn = WaifuOfGodModEntities.THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + radius1 + 1, z + z2),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
						} else {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + radius1 + 1, z + z2),
										MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
						}
						{
							Vec3 _center = new Vec3(x + x2, y + y2 + radius1 + 1, z + z2);
							// The search radius is 0.75 around the spawn point, so an entity
							// spawned in this same step is tagged too if it is one of the two base
							// classes.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Only bases whose "name_tong_mon" is still empty are
								// updated. The name tag and both stored keys are rewritten from
								// the caster's value.
								if ((entityiterator instanceof UltiBaseLilith1Entity || entityiterator instanceof UltiBaseLilith2Entity) && entityiterator.getPersistentData()
										.m_128461_("name_tong_mon").equals("")) {
									entityiterator.m_6593_(Component.m_237113_(entity.getPersistentData().m_128461_("name_tong_mon")));
									entityiterator.getPersistentData().m_128359_("name_tong_mon", entity.getPersistentData().m_128461_("name_tong_mon"));
									entityiterator.getPersistentData().m_128359_("set_name_tong_mon", entity.getPersistentData().m_128461_("name_tong_mon"));
									{
										Entity _ent = entityiterator;
										// The yaw becomes the caster's yaw plus 90 degrees, and
										// the pitch a random whole number from -45 to 45. The
										// previous-rotation, body and head fields are copied from
										// it so the new facing shows at once, with no turn from
										// the old one.
										_ent.m_146922_((entity.m_146908_() + 90));
										_ent.m_146926_(Mth.m_216271_(RandomSource.m_216327_(), -45, 45));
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
					// This 0.25 step, together with the 25 iterations, sets the height span.
					radius1 = radius1 + 0.25;
				}
				radius = radius + 1;
			}
			// One explosion sound at volume 2 after the whole line is processed. The server
			// broadcasts it, while a client only plays it locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1, false);
				}
			}
		}
		// Tick 30 ends the skill. It clears "type_attack", adds one to "can_ranger_tele", clears
		// the animation and resets the counter, so the next call starts again at tick 1.
		if (entity.getPersistentData().m_128459_("tick_normal") == 30) {
			entity.getPersistentData().m_128347_("type_attack", 0);
			entity.getPersistentData().m_128347_("can_ranger_tele", (entity.getPersistentData().m_128459_("can_ranger_tele") + 1));
			if (entity instanceof LilithEntity _datEntSetS)
				_datEntSetS.setAnimation("empty");
			entity.getPersistentData().m_128347_("tick_normal", 0);
		}
	}
}
