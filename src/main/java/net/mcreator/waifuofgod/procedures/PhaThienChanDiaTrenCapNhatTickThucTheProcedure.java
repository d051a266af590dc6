/*
 * Runs one tick of an area attack that pins its entity in place, counts ticks in its persistent
 * data and sweeps nearby mobs. Through counts 6 to 199 it drains and damages mobs, cycles texture
 * frames and grows DATA_size at counts 30, 60 and 90. Once the count reaches 200 it calls
 * RungChan5Procedure at random nearby points, spawns a SONG_XUNG_KICH entity, deals a final hit
 * with knockback, and the server discards the entity. DATA_size scales the smoke particles and the
 * radius of both sweeps. Mobs tagged type 1 or waifu 1 are spared, and the entity tags itself type
 * 1 each tick.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.PhaThienChanDiaEntity;
import net.mcreator.waifuofgod.entity.SongXungKichEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PhaThienChanDiaTrenCapNhatTickThucTheProcedure {
	/**
	 * The x, y, z arguments center both mob sweeps and the final explosion sound, while the smoke
	 * particles and the spawn use the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		// Hold the offset from the entity to each knocked-back mob's middle and its length; they
		// are overwritten for every mob in the final sweep.
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double distance = 0;
		{
			Entity _ent = entity;
			// Puts the entity back at the xt, yt, zt coordinates saved in its persistent data on
			// every tick, so it stays where it was placed; a server player also has that position
			// sent through its connection, keeping its current rotation.
			_ent.m_6021_((entity.getPersistentData().m_128459_("xt")), (entity.getPersistentData().m_128459_("yt")), (entity.getPersistentData().m_128459_("zt")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("xt")), (entity.getPersistentData().m_128459_("yt")), (entity.getPersistentData().m_128459_("zt")), _ent.m_146908_(), _ent.m_146909_());
		}
		// Tagging itself type 1 puts the entity in the group that both mob sweeps skip, so it
		// never hits itself.
		entity.getPersistentData().m_128347_("type", 1);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Tests the count before it is incremented, so smoke fires at counts 0, 20, 40 and so on.
		// Spread is 2×size and particle count 20×size: size 3 gives spread 6 1 6 and 60 particles.
		// An entity that isn't a PhaThienChanDiaEntity gets count 0.
		if (((entity.getPersistentData().m_128459_("tick")) % 20 == 0) && world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(),
					"particle minecraft:campfire_cosy_smoke ~ ~ ~ " + new java.text.DecimalFormat("##.##").format((Math.round(2 * (entity instanceof PhaThienChanDiaEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhaThienChanDiaEntity.DATA_size) : 0))))
							+ " 1 " + new java.text.DecimalFormat("##.##").format((Math.round(2 * (entity instanceof PhaThienChanDiaEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhaThienChanDiaEntity.DATA_size) : 0))))
							+ " 0.02 " + new java.text.DecimalFormat("##.##").format((Math.round(20 * (entity instanceof PhaThienChanDiaEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhaThienChanDiaEntity.DATA_size) : 0))))
							+ " force @a");
		// Every check below sees the incremented value.
		entity.getPersistentData().m_128347_("tick", ((entity.getPersistentData().m_128459_("tick")) + 1));
		if (((entity.getPersistentData().m_128459_("tick")) >= 6) && ((entity.getPersistentData().m_128459_("tick")) < 200)) {
			// Every 10 ticks the server broadcasts the sound at the entity's position, and a
			// client plays it only locally.
			if ((((entity.getPersistentData().m_128459_("tick")) % 10) == 0) && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:prepare_than_kiep")), SoundSource.MASTER, 5, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:prepare_than_kiep")), SoundSource.MASTER, 5, 1, false);
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// The cube's half-width is (4 + 10×size)/2, computed as a double. For example,
				// size 3 gives 17, a 34-block box.
				List<Entity> _entfound = world
						.m_6443_(
								Entity.class, new AABB(_center, _center)
										.m_82400_(((double) (4 + 10 * (entity instanceof PhaThienChanDiaEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhaThienChanDiaEntity.DATA_size) : 0)) / 2)),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only mobs whose persistent data has neither type 1 nor waifu 1 are hit.
					if (entityiterator instanceof Mob
							&& ((entityiterator.getPersistentData().m_128459_("type")) != 1 && (entityiterator.getPersistentData().m_128459_("waifu")) != 1)) {
						// Takes 1% of max health directly each tick before the 50-point damage
						// call. For example, a 200-health mob loses 2.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.01));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
						// Effects are added only on the server. The 5-tick ones are renewed each
						// tick while the mob stays in range.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 200, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 11, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 11, false, false));
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
					}
					// Players are never Mobs, so they skip the damage branch and only get
					// SHOCK_SCREEN, whatever their tags.
					if (entityiterator instanceof Player && entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.SHOCK_SCREEN.get(), 5, 1, false, false));
				}
			}
			// tex_tick is reset as soon as it reaches 1, so the frame advances on every tick.
			entity.getPersistentData().m_128347_("tex_tick", ((entity.getPersistentData().m_128459_("tex_tick")) + 1));
			if ((entity.getPersistentData().m_128459_("tex_tick")) >= 1) {
				entity.getPersistentData().m_128347_("tex_tick", 0);
				// Frames alternate within a pair chosen by the count: 1–2 before 30, 3–4 from 30
				// to 59, and 5–6 from 60. If tex starts unset it is 2 at count 29 and 4 at count
				// 59, so each new phase opens on frame 3 or 5.
				if ((entity.getPersistentData().m_128459_("tick")) < 30) {
					if ((entity.getPersistentData().m_128459_("tex")) < 2) {
						entity.getPersistentData().m_128347_("tex", ((entity.getPersistentData().m_128459_("tex")) + 1));
					} else {
						entity.getPersistentData().m_128347_("tex", 1);
					}
				} else if (((entity.getPersistentData().m_128459_("tick")) >= 30) && ((entity.getPersistentData().m_128459_("tick")) < 60)) {
					if ((entity.getPersistentData().m_128459_("tex")) < 4) {
						entity.getPersistentData().m_128347_("tex", ((entity.getPersistentData().m_128459_("tex")) + 1));
					} else {
						entity.getPersistentData().m_128347_("tex", 3);
					}
				} else if ((entity.getPersistentData().m_128459_("tick")) >= 60) {
					if ((entity.getPersistentData().m_128459_("tex")) < 6) {
						entity.getPersistentData().m_128347_("tex", ((entity.getPersistentData().m_128459_("tex")) + 1));
					} else {
						entity.getPersistentData().m_128347_("tex", 5);
					}
				}
			}
		}
		// Runs at counts 30, 60 and 90. Math.round(n + 0.5) turns size n into n + 1, so a start of
		// 1 ends at 4. tex1 climbs by one each time but stops at 2.
		if (((entity.getPersistentData().m_128459_("tick")) <= 100) && (((entity.getPersistentData().m_128459_("tick")) % 30) == 0)) {
			if (entity instanceof PhaThienChanDiaEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(PhaThienChanDiaEntity.DATA_size,
						(int) (Math.round((entity instanceof PhaThienChanDiaEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhaThienChanDiaEntity.DATA_size) : 0) + 0.5)));
			if ((entity.getPersistentData().m_128459_("tex1")) < 2) {
				entity.getPersistentData().m_128347_("tex1", ((entity.getPersistentData().m_128459_("tex1")) + 1));
			}
		}
		// Finale. The server discards the entity at the end of this block, which ends the cycle.
		if ((entity.getPersistentData().m_128459_("tick")) >= 200) {
			// The loop bound is redrawn with limits 4 and 7 on every check, so the number of
			// RungChan5Procedure calls varies. Each call targets a random offset of up to 7 blocks
			// horizontally and 2 vertically.
			for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 4, 7); index0++) {
				RungChan5Procedure.execute(world, 3, 7, 2, 5, Mth.m_216271_(RandomSource.m_216327_(), 2, 4), (entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -7, 7)),
						(entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), -2, 2)), (entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -7, 7)));
			}
			if (world instanceof ServerLevel _level) {
				// Spawned at the entity's block position. A null result skips the rotation step.
				Entity entityToSpawn = WaifuOfGodModEntities.SONG_XUNG_KICH.get().m_262496_(_level,
						BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146926_(-90f);
				}
			}
			{
				// Uses the same box formula as the active phase, now with the final size.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world
						.m_6443_(
								Entity.class, new AABB(_center, _center)
										.m_82400_(((double) (4 + 10 * (entity instanceof PhaThienChanDiaEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhaThienChanDiaEntity.DATA_size) : 0)) / 2)),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Any SONG_XUNG_KICH entity in the box still at DATA_type 0 is switched to
					// type 3, including the one just spawned if it lies inside.
					if (entityiterator instanceof SongXungKichEntity
							&& ((entityiterator instanceof SongXungKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongXungKichEntity.DATA_type) : 0) == 0
									&& entityiterator instanceof SongXungKichEntity _datEntSetI)) {
						_datEntSetI.m_20088_().m_135381_(SongXungKichEntity.DATA_type, (3));
					}
					if (entityiterator instanceof Mob
							&& ((entityiterator.getPersistentData().m_128459_("type")) != 1 && (entityiterator.getPersistentData().m_128459_("waifu")) != 1)) {
						// The final hit takes 30% of max health, then deals 200 damage.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.3));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
						// Knock the mob away from this entity's position
						CenterX = entity.m_20185_() - entityiterator.m_20185_();
						// Measures to the mob's middle: its feet height plus half of m_20206_.
						CenterY = entity.m_20186_() - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5);
						CenterZ = entity.m_20189_() - entityiterator.m_20189_();
						distance = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
						// Dividing by distance × -0.35 flips the offset to point away and scales
						// it to length 1/0.35 ≈ 2.86. For example, a mob 5 blocks east at the same
						// middle height gets velocity (2.86, 0, 0).
						entityiterator.m_20256_(new Vec3(CenterX / (distance * -0.35), CenterY / (distance * -0.35), CenterZ / (distance * -0.35)));
					}
				}
			}
			{
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 6, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 6, 1, false);
					}
				}
			}
			// A fixed burst of 200 particles, whatever the size.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						"particle minecraft:campfire_cosy_smoke ~ ~ ~ 6 2 6 0.1 200 force @a");
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
