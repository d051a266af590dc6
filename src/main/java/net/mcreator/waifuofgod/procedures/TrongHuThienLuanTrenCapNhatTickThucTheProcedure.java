/*
 * Runs once per tick for an entity that holds itself at the coordinates stored in its "xx", "yy"
 * and "zz" persistent values. From tick 11 through tick 210 it sweeps a column running 200 blocks
 * down from that point, damaging grounded mobs and driving airborne ones downward. After tick 210
 * it removes itself and runs a particle command at the stored point. The "trong_luc_tick" counter
 * drives the phases. The entity's display name, parsed as a number, scales the search radius, the
 * sweep step and the particle command, and a name that does not parse gives 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class TrongHuThienLuanTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Vertical offset below "yy" for the current sample, starting at 0 and falling toward
		// -200.
		double i = 0;
		if (entity instanceof LivingEntity _livingEntity2)
			_livingEntity2.m_21219_();
		// Tagging this entity with "type" 1 also keeps it out of the mob filter further down.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 12);
		entity.getPersistentData().m_128347_("trong_luc_tick", (entity.getPersistentData().m_128459_("trong_luc_tick") + 1));
		// From the second tick on, the position is reset to the stored point every tick, and
		// server players are also moved through their connection so the client agrees.
		if (entity.getPersistentData().m_128459_("trong_luc_tick") >= 2) {
			{
				Entity _ent = entity;
				_ent.m_6021_((entity.getPersistentData().m_128459_("xx")), (entity.getPersistentData().m_128459_("yy")), (entity.getPersistentData().m_128459_("zz")));
				if (_ent instanceof ServerPlayer _serverPlayer) {
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("xx")), (entity.getPersistentData().m_128459_("yy")), (entity.getPersistentData().m_128459_("zz")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
		// The sweep window covers ticks 11 to 210 inclusive, which is 200 ticks.
		if (entity.getPersistentData().m_128459_("trong_luc_tick") >= 11 && entity.getPersistentData().m_128459_("trong_luc_tick") <= 210) {
			while (i >= -200) {
				{
					final Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("xx")), ((entity.getPersistentData().m_128459_("yy")) + i), (entity.getPersistentData().m_128459_("zz")));
					// The box is a point inflated by name × 2.65 / 2 on each side. For example, a
					// name of "10" gives 13.25, so the box is a cube 26.5 wide around each sample.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(entity.m_5446_().getString()) * 2.65D) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only mobs are affected, and any mob whose "type" or "waifu" is 1 is
						// skipped.
						if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
							if (entityiterator.m_20096_()) {
								entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								if (entityiterator instanceof LivingEntity _entity) {
									// Health first drops by 0.0001 of maximum health, so a maximum
									// of 200 loses 0.02, and then a flat 25 damage is dealt.
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0001)));
								}
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 25);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()),
											(int) (1 * entityiterator.m_20206_() * 1.5), (0.25 + entityiterator.m_20205_() * 0.5), (0.25 + entityiterator.m_20206_() * 0.5), (0.25 + entityiterator.m_20205_() * 0.5), 0.015);
							} else {
								// Mobs that are not on the ground lose 10 from their vertical
								// velocity each sampled tick.
								entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_(), (entityiterator.m_20184_().m_7098_() - 10), entityiterator.m_20184_().m_7094_()));
							}
						}
					}
				}
				double _prevI = i;
				// The step is 1.325 × name. With "10" the step is 13.25, so samples run at i = 0,
				// -13.25 … -198.75, which is 16 samples.
				i -= (1.325D * (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(entity.m_5446_().getString())));
				// A name of zero, a negative name or a name that does not parse makes i stop
				// falling. This exit then ends the loop after the i = 0 sample instead of looping
				// forever.
				if (!(i < _prevI))
					break;
			}
		}
		// Removal happens only on the server, but the command is still issued whenever the world
		// is a ServerLevel.
		if (entity.getPersistentData().m_128459_("trong_luc_tick") > 210) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// Permission level 4 at the stored point makes "~ ~ ~" resolve there. With "10",
			// DecimalFormat("##") gives deltas 15, 0.1 and 15, speed 0 and count 300.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.getPersistentData().m_128459_("xx")), (entity.getPersistentData().m_128459_("yy")), (entity.getPersistentData().m_128459_("zz"))), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle waifu_of_god:smallgauntlet ~ ~ ~ " + new DecimalFormat("##").format(new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(entity.m_5446_().getString()) * 1.5D) + " 0.1 " + new DecimalFormat("##").format(new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(entity.m_5446_().getString()) * 1.5D) + " 0 " + new DecimalFormat("##").format(new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(entity.m_5446_().getString()) * 30) + " force @a"));
		}
	}
}
