/*
 * Drives one step of a HoaVuLuuTinhEntity that travels in a straight line. It moves from the
 * stored x_fixed, y_fixed, z_fixed origin along the x1_look, y1_look, z1_look step, and the tick
 * procedure supplies and increments dist. Each call cycles the texture, periodically spawns
 * another entity of the same type and marks nearby unmarked ones as side pieces, then moves,
 * damages nearby mobs, grows early on and emits particles. The entity removes itself at dist 36,
 * or when the surrounding block scan hits the set count.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HoaVuLuuTinhEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HoaVuMainProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double z_1 = 0;
		double y_1 = 0;
		double x_1 = 0;
		// The texture frame advances every 5 ticks and cycles from 1 to 6. The check reads
		// the synced DATA_tex, so the value returns to 1 after it reaches 6.
		entity.getPersistentData().m_128347_("tex_tick", (entity.getPersistentData().m_128459_("tex_tick") + 1));
		if (entity.getPersistentData().m_128459_("tex_tick") >= 5) {
			entity.getPersistentData().m_128347_("tex_tick", 0);
			if ((entity instanceof HoaVuLuuTinhEntity _datEntGetTex ? _datEntGetTex.m_20088_().m_135370_(HoaVuLuuTinhEntity.DATA_tex) : 0) < 6) {
				if (entity instanceof HoaVuLuuTinhEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HoaVuLuuTinhEntity.DATA_tex, ((entity instanceof HoaVuLuuTinhEntity _datEntGetI ? _datEntGetI.m_20088_().m_135370_(HoaVuLuuTinhEntity.DATA_tex) : 0) + 1));
			} else {
				if (entity instanceof HoaVuLuuTinhEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HoaVuLuuTinhEntity.DATA_tex, 1);
			}
		}
		// dist 0, 6, 12, 18, 24 and 30 pass this check before removal at 36, which gives up to six
		// spawns. Each spawn is placed at the passed-in position, where the entity stood before
		// this call's move.
		if (entity.getPersistentData().m_128459_("dist") % 6 == 0) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = WaifuOfGodModEntities.HOA_VU_LUU_TINH.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Any HoaVuLuuTinhEntity within 3 blocks that is still at type_a 0 becomes
					// type_a 4 with live_magic 3, so the tick procedure routes it to
					// HoaVuSideProcedure. The caller itself has type_a 3 and is left alone.
					if (entityiterator instanceof HoaVuLuuTinhEntity && entityiterator.getPersistentData().m_128459_("type_a") == 0) {
						entityiterator.getPersistentData().m_128347_("type_a", 4);
						entityiterator.getPersistentData().m_128347_("live_magic", 3);
					}
				}
			}
		}
		{
			Entity _ent = entity;
			// Position is recomputed as origin plus step times dist, not added to the current
			// position. For example, x_fixed 10, x1_look 0.5 and dist 4 give x 12.
			_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed") + (entity.getPersistentData().m_128459_("x1_look") * entity.getPersistentData().m_128459_("dist"))),
					(entity.getPersistentData().m_128459_("y_fixed") + (entity.getPersistentData().m_128459_("y1_look") * entity.getPersistentData().m_128459_("dist"))),
					(entity.getPersistentData().m_128459_("z_fixed") + (entity.getPersistentData().m_128459_("z1_look") * entity.getPersistentData().m_128459_("dist"))));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed") + (entity.getPersistentData().m_128459_("x1_look") * entity.getPersistentData().m_128459_("dist"))),
						(entity.getPersistentData().m_128459_("y_fixed") + (entity.getPersistentData().m_128459_("y1_look") * entity.getPersistentData().m_128459_("dist"))),
						(entity.getPersistentData().m_128459_("z_fixed") + (entity.getPersistentData().m_128459_("z1_look") * entity.getPersistentData().m_128459_("dist"))),
						_ent.m_146908_(), _ent.m_146909_());
		}
		{
			// This search is centred on the entity's new position after the move, unlike the spawn
			// search, which uses the passed-in coordinates.
			final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Entities tagged type 1 (the tick procedure sets this on every
				// HoaVuLuuTinhEntity) or waifu 1 are skipped. Each other mob first loses 0.5% of
				// its maximum health directly, for example 1 of 200, and then takes a 125-point
				// damage call.
				if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
					if (entityiterator instanceof LivingEntity _livEnt)
						_livEnt.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1) * 0.005));
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 125);
				}
			}
		}
		// This runs at dist 0, 4 and 8. Starting from size 0, the rounded sums are round(0.65)=1,
		// round(1.65)=2 and round(2.65)=3, which the model scale procedure uses once the size is
		// above 1.
		if (entity.getPersistentData().m_128459_("dist") < 12 && entity.getPersistentData().m_128459_("dist") % 4 == 0) {
			if (entity instanceof HoaVuLuuTinhEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HoaVuLuuTinhEntity.DATA_size1,
						(int) Math.round(((entity instanceof HoaVuLuuTinhEntity _datEntGetI ? _datEntGetI.m_20088_().m_135370_(HoaVuLuuTinhEntity.DATA_size1) : 0) + 0.65)));
		}
		// Removal happens first, but the particle burst and sound below still run in this call at
		// the current position.
		if (entity.getPersistentData().m_128459_("dist") >= 36) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.25), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"particle waifu_of_god:fire_2 ~ ~ ~ 3 3 3 0.025 40 force @a");
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the sound is broadcast with no excluded player; on a client it
					// is played locally only.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.MASTER, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.MASTER, 3, 1, false);
				}
			}
		} else {
			// Before dist 36, each call leaves a smaller trail of the mod's fire particles plus
			// vanilla flame.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.25), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"particle waifu_of_god:fire_2 ~ ~ ~ 2.5 2.5 2.5 0.025 10 force @a");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), (entity.m_20186_() + 0.25), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"particle minecraft:flame ~ ~ ~ 2.5 2.5 2.5 0.025 10 force @a");
		}
		// count non-air blocks within radius 6 whose six neighbours are all non-air
		entity.getPersistentData().m_128347_("block", 0);
		// The cube of offsets from -6 to 6 is scanned in x, then y, then z order, keeping only
		// offsets within distance 6 of the entity.
		for (x_1 = -6; x_1 <= 6; x_1++) {
			for (y_1 = -6; y_1 <= 6; y_1++) {
				for (z_1 = -6; z_1 <= 6; z_1++) {
					distance = Math.sqrt(x_1 * x_1 + y_1 * y_1 + z_1 * z_1);
					if (distance <= 6) {
						if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x_1, entity.m_20186_() + y_1, entity.m_20189_() + z_1))).m_60734_() != Blocks.f_50016_) {
							if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x_1 + 1, entity.m_20186_() + y_1, entity.m_20189_() + z_1))).m_60734_() != Blocks.f_50016_
									&& (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x_1 - 1, entity.m_20186_() + y_1, entity.m_20189_() + z_1))).m_60734_() != Blocks.f_50016_
									&& (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x_1, entity.m_20186_() + y_1 + 1, entity.m_20189_() + z_1))).m_60734_() != Blocks.f_50016_
									&& (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x_1, entity.m_20186_() + y_1 - 1, entity.m_20189_() + z_1))).m_60734_() != Blocks.f_50016_
									&& (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x_1, entity.m_20186_() + y_1, entity.m_20189_() + z_1 + 1))).m_60734_() != Blocks.f_50016_
									&& (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x_1, entity.m_20186_() + y_1, entity.m_20189_() + z_1 - 1))).m_60734_() != Blocks.f_50016_) {
								// block counts a run: each enclosed block adds one, an exposed
								// non-air block resets it to 0, and air leaves it unchanged, so
								// scan order matters. block_2 is never reset here and keeps
								// growing across calls.
								entity.getPersistentData().m_128347_("block", (entity.getPersistentData().m_128459_("block") + 1));
								entity.getPersistentData().m_128347_("block_2", (entity.getPersistentData().m_128459_("block_2") + 1));
							} else {
								entity.getPersistentData().m_128347_("block", 0);
							}
						}
					}
				}
			}
		}
		// This is an exact match on the run length left after the full scan, not a minimum, and
		// block was zeroed at the start of this call.
		if (entity.getPersistentData().m_128459_("block") == 925) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
