/*
 * On every call, writes canh_gioi = 5 and type = 1 into the entity's own persistent data and calls
 * m_21219_. Once start is at least 1, it also counts start up by one per call. On each counted
 * call it pins the entity at the stored x1, y1, z1 point and shows glow particles there. It then
 * acts on every entity within 6 blocks: it pushes mobs along the stored look vector, removes the
 * listed projectile types and affects players. When start reaches 200 the entity is removed with a
 * larger burst.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.EnderGirlShootProjectileEntity;
import net.mcreator.waifuofgod.entity.LightGodSpellProjectileEntity;
import net.mcreator.waifuofgod.entity.Sword1ProjectileEntity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith1Entity;
import net.mcreator.waifuofgod.entity.ValkOfLightGodShootProjectileEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class KhienPhepTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i1 = 0;
		double yAmount = 0;
		double A = 0;
		double XAmount = 0;
		double zAmount = 0;
		double H = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double XAng = 0;
		double CenterX = 0;
		double Strength = 0;
		double O = 0;
		entity.getPersistentData().m_128347_("canh_gioi", 5);
		// Writing type = 1 on every call keeps this entity out of its own mob push, which skips
		// anything whose type is 1.
		entity.getPersistentData().m_128347_("type", 1);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		if (entity.getPersistentData().m_128459_("start") >= 1) {
			// For example, a start of 1 becomes 2 on the next call and reaches 200 after 199
			// counted calls. Since start was at least 1 before the increment, the check below
			// passes on every counted call.
			entity.getPersistentData().m_128347_("start", (entity.getPersistentData().m_128459_("start") + 1));
			if (entity.getPersistentData().m_128459_("start") >= 2) {
				// Runs as a server command source at x1, y1, z1 with permission level 4: glow
				// particles spread 3 on each axis, speed 0, count 10, forced visible to all
				// players.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1")), Vec2.f_82462_, _level,
							4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("particle minecraft:glow ~ ~ ~ 3 3 3 0 10 force @a"));
				Entity _ent = entity;
				// Moving the entity to x1, y1, z1 on every call holds it there. A ServerPlayer
				// also gets the same position, with its current angles, through f_8906_.m_9774_.
				_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")),
							_ent.m_146908_(), _ent.m_146909_());
				{
					final Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
					// The point is grown by 6 in every direction into a 12-block cube, and the
					// results are sorted by m_20238_ to the centre. The list can include this
					// entity itself.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Mobs whose type or waifu value is 1 are skipped. Other mobs get x_look,
						// y_look and z_look times 0.35 added to their velocity on each call. With
						// a look of (1, 0, 0) and a still mob, x velocity becomes 0.35 and then
						// 0.7 if nothing else changes it.
						if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
							entityiterator
									.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + (entity.getPersistentData().m_128459_("x_look")) * 0.35,
											entityiterator.m_20184_().m_7098_() + (entity.getPersistentData().m_128459_("y_look")) * 0.35,
											entityiterator.m_20184_().m_7094_() + (entity.getPersistentData().m_128459_("z_look")) * 0.35));
						}
						if ((entityiterator instanceof LightningBolt || entityiterator instanceof ThrowableProjectile || entityiterator instanceof UltiBaseLilith1Entity
								|| entityiterator instanceof ValkOfLightGodShootProjectileEntity || entityiterator instanceof Arrow
								|| entityiterator instanceof EnderGirlShootProjectileEntity || entityiterator instanceof LightGodSpellProjectileEntity
								|| entityiterator instanceof Sword1ProjectileEntity) && !entityiterator.m_9236_().m_5776_()) {
							// The listed bolt and projectile types are removed only where m_5776_
							// is false.
							entityiterator.m_146870_();
						}
						if (entityiterator instanceof Player) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 15, 2, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 15, 6, false, false));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_(((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 6));
						}
					}
				}
			}
			if (entity.getPersistentData().m_128459_("start") >= 200) {
				// At 200 the entity is removed, and a second burst at x1, y1, z1 uses speed 0.1
				// and count 40.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1")), Vec2.f_82462_, _level,
							4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("particle minecraft:glow ~ ~ ~ 3 3 3 0.1 40 force @a"));
			}
		}
	}
}
