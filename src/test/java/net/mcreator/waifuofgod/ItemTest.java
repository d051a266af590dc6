package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.waifuofgod.entity.PhongLinhKiemProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.world.inventory.HuyenPhamNhanTruVatMenu;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.host.ExampleHost;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ItemTest {
	private static ExampleHost host() throws Exception {
		ExampleHost host = ExampleHost.start();
		// Every test starts from (0.5, 64, 0.5) with yaw 0 and pitch 0, so the aim point below is
		// fixed.
		host.player.m_7678_(0.5, 64, 0.5, 0, 0);
		return host;
	}

	private static IItemHandler slots(ItemStack ring) {
		return ring.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
	}

	/** Right-clicks the ring held in the main hand, then shift-clicks inventory slot 9 (menu slot 36) into it. */
	private static AbstractContainerMenu shiftClickIntoRing(ServerPlayer player, ItemStack ring, ItemStack moved) {
		player.m_21008_(InteractionHand.MAIN_HAND, ring);
		player.m_150109_().m_6836_(9, moved);
		ring.m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		AbstractContainerMenu menu = player.f_36096_;
		assertTrue(menu instanceof HuyenPhamNhanTruVatMenu, "right click opens the ring's storage");
		// The ring's 36 slots come first in the menu, so inventory slot 9, the first of the main
		// inventory, is menu slot 36.
		menu.m_7648_(player, 36);
		return menu;
	}

	@AfterEach
	void clear() throws Exception {
		ExampleHost host = ExampleHost.start();
		host.player.m_6915_();
		host.player.m_150109_().m_6211_();
	}

	@Test
	void rightClickedWindSwordFliesOffAsProjectileHoldingIt() throws Exception {
		ExampleHost host = host();
		ServerPlayer player = host.player;
		ItemStack sword = new ItemStack(WaifuOfGodModItems.PHONG_LINH_KIEM.get());
		player.m_21008_(InteractionHand.MAIN_HAND, sword);
		sword.m_41682_(host.level(), player, InteractionHand.MAIN_HAND);
		assertTrue(player.m_21205_().m_41619_(), "the sword leaves the hand");
		// A 10-block-wide box around the player, large enough to hold the spot where the sword
		// spawns.
		List<PhongLinhKiemProjectileEntity> found = host.level().m_6443_(PhongLinhKiemProjectileEntity.class, new AABB(-5, 60, -5, 5, 70, 5), e -> true);
		assertEquals(1, found.size(), "one flying sword is spawned in front of the player");
		PhongLinhKiemProjectileEntity projectile = found.get(0);
		try {
			assertEquals(player.m_20149_(), projectile.getPersistentData().m_128461_("uuid"));
			// Yaw 0 looks along +z, so 30 blocks from z 0.5 gives 30.5.
			assertEquals(30.5, projectile.getPersistentData().m_128459_("z2_phonglinhkiem"), 1e-6, "it aims 30 blocks along the player's look");
			assertEquals(WaifuOfGodModItems.PHONG_LINH_KIEM.get(), projectile.m_21205_().m_41720_(), "the projectile carries the sword");
		} finally {
			projectile.m_146870_();
		}
	}

	@Test
	void storageRingKeepsWhatIsPutInItAlsoInItsSavedStack() throws Exception {
		ExampleHost host = host();
		ItemStack ring = new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_HUYEN_PHAM.get());
		shiftClickIntoRing(host.player, ring, new ItemStack(Items.f_42417_, 5));
		assertTrue(host.player.m_150109_().m_8020_(9).m_41619_(), "the gold left the inventory");
		assertEquals(Items.f_42417_, slots(ring).getStackInSlot(0).m_41720_());
		assertEquals(5, slots(ring).getStackInSlot(0).m_41613_());
		// Saving and loading the stack proves the items are written into the stack's own data, not
		// only held by its capability.
		ItemStack loaded = ItemStack.m_41712_(ring.m_41739_(new CompoundTag()));
		assertEquals(5, slots(loaded).getStackInSlot(0).m_41613_(), "the saved ring still holds the gold");
		assertEquals(5, slots(ring.m_41777_()).getStackInSlot(0).m_41613_(), "a copy of the ring holds them too");
	}

	@Test
	void storageRingRefusesRingOfItsOwnKindOnly() throws Exception {
		ExampleHost host = host();
		ItemStack ring = new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_HUYEN_PHAM.get());
		shiftClickIntoRing(host.player, ring, new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_HUYEN_PHAM.get()));
		// All 36 ring slots must stay empty.
		for (int i = 0; i < 36; i++)
			assertTrue(slots(ring).getStackInSlot(i).m_41619_(), "a ring of the same kind is not stored");
		// Closed and cleared before the second click, so the refused ring does not stay in
		// inventory slot 9.
		host.player.m_6915_();
		host.player.m_150109_().m_6211_();
		shiftClickIntoRing(host.player, ring, new ItemStack(WaifuOfGodModItems.NHAN_TRU_VAT_THANH_PHAM.get()));
		assertEquals(WaifuOfGodModItems.NHAN_TRU_VAT_THANH_PHAM.get(), slots(ring).getStackInSlot(0).m_41720_(), "a ring of another kind is");
	}
}
