package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import com.mojang.authlib.GameProfile;

import net.mcreator.waifuofgod.entity.ChanNgonDinhThoiTranEntity;
import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.entity.LoiThanhKhaoEntity;
import net.mcreator.waifuofgod.entity.LoiThanhKiepEntity;
import net.mcreator.waifuofgod.entity.TinhThanCongKichEntity;
import net.mcreator.waifuofgod.entity.TrongHuThienLuanEntity;
import net.mcreator.waifuofgod.entity.UltiGuardProjectionEntity;
import net.mcreator.waifuofgod.entity.VanConLoanVuProjectileEntity;
import net.mcreator.waifuofgod.entity.VanKhiPhiDangEntity;
import net.mcreator.waifuofgod.entity.VanVatQuyNguyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.mcreator.waifuofgod.procedures.AbilityPlayerProcedure;
import net.mcreator.waifuofgod.procedures.ChanNgonDinhThoiProcedure;
import net.mcreator.waifuofgod.procedures.MiniLoiHoangAttackTickProcedure;
import net.mcreator.waifuofgod.procedures.NameTongMonProcedure;
import net.mcreator.waifuofgod.procedures.PlayerBiKy1Procedure;
import net.mcreator.waifuofgod.procedures.ScytheGodEffectProcedure;
import net.mcreator.waifuofgod.procedures.TrongHuThienLuanTrenCapNhatTickThucTheProcedure;
import net.mcreator.waifuofgod.procedures.UltiGuardTrenCapNhatTickThucTheProcedure;
import net.mcreator.waifuofgod.procedures.UltiProcedureLilithProcedure;
import net.mcreator.waifuofgod.procedures.UpCanhGioi2Procedure;
import net.mcreator.waifuofgod.procedures.VanConLoanVuRoundProcedure;
import net.mcreator.waifuofgod.procedures.VanVatQuyNguyen1Procedure;
import net.mcreator.waifuofgod.procedures.VanVatQuyNguyen2Procedure;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.vehicle.MinecartTNT;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.EventPriority;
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

	@Test
	void guardSweepCutsItsShareOfMaxHealthOncePerSweep() throws Exception {
		ExampleHost host = ExampleHost.start();
		UltiGuardProjectionEntity guard = WaifuOfGodModEntities.HAC_AM_TRAN_NGUC_TRU.get().m_20615_(host.level());
		guard.m_6034_(200.5, 100, 200.5);
		CompoundTag data = guard.getPersistentData();
		data.m_128347_("x_poi_target", 200.5);
		data.m_128347_("y_poi_target", 100);
		data.m_128347_("z_poi_target", 200.5);
		data.m_128347_("distance_target", 20);
		data.m_128347_("JI", 9);
		data.m_128347_("jk", 9);
		LightGodEntity mob = WaifuOfGodModEntities.THIEN_LOI_THANH_NU.get().m_20615_(host.level());
		mob.m_6034_(200.5, 80, 200.5);
		host.level().m_7967_(mob);
		try {
			mob.m_21051_(Attributes.f_22276_).m_22100_(1000);
			mob.m_21153_(1000);
			// this call sweeps the column; the mob stands in a dozen of its overlapping boxes
			UltiGuardTrenCapNhatTickThucTheProcedure.execute(host.level(), guard);
			assertEquals(1000 - 50 - 150, mob.m_21223_(), 0.01, "5% of max health once, then the flat 150");
		} finally {
			mob.m_146870_();
		}
	}

	@Test
	void lilithStrikeWhoseTargetIsGoneWhenItsSoundPlaysLeavesTheServerTickWhole() throws Exception {
		ExampleHost host = ExampleHost.start();
		LilithEntity lilith = WaifuOfGodModEntities.LOI_VU_TIEN_TU.get().m_20615_(host.level());
		lilith.m_6034_(400.5, 70, 400.5);
		LightGodEntity mob = WaifuOfGodModEntities.THIEN_LOI_THANH_NU.get().m_20615_(host.level());
		mob.m_6034_(402.5, 70, 400.5);
		host.level().m_7967_(mob);
		try {
			lilith.m_6710_(mob);
			CompoundTag data = lilith.getPersistentData();
			data.m_128347_("lilith_can_ulti", 3);
			data.m_128347_("ulti_lilith", 28);
			data.m_128347_("lilith_accept_ranger", 4);
			// tick 29: the strike lands and queues its sound for 2 ticks later
			UltiProcedureLilithProcedure.execute(host.level(), lilith.m_20185_(), lilith.m_20186_(), lilith.m_20189_(), lilith);
			lilith.m_6710_(null);
			boolean[] ran = {false};
			WaifuOfGodMod.queueServerWork(2, () -> ran[0] = true);
			assertDoesNotThrow(() -> host.tick(2));
			assertTrue(ran[0], "other work due on the same tick still runs");
		} finally {
			mob.m_146870_();
		}
	}

	@Test
	void vanVatQuyNguyenKillsAWeakTargetThroughHurt() throws Exception {
		ExampleHost host = ExampleHost.start();
		double x = host.player.m_20185_() + 200, y = host.player.m_20186_(), z = host.player.m_20189_();
		VanVatQuyNguyenEntity hole = WaifuOfGodModEntities.VAN_VAT_QUY_NGUYEN.get().m_20615_(host.level());
		hole.m_20088_().m_135381_(VanVatQuyNguyenEntity.DATA_tick, 5);
		hole.getPersistentData().m_128347_("type", 1);
		LivingEntity target = (LivingEntity) WaifuOfGodModEntities.LOI_VU_TIEN_TU.get().m_20615_(host.level());
		target.m_6034_(x, y + 4, z);
		target.getPersistentData().m_128359_("name_tong_mon", "other_sect");
		host.level().m_7967_(target);
		// realm 0 against 14.5: the cut is 77.5% of max health, more than the 40% it has left
		target.m_21153_(target.m_21233_() * 0.4F);
		AtomicBoolean died = new AtomicBoolean();
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingDeathEvent.class, e -> {
			if (e.getEntity() == target)
				died.set(true);
		});
		try {
			VanVatQuyNguyen1Procedure.execute(host.level(), x, y, z, hole);
			assertTrue(died.get(), "the weak target dies through hurt, with death handling");
		} finally {
			target.m_146870_();
		}
	}

	@Test
	void vanVatQuyNguyenCoreSparesANearEqualTargetAfterAWeakOne() throws Exception {
		ExampleHost host = ExampleHost.start();
		double x = host.player.m_20185_() - 200, y = host.player.m_20186_(), z = host.player.m_20189_();
		VanVatQuyNguyenEntity hole = WaifuOfGodModEntities.VAN_VAT_QUY_NGUYEN.get().m_20615_(host.level());
		hole.m_20088_().m_135381_(VanVatQuyNguyenEntity.DATA_tick, 5);
		hole.getPersistentData().m_128347_("type", 1);
		LivingEntity weak = (LivingEntity) WaifuOfGodModEntities.LOI_VU_TIEN_TU.get().m_20615_(host.level());
		weak.m_6034_(x, y - 1, z);
		weak.getPersistentData().m_128359_("name_tong_mon", "other_sect");
		host.level().m_7967_(weak);
		// 0.2 above the caster's 16.5: neither damage branch applies to it
		LivingEntity near = (LivingEntity) WaifuOfGodModEntities.LOI_VU_TIEN_TU.get().m_20615_(host.level());
		near.m_6034_(x + 1, y - 1, z);
		near.getPersistentData().m_128347_("canh_gioi", 16.7);
		near.getPersistentData().m_128359_("name_tong_mon", "other_sect");
		host.level().m_7967_(near);
		try {
			VanVatQuyNguyen2Procedure.execute(host.level(), x, y, z, hole);
			assertEquals(near.m_21233_(), near.m_21223_(), 1e-6, "no stale damage from the weaker target");
		} finally {
			weak.m_146870_();
			near.m_146870_();
		}
	}

	@Test
	void aMountIsNotSteeredByAPlayerRidingAnotherMount() throws Exception {
		ExampleHost host = ExampleHost.start();
		VanKhiPhiDangEntity mine = WaifuOfGodModEntities.VAN_KHI_PHI_DANG.get().m_262496_(host.level(), new BlockPos(120, 5, 120), MobSpawnType.MOB_SUMMONED);
		VanKhiPhiDangEntity other = WaifuOfGodModEntities.VAN_KHI_PHI_DANG.get().m_262496_(host.level(), new BlockPos(119, 5, 120), MobSpawnType.MOB_SUMMONED);
		VanKhiPhiDangEntity otherRider = WaifuOfGodModEntities.VAN_KHI_PHI_DANG.get().m_262496_(host.level(), new BlockPos(119, 6, 120), MobSpawnType.MOB_SUMMONED);
		for (VanKhiPhiDangEntity m : List.of(mine, other)) {
			m.m_20088_().m_135381_(VanKhiPhiDangEntity.DATA_type, 1);
			m.getPersistentData().m_128359_("uuid", host.player.m_20149_());
		}
		otherRider.m_20329_(other);
		// a skill cast earlier may still hold the player at its cast point
		host.player.getPersistentData().m_128473_("fixed_tick");
		host.player.m_6021_(120.5, 6, 120.5);
		host.player.m_20329_(mine);
		host.player.getPersistentData().m_128347_("rise", 1);
		try {
			host.tick(1);
			assertTrue(mine.getPersistentData().m_128459_("fly") > 0, "the rider steers his own mount");
			assertEquals(0, other.getPersistentData().m_128459_("fly"), "a mount is not steered by another mount's rider");
			assertEquals(0, other.getPersistentData().m_128459_("rise"));
		} finally {
			host.player.m_8127_();
			host.player.getPersistentData().m_128473_("rise");
			host.player.getPersistentData().m_128473_("van_khi_phi_dang");
			for (Entity e : List.of(mine, other, otherRider))
				e.m_146870_();
		}
	}

	@Test
	void secondBreakthroughBoltAimsAtTheTopOfTheLift() throws Exception {
		ExampleHost host = ExampleHost.start();
		WaifuOfGodModVariables.PlayerVariables v = vars(host.player);
		double level = v.cultivate_level, latch = v.time_dot_pha;
		double x = host.player.m_20185_(), y = host.player.m_20186_(), z = host.player.m_20189_();
		CompoundTag data = host.player.getPersistentData();
		String[] keys = { "time_dot_pha", "y2_dot_pha", "high_dot_pha", "x_dot_pha", "y_dot_pha", "z_dot_pha" };
		Tag[] old = new Tag[keys.length];
		for (int i = 0; i < keys.length; i++)
			old[i] = data.m_128423_(keys[i]);
		host.player.m_6034_(70.5, 100, 70.5);
		// the start of the second breakthrough, as PlayerCanhGioiControlProcedure sets it
		data.m_128347_("time_dot_pha", 401);
		data.m_128347_("y2_dot_pha", 0);
		try {
			// calls 401..600: setup at 403, then the lift rises 0.125 a call and reaches its top by 560
			for (int i = 0; i < 200; i++)
				UpCanhGioi2Procedure.execute(host.level(), host.player.m_20185_(), host.player.m_20186_(), host.player.m_20189_(), host.player);
			List<Entity> bolts = host.level().entityList().stream().filter(e -> e instanceof LoiThanhKhaoEntity).toList();
			assertEquals(1, bolts.size());
			double top = data.m_128459_("y_dot_pha") + data.m_128459_("high_dot_pha");
			assertEquals(top, host.player.m_20186_(), 1e-6, "the player is at the top of the lift");
			assertEquals(top, bolts.get(0).getPersistentData().m_128459_("y_attack"), 1e-6, "the bolt aims at the top of the lift, not above it");
			bolts.get(0).m_146870_();
		} finally {
			for (int i = 0; i < keys.length; i++)
				restore(data, keys[i], old[i]);
			host.command("weather clear");
			host.player.m_6034_(x, y, z);
			v.cultivate_level = level;
			v.time_dot_pha = latch;
			v.syncPlayerVariables(host.player);
		}
	}

	@Test
	void releasedFirstStaffIsNotPulledBackToItsSlot() throws Exception {
		ExampleHost host = ExampleHost.start();
		CompoundTag data = host.player.getPersistentData();
		Tag slots = data.m_128423_("thien_long_phi_gay_name"), phi = data.m_128423_("phi_thien_con"), reskill = data.m_128423_("thien_con_name_reskill");
		VanConLoanVuProjectileEntity staff = WaifuOfGodModEntities.VAN_CON_LOAN_VU_PROJECTILE.get().m_262496_(host.level(),
				BlockPos.m_274561_(host.player.m_20185_() + 10, host.player.m_20186_(), host.player.m_20189_()), MobSpawnType.MOB_SUMMONED);
		try {
			data.m_128347_("thien_long_phi_gay_name", 1);
			staff.getPersistentData().m_128359_("uuid_1", host.player.m_20149_());
			staff.getPersistentData().m_128347_("thien_con_name", 1);
			// released by ThienLongChanKhongProcedure: flying, no longer on the ring
			staff.getPersistentData().m_128347_("thien_con_name_accept", 1);
			double sx = staff.m_20185_(), sy = staff.m_20186_();
			VanConLoanVuRoundProcedure.execute(host.level(), staff);
			assertEquals(sx, staff.m_20185_(), 1e-6, "a released staff is left to fly");
			assertEquals(sy, staff.m_20186_(), 1e-6);
		} finally {
			staff.m_146870_();
			restore(data, "thien_long_phi_gay_name", slots);
			restore(data, "phi_thien_con", phi);
			restore(data, "thien_con_name_reskill", reskill);
		}
	}

	/**
	 * Runs one world tick with Dev at (x, y, z) and a second player logged in 10 blocks east of him, each with the
	 * data given; Dev's data under those keys and the keys named is put back afterwards.
	 */
	private static void tickWithTwoPlayers(ExampleHost host, double x, double y, double z, CompoundTag devData, CompoundTag otherData, String... touched) {
		double ox = host.player.m_20185_(), oy = host.player.m_20186_(), oz = host.player.m_20189_();
		CompoundTag data = host.player.getPersistentData();
		List<String> keys = new ArrayList<>(devData.m_128431_());
		keys.addAll(List.of(touched));
		List<Tag> old = new ArrayList<>();
		for (String key : keys)
			old.add(data.m_128423_(key));
		data.m_128391_(devData);
		ServerPlayer other = new ServerPlayer(host.server, host.level(), new GameProfile(UUID.nameUUIDFromBytes("Other".getBytes(StandardCharsets.UTF_8)), "Other"));
		other.getPersistentData().m_128391_(otherData);
		host.player.m_6021_(x, y, z);
		other.m_6021_(x + 10, y, z);
		host.server.m_6846_().placeNewPlayer(other);
		try {
			host.tick(1);
		} finally {
			host.server.m_6846_().m_11286_(other);
			host.player.m_6021_(ox, oy, oz);
			for (int i = 0; i < keys.size(); i++)
				if (old.get(i) == null)
					data.m_128473_(keys.get(i));
				else
					data.m_128365_(keys.get(i), old.get(i));
		}
	}

	private static Display.ItemDisplay itemDisplay(ExampleHost host, double x, double y, double z) {
		Display.ItemDisplay display = EntityType.f_268643_.m_20615_(host.level());
		display.m_6034_(x, y, z);
		host.level().m_7967_(display);
		return display;
	}

	@Test
	void aFlyingPhongLinhKiemSwordAdvancesOnceATickWithTwoPlayersNear() throws Exception {
		ExampleHost host = ExampleHost.start();
		Display.ItemDisplay sword = itemDisplay(host, 601, 151, 600.5);
		sword.getPersistentData().m_128347_("phonglinhkiem", 6);
		// the thrower's stored target point is where the sword already is; the other player's is elsewhere
		CompoundTag dev = new CompoundTag(), other = new CompoundTag();
		dev.m_128347_("x2_phonglinhkiem", 601);
		dev.m_128347_("y2_phonglinhkiem", 151);
		dev.m_128347_("z2_phonglinhkiem", 600.5);
		other.m_128347_("x2_phonglinhkiem", 640);
		try {
			tickWithTwoPlayers(host, 600.5, 150, 600.5, dev, other);
			assertEquals(7, sword.getPersistentData().m_128459_("phonglinhkiem"), "one step a tick, not one per player");
			assertEquals(601, sword.m_20185_(), 1e-6, "not steered to the other player's stored point");
		} finally {
			sword.m_146870_();
		}
	}

	@Test
	void thienTruDisplayAndItsShockWaveAdvanceOnceATickWithTwoPlayersNear() throws Exception {
		ExampleHost host = ExampleHost.start();
		Display.ItemDisplay pillar = itemDisplay(host, 701, 170, 700.5);
		CompoundTag data = pillar.getPersistentData();
		data.m_128347_("thien_tru", 1);
		data.m_128347_("x_thien_tru", 701);
		data.m_128347_("y_thien_tru", 170);
		data.m_128347_("z_thien_tru", 700.5);
		Display.ItemDisplay wave = itemDisplay(host, 699, 170, 700.5);
		wave.getPersistentData().m_128347_("song_xung_kich_thien_tru", 1);
		try {
			tickWithTwoPlayers(host, 700.5, 169, 700.5, new CompoundTag(), new CompoundTag(), "thien_tru_live");
			assertEquals(2, data.m_128459_("thien_tru"), "the pillar ages one tick a tick, not one per player");
			assertEquals(1, wave.getPersistentData().m_128459_("song_xung_kich_rad"), "the shock wave grows once a tick");
		} finally {
			pillar.m_146870_();
			wave.m_146870_();
		}
	}

	@Test
	void aLaunchedThienConItemFliesOnceATickWithTwoPlayersNear() throws Exception {
		ExampleHost host = ExampleHost.start();
		Display.ItemDisplay item = itemDisplay(host, 801, 200, 800.5);
		CompoundTag data = item.getPersistentData();
		data.m_128347_("thien_con_name", 1);
		data.m_128347_("thien_con_name_accept", 1);
		data.m_128347_("x_thien_long_phi_gay", 801);
		data.m_128347_("y_thien_long_phi_gay", 200);
		data.m_128347_("z_thien_long_phi_gay", 800.5);
		// both players are mid-skill, so neither player's tick clears the thrown items
		CompoundTag skill = new CompoundTag();
		skill.m_128347_("thien_long_phi_gay", 1);
		try {
			tickWithTwoPlayers(host, 800.5, 199, 800.5, skill, skill, "thien_con_name_reskill");
			assertEquals(2, data.m_128459_("dis_thien_con"), "2 direction-lengths a tick, not per player");
		} finally {
			item.m_146870_();
		}
	}

	@Test
	void miniLoiHoangSummonsOneTribulationWhileItsHealthStaysLow() throws Exception {
		ExampleHost host = ExampleHost.start();
		LightGodEntity caster = WaifuOfGodModEntities.THIEN_LOI_THANH_NU.get().m_20615_(host.level());
		caster.m_6034_(900.5, 70, 900.5);
		host.level().m_7967_(caster);
		LightGodEntity target = WaifuOfGodModEntities.THIEN_LOI_THANH_NU.get().m_20615_(host.level());
		target.m_6034_(905.5, 70, 900.5);
		host.level().m_7967_(target);
		caster.m_6710_(target);
		caster.m_21153_(caster.m_21233_() * 0.1F);
		try {
			// demigod_accept_attack stays at its idle 0 throughout
			for (int i = 0; i < 3; i++)
				MiniLoiHoangAttackTickProcedure.execute(host.level(), caster.m_20185_(), caster.m_20186_(), caster.m_20189_(), caster);
			List<LoiThanhKiepEntity> spawned = host.level().m_6443_(LoiThanhKiepEntity.class, new AABB(target.m_20183_()).m_82400_(3), e -> true);
			try {
				assertEquals(1, spawned.size(), "one tribulation for the low-health spell, not one a tick");
			} finally {
				spawned.forEach(Entity::m_146870_);
			}
		} finally {
			caster.m_146870_();
			target.m_146870_();
		}
	}

	@Test
	void abilityOneFieldSparesArmorStandsAndTheRideOfItsPlayer() throws Exception {
		ExampleHost host = ExampleHost.start();
		WaifuOfGodModVariables.PlayerVariables v = vars(host.player);
		boolean logic = v.ability_1_logic;
		double range = v.ability_1;
		CompoundTag data = host.player.getPersistentData();
		Tag level = data.m_128423_("ability_1");
		double x = host.player.m_20185_(), y = host.player.m_20186_(), z = host.player.m_20189_();
		MinecartTNT cart = new MinecartTNT(EntityType.Builder.<MinecartTNT>m_20704_(MinecartTNT::new, MobCategory.MISC).m_20699_(0.98F, 0.7F).m_20712_("tnt_minecart"), host.level());
		ArmorStand stand = new ArmorStand(EntityType.Builder.<ArmorStand>m_20704_(ArmorStand::new, MobCategory.MISC).m_20699_(0.5F, 1.975F).m_20712_("armor_stand"), host.level());
		Arrow arrow = EntityType.f_20548_.m_20615_(host.level());
		cart.m_6034_(600.5, 100, 600.5);
		stand.m_6034_(602.5, 100, 600.5);
		arrow.m_6034_(600.5, 101, 602.5);
		for (Entity e : new Entity[]{cart, stand, arrow})
			host.level().m_7967_(e);
		host.player.m_6034_(600.5, 100, 600.5);
		host.player.m_20329_(cart);
		try {
			// level 1 of Ability 1 with its full range 10: the field reaches 5 blocks each way
			v.ability_1_logic = true;
			v.ability_1 = 10;
			data.m_128347_("ability_1", 1);
			AbilityPlayerProcedure.execute(host.level(), host.player);
			assertTrue(arrow.m_213877_(), "the field still removes a projectile");
			assertFalse(stand.m_213877_(), "an armor stand is a living entity, not removed");
			assertFalse(cart.m_213877_(), "the minecart the player rides is not removed under him");
		} finally {
			host.player.m_8127_();
			for (Entity e : new Entity[]{cart, stand, arrow})
				e.m_146870_();
			host.player.m_6034_(x, y, z);
			v.ability_1_logic = logic;
			v.ability_1 = range;
			v.syncPlayerVariables(host.player);
			restore(data, "ability_1", level);
		}
	}
}
