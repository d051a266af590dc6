package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mcreator.waifuofgod.entity.BatDietHuyenAmThuongEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.host.ExampleHost;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class EntityTest {
	@Test
	void spawnedSpellRunsItsTickProcedureAndExpiresWhenNoLongerFed() throws Exception {
		ExampleHost host = ExampleHost.start();
		BatDietHuyenAmThuongEntity spell = WaifuOfGodModEntities.BAT_DIET_HUYEN_AM_THUONG.get().m_20615_(host.level());
		spell.m_6034_(0.5, 80, 0.5);
		spell.getPersistentData().m_128347_("live", 1);
		assertTrue(host.level().addFreshEntity(spell));
		try {
			host.tick(3);
			assertEquals(13, spell.getPersistentData().m_128459_("canh_gioi"), "the tick procedure marks the spell's realm");
			assertEquals(2.5, spell.getPersistentData().m_128459_("accept_magic"), "while fed, its lifetime is refilled each tick");
			assertTrue(host.level().entityList().contains(spell));
			// From 2.5 the lifetime drops 0.5 a tick once "live" is 0: 2.0 and 1.5 keep the spell,
			// and the third tick takes it below 1.5.
			spell.getPersistentData().m_128347_("live", 0);
			host.tick(2);
			assertTrue(host.level().entityList().contains(spell), "2.0, then 1.5: still alive");
			host.tick(1);
			assertFalse(host.level().entityList().contains(spell), "removed once its lifetime drops below 1.5");
		} finally {
			// Runs even when an assertion fails, so the spell never stays in the level for the
			// next test.
			spell.m_146870_();
		}
	}

	@Test
	void everyLivingEntityOfTheModGetsTheAttributesOfItsOwnClass() throws Exception {
		ExampleHost host = ExampleHost.start();
		List<String> wrong = new ArrayList<>();
		for (ResourceLocation key : ForgeRegistries.ENTITY_TYPES.getKeys()) {
			// Only entity types in the mod's own namespace are checked.
			if (!key.m_135827_().equals("waifu_of_god"))
				continue;
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(key);
			Entity entity = type.m_20615_(host.level());
			if (!(entity instanceof LivingEntity living))
				continue;
			// Each living entity class must have a public static createAttributes; without one
			// getMethod throws and the test fails.
			Method create = entity.getClass().getMethod("createAttributes");
			AttributeSupplier own = ((AttributeSupplier.Builder) create.invoke(null)).m_22265_();
			for (Map.Entry<Attribute, Double> e : own.values().entrySet()) {
				// An attribute the entity lacks counts as NaN, which never equals the expected
				// value, so it is reported as well.
				double got = living.m_21051_(e.getKey()) == null ? Double.NaN : living.m_21051_(e.getKey()).m_22115_();
				if (got != e.getValue())
					wrong.add(key.m_135815_() + " " + e.getKey().m_22087_() + "=" + got + " (own " + e.getValue() + ")");
			}
		}
		// Comparing with an empty list shows every mismatch at once instead of stopping at the
		// first.
		assertEquals(List.of(), wrong);
	}
}
