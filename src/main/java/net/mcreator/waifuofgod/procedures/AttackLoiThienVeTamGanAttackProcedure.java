/*
 * Runs one tick of a LoiThienVeChanTienTamGanEntity attack chosen by its synced "type" value (1, 2
 * or 3), stepping a "tick_normal" counter in persistent data. Each attack sets its animation on
 * ticks 1–3 and plays sounds and strikes nearby entities on fixed ticks. On its last tick it sets
 * type back to 0, the animation to "empty" and the counter to 0, and it updates the
 * "spec_loi_thien_ve_1"/"spec_loi_thien_ve_2" counters. Entities tagged "type", "boss" or
 * "loi_thien_ve" = 1 are never struck. Type 3 also pins the entity and its target in place between
 * calls using coordinates saved in persistent data.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.LoiThienVeChanTienTamGanEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AttackLoiThienVeTamGanAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double x_random = 0;
		double z_random = 0;
		// type 1: normal attack, four hits around the entity
		if ((entity instanceof LoiThienVeChanTienTamGanEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiThienVeChanTienTamGanEntity.DATA_type) : 0) == 1) {
			// The counter is raised before any check, so the first call of an attack sees tick 1.
			entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
			// The animation is reapplied on each of ticks 1, 2 and 3.
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof LoiThienVeChanTienTamGanEntity _datSetL)
					_datSetL.setAnimation("attack1");
			}
			// Four strikes land, on ticks 7, 21, 37 and 48.
			if (entity.getPersistentData().m_128459_("tick_normal") == 7 || entity.getPersistentData().m_128459_("tick_normal") == 21 || entity.getPersistentData().m_128459_("tick_normal") == 37
					|| entity.getPersistentData().m_128459_("tick_normal") == 48) {
				// On the server the sound is broadcast to nearby players. On the client it is only
				// played locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The box spans 3 blocks in every direction around the given point, giving a
				// 6-block cube.
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
					// Unlike types 2 and 3, only Mob instances qualify here, so players are not
					// hit by this attack.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("boss") != 1
							&& entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1) {
						// Each strike first removes 10% of max health directly (10 for a
						// 100-health mob) and then deals 140 damage credited to the entity.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21223_() : -1) - (entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21233_() : -1) * 0.1));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 140);
					}
				}
			}
			// The attack ends on tick 70, well after the last strike on tick 48.
			if (entity.getPersistentData().m_128459_("tick_normal") == 70) {
				if (entity instanceof LoiThienVeChanTienTamGanEntity _datSetI)
					_datSetI.m_20088_().m_135381_(LoiThienVeChanTienTamGanEntity.DATA_type, 0);
				// Each finished normal attack adds one to this counter. Type 2 resets it to 0.
				entity.getPersistentData().m_128347_("spec_loi_thien_ve_1", (entity.getPersistentData().m_128459_("spec_loi_thien_ve_1") + 1));
				if (entity instanceof LoiThienVeChanTienTamGanEntity _datSetS)
					_datSetS.setAnimation("empty");
				// Resetting to 0 lets the next attack start again from tick 1.
				entity.getPersistentData().m_128347_("tick_normal", 0);
			}
		}
		// type 2: continuous slashes in front of the entity
		if ((entity instanceof LoiThienVeChanTienTamGanEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiThienVeChanTienTamGanEntity.DATA_type) : 0) == 2) {
			// This is the same shared counter, so type 2 also starts at tick 1 after an earlier
			// reset.
			entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof LoiThienVeChanTienTamGanEntity _datSetL)
					_datSetL.setAnimation("spec_attack1");
			}
			// Sound and a strike repeat on every tick from 12 through 36, 25 ticks in all.
			if (entity.getPersistentData().m_128459_("tick_normal") >= 12 && entity.getPersistentData().m_128459_("tick_normal") <= 36) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The box is centred 1.5 blocks ahead along the horizontal parts of the look
				// vector and 1.2 above the feet, and is widened by 2.5 into a 5-block cube.
				for (Entity entityiterator : world.m_6443_(Entity.class,
						new AABB(new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + 1.2, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5),
								new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + 1.2, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5)).m_82400_(2.5),
						e -> true).stream().sorted(Comparator
								.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + 1.2, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5))))
								.toList()) {
					// Any LivingEntity qualifies here, players included, as long as none of the
					// three tags equals 1.
					if ((entityiterator instanceof LivingEntity) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("boss") != 1
							&& entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1) {
						// 1.25% of max health is removed on each of the 25 ticks, 31.25% over the
						// window, plus 70 damage credited to the entity.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21223_() : -1) - (entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21233_() : -1) * 0.0125));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 70);
					}
				}
				// The particle spot is 1.5 blocks ahead computed from yaw as (−sin yaw, cos yaw).
				// At yaw 0 it lands at z + 1.5, and at yaw 90 at x − 1.5.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(),
							entity.m_20185_() + -1 * Math.sin(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(0)) * 1.5, entity.m_20186_() + 1.2,
							entity.m_20189_() + Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(0)) * 1.5, 2, 0.2, 0.05, 0.2, 0.02);
			}
			// At tick 50 type 2 ends. It clears "attack_spec_1" and "spec_loi_thien_ve_1" and
			// raises "spec_loi_thien_ve_2", which type 3 clears when it finishes.
			if (entity.getPersistentData().m_128459_("tick_normal") == 50) {
				if (entity instanceof LoiThienVeChanTienTamGanEntity _datSetI)
					_datSetI.m_20088_().m_135381_(LoiThienVeChanTienTamGanEntity.DATA_type, 0);
				entity.getPersistentData().m_128347_("attack_spec_1", 0);
				entity.getPersistentData().m_128347_("spec_loi_thien_ve_1", 0);
				entity.getPersistentData().m_128347_("spec_loi_thien_ve_2", (entity.getPersistentData().m_128459_("spec_loi_thien_ve_2") + 1));
				if (entity instanceof LoiThienVeChanTienTamGanEntity _datSetS)
					_datSetS.setAnimation("empty");
				entity.getPersistentData().m_128347_("tick_normal", 0);
			}
		}
		// type 3: pins the target in front of the entity, then hits it repeatedly
		if ((entity instanceof LoiThienVeChanTienTamGanEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiThienVeChanTienTamGanEntity.DATA_type) : 0) == 3) {
			// This is the same shared counter, stepped once per call.
			entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
			// Ticks 1–3 only pick the animation and save positions. The pinning happens from tick
			// 4 on.
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof LoiThienVeChanTienTamGanEntity _datSetL)
					_datSetL.setAnimation("spec_attack2");
				// The positions are written only when a target exists, and tick 3 holds the last
				// write. Without a target the keys keep whatever values were already stored, or 0
				// if they are absent.
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					// The target spot is 1.25 blocks ahead of the entity along the look vector, at
					// the entity's own height.
					entity.getPersistentData().m_128347_("x_spec2_target", entity.m_20185_() + entity.m_20154_().f_82479_ * 1.25);
					entity.getPersistentData().m_128347_("y_spec2_target", entity.m_20186_());
					entity.getPersistentData().m_128347_("z_spec2_target", entity.m_20189_() + entity.m_20154_().f_82481_ * 1.25);
					// The entity's own position is saved so it can be held still during the
					// attack.
					entity.getPersistentData().m_128347_("x_spec2_source", entity.m_20185_());
					entity.getPersistentData().m_128347_("y_spec2_source", entity.m_20186_());
					entity.getPersistentData().m_128347_("z_spec2_source", entity.m_20189_());
				}
			} else {
				// From tick 4 through 65, while a target exists, both entities are teleported back
				// to the saved spots on every call, holding them in place.
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null && entity.getPersistentData().m_128459_("tick_normal") <= 65) {
					{
						Entity _ent = entity;
						// For a ServerPlayer the teleport is also sent through its network
						// connection, so the client's position matches.
						_ent.m_6021_(entity.getPersistentData().m_128459_("x_spec2_source"), entity.getPersistentData().m_128459_("y_spec2_source"), entity.getPersistentData().m_128459_("z_spec2_source"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_spec2_source"), entity.getPersistentData().m_128459_("y_spec2_source"),
									entity.getPersistentData().m_128459_("z_spec2_source"), _ent.m_146908_(), _ent.m_146909_());
					}
					{
						// The target is fetched again here, and the null check above guarantees it
						// is present.
						Entity _ent = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
						_ent.m_6021_(entity.getPersistentData().m_128459_("x_spec2_target"), entity.getPersistentData().m_128459_("y_spec2_target"), entity.getPersistentData().m_128459_("z_spec2_target"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_spec2_target"), entity.getPersistentData().m_128459_("y_spec2_target"), entity.getPersistentData().m_128459_("z_spec2_target"),
									_ent.m_146908_(), _ent.m_146909_());
					}
					// The particle count follows the target's height: 3 × 1.8 × 2 = 10.8,
					// truncated to 10. The spread is 0.25 plus half the width or height.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() * 0.5,
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(),
								(int) (3 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() * 2), 0.25 + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20205_() * 0.5,
								0.25 + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() * 0.5, 0.25 + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20205_() * 0.5, 0);
				}
			}
			// Three strikes land on ticks 7, 21 and 37. They are centred on the passed
			// coordinates, not on the saved target spot.
			if (entity.getPersistentData().m_128459_("tick_normal") == 7 || entity.getPersistentData().m_128459_("tick_normal") == 21 || entity.getPersistentData().m_128459_("tick_normal") == 37) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
					// Any LivingEntity within 3 blocks qualifies unless one of the three tags
					// equals 1.
					if ((entityiterator instanceof LivingEntity) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("boss") != 1
							&& entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1) {
						// Each strike removes 15% of max health directly, then deals 170 damage
						// credited to the entity.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21223_() : -1) - (entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21233_() : -1) * 0.15));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 170);
					}
				}
			}
			// Tick 48 is the finishing strike, with the sword sound plus an explosion sound.
			if (entity.getPersistentData().m_128459_("tick_normal") == 48) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
					// The final strike uses the same 3-block box and filter as the earlier ones.
					if ((entityiterator instanceof LivingEntity) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("boss") != 1
							&& entityiterator.getPersistentData().m_128459_("loi_thien_ve") != 1) {
						// It removes 20% of max health and deals 220 damage, the largest values in
						// this attack.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21223_() : -1) - (entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21233_() : -1) * 0.2));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 220);
					}
				}
				// 50 particles burst one block above the saved target spot, not at the given
				// point.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entity.getPersistentData().m_128459_("x_spec2_target"),
							entity.getPersistentData().m_128459_("y_spec2_target") + 1,
							entity.getPersistentData().m_128459_("z_spec2_target"), 50, 0.1, 0.1, 0.1, 0.05);
			}
			// Type 3 ends at tick 70. It clears "spec_loi_thien_ve_2", which type 2 raised.
			if (entity.getPersistentData().m_128459_("tick_normal") == 70) {
				if (entity instanceof LoiThienVeChanTienTamGanEntity _datSetI)
					_datSetI.m_20088_().m_135381_(LoiThienVeChanTienTamGanEntity.DATA_type, 0);
				entity.getPersistentData().m_128347_("spec_loi_thien_ve_2", 0);
				if (entity instanceof LoiThienVeChanTienTamGanEntity _datSetS)
					_datSetS.setAnimation("empty");
				// The counter returns to 0 so whichever attack runs next starts from tick 1.
				entity.getPersistentData().m_128347_("tick_normal", 0);
			}
		}
	}
}
