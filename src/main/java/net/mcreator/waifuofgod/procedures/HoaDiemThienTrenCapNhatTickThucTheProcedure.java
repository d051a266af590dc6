/*
 * Runs each tick for a stationary spell entity and drives a timeline from its persistent
 * tick_magic counter. Every tick it clears the entity's effects, zeroes its rotation and pins it
 * to the stored x1/y1/z1 point. It stays alive only while a non-empty name_tong_mon keeps
 * refreshing a short grace counter. From tick 5 to 215 it hits living entities within 40 blocks
 * that are not of type 1 and whose name_tong_mon differs from this entity's display name. Each hit
 * applies debuffs, direct health loss and damage scaled by the gap in canh_gioi. Sounds play every
 * 30 ticks, the end animation starts at tick 211, and the entity removes itself at tick 235.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HoaDiemThienEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HoaDiemThienTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg_hp = 0;
		double dmg = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Type 1 is what the area filter below uses to skip entities like this one, itself
		// included. canh_gioi 14.5 matches the attacker level used in the damage formula.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14.5);
		// reset rotation, then force the entity back to its stored position
		{
			Entity _ent = entity;
			// Previous-tick rotations are set equal to the current ones so nothing is interpolated
			// and the entity shows no turning.
			_ent.m_146922_(0.0F);
			_ent.m_146926_(0.0F);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _ent.m_146908_();
				_entity.f_20886_ = _ent.m_146908_();
			}
		}
		{
			Entity _ent = entity;
			// A missing key reads as 0, so an entity that never stored x1/y1/z1 is pulled to the
			// world origin.
			_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
			// A server player also needs its position pushed through its network connection.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")),
						(entity.getPersistentData().m_128459_("z1")), _ent.m_146908_(), _ent.m_146909_());
		}
		// Any entity other than HoaDiemThienEntity stores "", which starts the removal countdown.
		entity.getPersistentData().m_128359_("name_tong_mon", (entity instanceof HoaDiemThienEntity _datEntSetS ? _datEntSetS.m_20088_().m_135370_(HoaDiemThienEntity.DATA_name_tong_mon) : ""));
		// A name resets accept to 3, and the next step lowers it to 2 on the same tick. After
		// that, three more ticks without a name bring it to 0, and the fourth removes the entity.
		// An entity that is never named is removed on its first tick.
		if (!(entity.getPersistentData().m_128461_("name_tong_mon").equals(""))) {
			entity.getPersistentData().m_128347_("accept", 3);
		}
		if (entity.getPersistentData().m_128459_("accept") > 0) {
			entity.getPersistentData().m_128347_("accept", (entity.getPersistentData().m_128459_("accept") - 1));
		} else {
			entity.getPersistentData().m_128347_("accept_remove", 1);
			// Discarding only on the server leaves the client to follow the server's removal.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		entity.getPersistentData().m_128347_("tick_magic", (entity.getPersistentData().m_128459_("tick_magic") + 1));
		// The entity becomes visible from tick 3 onward.
		if (entity.getPersistentData().m_128459_("tick_magic") > 1 * 2) {
			entity.m_6842_(false);
		}
		if (entity.getPersistentData().m_128459_("tick_magic") >= 1 && entity.getPersistentData().m_128459_("tick_magic") <= 3) {
			if (entity instanceof HoaDiemThienEntity animatable)
				animatable.setAnimation("start");
		}
		// From tick 220 these commands run every tick at permission level 4 with output
		// suppressed. The second one sits 3 blocks below the centre.
		if (entity.getPersistentData().m_128459_("tick_magic") >= 10 * 22) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
										Component.m_237113_(""), _level.m_7654_(), null)
										.m_81324_(),
								("particle waifu_of_god:smallgod ~ ~ ~ 2 3 2 0.1 30 force @a"));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y - 3), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(), ("particle waifu_of_god:fire_2 ~ ~ ~ 4 1 4 0.05 40 force @a"));
		}
		// 1.5 × 20 = 30, so both sounds play on ticks 30, 60, 90 and so on. The modulo works on
		// the stored double.
		if (entity.getPersistentData().m_128459_("tick_magic") % (1.5 * 20) == 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 3,
							1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 2,
							1, false);
				}
			}
		}
		// The area effect runs on ticks 5 through 215 inclusive.
		if (entity.getPersistentData().m_128459_("tick_magic") >= 1 * 5 && entity.getPersistentData().m_128459_("tick_magic") <= 10 * 21.5) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y + 10), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(), ("particle waifu_of_god:smallgod ~ ~ ~ 30 12 30 0.05 30 force @a"));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y + 10), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						("particle waifu_of_god:smallgauntlet ~ ~ ~ 30 12 30 0.05 30 force @a"));
			final Vec3 center = new Vec3(x, y, z);
			// The box is the centre point grown by 40 on each axis, an 80-block cube, sorted
			// nearest first by squared distance.
			List<Entity> entFound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(40), e -> true).stream().sorted(Comparator.comparingDouble(n -> n.m_20238_(center))).toList();
			for (Entity entityiterator : entFound) {
				// A target with no stored name_tong_mon reads "", which differs from any non-empty
				// display name, so it is hit.
				if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128461_("name_tong_mon").equals(entity.m_5446_().getString()))) {
					// Particle counts scale with height: height 1.8 gives 3 × 1.8 × 2 = 10.8,
					// truncated to 10.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entityiterator.m_20185_()),
								(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), (int) (3 * entityiterator.m_20206_() * 2), 0.1,
								1 + entityiterator.m_20206_() * 1.5, 0.1, 0.02);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), (entityiterator.m_20185_()),
								(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), (int) (2 * entityiterator.m_20206_() * 2),
								0.25 + entityiterator.m_20205_() * 0.5, 0.5 + entityiterator.m_20206_() * 0.25, 0.25 + entityiterator.m_20205_() * 0.5, 0.02);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), (entityiterator.m_20185_()),
								(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), (int) (3 * entityiterator.m_20206_() * 2),
								0.5 + entityiterator.m_20205_() * 1.25, 0.1 + entityiterator.m_20206_() * 0.25, 0.5 + entityiterator.m_20205_() * 1.25, 0.1);
					// Amplifier 4 means level V slowness for 60 ticks, with ambient and visible
					// both off.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 4, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 4, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 20, 1, false, false));
					canh_gioi = 14.5;
					// Gap example: a target at canh_gioi 12.5 gives a gap of 2, so 15% of max
					// health per tick and 300 damage. A target with no stored level reads 0,
					// giving 77.5% and 1550.
					if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
						dmg_hp_loop = 0.05 + 0.05 * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
						dmg = 100 + 100 * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
					} else {
						// A stronger target takes percentage damage decaying with e^(-0.5*gap),
						// e.g. a gap of 2 gives about 1.8%, with 100 flat. This applies to any
						// positive gap.
						if ((entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi) > 0) {
							dmg_hp_loop = 0.05 * Math.pow(Math.E, -0.5 * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
							dmg = 100;
						}
					}
					// nextInt here includes both bounds, so 1, 2 or 3 is drawn; only 2 is even,
					// about one chance in three.
					if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 3) % 2 == 0)) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 10, 1, false, false));
						// Stores the same reduced health that the next statement sets.
						entityiterator.getPersistentData().m_128347_("mixin_health_absolute",
								((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (dmg_hp_loop)));
					}
					// This health cut happens every tick, whatever the roll above gave.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (dmg_hp_loop)));
					// The damage carries no attacking entity, only the thanh_cap_gioi type.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:thanh_cap_gioi")))), (float) dmg);
				}
			}
		}
		// The end animation starts at 211, overlapping the last ticks of the damage window, which
		// ends at 215.
		if (entity.getPersistentData().m_128459_("tick_magic") >= 211) {
			if (entity instanceof HoaDiemThienEntity animatable)
				animatable.setAnimation("end");
			// 10 × 23.5 = 235, the tick at which the entity flags itself and is discarded on the
			// server.
			if (entity.getPersistentData().m_128459_("tick_magic") >= 10 * 23.5) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// Effects are cleared again so none applied during this tick carry over.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
	}
}
