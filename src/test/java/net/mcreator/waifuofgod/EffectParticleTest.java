package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.mcreator.waifuofgod.procedures.HoiNguyenSIEProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.host.ExampleHost;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/**
 * Checks the anti-regen and spirit-return effects and that each mod particle type is built by a
 * class named after it.
 */
class EffectParticleTest {
	/**
	 * Types declared only because the mod spawns them (sendParticles) and no particle class of that name exists:
	 * WaifuOfGodModParticles binds each type to its own class and sprite set, and no line of it names these, so the
	 * code implies no provider for them and the client draws nothing for them.
	 */
	private static final Set<String> WITHOUT_PARTICLE_CLASS = Set.of("ban_nhan_qua", "blood", "canh_gioi_cam", "elec_2_longer", "gravity", "hac_viem_phao", "hon_diet_target", "hu_khong_frags",
			"hu_khong_particle", "khong_son_an_target", "lotus_flower", "lotus_leave", "luan_hoi_particle", "luan_hoi_target", "luan_hoi_target_2", "nhan_qua_text", "son_ha_cloud", "son_ha_do_enter",
			"thanh_pham_1", "than_thien_vu_khieu_fragments", "time_reverse", "time_slow_down", "time_speed_up", "time_stop_temporary");

	@Test
	void antiRegenHoldsHealthAtItsLowestWhileItLasts() throws Exception {
		ExampleHost host = ExampleHost.start();
		ServerPlayer player = host.player;
		try {
			// Health is 12 when the effect starts, so 12 becomes the cap.
			player.m_21153_(12);
			player.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 100, 0));
			assertEquals(12, player.getPersistentData().m_128459_("anti_health_effect"), "the start takes the health as the cap");
			// Once health drops to 8, one tick must lower the cap to 8.
			player.m_21153_(8);
			host.tick(1);
			assertEquals(8, player.getPersistentData().m_128459_("anti_health_effect"), "the cap follows the health down");
			// Regeneration plus a direct raise to 15 must both be undone on the next tick.
			player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1));
			player.m_21153_(15);
			host.tick(1);
			assertEquals(8, player.m_21223_(), 0.001, "healing is taken back");
			assertFalse(player.m_21023_(MobEffects.f_19605_), "regeneration is stripped");
		} finally {
			player.m_21195_(WaifuOfGodModMobEffects.ANTI_REGEN.get());
			player.m_21195_(MobEffects.f_19605_);
			player.getPersistentData().m_128473_("anti_health_effect");
			player.getPersistentData().m_128473_("anti_health_effect_tick");
			player.m_21153_(player.m_21233_());
		}
	}

	@Test
	void spiritReturnAtCultivationZeroGivesNoPointRatherThanNaN() throws Exception {
		ExampleHost host = ExampleHost.start();
		ServerPlayer player = host.player;
		WaifuOfGodModVariables.PlayerVariables v = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		double level = v.cultivate_level;
		try {
			// Cultivation 0 is below the lowest tier, 101, so no tier applies.
			v.cultivate_level = 0;
			// The effect must be active for the procedure to compute a point; its amplifier is 2.
			player.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.HOI_NGUYEN_EFFECT.get(), 100, 2));
			// as the spirit-energy tick does for a player under the effect: clear the point, then compute it
			player.getPersistentData().m_128347_("hoi_nguyen_point", 0);
			HoiNguyenSIEProcedure.execute(player);
			assertEquals(0, player.getPersistentData().m_128459_("hoi_nguyen_point"), "below cultivation 101 no tier applies: the point is 0, not NaN");
		} finally {
			player.m_21195_(WaifuOfGodModMobEffects.HOI_NGUYEN_EFFECT.get());
			player.getPersistentData().m_128473_("hoi_nguyen_point");
			v.cultivate_level = level;
		}
	}

	@Test
	void everyParticleTypeOfTheModIsMadeByItsOwnParticleClass() throws Exception {
		// Starting the host also brings up the client that Minecraft.m_91087_() returns.
		ExampleHost.start();
		Minecraft minecraft = Minecraft.m_91087_();
		List<String> wrong = new ArrayList<>();
		int made = 0;
		for (ResourceLocation key : ForgeRegistries.PARTICLE_TYPES.getKeys()) {
			// Only this mod's namespace is checked, and types with no particle class are skipped.
			if (!key.m_135827_().equals("waifu_of_god") || WITHOUT_PARTICLE_CLASS.contains(key.m_135815_()))
				continue;
			ParticleType<?> type = ForgeRegistries.PARTICLE_TYPES.getValue(key);
			// The cast assumes every checked type is a SimpleParticleType; a type with options
			// would throw ClassCastException here and fail the test.
			Particle particle = minecraft.f_91061_.createParticle((SimpleParticleType) type, (SimpleParticleType) type, 0, 70, 0, 0, 0, 0);
			// For example, "abc_def" gives "AbcDefParticle".
			String expected = camel(key.m_135815_()) + "Particle";
			if (particle == null || !particle.getClass().getSimpleName().equals(expected))
				wrong.add(key.m_135815_() + " -> " + (particle == null ? "no provider" : particle.getClass().getSimpleName()));
			// Counted even when wrong, so the final count checks how many types are registered,
			// not how many passed.
			made++;
		}
		minecraft.f_91061_.m_107342_(minecraft.f_91073_);
		assertTrue(wrong.isEmpty(), "types not made by their own class: " + wrong);
		// 133 minus the 24 names in WITHOUT_PARTICLE_CLASS gives 109. Set.of rejects duplicates,
		// so the size is exact.
		assertEquals(133 - WITHOUT_PARTICLE_CLASS.size(), made, "the mod registers 133 particle types");
	}

	/**
	 * Empty parts are skipped: "a__b" gives "AB", and a leading "_" is dropped.
	 */
	private static String camel(String id) {
		StringBuilder out = new StringBuilder();
		for (String part : id.split("_"))
			if (!part.isEmpty())
				out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
		return out.toString();
	}
}
