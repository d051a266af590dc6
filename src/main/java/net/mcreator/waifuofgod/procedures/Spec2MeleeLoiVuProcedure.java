/*
 * Drives one tick of a channelled melee skill, timed by a "tick_normal" counter in the caster's
 * persistent data that goes up by one per call. During ticks 18 to 107 the caster is steered
 * towards its stored target. Each of those ticks also hits eligible living entities near (x, y, z)
 * with an effect, a direct health cut and two damage calls, and plays a sword sound. Tick 122
 * resets the counter and attack state and raises the caster's "can_ulti" count.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LilithEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Spec2MeleeLoiVuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
		if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
			if (entity instanceof LilithEntity _datEntSetS)
				_datEntSetS.setAnimation("spec_3_melee");
		}
		// "fixed_tick" is set during ticks 1–16 and again after 107, but not on ticks 17–107.
		if (entity.getPersistentData().m_128459_("tick_normal") < 17) {
			entity.getPersistentData().m_128347_("fixed_tick", 3);
		}
		// The active phase runs 90 ticks inclusive. If the caster is a Mob, its navigation moves
		// it towards the stored target coordinates at speed 1.5.
		if (entity.getPersistentData().m_128459_("tick_normal") >= 18 && entity.getPersistentData().m_128459_("tick_normal") <= 107) {
			if (entity instanceof Mob _entity)
				_entity.m_21573_().m_26519_(entity.getPersistentData().m_128459_("x_target"), entity.getPersistentData().m_128459_("y_target"),
						entity.getPersistentData().m_128459_("z_target"), 1.5);
			{
				Vec3 _center = new Vec3(x, y, z);
				// A cube reaching 3.5 blocks each way from (x, y, z), nearest first. It is rebuilt
				// every active tick.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1)
							&& !(entityiterator.getPersistentData().m_128459_("boss") == 1)) {
						if (entityiterator instanceof LivingEntity _entity) {
							// The effect lasts 20 ticks at amplifier 3, with the ambient and
							// particle flags false, and is added only on the server side.
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, (false), (false)));
						}
						// Each active tick removes 0.25% of max health directly. For 200 max
						// health that is 0.5 per tick, or 45 over the 90 active ticks, on top of
						// the damage below.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0025));
						// Damage of 100 with no attacker, then 10 with the caster as attacker,
						// every active tick.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
						entityiterator.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 10);
					}
				}
			}
			// The sound plays on every active tick at volume 0.6 in the MASTER category.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.MASTER, (float) 0.6, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.MASTER, (float) 0.6, 1, false);
				}
			}
		}
		if (entity.getPersistentData().m_128459_("tick_normal") > 107) {
			entity.getPersistentData().m_128347_("fixed_tick", 3);
		}
		// Tick 122 ends the skill. It zeroes "type_attack" and "can_spec", adds one to "can_ulti",
		// clears the animation and resets the counter.
		if (entity.getPersistentData().m_128459_("tick_normal") == 122) {
			entity.getPersistentData().m_128347_("type_attack", 0);
			entity.getPersistentData().m_128347_("can_spec", 0);
			entity.getPersistentData().m_128347_("can_ulti", (entity.getPersistentData().m_128459_("can_ulti") + 1));
			if (entity instanceof LilithEntity _datEntSetS)
				_datEntSetS.setAnimation("empty");
			entity.getPersistentData().m_128347_("tick_normal", 0);
		}
	}
}
