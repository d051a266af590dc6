/*
 * Runs the beam phase of a VongXuyenChiMonEntity whose origin and source UUID were stored in
 * DATA_x2/y2/z2 and DATA_uuid_source by VongXuyenChiMon1Procedure. It re-marks the entity with
 * accept_magic while the source entity is still near that origin, records the beam length from the
 * origin to the entity's current position, then pushes the entity 0.75 blocks along its look
 * direction. It then probes a point 20 blocks ahead. If that block occludes, it shakes the area,
 * damages living entities nearby, applies a screen effect to players, spawns particles by command,
 * plays an explosion, stores the impact position and sets type_attack to 3.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.VongXuyenChiMonEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VongXuyenChiMon2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// range drives the length loop; x, y, z are first the offset from the origin and are then
		// reused as the probe point.
		double range = 0;
		double x = 0;
		double y = 0;
		double z = 0;
		{
			Vec3 _center = new Vec3((entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_x2) : 0),
					(entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_y2) : 0),
					(entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_z2) : 0));
			// Inflating by 2 around the origin gives a 4-block cube; entities farther out are not
			// checked.
			List<Entity> _entfound = world
					.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_(2), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The stored UUID string is compared with each found entity's; a
				// non-VongXuyenChiMonEntity compares against an empty string, and when the source
				// has left the box, accept_magic is not refreshed on this call.
				if ((entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_uuid_source) : "")
						.equals(entityiterator.m_20149_())) {
					entity.getPersistentData().m_128347_("accept_magic", 3);
				}
			}
		}
		x = entity.m_20185_() - (entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_x2) : 0);
		y = entity.m_20186_() - (entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_y2) : 0);
		z = entity.m_20189_() - (entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_z2) : 0);
		// The distance is truncated to int: an offset of (3, 4, 0) gives 5, and (1, 1, 1) gives 1
		// instead of 1.73.
		if (entity instanceof VongXuyenChiMonEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_max_length,
					(int) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2)));
		// step along the beam in half-block increments up to its maximum length
		while (range < (entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_max_length) : 0)) {
			// Only the last write counts, so DATA_length ends at 2 × max_length − 1, e.g. range
			// stops at 4.5 for max_length 5, giving 9; when max_length is 0 or less, the loop does
			// not run and DATA_length is left unchanged.
			if (entity instanceof VongXuyenChiMonEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_length, (int) (range * 2));
			range = range + 0.5;
		}
		{
			Entity _ent = entity;
			// The look vector has length 1, so each call moves the entity 0.75 blocks forward
			// along where it faces.
			_ent.m_6021_((entity.m_20185_() + (entity.m_20154_()).f_82479_ * 0.75), (entity.m_20186_() + (entity.m_20154_()).f_82480_ * 0.75),
					(entity.m_20189_() + (entity.m_20154_()).f_82481_ * 0.75));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + (entity.m_20154_()).f_82479_ * 0.75), (entity.m_20186_() + (entity.m_20154_()).f_82480_ * 0.75),
						(entity.m_20189_() + (entity.m_20154_()).f_82481_ * 0.75), _ent.m_146908_(), _ent.m_146909_());
		}
		// The probe point is measured from the position after that move.
		x = entity.m_20185_() + (entity.m_20154_()).f_82479_ * 20;
		y = entity.m_20186_() + (entity.m_20154_()).f_82480_ * 20;
		z = entity.m_20189_() + (entity.m_20154_()).f_82481_ * 20;
		// All impact effects depend on this single block test; if it fails, the method ends after
		// moving the entity.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_()) {
			RungChan6Procedure.execute(world, 7, -1.5, x, y, z);
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Living entities whose persistent "type" is 1 are spared; all other living
					// entities inside the 10-block cube are hit, players included.
					if (entityiterator instanceof LivingEntity && (entityiterator.getPersistentData().m_128459_("type") != 1)) {
						// Each of the five passes first sets health to its current value minus 10%
						// of max health, then deals 100 damage; for a target at 20/20, the first
						// cut leaves 18 before that damage lands.
						for (int index0 = 0; index0 < 5; index0++) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21223_() : -1)
										- (entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21233_() : -1) * 0.1));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
						}
					}
				}
			}
			// Iterating a copy keeps the loop independent of changes to the player list; each
			// player gets SHOCK_SCREEN for 15 ticks at amplifier 1, with no particles or icon,
			// whatever their distance from the impact.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.SHOCK_SCREEN.get(), 15, 1, false, false));
			}
			// Both particle commands run at the impact point with permission level 4 and
			// suppressed output, and "force" shows them to every player even from far away.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "particle waifu_of_god:huyen_am ~ ~ ~ 4 4 4 0.15 200 force @a");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "particle minecraft:explosion ~ ~ ~ 3 3 3 0.05 16 force @a");
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 7, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL,
							7, 1, false);
				}
			}
			// The impact coordinates come from the entity's own position, truncated to int, not
			// from the probe point 20 blocks ahead.
			if (entity instanceof VongXuyenChiMonEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_x, (int) entity.m_20185_());
			if (entity instanceof VongXuyenChiMonEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_y, (int) entity.m_20186_());
			if (entity instanceof VongXuyenChiMonEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_z, (int) entity.m_20189_());
			// type_attack moves from the 2 set by VongXuyenChiMon1Procedure to 3, and only after
			// an impact.
			if (entity instanceof VongXuyenChiMonEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_type_attack, 3);
		}
	}
}
