/*
 * Runs one tick of the second attack pattern around the point x, y, z for a VanVatQuyNguyenEntity
 * caster. A 10-block pull pass drags nearby entities toward the centre and slows them, and a
 * 1.5-block core pass damages living targets and removes other entities. Both passes skip entities
 * tagged "type" 1 and entities whose "name_tong_mon" equals the caster's display name. The tick
 * procedure calls this after raising DATA_tick, and at 100 ticks the caster flags "accept_remove"
 * and discards itself.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.VanVatQuyNguyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VanVatQuyNguyen2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double a = 0;
		double b = 0;
		double distance = 0;
		double dis2 = 0;
		double r = 0;
		double z1 = 0;
		double y1 = 0;
		double z2 = 0;
		double x1 = 0;
		double y2 = 0;
		double canh_gioi = 0;
		double CenterZ = 0;
		double x2 = 0;
		double CenterY = 0;
		double radius = 0;
		double CenterX = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		// Overwrites the 16.25 written by the tick procedure just before this call; the damage
		// step uses its own base of 16.5 and does not read this tag.
		entity.getPersistentData().m_128347_("canh_gioi", 16.0);
		if (entity instanceof VanVatQuyNguyenEntity _datEntSetS)
			_datEntSetS.setAnimation("hole2");
		// DATA_tick is raised before each call, so the sound plays at ticks 30, 60 and 90. A
		// caster that is not a VanVatQuyNguyenEntity reads 0 here and plays it on every call.
		if ((entity instanceof VanVatQuyNguyenEntity animatable ? animatable.m_20088_().m_135370_(VanVatQuyNguyenEntity.DATA_tick) : 0) % 30 == 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.MASTER, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.MASTER, 3, 1, false);
				}
			}
		}
		// The command runs at permission level 4 from the centre with "force @a", so every player
		// is sent the particle whatever their particle setting.
		if (world instanceof ServerLevel icommandsource) {
			icommandsource.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, icommandsource, 4, "", Component.m_237113_(""), icommandsource.m_7654_(), null)
							.m_81324_(),
					("particle waifu_of_god:fire_1 ~ ~ ~ 0.25 0.25 0.25 0.015 1 force @a").trim());
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The inflated box is a cube of half-width 10 around the centre, not a sphere, and the
			// list is ordered nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// The caster sets "type" 1 on itself each tick, so this filter also excludes the
				// caster.
				if (!(entityiterator.getPersistentData().m_128459_("type") == 1) && !entity.m_5446_().getString().equals(entityiterator.getPersistentData().m_128461_("name_tong_mon"))) {
					// Distance is measured to the target's mid-body, its feet Y plus half its
					// height, rather than to its feet.
					distance = Math.sqrt(Math.pow(x - entityiterator.m_20185_(), 2) + Math.pow(y - entityiterator.m_20206_() * 0.5 - entityiterator.m_20186_(), 2) + Math.pow(z - entityiterator.m_20189_(), 2));
					// Velocity becomes a unit vector toward the centre scaled to 1.25. For
					// example, a target 5 blocks east at the same mid-height gets (-1.25, 0, 0).
					entityiterator.m_20256_(new Vec3(((x - entityiterator.m_20185_()) / distance) * 1.25, ((y - entityiterator.m_20206_() * 0.5 - entityiterator.m_20186_()) / distance) * 1.25,
							((z - entityiterator.m_20189_()) / distance) * 1.25));
					// On every third game tick the target is also moved one block along the same
					// direction. Server players need the connection teleport so that their client
					// follows.
					if (world.m_6106_().m_6793_() % 3 == 0) {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_(entityiterator.m_20185_() + ((x - entityiterator.m_20185_()) / distance) * 1, entityiterator.m_20186_() + ((y - entityiterator.m_20206_() * 0.5 - entityiterator.m_20186_()) / distance) * 1,
									entityiterator.m_20189_() + ((z - entityiterator.m_20189_()) / distance) * 1);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_() + ((x - entityiterator.m_20185_()) / distance) * 1,
										entityiterator.m_20186_() + ((y - entityiterator.m_20206_() * 0.5 - entityiterator.m_20186_()) / distance) * 1,
										entityiterator.m_20189_() + ((z - entityiterator.m_20189_()) / distance) * 1, _ent.m_146908_(),
										_ent.m_146909_());
						}
					}
					// Non-living entities are pulled but get no effects. Living ones get two
					// effects for 13 ticks at amplifier 4, which are renewed on every call while
					// they stay in range.
					if (entityiterator instanceof LivingEntity) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 13, 4, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 13, 4, false, false));
					}
				}
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The core box lies inside the pull box, so everything hit here was also pulled on
			// this tick.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator.getPersistentData().m_128459_("type") == 1) && !entity.m_5446_().getString().equals(entityiterator.getPersistentData().m_128461_("name_tong_mon"))) {
					if (entityiterator instanceof LivingEntity) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 6, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 20, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 6, false, false));
						// The caster's damage realm is 16.5 plus its "buff_canh_gioi" tag. A
						// missing tag on either side reads 0.
						canh_gioi = 16.5 + entity.getPersistentData().m_128459_("buff_canh_gioi");
						if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
							// At or below the caster's realm, both values grow with the gap. For
							// example, a target at 14.5 against 16.5 gives a gap of 2, a fraction
							// of 0.0125 + 0.025 = 0.0375 (3.75% of max health) and 300 flat
							// damage.
							dmg_hp_loop = 0.0125 + 0.0125 * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
							dmg = 100 + 100 * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
						} else {
							// When the target is at least 0.5 above the caster, the health
							// fraction decays with the gap. Example: a gap of 0.5 gives
							// 0.0125·e^-0.25 ≈ 0.97%, plus a flat 70 damage. For a gap between 0
							// and 0.5, both values are set to zero.
							if (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi >= 0.5) {
								dmg_hp_loop = 0.0125 * Math.pow(Math.E, -0.5 * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
								dmg = 70;
							} else {
								dmg_hp_loop = 0;
								dmg = 0;
							}
						}
						// Health is set directly to current minus max × fraction, which bypasses
						// armour and damage events, unless that cut would be lethal. The hurt call
						// below applies separately.
						if (entityiterator instanceof LivingEntity _entity && _entity.m_21223_() - _entity.m_21233_() * dmg_hp_loop > 0)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * dmg_hp_loop));
						// The flat amount is dealt with the damage type
						// "waifu_of_god:u_minh_than_damage" from the registry. The call still
						// happens when dmg is 0.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
								.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))), (float) dmg);
					} else {
						// Core entities that are neither living, experience orbs nor dropped items
						// are removed, and only on the server.
						if (!((entityiterator instanceof ExperienceOrb) || (entityiterator instanceof ItemEntity))) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
		}
		// Reaching 100 ticks ends the attack. "accept_remove" is written before the discard.
		if ((entity instanceof VanVatQuyNguyenEntity animatable ? animatable.m_20088_().m_135370_(VanVatQuyNguyenEntity.DATA_tick) : 0) >= 100) {
			entity.getPersistentData().m_128347_("accept_remove", 1);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
