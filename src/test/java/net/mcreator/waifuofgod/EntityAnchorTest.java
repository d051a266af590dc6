package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.host.ExampleHost;

import org.junit.jupiter.api.Test;

class EntityAnchorTest {
	@Test
	void spellsPinnedToTheirSpawnAnchorStayWhereSpawned() throws Exception {
		ExampleHost host = ExampleHost.start();
		// Four spell entities, 20 blocks apart along x on the same z, so each has its own expected
		// spot.
		List<Entity> spawned = List.of(WaifuOfGodModEntities.MA_NGUC_KIEM.get().m_262496_(host.level(), new BlockPos(300, 70, 300), MobSpawnType.MOB_SUMMONED),
				WaifuOfGodModEntities.TU_DUONG_HON_NGUYEN_QUANG.get().m_262496_(host.level(), new BlockPos(320, 70, 300), MobSpawnType.MOB_SUMMONED),
				WaifuOfGodModEntities.PROJECTILE_MAGIC_4.get().m_262496_(host.level(), new BlockPos(340, 70, 300), MobSpawnType.MOB_SUMMONED),
				WaifuOfGodModEntities.VO_CUC_PHAP_TUONG_LOAN_KICH.get().m_262496_(host.level(), new BlockPos(360, 70, 300), MobSpawnType.MOB_SUMMONED));
		try {
			// Three ticks let any movement in their tick code show before the positions are read.
			host.tick(3);
			for (int i = 0; i < spawned.size(); i++) {
				// Spawning at a block position centres the entity: i = 2 expects x 340.5.
				assertEquals(300.5 + 20 * i, spawned.get(i).m_20185_(), 1e-6);
				assertEquals(300.5, spawned.get(i).m_20189_(), 1e-6);
			}
		} finally {
			// Discarded in the finally so they don't linger in the shared level.
			spawned.forEach(Entity::m_146870_);
		}
	}
}
