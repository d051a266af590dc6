/*
 * Fires the hammer's shock wave once the stored spec_hao_thien_bua value reaches 25. It spawns a
 * SongXungKichEntity at the entity, switches nearby shock-wave entities that are still at type 0
 * to type 3, and plays two sounds at the stored xhammer/yhammer/zhammer point. It then calls
 * RungChan2Procedure at that point with 5 as its second argument. The shock_hao_thien_bua flag is
 * cleared on every call, whether or not the wave fired.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.SongXungKichEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ShockHammerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		double select_block = 0;
		double dinhy4 = 0;
		double dinhy5 = 0;
		double dinhy6 = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double distance = 0;
		double rad = 0;
		double ry1 = 0;
		double rx1 = 0;
		double phi2 = 0;
		if (entity.getPersistentData().m_128459_("spec_hao_thien_bua") >= 25) {
			if (world instanceof ServerLevel _level) {
				// Spawning needs a server level. The spawn point is the entity's position raised
				// by 0.25 and taken as the containing block, with a random yaw from 0 up to 360
				// degrees.
				Entity entityToSpawn = WaifuOfGodModEntities.SONG_XUNG_KICH.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0.25, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 0.25, entity.m_20189_());
				// The search box reaches 2 blocks each way from the same raised point. Any
				// shock-wave entity still at type 0 nearby becomes type 3, including the one just
				// spawned if it starts at type 0.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof SongXungKichEntity)) {
						if ((entityiterator instanceof SongXungKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongXungKichEntity.DATA_type) : 0) == 0) {
							if (entityiterator instanceof SongXungKichEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(SongXungKichEntity.DATA_type, 3);
						}
					}
				}
			}
			if (world instanceof Level _level) {
				// On the server the sound is broadcast with no source player; on a client it plays
				// only locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("xhammer"), entity.getPersistentData().m_128459_("yhammer"), entity.getPersistentData().m_128459_("zhammer")),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:earth_quake"))), SoundSource.MASTER, 2, 1);
				} else {
					_level.m_7785_(entity.getPersistentData().m_128459_("xhammer"), entity.getPersistentData().m_128459_("yhammer"), entity.getPersistentData().m_128459_("zhammer"),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:earth_quake"))), SoundSource.MASTER, 2, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("xhammer"), entity.getPersistentData().m_128459_("yhammer"), entity.getPersistentData().m_128459_("zhammer")),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode"))), SoundSource.MASTER, 2, 1);
				} else {
					_level.m_7785_(entity.getPersistentData().m_128459_("xhammer"), entity.getPersistentData().m_128459_("yhammer"), entity.getPersistentData().m_128459_("zhammer"),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode"))), SoundSource.MASTER, 2, 1, false);
				}
			}
			RungChan2Procedure.execute(world, 5, entity.getPersistentData().m_128459_("xhammer"), entity.getPersistentData().m_128459_("yhammer"), entity.getPersistentData().m_128459_("zhammer"));
		}
		// The flag is cleared on every call, so each trigger is handled only once.
		entity.getPersistentData().m_128347_("shock_hao_thien_bua", 0);
	}
}
