/*
 * Runs each tick on the soul entity. It marks itself type 1 so the mob filters here and in the
 * breath procedure skip it, follows the Mob whose UUID it stores, and keeps type_live at 3 on both
 * while that mob's hon_diet is above 0. Once type_live runs out it fires once: mobs within 1.5
 * times its name's number have their hon_diet cycle started, or past 100 pushed to 597 with a
 * health cut and damage. It then spawns a ring and discards itself. The uuid, live_magic and name
 * are written by the mob-side procedure at hon_diet 3.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HonMinhDoatChuTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x1 = 0;
		double z1 = 0;
		double phi = 0;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		{
			// follow the mob whose UUID is stored on this entity
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The search reaches 60 blocks; if the bound mob is farther away or gone, nothing is
			// followed and type_live is not refreshed.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(60), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Mob & (entity.getPersistentData().m_128461_("uuid")).equals(entityiterator.m_20149_())) {
					// The soul is centred on the mob at half its height.
					entity.m_6021_(entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_());
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), entity.m_146908_(), entity.m_146909_());
					// Setting the mob's type_live to 3 keeps that mob's own decay from resetting
					// its cycle.
					if (entityiterator.getPersistentData().m_128459_("hon_diet") > 0) {
						entity.getPersistentData().m_128347_("type_live", 3);
						entityiterator.getPersistentData().m_128347_("type_live", 3);
					}
				}
			}
		}
		// accept_magic is set to 3 before its own decay below, so while live_magic is positive it
		// never drops under 1.5.
		if (entity.getPersistentData().m_128459_("live_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
			// On a tick that found the mob with hon_diet above 0, type_live goes from 3 to 2.5
			// here, so no blast happens; without that refresh it falls to 2, 1.5, 1 and 0.5, and
			// the fourth such tick fires.
			if (entity.getPersistentData().m_128459_("type_live") > 0) {
				entity.getPersistentData().m_128347_("type_live", (entity.getPersistentData().m_128459_("type_live") - 0.5));
			}
			if (entity.getPersistentData().m_128459_("type_live") <= 0.5) {
				{
					// the display name holds the size of the affected area
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The radius is 3 * number / 2, so the name "1" gives 1.5 and a name that does
					// not parse gives 0.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(((3 * new Object() {
						public double convert(String s) {
							double _retval = 0;
							try {
								_retval = Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return _retval;
						}
					}.convert((entity.m_5446_().getString()))) / 2)), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob & entityiterator.getPersistentData().m_128459_("type") != 1 & entityiterator.getPersistentData().m_128459_("waifu") != 1) {
							// A mob with hon_diet 0 is started at 1 and its hon_diet_dmg goes up
							// by 1, so its own cycle reaches the soul summon two of its calls
							// later.
							if (entityiterator.getPersistentData().m_128459_("hon_diet") == 0) {
								entityiterator.getPersistentData().m_128347_("hon_diet", 1);
								entityiterator.getPersistentData().m_128347_("hon_diet_dmg", (entityiterator.getPersistentData().m_128459_("hon_diet_dmg") + 1));
							}
							// At 100 or more the counter jumps to 597, so the mob's cycle wraps to
							// 0 three calls later; the mob also loses 12.5% of max health, for
							// example 2.5 of 20, and then takes 15 times the name number in
							// damage.
							if (entityiterator.getPersistentData().m_128459_("hon_diet") >= 100) {
								entityiterator.getPersistentData().m_128347_("hon_diet", 597);
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * -0.125))));
								entityiterator.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (15 * new Object() {
									public double convert(String s) {
										double _retval = 0;
										try {
											_retval = Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return _retval;
									}
								}.convert((entity.m_5446_().getString()))));
							}
						}
					}
				}
				// The ring has radius 1 and a step of π/180, about 360 particles moving inward,
				// before the soul is discarded on the server.
				phi = 0;
				while (phi < 6.283185307179586) {
					x1 = 1 * Math.cos(phi);
					z1 = 1 * Math.sin(phi);
					world.m_7106_(WaifuOfGodModParticleTypes.SMALLGOD.get(), entity.m_20185_() + x1, entity.m_20186_() + 0.25, entity.m_20189_() + z1, 0.25 * (entity.m_20185_() - (entity.m_20185_() + x1)), 0, 0.25 * (entity.m_20189_() - (entity.m_20189_() + z1)));
					phi = phi + 0.017453292519943295;
				}
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// accept_magic decays by 0.5 per tick and the soul is discarded once it is below 1.5;
		// because a soul with positive live_magic resets it to 3 first, this can end a soul only
		// while live_magic is not above 0.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
