/*
 * Runs each tick for a ThienToaHonDiet entity, driving a short-lived area attack from persistent
 * data. It reads x_fixed, y_fixed, z_fixed and the x1/y1/z1_look direction, which it never writes
 * itself, and uses dist as a per-tick counter that sets how far the entity has travelled. Each
 * tick it pins rotation and cycles the texture. While accept_magic allows, it damages nearby mobs,
 * moves the entity, grows it early on and removes it on timeout. Particles are emitted every tick.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThienToaHonDietEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ThienToaHonDietTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double theta1 = 0;
		double x1 = 0;
		Entity _ent = entity;
		// Yaw and pitch come from the synced data fields and are copied to body, head and
		// previous-tick rotation, so the entity never turns or interpolates between ticks; any
		// other entity type gets 0.
		_ent.m_146922_((entity instanceof ThienToaHonDietEntity ? ((ThienToaHonDietEntity) entity).m_20088_().m_135370_(ThienToaHonDietEntity.DATA_yaw) : 0));
		_ent.m_146926_((entity instanceof ThienToaHonDietEntity ? ((ThienToaHonDietEntity) entity).m_20088_().m_135370_(ThienToaHonDietEntity.DATA_pitch) : 0));
		_ent.m_5618_(_ent.m_146908_());
		_ent.m_5616_(_ent.m_146908_());
		_ent.f_19859_ = _ent.m_146908_();
		_ent.f_19860_ = _ent.m_146909_();
		if (_ent instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.m_146908_();
			_entity.f_20886_ = _entity.m_146908_();
		}
		// Setting type to 1 also keeps this entity, and any mob tagged type 1, out of the damage
		// filter below.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21219_();
		// While live_magic is positive, accept_magic is refilled to 3 every tick, so the decay
		// below never reaches the removal threshold.
		if (entity.getPersistentData().m_128459_("live_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		// cycle the texture frame 1..4 every 4 ticks
		if (entity.getPersistentData().m_128459_("type_t") != 2) {
			// tex_tick counts up to 4 and restarts, and tex steps 1, 2, 3, 4, 1; a tex of 0 moves
			// to 1 first.
			entity.getPersistentData().m_128347_("tex_tick", (entity.getPersistentData().m_128459_("tex_tick") + 1));
			if (entity.getPersistentData().m_128459_("tex_tick") >= 4) {
				entity.getPersistentData().m_128347_("tex_tick", 0);
				if (entity.getPersistentData().m_128459_("tex") < 4) {
					entity.getPersistentData().m_128347_("tex", (entity.getPersistentData().m_128459_("tex") + 1));
				} else {
					entity.getPersistentData().m_128347_("tex", 1);
				}
			}
		}
		// accept_magic drops by 0.5 per tick. From 3 it reads 2.5, 2.0 and 1.5, all still active,
		// then 1.0 on the fourth tick, which removes the entity on the server.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				if (entity.getPersistentData().m_128459_("type_attack") != 2) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						// Searches a 7-block cube centred on the passed-in position, not the
						// position set later this tick, nearest entities first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
							}
						}.compareDistOf(x, y, z)).toList();
						for (Entity entityiterator : _entfound) {
							// Only mobs not tagged type 1 or waifu 1 are hit, which spares other
							// entities of this kind.
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
								// Health is first cut by 2.5% of max health before the flat 75
								// damage; for example, a 20-health maximum loses 0.5. This repeats
								// every tick the mob stays in range.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025));
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										75);
								// hon_diet is only raised from 0, so any other value already set
								// is left as it is.
								if (entityiterator.getPersistentData().m_128459_("hon_diet") == 0) {
									entityiterator.getPersistentData().m_128347_("hon_diet", 1);
								}
							}
						}
					}
					// move along the stored look direction from the fixed origin
					{
						Entity _ent1 = entity;
						// Position is recomputed from the fixed origin rather than stepped. With
						// dist 10 and look (0,0,1), the entity sits 10 blocks along z from the
						// origin.
						_ent1.m_6021_((entity.getPersistentData().m_128459_("x_fixed") + entity.getPersistentData().m_128459_("x1_look") * entity.getPersistentData().m_128459_("dist")),
								(entity.getPersistentData().m_128459_("y_fixed") + entity.getPersistentData().m_128459_("y1_look") * entity.getPersistentData().m_128459_("dist")),
								(entity.getPersistentData().m_128459_("z_fixed") + entity.getPersistentData().m_128459_("z1_look") * entity.getPersistentData().m_128459_("dist")));
						if (_ent1 instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed") + entity.getPersistentData().m_128459_("x1_look") * entity.getPersistentData().m_128459_("dist")),
									(entity.getPersistentData().m_128459_("y_fixed") + entity.getPersistentData().m_128459_("y1_look") * entity.getPersistentData().m_128459_("dist")),
									(entity.getPersistentData().m_128459_("z_fixed") + entity.getPersistentData().m_128459_("z1_look") * entity.getPersistentData().m_128459_("dist")),
									_ent1.m_146908_(), _ent1.m_146909_());
					}
					// At dist 0, 4 and 8, round(size1 + 0.65) adds exactly 1 to the integer size
					// (2 becomes 3), so size1 grows by 3 in total.
					if (entity.getPersistentData().m_128459_("dist") < 12 && (entity.getPersistentData().m_128459_("dist") % 4 == 0)) {
						if (entity instanceof ThienToaHonDietEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ThienToaHonDietEntity.DATA_size1,
									(int) (Math.round((entity instanceof ThienToaHonDietEntity ? ((ThienToaHonDietEntity) entity).m_20088_().m_135370_(ThienToaHonDietEntity.DATA_size1) : 0) + 0.65)));
					}
					// Past dist 50 the entity is removed, even while live_magic keeps accept_magic
					// up.
					if (entity.getPersistentData().m_128459_("dist") > 50) {
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
				}
				// dist still advances when type_attack is 2, though in that case no damage,
				// movement, growth or timeout removal happens.
				entity.getPersistentData().m_128347_("dist", (entity.getPersistentData().m_128459_("dist") + 1));
			}
		}
		// On the server, every tick, a particle command runs at the entity's position with
		// permission level 4. It spreads 8 smallgod particles by 0.75 per axis at speed 0.015,
		// forced visible to all players.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("particle waifu_of_god:smallgod ~ ~ ~ " + 0.75 + " " + 0.75 + " " + 0.75 + " " + 0.015 + " " + 8 + " force " + ("@a")));
	}
}
