/*
 * Per-tick logic of a HuKhongNgucEntity. It resets its own persistent fields each tick. While
 * DATA_size is positive, it freezes nearby entities from other groups and releases same-group
 * ones, emits sound and particles every 40 ticks, and discards itself at DATA_tick 300. The
 * "accept" countdown removes it on the first tick after DATA_size stops being positive.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.HuKhongNgucEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HuKhongNgucTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double z1 = 0;
		double y1 = 0;
		double count = 0;
		double x1 = 0;
		double canh_gioi = 0;
		double dis1 = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double num1 = 0;
		double offset1 = 0;
		// An empty string means the key was never set, so this block runs once: it stores the
		// entity's own UUID string and adds it as a command tag.
		if ((entity.getPersistentData().m_128461_("follow_player_tag")).equals("")) {
			entity.getPersistentData().m_128359_("follow_player_tag", entity.m_20149_());
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// Server-side only, the entity runs "tag @s add <uuid>" as itself with permission
				// level 4.
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
								_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"tag @s add " + entity.m_20149_());
			}
		}
		// These fields are rewritten every tick, so outside changes last at most one tick. A
		// canh_gioi of 16.75 sits below the 17 cutoff of the exclusion test below.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 16.75);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		entity.getPersistentData().m_128347_("fixed_tick", 4);
		entity.getPersistentData().m_128347_("absolute_fixed_tick", 4);
		// When DATA_uuid_player is empty it is filled with the display name string, which later
		// becomes the custom name.
		if ((entity instanceof HuKhongNgucEntity _datEntS ? _datEntS.m_20088_().m_135370_(HuKhongNgucEntity.DATA_uuid_player) : "").equals("")) {
			if (entity instanceof HuKhongNgucEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(HuKhongNgucEntity.DATA_uuid_player, (entity.m_5446_().getString()));
		}
		// All scanning, effects, timing and self-removal below require a positive DATA_size.
		if ((entity instanceof HuKhongNgucEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNgucEntity.DATA_size) : 0) > 0) {
			if (entity instanceof HuKhongNgucEntity animatable)
				animatable.setTexture("air-64x128");
			entity.getPersistentData().m_128359_("name_tong_mon", (entity instanceof HuKhongNgucEntity _datEntS ? _datEntS.m_20088_().m_135370_(HuKhongNgucEntity.DATA_name_tong_mon) : ""));
			// This is set to 4 each active tick, and the countdown at the end brings it to 3. The
			// first tick without a positive size drops it to 2 and triggers removal.
			entity.getPersistentData().m_128347_("accept", 4);
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box is inflated by 12*size/2 = 6*size on every side; size 2 gives a 24-block
			// cube. Results are sorted nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((12 * (entity instanceof HuKhongNgucEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNgucEntity.DATA_size) : 0)) / 2), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Entity types in the waifu_of_god:phep_thuat tag skip the immediate handling and
				// are processed one tick later by the queued task.
				if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("waifu_of_god:phep_thuat"))))) {
					// A matching name_tong_mon releases the entity by zeroing its counters if they
					// are positive. Two empty names also count as a match.
					if ((entity instanceof HuKhongNgucEntity _datEntS ? _datEntS.m_20088_().m_135370_(HuKhongNgucEntity.DATA_name_tong_mon) : "").equals(entityiterator.getPersistentData().m_128461_("name_tong_mon"))) {
						if (entityiterator.getPersistentData().m_128459_("fixed_tick") > 0) {
							entityiterator.getPersistentData().m_128347_("fixed_tick", 0);
							entityiterator.getPersistentData().m_128347_("absolute_fixed_tick", 0);
						}
					} else {
						// Items, experience orbs, falling blocks and anything with canh_gioi of 17
						// or more are left alone.
						if (!((entityiterator instanceof ItemEntity) || (entityiterator instanceof ExperienceOrb) || (entityiterator instanceof FallingBlockEntity)
								|| (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 17))) {
							// A 10-tick effect at amplifier 1 is applied on the server with both
							// display flags off. It is reapplied every tick while the entity stays
							// in range.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, (false), (false)));
							entityiterator.getPersistentData().m_128347_("fixed_tick", 20);
							entityiterator.getPersistentData().m_128347_("absolute_fixed_tick", 5);
							// The pose is captured only while fixed_look is 0, so later ticks keep
							// the first yaw and pitch.
							if (entityiterator.getPersistentData().m_128459_("fixed_look") == 0) {
								entityiterator.getPersistentData().m_128347_("fixed_yaw_tick", entityiterator.m_146908_());
								entityiterator.getPersistentData().m_128347_("fixed_pitch_tick", entityiterator.m_146909_());
								entityiterator.getPersistentData().m_128347_("fixed_look", 1);
							}
						}
					}
				} else {
					{
						final Entity _ent = entityiterator;
						final Entity _entfinal = entity;
						// The group test runs one tick later against the name at that time. An
						// outsider gets fixed_tick 50 rather than 20.
						WaifuOfGodMod.queueServerWork(1, () -> {
							if ((_entfinal instanceof HuKhongNgucEntity _datEntS ? _datEntS.m_20088_().m_135370_(HuKhongNgucEntity.DATA_name_tong_mon) : "")
									.equals(_ent.getPersistentData().m_128461_("name_tong_mon"))) {
								if (_ent.getPersistentData().m_128459_("fixed_tick") > 0) {
									_ent.getPersistentData().m_128347_("fixed_tick", 0);
									_ent.getPersistentData().m_128347_("absolute_fixed_tick", 0);
								}
							} else {
								_ent.getPersistentData().m_128347_("fixed_tick", 50);
								_ent.getPersistentData().m_128347_("absolute_fixed_tick", 5);
								if (_ent.getPersistentData().m_128459_("fixed_look") == 0) {
									_ent.getPersistentData().m_128347_("fixed_yaw_tick", _ent.m_146908_());
									_ent.getPersistentData().m_128347_("fixed_pitch_tick", _ent.m_146909_());
									_ent.getPersistentData().m_128347_("fixed_look", 1);
								}
							}
						});
					}
				}
			}
			if (entity instanceof HuKhongNgucEntity) {
				((HuKhongNgucEntity) entity).setAnimation("1");
			}
			// The custom name is set from DATA_uuid_player every tick.
			entity.m_6593_(Component.m_237113_((entity instanceof HuKhongNgucEntity _datEntS ? _datEntS.m_20088_().m_135370_(HuKhongNgucEntity.DATA_uuid_player) : "")));
			// This fires on ticks 0, 40, 80 and so on. The server plays the sound for everyone,
			// while a client only plays it locally.
			if (((entity instanceof HuKhongNgucEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNgucEntity.DATA_tick) : 0)) % 40 == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.MASTER, 4, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")),
								SoundSource.MASTER, 4, 1, false);
					}
				}
				// Example: size 2 gives 20 particles with a spread of 10 on each axis. They are
				// sent to every player with the long-distance flag set.
				num1 = 10 * (entity instanceof HuKhongNgucEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNgucEntity.DATA_size) : 0);
				offset1 = 5 * (entity instanceof HuKhongNgucEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNgucEntity.DATA_size) : 0);
				if (world instanceof ServerLevel _level) {
					for (ServerPlayer serverplayer : _level.m_6907_()) {
						_level.m_8624_(serverplayer, WaifuOfGodModParticleTypes.HU_KHONG_FRAGS_2.get(), true, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (int) num1, offset1, offset1, offset1, 0);
					}
				}
			}
			// 300 ticks is 15 seconds at 20 ticks per second, after which the entity is discarded
			// on the server.
			if ((entity instanceof HuKhongNgucEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNgucEntity.DATA_tick) : 0) >= 300) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			// The increment comes after the checks, so the first active tick sees DATA_tick 0.
			if (entity instanceof HuKhongNgucEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HuKhongNgucEntity.DATA_tick, ((entity instanceof HuKhongNgucEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNgucEntity.DATA_tick) : 0) + 1));
		}
		// When DATA_size was never positive, accept stays 0, and this path never removes the
		// entity.
		if (entity.getPersistentData().m_128459_("accept") > 0) {
			entity.getPersistentData().m_128347_("accept", (entity.getPersistentData().m_128459_("accept") - 1));
			if (entity.getPersistentData().m_128459_("accept") <= 2) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
