/*
 * Runs one tick of a VongXuyenChiMonEntity's life, driven by its synced DATA_tick counter. It
 * holds the entity at its stored x3/y3/z3 point and removes it if the given position is inside an
 * occluding block. It then fires timed events at ticks 2–4, 66, 74 and 952–962. At tick 66 it
 * spawns a second entity of the same type and gives it this entity's yaw, pitch, truncated
 * position and UUID, which VongXuyenChiMon2Procedure later reads back from DATA_x2/y2/z2 and
 * DATA_uuid_source. Every read falls back to 0 when the entity is not a VongXuyenChiMonEntity, so
 * such an entity is moved to 0, 0, 0 and treated as being at tick 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.VongXuyenChiMonEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VongXuyenChiMon1Procedure {
	/**
	 * x, y, z are the position used for the solid-block check, the sounds, the spawn and the
	 * entity search; they are not re-read after the teleport below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These three hold random particle velocities and are only assigned inside the particle
		// loop.
		double number1 = 0;
		double number2 = 0;
		double number3 = 0;
		{
			Entity _ent = entity;
			// Re-applying the stored x3/y3/z3 on each call keeps the entity anchored in place; a
			// ServerPlayer also gets the connection-side teleport so its client follows.
			_ent.m_6021_(
					entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_x3) : 0,
					entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_y3) : 0,
					entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_z3) : 0);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(
						(entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_x3) : 0),
						(entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_y3) : 0),
						(entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_z3) : 0), _ent.m_146908_(),
						_ent.m_146909_());
		}
		// Removal only happens on the server side, and the rest of this method still runs in the
		// same call.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_()) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// Ticks 2, 3 and 4 all match, so the start animation is set and the sound plays once on
		// each of those three ticks; the server branch sends the sound to nearby players, while
		// the client branch plays it locally.
		if ((entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_tick) : 0) >= 2
				&& (entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_tick) : 0) <= 4) {
			if (entity instanceof VongXuyenChiMonEntity _datEntSetS)
				_datEntSetS.setAnimation("start");
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.MASTER, 10, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")),
							SoundSource.MASTER, 10, 1, false);
				}
			}
		}
		// Only the single tick 66 triggers the spawn and the hand-over to the new entity.
		if ((entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_tick) : 0) == 66) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.MASTER, 10, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")),
							SoundSource.MASTER, 10, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = WaifuOfGodModEntities.VONG_XUYEN_CHI_MON.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The spawned entity gets a random yaw in [0, 360) from the world's random
					// source.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			Vec3 _center = new Vec3(x, y, z);
			// Inflating by 1 gives a 2-block cube around (x, y, z), large enough to hold the
			// entity just spawned at that block position, and any other VongXuyenChiMonEntity in
			// range, this one included, whose type_attack is 0.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only entities still at type_attack 0 are claimed, and each is switched to 2 at
				// once, so a later pass does not pick it up again.
				if (entityiterator instanceof VongXuyenChiMonEntity && (entityiterator instanceof VongXuyenChiMonEntity _datEntI
						? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_type_attack)
						: 0) == 0) {
					entityiterator.getPersistentData().m_128347_("accept_magic", 3);
					if (entityiterator instanceof VongXuyenChiMonEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_type_attack, 2);
					if (entityiterator instanceof VongXuyenChiMonEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_yaw,
								(entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_yaw) : 0));
					if (entityiterator instanceof VongXuyenChiMonEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_pitch,
								(entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_pitch) : 0));
					// The int cast truncates toward zero: x = 12.7 becomes 12 and -12.7 becomes
					// -12, so the stored origin can be almost a block off.
					if (entityiterator instanceof VongXuyenChiMonEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_x2, (int) entity.m_20185_());
					if (entityiterator instanceof VongXuyenChiMonEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_y2, (int) entity.m_20186_());
					if (entityiterator instanceof VongXuyenChiMonEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_z2, (int) entity.m_20189_());
					// The stored UUID string lets VongXuyenChiMon2Procedure find this entity again
					// near the origin.
					if (entityiterator instanceof VongXuyenChiMonEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_uuid_source, entity.m_20149_());
				}
			}
		}
		// Tick 74 clears the animation that was started during ticks 2–4.
		if ((entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_tick) : 0) == 74) {
			if (entity instanceof VongXuyenChiMonEntity _datEntSetS)
				_datEntSetS.setAnimation("empty");
		}
		// From tick 952 on, the end animation is set on every call, and from 962 the entity is
		// removed server-side, which leaves 10 ticks for it to play.
		if ((entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_tick) : 0) >= 952) {
			if (entity instanceof VongXuyenChiMonEntity _datEntSetS)
				_datEntSetS.setAnimation("end");
			if ((entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_tick) : 0) >= 962) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		} else {
			// Particles appear only before tick 952 and only on even ticks, 15 per burst, from the
			// entity's current position.
			if ((entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_tick) : 0) % 2 == 0) {
				for (int index0 = 0; index0 < 15; index0++) {
					// Each component is uniform in [-1.5, 1.5]; number3 is passed as the second
					// velocity component and number2 as the third.
					number1 = Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5);
					number3 = Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5);
					number2 = Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5);
					world.m_7106_(WaifuOfGodModParticleTypes.LAP_PHUONG_NGUC.get(), entity.m_20185_(), entity.m_20186_(),
							entity.m_20189_(), number1, number3, number2);
				}
			}
		}
	}
}
