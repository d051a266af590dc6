/*
 * Advances a per-entity cycle kept in hon_diet, which rises by 1 on each call. At 3 a soul entity
 * is summoned and bound to this entity, and from 4 up to 599 the entity's base max health is set
 * to 85% of the value captured at 3. At 600, or when type_live runs out, the counter returns to 0
 * and a new cycle can start, so each cycle cuts max health further until it falls below 20% of the
 * first captured value. HonMinhDoatChuTrenCapNhatTickThucTheProcedure keeps type_live at 3 while
 * it follows this entity and can push hon_diet to 597.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HonMinhDoatChuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HonDoatMinhChuEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("hon_diet", (entity.getPersistentData().m_128459_("hon_diet") + 1));
		// type_live decays by 0.5 per call; from 3 it takes five calls (2.5, 2, 1.5, 1, 0.5) to
		// reach the cut-off, which zeroes it and restarts hon_diet, unless something refreshes it
		// first.
		if (entity.getPersistentData().m_128459_("type_live") > 0) {
			entity.getPersistentData().m_128347_("type_live", (entity.getPersistentData().m_128459_("type_live") - 0.5));
			if (entity.getPersistentData().m_128459_("type_live") <= 0.5) {
				entity.getPersistentData().m_128347_("type_live", 0);
				entity.getPersistentData().m_128347_("hon_diet", 0);
			}
		}
		// The soul step runs only on the call where hon_diet equals 3, and it is reached again
		// only after the counter goes back to 0.
		if (entity.getPersistentData().m_128459_("hon_diet") == 3) {
			// summon the soul entity, named after this entity's UUID so it can be found below. None
			// is summoned once max health is below 20% of the first stored value, so the cycle ends
			// there instead of a fresh soul restarting it.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) < entity.getPersistentData().m_128459_("hon_diet_limit_health") * 0.2))
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(),
								entity),
						"summon waifu_of_god:hon_minh_doat_chu ~ ~ ~ {CustomName:'{\"text\":\"" + (entity.m_20149_()) + "\"}'}");
			{
				// The search box has half-size 0.5, so only a soul standing at this entity's
				// position is found, and its name must equal this entity's UUID string.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof HonMinhDoatChuEntity && (entityiterator.m_5446_().getString()).equals(entity.m_20149_())) {
						// A live_magic of 0 marks a soul not yet set up, so a bound soul is left
						// alone; the rename turns a width of 0.6 into 1.2, which rounds to the
						// name "1".
						if (entityiterator.getPersistentData().m_128459_("live_magic") == 0) {
							entityiterator.getPersistentData().m_128347_("live_magic", 4);
							entityiterator.getPersistentData().m_128359_("uuid", entity.m_20149_());
							// the name now carries the size of the soul effect
							entityiterator.m_6593_(Component.m_237113_(new DecimalFormat("##").format(Math.round(entity.m_20205_() * 2.0F))));
						}
					}
				}
			}
			// The first captured max health stays as the reference for the 20% floor, since it is
			// written only while it is still 0.
			if (entity.getPersistentData().m_128459_("hon_diet_limit_health") == 0)
				entity.getPersistentData().m_128347_("hon_diet_limit_health", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			// This snapshot is retaken each cycle, so the 85% cut compounds per cycle rather than
			// per call: 20 gives 17, the next cycle 14, then 12.
			entity.getPersistentData().m_128347_("hon_diet_limit_health_2", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			// Once max health has dropped below 20% of the first value, for example under 4 from
			// 20, the counter is cleared; with no soul summoned above, the cycle then ends.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) < entity.getPersistentData().m_128459_("hon_diet_limit_health") * 0.2) {
				entity.getPersistentData().m_128347_("hon_diet", 0);
			}
		}
		// Below 600 the entity emits particles scaled to its size on each server call, with 2 +
		// height * 1.5 of them cast to int, so a height of 2 gives 5.
		if (entity.getPersistentData().m_128459_("hon_diet") < 600) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), (int) (2 + entity.m_20206_() * 1.5),
						(0.25 + entity.m_20205_() * 0.35), (0.25 + entity.m_20206_() * 0.35), (0.25 + entity.m_20205_() * 0.35), 0.01);
			// The command is issued on every call from 4 to 599, but with the same snapshot each
			// time; DecimalFormat "##" rounds to a whole number half-even, so 0.85 * 20 becomes
			// "17".
			if (entity.getPersistentData().m_128459_("hon_diet") > 3) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(),
									entity),
							"attribute @s minecraft:generic.max_health base set " + (new DecimalFormat("##").format((0.85 * entity.getPersistentData().m_128459_("hon_diet_limit_health_2")))));
			}
		} else {
			// At 600 the counter wraps to 0; the soul's jump to 597 lands here three calls later,
			// after 598, 599 and 600.
			entity.getPersistentData().m_128347_("hon_diet", 0);
		}
	}
}
