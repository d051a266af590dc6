/*
 * Moves an entity through a short scripted dash paced by a call counter, lilith_phi_kiem, in
 * persistent data. The first two calls aim it at the stored target. Calls 4 to 11 push it along
 * x1_look and z1_look with a growing step and clear falling blocks around it. Every call pulls
 * tagged living entities within 10 blocks to just below it, and after more than 50 calls the
 * entity is removed. The target, look and distance keys must be stored beforehand, since missing
 * keys read as 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThoHoang1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double dinhy4 = 0;
		double dinhy5 = 0;
		double dinhy6 = 0;
		entity.getPersistentData().m_128347_("lilith_phi_kiem", (entity.getPersistentData().m_128459_("lilith_phi_kiem") + 1));
		// Calls 1 and 2 store the offset to one block above the target and its horizontal length
		// in phi_phi_kiem. Call 3 falls in neither window and only runs the pull further down.
		if (entity.getPersistentData().m_128459_("lilith_phi_kiem") <= 2) {
			entity.getPersistentData().m_128347_("x_phi_kiem", (entity.getPersistentData().m_128459_("x_target") - entity.m_20185_()));
			entity.getPersistentData().m_128347_("y_phi_kiem", ((entity.getPersistentData().m_128459_("y_target") + 1) - entity.m_20186_()));
			entity.getPersistentData().m_128347_("z_phi_kiem", (entity.getPersistentData().m_128459_("z_target") - entity.m_20189_()));
			entity.getPersistentData()
					.m_128347_("phi_phi_kiem", Math.sqrt(Math.pow(entity.getPersistentData().m_128459_("x_phi_kiem"), 2) + Math.pow(entity.getPersistentData().m_128459_("z_phi_kiem"), 2)));
			{
				Entity _ent = entity;
				// atan2(dz, dx) minus 90 turns the offset into a yaw: dx = 0, dz = 5 gives 90 - 90
				// = 0, and dx = 5, dz = 0 gives -90.
				_ent.m_146922_((float) (Math.toDegrees(Math.atan2(entity.getPersistentData().m_128459_("z_phi_kiem"), entity.getPersistentData().m_128459_("x_phi_kiem"))) - 90.0));
				_ent.m_146926_(90);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				// The same yaw is copied into the other rotation fields, including those on
				// LivingEntity, so all of them agree after the turn.
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		}
		// Eight calls, 4 to 11, make up the moving window.
		if (entity.getPersistentData().m_128459_("lilith_phi_kiem") >= 4 && entity.getPersistentData().m_128459_("lilith_phi_kiem") <= 11) {
			{
				Entity _ent = entity;
				// Step length is the look component times distance, and distance grows by 0.5
				// afterwards, so the dash speeds up. Starting from 0, the steps are 0, 0.5, up to
				// 3.5, a total of 14 times the look vector; only x and z change.
				_ent.m_6021_((entity.m_20185_() + entity.getPersistentData().m_128459_("x1_look") * entity.getPersistentData().m_128459_("distance")), entity.m_20186_(),
						(entity.m_20189_() + entity.getPersistentData().m_128459_("z1_look") * entity.getPersistentData().m_128459_("distance")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + entity.getPersistentData().m_128459_("x1_look") * entity.getPersistentData().m_128459_("distance")),
							entity.m_20186_(),
							(entity.m_20189_() + entity.getPersistentData().m_128459_("z1_look") * entity.getPersistentData().m_128459_("distance")), _ent.m_146908_(), _ent.m_146909_());
			}
			// Tests the block at distance + 1 along the look direction from the new position; if
			// that block state passes the check, the entity is removed on the server.
			if ((world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + entity.getPersistentData().m_128459_("x1_look") * (entity.getPersistentData().m_128459_("distance") + 1)), entity.m_20186_(),
					(entity.m_20189_() + entity.getPersistentData().m_128459_("z1_look") * (entity.getPersistentData().m_128459_("distance") + 1))))).m_60815_()
					&& !entity.m_9236_().m_5776_())
				entity.m_146870_();
			entity.getPersistentData().m_128347_("distance", (entity.getPersistentData().m_128459_("distance") + 0.5));
			// Within 4 to 11, only counters 6 and 9 are multiples of 3, so the particles and sound
			// happen twice.
			if ((entity.getPersistentData().m_128459_("lilith_phi_kiem") % 3) == 0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 2, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// Called on every moving call, with fixed numbers and the current position.
			RungChan5Procedure.execute(world, 5, 3, 3, 2, 2.5, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Seven boxes of half-width 1, centred every 0.5 from 1.5 below to 1.5 above, cover
			// about 2.5 blocks up and down and 1 block sideways. Any falling block entity inside
			// them is removed.
			for (rand = -1.5; rand <= 1.5; rand += 0.5) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + rand), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
							.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof FallingBlockEntity) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
		}
		{
			// Runs on every call, not only in the moving window, so tagged entities stay pulled in
			// every phase.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity) {
					// Only living entities with phi_kiem_target above 1 are moved to one block
					// below this entity, with their x and z replaced as well.
					if ((entityiterator.getPersistentData().m_128459_("phi_kiem_target")) > 1) {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		}
		// The counter first exceeds 50 on the 51st call, which removes the entity.
		if (entity.getPersistentData().m_128459_("lilith_phi_kiem") > 50) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
