/*
 * Runs one step of a timed ultimate attack, driven by numbers in the caster's persistent data. The
 * attack runs while demigod_super_ulti_attack is 1, and super_ulti_tick counts the steps. Early
 * ticks anchor the caster and lift it. Tick 55 tags it, and tick 60 summons a
 * ThanTuongHoaThanQuyenEntity at the given coordinates and stores that entity's UUID in
 * uuid_ulti1. From tick 62, each call looks the summon up by UUID. The attack ends when
 * demigod_accept_attack is low, when the summon has been missing too long, or at tick 1270; ending
 * discards the summon, removes the tag and clears the attack flags.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.ThanTuongHoaThanQuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SuperUltiThanhNuProcedure {
	/**
	 * The summon, the thunder sound and every lookup of the summoned entity use x, y and z as the
	 * attack centre, not the caster's current position. A null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double radius1 = 0;
		double angle = 0;
		double offset = 0;
		double spawn1 = 0;
		double counter2 = 0;
		double index = 0;
		double counter = 0;
		double distance = 0;
		double spawn = 0;
		double z1 = 0;
		double z2 = 0;
		double x1 = 0;
		double x2 = 0;
		double radius = 0;
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		// Any other value, including the 0 written when the attack ends, skips the whole body, so
		// the tick counter stops advancing until something sets the flag back to 1.
		if (entity.getPersistentData().m_128459_("demigod_super_ulti_attack") == 1) {
			// regenerate 6.5% of max health per tick while the ultimate is active
			if ((entity instanceof LivingEntity _entGetHP ? _entGetHP.m_21223_() : -1) > 0 && (entity instanceof LivingEntity _entGetHP1 ? _entGetHP1.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
				// The heal adds a fixed share of max health to current health; with max health
				// 200, each call adds 13.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.065));
			}
			// The counter is raised before any tick check, so the first call of an attack sees 1;
			// every ending branch resets it to 0 for the next activation.
			entity.getPersistentData().m_128347_("super_ulti_tick", (entity.getPersistentData().m_128459_("super_ulti_tick") + 1));
			// Ticks 1 and 2 store the caster's current position as the anchor that later ticks
			// raise and teleport to.
			if (entity.getPersistentData().m_128459_("super_ulti_tick") <= 2) {
				if (entity instanceof LightGodEntity) {
					((LightGodEntity) entity).setAnimation("start_super_ulti1");
				}
				entity.getPersistentData().m_128347_("demigod_spec_attack_x", entity.m_20185_());
				entity.getPersistentData().m_128347_("demigod_spec_attack_y", entity.m_20186_());
				entity.getPersistentData().m_128347_("demigod_spec_attack_z", entity.m_20189_());
			}
			if (entity.getPersistentData().m_128459_("super_ulti_tick") > 2) {
				if (entity.getPersistentData().m_128459_("super_ulti_tick") <= 60) {
					// Raising the anchor by 0.25 on each of ticks 3 to 60 lifts it 58 × 0.25 =
					// 14.5 blocks above the starting point; on ticks 61 to 70 the anchor stays
					// still, so the caster hovers.
					entity.getPersistentData().m_128347_("demigod_spec_attack_y", (entity.getPersistentData().m_128459_("demigod_spec_attack_y") + 0.25));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.25, 0.25, 0.25, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.25, 0.25, 0.25, 0.2);
				}
				// hold the caster at the stored (rising) position
				if (entity.getPersistentData().m_128459_("super_ulti_tick") <= 70) {
					{
						Entity _ent = entity;
						_ent.m_6021_(entity.getPersistentData().m_128459_("demigod_spec_attack_x"), entity.getPersistentData().m_128459_("demigod_spec_attack_y"), entity.getPersistentData().m_128459_("demigod_spec_attack_z"));
						// Server players are also moved through their network connection, keeping
						// their current yaw and pitch.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("demigod_spec_attack_x"), entity.getPersistentData().m_128459_("demigod_spec_attack_y"), entity.getPersistentData().m_128459_("demigod_spec_attack_z"), _ent.m_146908_(), _ent.m_146909_());
					}
				}
				// From tick 62 on, the summon is searched for within 80 blocks of the centre by
				// its stored UUID; finding it refreshes live_ulti1 to 3 and switches the caster to
				// the super_ulti1 animation.
				if (entity.getPersistentData().m_128459_("super_ulti_tick") >= 62) {
					for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(160 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
						if (entityiterator instanceof ThanTuongHoaThanQuyenEntity && entityiterator.m_20149_().equals(entity.getPersistentData().m_128461_("uuid_ulti1"))) {
							entity.getPersistentData().m_128347_("live_ulti1", 3);
							if (entity instanceof LightGodEntity) {
								((LightGodEntity) entity).setAnimation("super_ulti1");
							}
						}
					}
					// A demigod_accept_attack below 1.5 ends the attack at once. Resetting
					// super_ulti_tick to 0 first means the tick 55, 60 and 1270 checks later in
					// this call see 0 and do not fire.
					if (entity.getPersistentData().m_128459_("demigod_accept_attack") < 1.5) {
						entity.getPersistentData().m_128347_("super_ulti_tick", 0);
						for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(160 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
							if (entityiterator instanceof ThanTuongHoaThanQuyenEntity && entityiterator.m_20149_().equals(entity.getPersistentData().m_128461_("uuid_ulti1"))) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.LIGHTPARTICAL.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 20), entityiterator.m_20189_(), 200, 7, 30, 7, 0.02);
								if (entity instanceof LightGodEntity) {
									((LightGodEntity) entity).setAnimation("empty");
								}
							}
						}
						{
							Entity _ent = entity;
							// The tag is removed by running a tag command as the caster with
							// permission level 4; the tag name is ulti1 followed by the caster's
							// lowercase UUID, the same name added at tick 55.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("tag @s remove ulti1" + entity.m_20149_().toLowerCase()));
						}
						entity.getPersistentData().m_128347_("demigod_super_ulti_attack", 0);
						entity.getPersistentData().m_128347_("demigod_melee_attack", 0);
						entity.getPersistentData().m_128347_("demigod_accept_melee", 0);
						entity.getPersistentData().m_128347_("demigod_spec_attack_y", 0);
						// ulti1 holds a state digit followed by the lowercase UUID: 0 once the
						// attack ends, 1 from tick 55 on.
						entity.getPersistentData().m_128359_("ulti1", ("0" + entity.m_20149_().toLowerCase()));
						if (entity instanceof LightGodEntity) {
							((LightGodEntity) entity).setAnimation("empty");
						}
						{
							final int _tickWait = 2;
							// The animation is cleared again two ticks later through the mod's
							// server work queue, on top of the immediate reset.
							WaifuOfGodMod.queueServerWork(_tickWait, () -> {
								if (entity instanceof LightGodEntity) {
									((LightGodEntity) entity).setAnimation("empty");
								}
							});
						}
					}
					// While the summon is found, live_ulti1 is set to 3 and drops to 2.5 in the
					// same call, so it stays above the limit.
					if (entity.getPersistentData().m_128459_("live_ulti1") > 0) {
						entity.getPersistentData().m_128347_("live_ulti1", (entity.getPersistentData().m_128459_("live_ulti1") - 0.5));
					}
					// Once the summon stops being found, live_ulti1 goes 2.5 → 2.0 → 1.5 → 1.0, so
					// the attack ends on the third call without it. If the summon is never found
					// and the value is already below 1.5, the attack ends on tick 62.
					if (entity.getPersistentData().m_128459_("live_ulti1") < 1.5) {
						entity.getPersistentData().m_128347_("super_ulti_tick", 0);
						for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(160 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
							if (entityiterator instanceof ThanTuongHoaThanQuyenEntity && entityiterator.m_20149_().equals(entity.getPersistentData().m_128461_("uuid_ulti1"))) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.LIGHTPARTICAL.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 20), entityiterator.m_20189_(), 200, 7, 30, 7, 0.02);
								if (entity instanceof LightGodEntity) {
									((LightGodEntity) entity).setAnimation("empty");
								}
							}
						}
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("tag @s remove ulti1" + entity.m_20149_().toLowerCase()));
						}
						entity.getPersistentData().m_128347_("demigod_super_ulti_attack", 0);
						entity.getPersistentData().m_128347_("demigod_melee_attack", 0);
						entity.getPersistentData().m_128347_("demigod_accept_melee", 0);
						entity.getPersistentData().m_128347_("demigod_spec_attack_y", 0);
						entity.getPersistentData().m_128359_("ulti1", ("0" + entity.m_20149_().toLowerCase()));
						if (entity instanceof LightGodEntity) {
							((LightGodEntity) entity).setAnimation("empty");
						}
						{
							final int _tickWait = 2;
							WaifuOfGodMod.queueServerWork(_tickWait, () -> {
								if (entity instanceof LightGodEntity) {
									((LightGodEntity) entity).setAnimation("empty");
								}
							});
						}
					}
				}
				// Tick 55 adds the ulti1 tag to the caster and sets the ulti1 string to state 1,
				// five ticks before the summon.
				if (entity.getPersistentData().m_128459_("super_ulti_tick") == 55) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tag @s add ulti1" + entity.m_20149_().toLowerCase()));
					}
					entity.getPersistentData().m_128359_("ulti1", ("1" + entity.m_20149_().toLowerCase()));
				}
				// Tick 60 plays thunder at volume 6, as a broadcast on the server or as a local
				// sound on the client, then bursts particles and summons the entity.
				if (entity.getPersistentData().m_128459_("super_ulti_tick") == 60) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.AMBIENT, 6, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.AMBIENT, 6, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, (y + 1), z, 30, 0.5, 0.5, 0.5, 0.2);
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.THAN_TUONG_HOA_THAN_QUYEN.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// The random yaw lies between 0 and 360 degrees; it is set only when
							// the spawn returns an entity.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					// remember the UUID of the closest summoned statue
					for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(30 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
						// For each entity within 15 blocks, the inner query finds the
						// ThanTuongHoaThanQuyenEntity closest to the centre in a 30-block box.
						// Only the entity identical to it writes uuid_ulti1, so at most one UUID
						// is stored. That one may be an earlier summon standing nearer, and if
						// none exists the previous UUID stays.
						if (world.m_6443_(ThanTuongHoaThanQuyenEntity.class, AABB.m_165882_(new Vec3(x, y, z), 30, 30, 30), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null) == entityiterator) {
							entity.getPersistentData().m_128359_("uuid_ulti1", entityiterator.m_20149_());
						}
					}
				}
				// At tick 1270 the attack ends with the same cleanup, even while the summon is
				// still present.
				if (entity.getPersistentData().m_128459_("super_ulti_tick") >= 1270) {
					entity.getPersistentData().m_128347_("super_ulti_tick", 0);
					for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(160 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
						if (entityiterator instanceof ThanTuongHoaThanQuyenEntity && entityiterator.m_20149_().equals(entity.getPersistentData().m_128461_("uuid_ulti1"))) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.LIGHTPARTICAL.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 20), entityiterator.m_20189_(), 200, 7, 30, 7, 0.02);
							if (entity instanceof LightGodEntity) {
								((LightGodEntity) entity).setAnimation("empty");
							}
						}
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("tag @s remove ulti1" + entity.m_20149_().toLowerCase()));
					}
					// Clearing demigod_super_ulti_attack makes later calls do nothing;
					// demigod_spec_attack_y is stored again at ticks 1 and 2 of the next attack.
					entity.getPersistentData().m_128347_("demigod_super_ulti_attack", 0);
					entity.getPersistentData().m_128347_("demigod_melee_attack", 0);
					entity.getPersistentData().m_128347_("demigod_accept_melee", 0);
					entity.getPersistentData().m_128347_("demigod_spec_attack_y", 0);
					entity.getPersistentData().m_128359_("ulti1", ("0" + entity.m_20149_().toLowerCase()));
					if (entity instanceof LightGodEntity) {
						((LightGodEntity) entity).setAnimation("empty");
					}
					{
						final int _tickWait = 2;
						WaifuOfGodMod.queueServerWork(_tickWait, () -> {
							if (entity instanceof LightGodEntity) {
								((LightGodEntity) entity).setAnimation("empty");
							}
						});
					}
				}
			}
		}
	}
}
