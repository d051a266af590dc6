/*
 * Runs a timed teleport strike by advancing a tick_normal counter stored on the caster on each
 * call. Early ticks set a locking animation on Lilith entities. On tick 26 it draws a particle
 * line between the stored target point and the caster, moves the caster to that point, plays a
 * sound there and damages living entities around it. On tick 45 it clears the attack flags, resets
 * the animation and zeroes the counter. x_target, y_target and z_target must already be in
 * persistent data, since missing keys read as 0 and would send the caster to the world origin.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LilithEntity;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RangerTeleProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;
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
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double i1 = 0;
		// The counter rises by one per call, so the tick numbers below count calls.
		entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
		// The animation is sent again on each of the first three calls.
		if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
			if (entity instanceof LilithEntity) {
				((LilithEntity) entity).setAnimation("lock_ranger");
			}
		}
		if (entity.getPersistentData().m_128459_("tick_normal") <= 25 && entity.getPersistentData().m_128459_("tick_normal") >= 27) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 11, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 11, false, false));
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			entity.m_20256_(new Vec3(0, 0, 0));
		}
		if (entity.getPersistentData().m_128459_("tick_normal") == 26) {
			// Offset from the target to the caster. The +1 added to both heights cancels, so y1 is
			// just the height difference.
			x1 = (entity.m_20185_()) - (entity.getPersistentData().m_128459_("x_target"));
			y1 = ((entity.m_20186_()) + 1) - ((entity.getPersistentData().m_128459_("y_target")) + 1);
			z1 = (entity.m_20189_()) - (entity.getPersistentData().m_128459_("z_target"));
			i1 = 0;
			// i1 walks from 0 to 1 along the offset in steps worth 0.5 blocks, e.g. a 10-block gap
			// gives a step of 0.05 and about 21 bursts. If caster and target coincide, the length
			// is 0, the step becomes infinite and only one burst is drawn.
			while (i1 <= 1) {
				// Each burst runs the particle command as the server at permission level 4 with
				// output suppressed, placed one block above the line and forced visible to all
				// players.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.getPersistentData().m_128459_("x_target")) + (i1 * x1), (entity.getPersistentData().m_128459_("y_target")) + 1 + (i1 * y1), (entity.getPersistentData().m_128459_("z_target")) + (i1 * z1)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:fire_yellow ~ ~ ~ 0.35 0.45 0.35 0.02 3 force @a");
				i1 = i1 + (0.5 / Math.sqrt(Math.pow(x1, 2) + Math.pow(y1, 2) + Math.pow(z1, 2)));
			}
			{
				Entity _ent = entity;
				// x1..z1 were taken from the position before this teleport, so the particle line
				// links the old spot to the destination.
				_ent.m_6021_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target")), (entity.getPersistentData().m_128459_("z_target")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target")), (entity.getPersistentData().m_128459_("z_target")), _ent.m_146908_(), _ent.m_146909_());
			}
			if (world instanceof Level _level) {
				// On the server the sound is broadcast with no excluded player, and on the client
				// it is only played locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target")), (entity.getPersistentData().m_128459_("z_target"))),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target")), (entity.getPersistentData().m_128459_("z_target")),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_target")), (entity.getPersistentData().m_128459_("y_target")), (entity.getPersistentData().m_128459_("z_target")));
				// The hit area is a cube reaching 3 blocks from the target point on each axis.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips entities flagged type 1, as the QuangMinhHoThe tick procedure marks
					// itself, and those flagged boss 1.
					if ((entityiterator instanceof LivingEntity) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("boss") != 1) {
						// Health is first cut directly by 7.5% of max health, e.g. 15 for 200 max
						// health, without going through the damage call. Two hits follow: 150 with
						// no attacking entity and 30 credited to the caster.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity livingEntity ? livingEntity.m_21223_() : -1) - (entityiterator instanceof LivingEntity livingEntity1 ? livingEntity1.m_21233_() : -1) * 0.075));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150);
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 30);
					}
				}
			}
		}
		if (entity.getPersistentData().m_128459_("tick_normal") == 45) {
			// Tick 45 ends the cycle: type_attack and can_ranger_tele return to 0, and the counter
			// reset makes the next use start again from tick 1.
			entity.getPersistentData().m_128347_("type_attack", 0);
			entity.getPersistentData().m_128347_("can_ranger_tele", 0);
			if (entity instanceof LilithEntity) {
				((LilithEntity) entity).setAnimation("empty");
			}
			entity.getPersistentData().m_128347_("tick_normal", 0);
		}
	}
}
