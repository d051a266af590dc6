/*
 * Drives one pulse of a PhaLietQuyenEntity beam. It turns the entity to the yaw and pitch held in
 * its synced data, then places it on a radius-2 circle around an anchor stored in persistent data.
 * It then samples a line of up to 70 blocks along the synced look direction. At each sample point
 * it hurts eligible Mobs, discards loose non-living entities and runs a forced particle command.
 * The anchor keys x/y/z_pha_liet_quyen and yaw/pitch_pha_liet_quyen are read from persistent data,
 * so missing keys read as 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.PhaLietQuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class PhaLietQuyenLaserProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double D = 0;
		double r1 = 0;
		double r2 = 0;
		{
			Entity _ent = entity;
			// An entity that is not a PhaLietQuyenEntity gets yaw and pitch 0. Body, head and
			// previous-tick rotations all receive the same yaw, so no turn is interpolated this
			// tick.
			_ent.m_146922_((float) ((entity instanceof PhaLietQuyenEntity _datEntSetI ? _datEntSetI.m_20088_().m_135370_(PhaLietQuyenEntity.DATA_yaw) : 0)));
			_ent.m_146926_((float) ((entity instanceof PhaLietQuyenEntity _datEntSetI ? _datEntSetI.m_20088_().m_135370_(PhaLietQuyenEntity.DATA_pitch) : 0)));
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// type_attack 1 puts the entity at 230 degrees on the circle and 2 puts it at 330. Any
		// other value keeps the angle stored by an earlier call, or 0 if none was written.
		if ((entity instanceof PhaLietQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhaLietQuyenEntity.DATA_type_attack) : 0) == 1) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("phi_pha_liet_quyen", 230);
			}
		} else if ((entity instanceof PhaLietQuyenEntity _datEntI
				? _datEntI.m_20088_().m_135370_(PhaLietQuyenEntity.DATA_type_attack)
				: 0) == 2) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("phi_pha_liet_quyen", 330);
			}
		}
		// offset on a circle of radius 2 around the stored anchor point
		r1 = Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("phi_pha_liet_quyen"))) * 2;
		// Worked values: at 230 degrees r1 ≈ -1.29 and r2 ≈ -1.53; at 330 degrees r1 ≈ 1.73 and r2
		// = -1.0.
		r2 = Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("phi_pha_liet_quyen"))) * 2;
		// The stored yaw and pitch go into sin and cos unconverted, so they are taken as radians,
		// unlike the degree values used for the look vector below. With both at 0 the position is
		// the anchor plus (r1, r2, 0.1): r1 moves along x, r2 along y, and 0.1 nudges forward
		// along z.
		entity.m_6021_((entity.getPersistentData().m_128459_("x_pha_liet_quyen")
				+ -1 * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")) * 0.1 + r1 * Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))
				- r2 * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")))
				+ 0, entity.getPersistentData().m_128459_("y_pha_liet_quyen") + +-1 * Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")) * 0.1 + r2 * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")) + 0,
				entity.getPersistentData().m_128459_("z_pha_liet_quyen") + Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")) * 0.1 + r1 * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))
						+ r2 * Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")));
		// A ServerPlayer is also moved through its connection, with the same coordinates and its
		// current rotation, so its client gets the new position.
		if (entity instanceof ServerPlayer _ent)
			_ent.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_pha_liet_quyen")
					+ -1 * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")) * 0.1 + r1 * Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))
					- r2 * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")))
					+ 0, entity.getPersistentData().m_128459_("y_pha_liet_quyen") + +-1 * Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")) * 0.1 + r2 * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")) + 0,
					entity.getPersistentData().m_128459_("z_pha_liet_quyen") + Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")) * 0.1 + r1 * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))
							+ r2 * Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")),
					entity.m_146908_(), entity.m_146909_());
		{
			Entity _ent = entity;
			// The look vector is built from the synced yaw and pitch in degrees: (-sin yaw·cos
			// pitch, -sin pitch, cos yaw·cos pitch), a unit vector. For example, yaw 90 and pitch
			// 0 give (-1, 0, 0). It is written to persistent data and read back at every sample
			// point.
			_ent.getPersistentData().m_128347_("x_pha_liet_quyen_look",
					-1 * Math.sin(Math.toRadians(entity instanceof PhaLietQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhaLietQuyenEntity.DATA_yaw) : 0)) * Math.cos(Math.toRadians(entity instanceof PhaLietQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhaLietQuyenEntity.DATA_pitch) : 0)));
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("y_pha_liet_quyen_look", -1 * Math.sin(Math.toRadians(entity instanceof PhaLietQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhaLietQuyenEntity.DATA_pitch) : 0)));
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("z_pha_liet_quyen_look",
					Math.cos(Math.toRadians(entity instanceof PhaLietQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhaLietQuyenEntity.DATA_yaw) : 0)) * Math.cos(Math.toRadians(entity instanceof PhaLietQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhaLietQuyenEntity.DATA_pitch) : 0)));
		}
		// step along the look direction, hitting everything near the beam
		for (D = 0; D <= 70; D += 1.5) {
			{
				// D takes the values 0, 1.5, … 69, which is 47 samples; 70.5 fails the loop test.
				// Each box is a 3-block cube around the sample point, so neighbouring boxes
				// overlap and one entity can be hit by several samples in the same call.
				Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("x_pha_liet_quyen_look") * D, entity.m_20186_() + entity.getPersistentData().m_128459_("y_pha_liet_quyen_look") * D, entity.m_20189_() + entity.getPersistentData().m_128459_("z_pha_liet_quyen_look") * D);
				// Hits are sorted nearest first by squared distance to the sample point, which
				// sets the order they are applied in.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only Mobs whose persistent type and waifu are not 1 are hurt. The tick
					// procedure writes type 1 onto the beam entity, which keeps it out of this
					// test.
					if ((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
						// canh_gioi of 13 or more gets the lighter tier: 0.85% of max health is
						// removed directly, then 80 damage. Below 13 it is 2% and 140 damage. For
						// a mob with 200 max health that is 1.7 versus 4 health removed before the
						// damage call.
						if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 13) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (0.0085)));
							// The waifu_of_god:loi_kiep_damage type is looked up in the registry
							// by key on every hit.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 80);
						} else {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (0.02)));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 140);
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), (int) (2 * entityiterator.m_20206_() * 1.5), 0.25 + entityiterator.m_20205_() * 0.35,
									0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.35, 0.01);
						// Applies a 10-tick effect at amplifier 1 with ambient and particles off,
						// only on the server side.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, false, false));
					}
					// This test runs for every entity found, Mob or not. Any non-living entity
					// other than item and block displays is discarded on the server. Living
					// entities that are not Mobs are left untouched.
					if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof Display.ItemDisplay) && !(entityiterator instanceof Display.BlockDisplay) && !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
			// Runs the particle command at the current sample point with permission level 4 and
			// suppressed output. force @a shows it to every player, even with reduced particle
			// settings.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("x_pha_liet_quyen_look") * D, entity.m_20186_() + entity.getPersistentData().m_128459_("y_pha_liet_quyen_look") * D, entity.m_20189_() + entity.getPersistentData().m_128459_("z_pha_liet_quyen_look") * D), Vec2.f_82462_,
								_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:ngoc_lan_quang_truong_particle ~ ~ ~ 0.35 0.35 0.35 0 1 force @a");
		}
	}
}
