/*
 * Moves the entity in whole steps i from 0 to loop_dist_target. Each step's point is the source
 * point plus i times the per-step offsets, all read from the entity's persistent data, so those
 * keys must be set before execute is called. At each step the code emits particles and sounds and
 * acts on nearby mobs carrying a positive target_han_tinh_thuong mark. The last five steps also
 * call RungChan5Procedure and act on FallingBlockEntity instances near the point. A block passing
 * m_60815_, or reaching the target, sets start_target to 0 and ends the walk.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class StartHanTinhThuongProcedure {
	/**
	 * Returns at once on a null entity; world may be either side, and effects that need the server
	 * are gated on ServerLevel.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double x_block = 0;
		double y_block = 0;
		double z_block = 0;
		double random = 0;
		double rand = 0;
		// Step the entity along the stored direction, hitting marked mobs on the way, until a solid block or the target distance is reached
		for (double i = 0; i <= (entity.getPersistentData().m_128459_("loop_dist_target")); i += 1) {
			{
				Entity _ent = entity;
				// The +1.625 and -1.625 cancel, so the entity goes to the plain source y plus the
				// step offset; e.g. source (0, 64, 0), offsets (1, 0, 0) and i = 3 give (3, 64,
				// 0). The RungChan5Procedure call, the falling-block boxes and the block check
				// below keep the +1.625.
				_ent.m_6021_((entity.getPersistentData().m_128459_("x_distance_source") + (entity.getPersistentData().m_128459_("x_pha_liet_quyen") * i)),
						(entity.getPersistentData().m_128459_("y_distance_source") + 1.625 + (entity.getPersistentData().m_128459_("y_pha_liet_quyen") * i) - 1.625),
						(entity.getPersistentData().m_128459_("z_distance_source") + (entity.getPersistentData().m_128459_("z_pha_liet_quyen") * i)));
				// For a ServerPlayer the same coordinates, with its current m_146908_ and
				// m_146909_ values, are also passed through f_8906_.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_distance_source") + (entity.getPersistentData().m_128459_("x_pha_liet_quyen") * i)),
							(entity.getPersistentData().m_128459_("y_distance_source") + 1.625 + (entity.getPersistentData().m_128459_("y_pha_liet_quyen") * i) - 1.625),
							(entity.getPersistentData().m_128459_("z_distance_source") + (entity.getPersistentData().m_128459_("z_pha_liet_quyen") * i)), _ent.m_146908_(), _ent.m_146909_());
			}
			// Only steps 0, 5, 10 and so on add the f_235902_ particle and the two sounds; the
			// lighter particles below run on every step.
			if (i % 5 == 0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_235902_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 0.5f, 1);
					} else {
						_level.m_7785_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 0.5f, 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:han_tinh_thuong_target")), SoundSource.NEUTRAL, 0.5f, 1);
					} else {
						_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:han_tinh_thuong_target")), SoundSource.NEUTRAL, 0.5f, 1, false);
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0.2, 0.2, 0.2, 0.02);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.HAN_TINH_THUONG_PARTICLE.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0.5, 0.5, 0.5,
						0);
			{
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
				// Collects entities in a box 2 blocks wide centred one block above the entity,
				// nearest first; only Mob instances with a positive target_han_tinh_thuong value
				// are acted on.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("target_han_tinh_thuong")) > 0) {
						if (entityiterator instanceof LivingEntity _entity) {
							// Lowers the m_21223_ value by 1% of m_21233_ before m_6469_ is called
							// with 50; e.g. 40 and 200 give 40 - 2 = 38.
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- 0.01 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
						}
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
						{
							Entity _ent = entityiterator;
							// The struck mob gets the entity's current coordinates through the
							// same call used on the entity, so later steps can find it in the box
							// again.
							_ent.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.LIGHTPARTICAL.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0.5, 0.5, 0.5, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_235902_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0, 0, 0, 0);
						// A mark below 20 is raised to 25 and plays the target sound; a mark of 20
						// or more is left as is with no sound, e.g. 1 becomes 25, while 25 stays
						// 25.
						if ((entityiterator.getPersistentData().m_128459_("target_han_tinh_thuong")) < 20) {
							(entityiterator.getPersistentData()).m_128347_("target_han_tinh_thuong", 25);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:han_tinh_thuong_target")), SoundSource.NEUTRAL, 0.5f, 1);
								} else {
									_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:han_tinh_thuong_target")), SoundSource.NEUTRAL, 0.5f, 1, false);
								}
							}
						}
					}
				}
			}
			// Runs on the final five steps, e.g. i = 25 to 30 when loop_dist_target is 30.
			if (i >= ((entity.getPersistentData().m_128459_("loop_dist_target")) - 5)) {
				// Unlike the placement above, the y here keeps the +1.625, so the call is centred
				// 1.625 above the entity's step point.
				RungChan5Procedure.execute(world, 7, 3, 5, 2, 2.5,
						(entity.getPersistentData().m_128459_("x_distance_source") + (entity.getPersistentData().m_128459_("x_pha_liet_quyen") * i)),
						(entity.getPersistentData().m_128459_("y_distance_source") + 1.625 + (entity.getPersistentData().m_128459_("y_pha_liet_quyen") * i)),
						(entity.getPersistentData().m_128459_("z_distance_source") + (entity.getPersistentData().m_128459_("z_pha_liet_quyen") * i)));
				// rand takes seven values, -1.5 to 1.5 by 0.5, so seven stacked boxes cover about
				// 3 blocks above and below the point; m_146870_ runs only on FallingBlockEntity
				// instances whose own level is not the client side.
				for (rand = -1.5; rand <= 1.5; rand += 0.5) {
					{
						Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_distance_source") + (entity.getPersistentData().m_128459_("x_pha_liet_quyen") * i)),
								(entity.getPersistentData().m_128459_("y_distance_source") + 1.625 + (entity.getPersistentData().m_128459_("y_pha_liet_quyen") * i) + rand),
								(entity.getPersistentData().m_128459_("z_distance_source") + (entity.getPersistentData().m_128459_("z_pha_liet_quyen") * i)));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof FallingBlockEntity && !entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
			// A hit ends the walk after this step's effects, leaving the entity at its last point.
			// With a fractional target such as 10.5, the last step is i = 10, the i >= target term
			// is never true, and start_target is left unchanged unless a block is hit.
			if (world.m_8055_(BlockPos.m_274561_((entity.getPersistentData().m_128459_("x_distance_source") + (entity.getPersistentData().m_128459_("x_pha_liet_quyen") * i)),
					(entity.getPersistentData().m_128459_("y_distance_source") + 1.625 + (entity.getPersistentData().m_128459_("y_pha_liet_quyen") * i)),
					(entity.getPersistentData().m_128459_("z_distance_source") + (entity.getPersistentData().m_128459_("z_pha_liet_quyen") * i))))
					.m_60815_()
					|| i >= entity.getPersistentData().m_128459_("loop_dist_target")) {
				(entity.getPersistentData()).m_128347_("start_target", 0);
				break;
			}
		}
	}
}
