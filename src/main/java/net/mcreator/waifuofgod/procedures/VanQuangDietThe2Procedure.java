/*
 * Runs a tick-counted chain attack for a VanQuangDietTheEntity. Until it links, the entity rerolls
 * a spec_chain value of 0 to 6 on each call. Between counts 4 and 39 it searches a size-wide box
 * for another VanQuangDietTheEntity of DATA_type 2 whose spec_chain matches a fresh roll; on a
 * match it stores that partner's position and sets its own spec_chain to 12. While linked it faces
 * the stored point, publishes the chain length, and hurts and slows qualifying mobs sampled every
 * half block along the line. From count 40 it plays its end animation, and at 55 it hits mobs at
 * its own spot, shows particles and is discarded on the server.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.VanQuangDietTheEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class VanQuangDietThe2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double size = 0;
		double theta = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double distance1 = 0;
		// spec_chain 12 marks a link and anything below 11 means unlinked, so the value is
		// rerolled on each call (0 to 6 inclusive) until a link is made; after that 12 is kept for
		// good.
		if (entity.getPersistentData().m_128459_("spec_chain") < 11) {
			entity.getPersistentData().m_128347_("spec_chain", Mth.m_216271_(RandomSource.m_216327_(), 0, 6));
		}
		if (entity instanceof VanQuangDietTheEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(VanQuangDietTheEntity.DATA_tick, (entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) + 1);
		// Linking and chain damage only run for counts 4 to 39; an entity that is not a
		// VanQuangDietTheEntity reads 0 here and does nothing beyond the reroll.
		if ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) >= 4 && (entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) < 40) {
			size = entity.getPersistentData().m_128459_("size");
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// m_82400_ grows the box by size/2 on each side, so size is the full edge length;
				// a missing size key reads 0 and the box shrinks to the centre point.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(size / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Each candidate is compared with a new random roll, so a partner matches
					// about one time in seven per check. Candidates are visited nearest first, and
					// the first match sets spec_chain to 12, which fails the < 11 test for the
					// rest. Only the nearest matching partner links, and its position is a
					// snapshot that later movement never updates.
					if (entityiterator instanceof VanQuangDietTheEntity
							&& (entityiterator instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_type) : 0) == 2
							&& entityiterator.getPersistentData().m_128459_("spec_chain") == (Mth.m_216271_(RandomSource.m_216327_(), 0, 6)) && entity != entityiterator && entity.getPersistentData().m_128459_("spec_chain") < 11) {
						entity.getPersistentData().m_128347_("spec_chain", 12);
						entity.getPersistentData().m_128347_("x_chain_loi_dien_spec", entityiterator.m_20185_());
						entity.getPersistentData().m_128347_("y_chain_loi_dien_spec", entityiterator.m_20186_());
						entity.getPersistentData().m_128347_("z_chain_loi_dien_spec", entityiterator.m_20189_());
					}
				}
			}
			if (entity.getPersistentData().m_128459_("spec_chain") == 12) {
				// x2, y2 and z2 point from the stored partner position to this entity. For a
				// partner 4 blocks along +x, x2 = -4 and z2 = 0, atan2 gives π, and adding π/2
				// yields a yaw of 270 degrees; pitch is atan2 of the height difference over the
				// horizontal distance.
				x2 = entity.m_20185_() - entity.getPersistentData().m_128459_("x_chain_loi_dien_spec");
				y2 = entity.m_20186_() - entity.getPersistentData().m_128459_("y_chain_loi_dien_spec");
				z2 = entity.m_20189_() - entity.getPersistentData().m_128459_("z_chain_loi_dien_spec");
				theta = Math.sqrt(x2 * x2 + z2 * z2);
				// Both angles are cut to whole degrees by the int cast before they go into synced
				// data, so the direction rebuilt below can be off by up to a degree per angle.
				if (entity instanceof VanQuangDietTheEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(VanQuangDietTheEntity.DATA_yaw, ((int) Math.toDegrees(Math.atan2(z2, x2) + 0.5 * Math.PI)));
				if (entity instanceof VanQuangDietTheEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(VanQuangDietTheEntity.DATA_pitch, (int) Math.toDegrees(Math.atan2(y2, theta)));
				{
					// Yaw and pitch are copied into both the current and the previous rotation
					// fields, including body and head for living entities, so the turn is not
					// interpolated from an older facing.
					Entity _ent = entity;
					_ent.m_146922_(entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_yaw) : 0);
					_ent.m_146926_(entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_pitch) : 0);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				entity.getPersistentData()
						.m_128347_("length",
								Math.sqrt(Math.pow(entity.m_20185_() - entity.getPersistentData().m_128459_("x_chain_loi_dien_spec"), 2) + Math.pow(entity.m_20186_() - entity.getPersistentData().m_128459_("y_chain_loi_dien_spec"), 2)
										+ Math.pow(entity.m_20189_() - entity.getPersistentData().m_128459_("z_chain_loi_dien_spec"), 2)));
				// DATA_length holds four times the distance, truncated; a 4-block chain stores 16.
				if (entity instanceof VanQuangDietTheEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(VanQuangDietTheEntity.DATA_length, ((int) (entity.getPersistentData().m_128459_("length") * 4)));
				// The persistent x2, y2 and z2 become the unit direction rebuilt from the stored
				// yaw and pitch; yaw 270 with pitch 0 gives (1, 0, 0), pointing from this entity
				// towards the partner.
				entity.getPersistentData().m_128347_("x2", (-1 * Math.sin(Math.toRadians(entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_yaw) : 0))
						* Math.cos(Math.toRadians(entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_pitch) : 0))));
				entity.getPersistentData().m_128347_("y2", (-1 * Math.sin(Math.toRadians(entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_pitch) : 0))));
				entity.getPersistentData().m_128347_("z2", (Math.cos(Math.toRadians(entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_yaw) : 0))
						* Math.cos(Math.toRadians(entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_pitch) : 0))));
				// step along the chain towards the linked entity and hit mobs on the way
				distance1 = 0;
				// Sample points run from 0 to length inclusive in 0.5 steps, so a 4-block chain
				// checks 9 points. Each 1-block box overlaps its neighbours, so a mob on the line
				// can be hit at several points in one call.
				while (distance1 <= entity.getPersistentData().m_128459_("length")) {
					{
						final Vec3 _center = new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("x2") * distance1),
								(entity.m_20186_() + entity.getPersistentData().m_128459_("y2") * distance1),
								(entity.m_20189_() + entity.getPersistentData().m_128459_("z2") * distance1));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Mobs whose persistent type or waifu value is 1 are skipped; players
							// are never affected because they are not Mob instances.
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								entityiterator.getPersistentData().m_128347_("fixed_tick", 10);
								// Both effects last 20 ticks at amplifier 11, are non-ambient and
								// hide their particles, and are applied only on the logical
								// server.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 11, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 11, false, false));
								// Passing air as the stuck-in block with a (0.25, 0.05, 0.25)
								// multiplier scales down the mob's next movement, most strongly on
								// the vertical axis.
								entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								// Health is cut directly by 0.035% of max health before the
								// 80-point hit; a mob with 20 max health loses 0.007 per sample.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.00035));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 80);
							}
						}
					}
					distance1 += 0.5;
				}
			}
		}
		// From count 40 the end animation is set on every call; the chain branch above stopped at
		// 39.
		if ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) >= 40) {
			if (entity instanceof VanQuangDietTheEntity)
				((VanQuangDietTheEntity) entity).setAnimation("end");
			if ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) >= 55) {
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
							// Mobs within half a block of the entity lose 2.5% of max health
							// directly (0.5 for 20 max health) and then take 140 damage, with the
							// same type and waifu exclusions as the chain.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 140);
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:fire_yellow ~ ~ ~ 0.25 0.25 0.25 0.03 30 force @a");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
							"particle minecraft:end_rod ~ ~ ~ 0.25 0.25 0.25 0.1 40 force @a");
				// Removal is skipped on the client side.
				if (!entity.m_9236_().m_5776_()) {
					entity.m_146870_();
				}
			}
		}
	}
}
