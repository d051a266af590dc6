package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.List;

import net.mcreator.waifuofgod.entity.ChanNgonDinhThoiTranEntity;
import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.TinhThanCongKichEntity;
import net.mcreator.waifuofgod.entity.TrongHuThienLuanEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.mcreator.waifuofgod.procedures.AbilityPlayerProcedure;
import net.mcreator.waifuofgod.procedures.ChanNgonDinhThoiProcedure;
import net.mcreator.waifuofgod.procedures.NameTongMonProcedure;
import net.mcreator.waifuofgod.procedures.PlayerBiKy1Procedure;
import net.mcreator.waifuofgod.procedures.ScytheGodEffectProcedure;
import net.mcreator.waifuofgod.procedures.TrongHuThienLuanTrenCapNhatTickThucTheProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.host.ExampleHost;

import org.junit.jupiter.api.Test;

class EntityJobTest {
	private static WaifuOfGodModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static void restore(CompoundTag data, String key, Tag old) {
		if (old == null)
			data.m_128473_(key);
		else
			data.m_128365_(key, old);
	}

	@Test
	void hudShowsTheSectSetByCommand() throws Exception {
		ExampleHost host = ExampleHost.start();
		String old = vars(host.player).name_tong_mon;
		try {
			host.command("setnamesect Dev red Thanh_Van");
			assertTrue(NameTongMonProcedure.execute(Minecraft.m_91087_().f_91074_).endsWith("Sect: Thanh_Van"));
			assertEquals("Thanh_Van", host.player.m_5647_().m_5758_(), "the team commands put him on his sect's team");
			assertEquals(ChatFormatting.RED, host.player.m_5647_().m_7414_());
		} finally {
			vars(host.player).name_tong_mon = old;
			vars(host.player).syncPlayerVariables(host.player);
		}
	}

	@Test
	void biKySkillSummonsItsBeamByCommandAndTheBeamFindsItsCaster() throws Exception {
		ExampleHost host = ExampleHost.start();
		WaifuOfGodModVariables.PlayerVariables v = vars(host.player);
		String skills = v.bi_ky_1, sect = v.name_tong_mon;
		// the sect name goes into the summon's NBT: the default "" (two quotes) would break it, as in the game
		host.command("setnamesect Dev red Thanh_Van");
		v.logic_tinh_than_cong_kich = true;
		v.bi_ky_1 = "-tinh_than_cong_kich_1-";
		host.player.getPersistentData().m_128379_("dash_down", true);
		host.player.getPersistentData().m_128347_("num_doubleclick", 2);
		host.player.getPersistentData().m_128347_("recovery_linh_thach", host.player.getPersistentData().m_128459_("max_linh_thach"));
		host.player.m_146922_(0);
		host.player.m_146926_(0);
		String caster = host.player.m_20149_();
		try {
			PlayerBiKy1Procedure.execute(host.level(), host.player);
			List<Entity> beams = host.level().entityList().stream().filter(e -> e instanceof TinhThanCongKichEntity).toList();
			assertEquals(1, beams.size(), "summoned by its command");
			TinhThanCongKichEntity beam = (TinhThanCongKichEntity) beams.get(0);
			assertTrue(beam.m_7755_().getString().startsWith("2_" + caster + "_Thanh_Van_"), "the custom name arrives whole: " + beam.m_7755_().getString());
			assertTrue(beam.m_7755_().getString().endsWith("0.0_1.62_0.5_0.0_0.0"), beam.m_7755_().getString());
			assertEquals(caster, beam.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_uuid_player));
			host.tick(1);
			assertEquals(1, beam.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_type_laser));
			assertTrue(beam.m_7755_().getString().endsWith("0.0_1.62_1.0_0.0_0.0"), "its tick found the caster and took his look: " + beam.m_7755_().getString());
		} finally {
			host.level().entityList().stream().filter(e -> e instanceof TinhThanCongKichEntity).toList().forEach(Entity::m_146870_);
			v.logic_tinh_than_cong_kich = false;
			v.bi_ky_1 = skills;
			v.name_tong_mon = sect;
			v.syncPlayerVariables(host.player);
			host.player.getPersistentData().m_128473_("dash_down");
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

	@Test
	void scytheEffectLeavesTheMobAtItsAnchorHeight() throws Exception {
		ExampleHost host = ExampleHost.start();
		LightGodEntity mob = WaifuOfGodModEntities.THIEN_LOI_THANH_NU.get().m_262496_(host.level(), new BlockPos(50, 64, 50), MobSpawnType.SPAWN_EGG);
		try {
			// ticks 14..20 have restored the anchor; tick 21 snaps the mob back to it
			mob.getPersistentData().m_128347_("scythe", 20);
			mob.getPersistentData().m_128347_("x_scythe", 50.5);
			mob.getPersistentData().m_128347_("y_scythe", 64);
			mob.getPersistentData().m_128347_("z_scythe", 50.5);
			ScytheGodEffectProcedure.execute(host.level(), mob);
			assertEquals(21, mob.getPersistentData().m_128459_("scythe"));
			assertEquals(64, mob.m_20186_(), 1e-6, "stays at y_scythe");
			assertEquals(50.5, mob.m_20185_(), 1e-6);
			assertEquals(50.5, mob.m_20189_(), 1e-6);
		} finally {
			mob.m_146870_();
		}
	}

	@Test
	void gravitySeaWithoutNumericNameReturns() throws Exception {
		ExampleHost host = ExampleHost.start();
		TrongHuThienLuanEntity sea = WaifuOfGodModEntities.TRONG_HU_THIEN_LUAN.get().m_262496_(host.level(), new BlockPos(60, 1, 60), MobSpawnType.SPAWN_EGG);
		try {
			// its name is no number, so the scan step is 0
			sea.getPersistentData().m_128347_("trong_luc_tick", 10);
			assertTimeoutPreemptively(Duration.ofSeconds(5), () -> TrongHuThienLuanTrenCapNhatTickThucTheProcedure.execute(host.level(), sea));
			assertEquals(11, sea.getPersistentData().m_128459_("trong_luc_tick"));
			assertEquals(60.5, sea.m_20185_(), 1e-6);
		} finally {
			sea.m_146870_();
		}
	}

	@Test
	void gravityFieldOnAMuchLowerMobDoesNotThrow() throws Exception {
		ExampleHost host = ExampleHost.start();
		WaifuOfGodModVariables.PlayerVariables v = vars(host.player);
		boolean logic = v.ability_7_logic;
		double range = v.ability_7;
		CompoundTag data = host.player.getPersistentData();
		Tag level = data.m_128423_("ability_1"), realm = data.m_128423_("canh_gioi");
		LightGodEntity mob = WaifuOfGodModEntities.THIEN_LOI_THANH_NU.get().m_20615_(host.level());
		mob.m_6034_(host.player.m_20185_() + 2, host.player.m_20186_(), host.player.m_20189_());
		mob.getPersistentData().m_128347_("canh_gioi", 0);
		mob.getPersistentData().m_128359_("name_tong_mon", "other_sect");
		host.level().m_7967_(mob);
		try {
			// realm gap 8 gives time_1 20; 20 / (21*2 + 0) rounds to 0
			v.ability_7_logic = true;
			v.ability_7 = 20;
			data.m_128347_("ability_1", 21);
			data.m_128347_("canh_gioi", 8);
			assertDoesNotThrow(() -> AbilityPlayerProcedure.execute(host.level(), host.player));
			assertTrue(mob.m_21023_(MobEffects.f_19597_), "the field reached the mob");
		} finally {
			mob.m_146870_();
			v.ability_7_logic = logic;
			v.ability_7 = range;
			v.syncPlayerVariables(host.player);
			restore(data, "ability_1", level);
			restore(data, "canh_gioi", realm);
			host.player.m_21195_(MobEffects.f_19597_);
			host.player.m_21195_(MobEffects.f_19599_);
		}
	}
}
