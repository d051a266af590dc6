package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModKeyMappings;
import net.minecraft.client.KeyMapping;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.host.ExampleHost;

import org.junit.jupiter.api.Test;

class HostPartsTest {
	@Test
	void releasedMagicKeyEndsCleanlyAndActsAgainOnTheNextPress() throws Exception {
		ExampleHost host = ExampleHost.start();
		CompoundTag data = host.player.getPersistentData();
		int key = WaifuOfGodModKeyMappings.ABILITY_USE_MAGIC.getKeyCode();
		host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(WaifuOfGodModItems.LOI_THAN_THUONG.get()));
		data.m_128347_("item_gecko", 1);
		try {
			KeyMapping.setKey(key, true);
			assertEquals(1, data.m_128459_("thunder_lance_tick_ulti"), "the press arms the lance's ulti");
			KeyMapping.setKey(key, false);
			assertEquals(0, data.m_128459_("thunder_lance_tick_ulti"), "the release clears it");
			KeyMapping.setKey(key, true);
			assertEquals(1, data.m_128459_("thunder_lance_tick_ulti"), "the next press acts again");
		} finally {
			// The key is released first, so it cannot stay down for later tests if an assertion
			// failed mid-press.
			KeyMapping.setKey(key, false);
			host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			data.m_128473_("item_gecko");
			data.m_128473_("thunder_lance_tick_ulti");
		}
	}
}
