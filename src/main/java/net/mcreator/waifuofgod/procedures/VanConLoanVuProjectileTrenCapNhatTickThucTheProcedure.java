/*
 * Runs each tick for a projectile entity: it stamps the entity's persistent data and drives a
 * countdown kept in "accept_magic". While the countdown lasts, it hands orbit placement to
 * VanConLoanVuRoundProcedure and then branches on "thien_con_name_accept". State 1 runs
 * VanConLoanVu1Procedure, state 2 runs VanConLoanVu2Procedure, and state 3 makes a particle burst,
 * a sound and an area strike, then discards the entity. When the countdown runs low, the entity is
 * discarded without acting.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VanConLoanVuProjectileTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dinhy6 = 0;
		double distance = 0;
		double dinhy5 = 0;
		double dinhy4 = 0;
		double z1 = 0;
		double z2 = 0;
		double y1 = 0;
		double y2 = 0;
		double x1 = 0;
		double x2 = 0;
		double theta = 0;
		// "type" is set to 1 on every tick, and the strike loop below skips mobs with type 1, so
		// entities stamped here never hit one another.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// While "accept_magic_live" is positive, the countdown is refilled to 3, so after the
		// decrement below it reads 2.5 and the active branch runs.
		if (entity.getPersistentData().m_128459_("accept_magic_live") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			// Each tick takes off 0.5. Once refills stop, 2.5 becomes 2.0 and then 1.5, and both
			// stay active because 1.5 is not below 1.5. The next tick gives 1.0, which discards
			// the entity. A value of zero or less skips this whole block.
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				{
					Entity _ent = entity;
					// Removal happens only on the server side; a client-side instance is left
					// alone here.
					if (!_ent.m_9236_().m_5776_()) {
						_ent.m_146870_();
					}
				}
			} else {
				// Only entities with a slot number of 1 or more are positioned and can act.
				if (entity.getPersistentData().m_128459_("thien_con_name") >= 1) {
					VanConLoanVuRoundProcedure.execute(world, entity);
					// The three states are tested with separate ifs, and each test reads the key
					// again, so a value changed by VanConLoanVu1Procedure or
					// VanConLoanVu2Procedure is seen by the later tests in the same tick.
					if (entity.getPersistentData().m_128459_("thien_con_name_accept") == 1) {
						VanConLoanVu1Procedure.execute(world, x, y, z, entity);
						{
							Entity _ent = entity;
							_ent.m_6858_(true);
						}
					}
					if (entity.getPersistentData().m_128459_("thien_con_name_accept") == 2) {
						{
							Entity _ent = entity;
							_ent.m_6858_(false);
						}
						VanConLoanVu2Procedure.execute(world, entity);
						{
							Entity _ent = entity;
							_ent.m_20260_(true);
						}
					}
					if (entity.getPersistentData().m_128459_("thien_con_name_accept") == 3) {
						if (world instanceof ServerLevel _level) {
							// Runs a particle command from the projectile's position at permission
							// level 4, forced to show for all players.
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null).m_81324_(),
									"particle waifu_of_god:fire_yellow ~ ~ ~ 0.5 0.5 0.5 0.01 20 force @a");
						}
						if (world instanceof Level _level) {
							// The server plays the sound for nearby players with no one excluded;
							// on the client it is only played locally.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 2, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 2, 1, false);
							}
						}
						Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
						// Collects every entity within 3 blocks on each axis of a point one block
						// above the projectile, nearest first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
								if (entityiterator instanceof LivingEntity _entity) {
									// Health is first cut by a quarter of maximum health before
									// the 150-point hit below. For example, a mob at 30 of 40
									// drops to 30 − 10 = 20.
									_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))
											- (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * 0.25)));
								}
								entityiterator
										.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150);
							}
						}
						{
							// The strike happens once: right after dealing it, the projectile is
							// discarded on the server.
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_()) {
								_ent.m_146870_();
							}
						}
					}
				}
			}
		}
	}
}
