package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.waifuofgod.entity.ChanNgonDinhThoiTranEntity;
import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.mcreator.waifuofgod.procedures.ChanNgonDinhThoiProcedure;
import net.mcreator.waifuofgod.procedures.NameTongMonProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.host.ExampleHost;

import org.junit.jupiter.api.Test;

class EntityJobTest {
	private static WaifuOfGodModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void hudShowsTheSectSetByCommand() throws Exception {
		ExampleHost host = ExampleHost.start();
		String old = vars(host.player).name_tong_mon;
		try {
			host.command("setnamesect Dev red Thanh_Van");
			assertTrue(NameTongMonProcedure.execute(Minecraft.m_91087_().f_91074_).endsWith("Sect: Thanh_Van"));
		} finally {
			vars(host.player).name_tong_mon = old;
			vars(host.player).syncPlayerVariables(host.player);
		}
	}

	@Test
	void timeStopFieldStandsAtItsCaster() throws Exception {
		ExampleHost host = ExampleHost.start();
		String old = vars(host.player).name_tong_mon;
		double x = host.player.m_20185_(), y = host.player.m_20186_(), z = host.player.m_20189_();
		BlockPos floor = new BlockPos(10, 0, 20);
		host.level().m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
		host.command("setnamesect Dev red Thanh_Van");
		host.player.m_6034_(10.5, 1, 20.5);
		host.player.getPersistentData().m_128347_("recovery_linh_thach", 20000000);
		try {
			ChanNgonDinhThoiProcedure.execute(host.level(), host.player);
			ChanNgonDinhThoiProcedure.execute(host.level(), host.player);
			host.tick(5);
			List<Entity> fields = host.level().entityList().stream().filter(e -> e instanceof ChanNgonDinhThoiTranEntity).toList();
			assertEquals(1, fields.size());
			Entity field = fields.get(0);
			assertEquals(10.5, field.m_20185_(), 1e-6);
			assertEquals(20.5, field.m_20189_(), 1e-6);
			assertEquals(1, field.m_20186_(), 1e-6);
			field.m_146870_();
		} finally {
			host.level().m_7731_(floor, Blocks.f_50016_.m_49966_(), 3);
			host.player.m_6034_(x, y, z);
			vars(host.player).name_tong_mon = old;
			vars(host.player).syncPlayerVariables(host.player);
		}
	}

	@Test
	void lightGodStaysWhereSpawned() throws Exception {
		ExampleHost host = ExampleHost.start();
		BlockPos floor = new BlockPos(40, 0, 40);
		host.level().m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
		LightGodEntity god = WaifuOfGodModEntities.THIEN_LOI_THANH_NU.get().m_262496_(host.level(), new BlockPos(40, 1, 40), MobSpawnType.SPAWN_EGG);
		try {
			host.tick(10);
			assertEquals(40.5, god.m_20185_(), 1e-6);
			assertEquals(40.5, god.m_20189_(), 1e-6);
			assertEquals(1, god.m_20186_(), 1e-6);
		} finally {
			god.m_146870_();
			host.level().m_7731_(floor, Blocks.f_50016_.m_49966_(), 3);
		}
	}
}
