package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.host.ExampleHost;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class RendererTest {
	@Test
	void everyEntityTypeOfTheModHasARenderer() throws Exception {
		ExampleHost.start();
		// Only the mod's namespace is checked; sorting keeps the failure list in a stable order.
		List<ResourceLocation> without = ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(key -> key.m_135827_().equals("waifu_of_god"))
				.filter(key -> !Minecraft.m_91087_().m_91290_().getRenderers().containsKey(ForgeRegistries.ENTITY_TYPES.getValue(key))).sorted().collect(Collectors.toList());
		assertEquals(List.of(), without, "entity types of the mod without a renderer");
	}
}
