/*
 * Runs one step of a projectile's life, driven by a 'fly' counter kept in its persistent data. The
 * first two calls aim it along the line from a stored start point (x1, y1, z1) to a stored target
 * (x2, y2, z2) and play effects. Calls 4 to 49 move it 2.5 blocks further along that line each
 * time and hurt mobs near the given coordinates. Calls after 50 hurt and hinder mobs there, with
 * an explosion on call 51 and a final step from 90. Other projectiles of the same type near its
 * target are pushed straight into their impact phase.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenThuongXuyenPhaEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HuyenThuong1Procedure {
	/**
	 * All state lives in the entity's persistent data, so each call carries on from where the last
	 * one stopped. The x, y and z arguments are used only as the centre of the damage areas and
	 * the explosion; particles, sounds and the command source use the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double select_block = 0;
		double z1 = 0;
		double z2 = 0;
		double i1 = 0;
		double y1 = 0;
		double y2 = 0;
		double x1 = 0;
		double x2 = 0;
		double theta = 0;
		{
			// projectiles already in flight at the target point are switched to their impact phase
			final Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x2"), entity.getPersistentData().m_128459_("y2"), entity.getPersistentData().m_128459_("z2"));
			// Searches a box reaching 1 block out from the stored target point, nearest first.
			// Only HuyenThuongXuyenPhaEntity instances whose 'fly' is in 4..49 are pushed to 50,
			// so on their own next call they go straight to 51, the impact phase. Ones at 3 or
			// under, or already at 50 or more, are left alone.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof HuyenThuongXuyenPhaEntity && entityiterator.getPersistentData().m_128459_("fly") < 50 && entityiterator.getPersistentData().m_128459_("fly") >= 4) {
					{
						Entity _ent = entityiterator;
						_ent.getPersistentData().m_128347_("fly", 50);
					}
				}
			}
		}
		{
			Entity _ent = entity;
			// The counter is raised before any phase test, so the very first call sees 1 and every
			// test below uses the new value.
			_ent.getPersistentData().m_128347_("fly", (_ent.getPersistentData().m_128459_("fly") + 1));
		}
		// Runs on calls 1 and 2 only, so the aim comes from whatever start and target points are
		// stored at that time.
		if (entity.getPersistentData().m_128459_("fly") <= 2) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 20, 0.25, 0.25, 0.25, 0);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.MASTER, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.MASTER, 1, 1, false);
				}
			}
			// These locals hold start minus target, not the stored target values; theta then holds
			// the horizontal length of that offset.
			x2 = entity.getPersistentData().m_128459_("x1") - entity.getPersistentData().m_128459_("x2");
			y2 = entity.getPersistentData().m_128459_("y1") - entity.getPersistentData().m_128459_("y2");
			z2 = entity.getPersistentData().m_128459_("z1") - entity.getPersistentData().m_128459_("z2");
			theta = Math.sqrt(x2 * x2 + z2 * z2);
			{
				Entity _ent = entity;
				// Adding pi/2 makes -sin(yaw) and cos(yaw) the horizontal unit step from start
				// toward target. Example: start (0,0,0) and target (10,0,0) give x2=-10, z2=0,
				// yaw=pi+pi/2, so -sin(yaw)=1 and cos(yaw)=0, and the motion is along +x.
				_ent.getPersistentData().m_128347_("yaw", (Math.atan2(z2, x2) + Math.PI * 0.5));
			}
			{
				Entity _ent = entity;
				// Pitch is positive when the start is above the target; the -sin(pitch) term below
				// then lowers y as the distance grows.
				_ent.getPersistentData().m_128347_("pitch", Math.atan2(y2, theta));
			}
			{
				Entity _ent = entity;
				// The stored angles are in radians and are turned into degrees here, then written
				// to the current and previous body and head rotations so they all agree.
				float _val = (float) Math.toDegrees(((entity.getPersistentData().m_128459_("yaw"))));
				_ent.m_146922_(_val);
				_ent.m_5618_(_val);
				_ent.m_5616_(_val);
				_ent.f_19859_ = _val;
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _val;
					_entity.f_20886_ = _val;
				}
			}
			{
				Entity _ent = entity;
				float _val = (float) Math.toDegrees(((entity.getPersistentData().m_128459_("pitch"))));
				_ent.m_146926_(_val);
				_ent.f_19860_ = _val;
			}
		}
		// Call 3 matches neither phase and changes only the counter. A value of exactly 50 after
		// the increment is also skipped, so a projectile stopped early waits one call before its
		// impact at 51.
		if (entity.getPersistentData().m_128459_("fly") >= 4) {
			if (entity.getPersistentData().m_128459_("fly") < 50 && entity.getPersistentData().m_128459_("fly") > 2) {
				entity.m_20260_(true);
				{
					Entity _ent = entity;
					// Places the entity 'dis' blocks from the start along the aimed line: x1 -
					// sin(yaw)cos(pitch)dis, y1 - sin(pitch)dis, z1 + cos(yaw)cos(pitch)dis.
					_ent.m_6021_((entity.getPersistentData().m_128459_("x1") + (-1) * Math.sin(((entity.getPersistentData().m_128459_("yaw")))) * Math.cos(((entity.getPersistentData().m_128459_("pitch")))) * ((entity.getPersistentData().m_128459_("dis")))),
							(entity.getPersistentData().m_128459_("y1") + (-1) * Math.sin(((entity.getPersistentData().m_128459_("pitch")))) * ((entity.getPersistentData().m_128459_("dis")))),
							(entity.getPersistentData().m_128459_("z1") + Math.cos(((entity.getPersistentData().m_128459_("yaw")))) * Math.cos(((entity.getPersistentData().m_128459_("pitch")))) * ((entity.getPersistentData().m_128459_("dis")))));
					// A ServerPlayer is also moved through its connection, using the same
					// coordinates and its current rotation.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1") + (-1) * Math.sin(((entity.getPersistentData().m_128459_("yaw")))) * Math.cos(((entity.getPersistentData().m_128459_("pitch")))) * ((entity.getPersistentData().m_128459_("dis")))),
								(entity.getPersistentData().m_128459_("y1") + (-1) * Math.sin(((entity.getPersistentData().m_128459_("pitch")))) * ((entity.getPersistentData().m_128459_("dis")))),
								(entity.getPersistentData().m_128459_("z1") + Math.cos(((entity.getPersistentData().m_128459_("yaw")))) * Math.cos(((entity.getPersistentData().m_128459_("pitch")))) * ((entity.getPersistentData().m_128459_("dis")))), _ent.m_146908_(),
								_ent.m_146909_());
				}
				// hitting a solid block just ahead ends the flight
				if (world.m_8055_(BlockPos.m_274561_((entity.getPersistentData().m_128459_("x1") + (-1) * Math.sin(((entity.getPersistentData().m_128459_("yaw"))))
						* Math.cos(((entity.getPersistentData().m_128459_("pitch")))) * ((entity.getPersistentData().m_128459_("dis")) + 0.5)),
						(entity.getPersistentData().m_128459_("y1") + (-1) * Math.sin(((entity.getPersistentData().m_128459_("pitch")))) * ((entity.getPersistentData().m_128459_("dis")) + 0.5)),
						(entity.getPersistentData().m_128459_("z1") + Math.cos(((entity.getPersistentData().m_128459_("yaw")))) * Math.cos(((entity.getPersistentData().m_128459_("pitch"))))
								* ((entity.getPersistentData().m_128459_("dis")) + 0.5)))).m_60815_()) {
					{
						// The probe sits 0.5 block further along the line than the new position.
						// Setting 50 ends the flight, but the rest of this call, including the
						// damage below, still runs.
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("fly", 50);
					}
				}
				{
					Entity _ent = entity;
					// 'dis' grows after the move, so the first flight call places the entity at
					// the starting 'dis'. A full flight from 4 to 49 is 46 positions, the last one
					// 112.5 blocks beyond the first.
					_ent.getPersistentData().m_128347_("dis", (entity.getPersistentData().m_128459_("dis") + 2.5));
				}
				// Runs a particle command from a level-4 source at the entity's position, shown to
				// @a.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:smallgod ~ ~ ~ 0.1 0.1 0.1 0.01 15 force @a");
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 1, 1, false);
					}
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Hits each Mob in a 3-block box around (x, y, z), skipping any whose
					// persistent 'type' or 'waifu' is 1. Health is first set to current minus 3.5%
					// of max, then 125 damage is applied. Example: a mob at 200 of 200 health is
					// set to 193 before the damage.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.035));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 125);
						}
					}
				}
			}
			// Impact phase. On every call after 50 the same area takes 1% of max health and 50
			// damage. Each target's movement is slowed, and on the server two effects of 11 ticks
			// with amplifier 11 are added.
			if (entity.getPersistentData().m_128459_("fly") > 50) {
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.01));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
							// slows movement as if stuck in a block
							entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							if (entityiterator instanceof LivingEntity _livEnt20 && !_livEnt20.m_9236_().m_5776_()) {
								_livEnt20.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 11, 11, false, false));
							}
							if (entityiterator instanceof LivingEntity _livEnt23 && !_livEnt23.m_9236_().m_5776_()) {
								_livEnt23.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 11, 11, false, false));
							}
						}
					}
				}
				// Runs only on the first impact call. It resets the flag set at the start of the
				// flight, calls RungChan2Procedure with 2 and the entity's position, and on the
				// server makes an explosion of power 2 at (x, y, z) using
				// ExplosionInteraction.NONE.
				if (entity.getPersistentData().m_128459_("fly") == 51) {
					entity.m_20260_(false);
					RungChan2Procedure.execute(world, 2, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_254849_(null, x, y, z, 2, Level.ExplosionInteraction.NONE);
					}
				}
				// The area effects above run on calls 51 to 90 before this step first fires with a
				// denser particle burst.
				if (entity.getPersistentData().m_128459_("fly") >= 90) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"particle waifu_of_god:smallgod ~ ~ ~ 0.2 0.2 0.2 0.05 30 force @a");
				}
			}
		}
	}
}
