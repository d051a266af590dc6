/*
 * Each call keeps an entity's health in line with its tier, read as the double stored under
 * "canh_gioi" in its persistent data. The tier picks max health, an absorption amount and an
 * absorption interval, and most tiers also store a regeneration fraction under "health_hp". When
 * the entity's current maximum differs from the tier value, a server command resets the max-health
 * attribute. It then fills health for the first few calls, reapplies absorption on a counter, adds
 * regeneration and, from tier 11 up, clears a mob's target if the mob targets itself. The counters
 * "full_hp_tick" and "tick_ab" sit in persistent data, so they carry over from one call to the
 * next.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class HealthCanhGioiMobsProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String health = "";
		double ab_health = 0;
		double tick_ab = 0;
		double max_hp = 0;
		// Tiers are tested by exact double equality, so testing 11.5 before 11 does not change
		// which branch runs. Any other stored value, 0 included, leaves max_hp, ab_health and
		// tick_ab at 0 and leaves "health_hp" as it was.
		if (entity.getPersistentData().m_128459_("canh_gioi") == 1) {
			max_hp = 40;
			ab_health = 0;
			tick_ab = 0;
			// Tiers 1 to 4 write no "health_hp", so regeneration further down uses whatever
			// fraction was stored before, or 0 if none ever was. The "ab_health" written here is
			// overwritten from the local value later in the same call anyway.
			entity.getPersistentData().m_128347_("ab_health", 0);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 2) {
			max_hp = 80;
			ab_health = 0;
			tick_ab = 0;
			entity.getPersistentData().m_128347_("ab_health", 0);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 3) {
			max_hp = 160;
			ab_health = 0;
			tick_ab = 0;
			entity.getPersistentData().m_128347_("ab_health", 0);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 4) {
			max_hp = 240;
			ab_health = 0;
			tick_ab = 0;
			entity.getPersistentData().m_128347_("ab_health", 0);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 5) {
			max_hp = 360;
			ab_health = 20;
			tick_ab = 300;
			// These per-tier "health_hp" writes set the regeneration fraction read at the end of
			// the method, while absorption comes from the local ab_health value.
			entity.getPersistentData().m_128347_("health_hp", 0.0006);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 6) {
			max_hp = 540;
			ab_health = 40;
			tick_ab = 280;
			entity.getPersistentData().m_128347_("health_hp", 0.0006);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 7) {
			max_hp = 810;
			ab_health = 60;
			tick_ab = 260;
			entity.getPersistentData().m_128347_("health_hp", 0.00085);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 8) {
			max_hp = 1210;
			ab_health = 80;
			tick_ab = 240;
			entity.getPersistentData().m_128347_("health_hp", 0.00125);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 9) {
			max_hp = 1800;
			ab_health = 100;
			tick_ab = 220;
			entity.getPersistentData().m_128347_("health_hp", 0.0025);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 10) {
			max_hp = 2700;
			ab_health = 120;
			tick_ab = 200;
			entity.getPersistentData().m_128347_("health_hp", 0.0085);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 11.5) {
			max_hp = 8600;
			ab_health = 180;
			tick_ab = 140;
			entity.getPersistentData().m_128347_("health_hp", 0.005);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 11) {
			max_hp = 5400;
			ab_health = 160;
			tick_ab = 160;
			entity.getPersistentData().m_128347_("health_hp", 0.0125);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 12) {
			max_hp = 10800;
			ab_health = 200;
			tick_ab = 120;
			entity.getPersistentData().m_128347_("health_hp", 0.025);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 13) {
			max_hp = 32400;
			ab_health = 240;
			tick_ab = 80;
			entity.getPersistentData().m_128347_("health_hp", 0.065);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 14) {
			max_hp = 97200;
			ab_health = 280;
			tick_ab = 40;
			entity.getPersistentData().m_128347_("health_hp", 0.15);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 15) {
			max_hp = 291600;
			ab_health = 380;
			tick_ab = 0;
			entity.getPersistentData().m_128347_("health_hp", 0.4);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 16) {
			max_hp = 664000;
			ab_health = 580;
			tick_ab = 0;
			entity.getPersistentData().m_128347_("health_hp", 0.9);
		}
		// A non-living entity yields -1, which never equals any max_hp set above, so the command
		// is still attempted for it. The command runs only on the server side at permission level
		// 4, and DecimalFormat("##.##") prints whole tiers plainly, e.g. 291600 as "291600".
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) != max_hp) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							_ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(),
							_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"attribute @s minecraft:generic.max_health base set " + new DecimalFormat("##.##").format(max_hp));
				}
			}
		}
		// Starting from an unset counter of 0, the values 0, 1, 2 and 3 all pass, so health is set
		// to the current maximum on four calls in a row and then no longer while the counter stays
		// above 3.
		if (entity.getPersistentData().m_128459_("full_hp_tick") <= 3) {
			entity.getPersistentData().m_128347_("full_hp_tick", (entity.getPersistentData().m_128459_("full_hp_tick") + 1));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21233_() : -1);
		}
		// These are rewritten on every call, so a tier change takes effect on the next absorption
		// cycle without any reset.
		entity.getPersistentData().m_128347_("ab_health", ab_health);
		entity.getPersistentData().m_128347_("max_tick_ab", tick_ab);
		// Trace for tier 5 (max_tick_ab 300): the counter rises by one per call and on reaching
		// 300 it resets to 0 and absorption is set to 20. For tiers with tick_ab 0, the counter is
		// 1 after the increment, which is already >= 0, so absorption is reapplied on every call.
		if (entity.getPersistentData().m_128459_("tick_ab") >= 0) {
			entity.getPersistentData().m_128347_("tick_ab", (entity.getPersistentData().m_128459_("tick_ab") + 1));
			if (entity.getPersistentData().m_128459_("tick_ab") >= entity.getPersistentData().m_128459_("max_tick_ab")) {
				entity.getPersistentData().m_128347_("tick_ab", 0);
				if (entity instanceof LivingEntity _entity)
					_entity.m_7911_((float) entity.getPersistentData().m_128459_("ab_health"));
			}
		}
		// Regeneration adds max health times "health_hp" on each call, and only while the entity
		// is alive and below its maximum. For example, tier 10 adds 2700 × 0.0085 = 22.95.
		if ((entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_21223_() : -1) > 0
				&& (entity instanceof LivingEntity _livEnt23 ? _livEnt23.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt24 ? _livEnt24.m_21233_() : -1)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt26 ? _livEnt26.m_21223_() : -1)
						+ (entity instanceof LivingEntity _livEnt27 ? _livEnt27.m_21233_() : -1) * entity.getPersistentData().m_128459_("health_hp")));
		}
		// The >= 11 test also covers tier 11.5 and any stored value above 16.
		if (entity.getPersistentData().m_128459_("canh_gioi") >= 11) {
			if ((entity instanceof Mob _mobEnt34 ? _mobEnt34.m_5448_() : null) == entity) {
				if (entity instanceof Mob _entity)
					_entity.m_6710_(null);
			}
		}
	}

}
