// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.Items): the vanilla items this mod reads, each a real instance
// registered under its minecraft: id, plus a block item for each block in Blocks that has one (ids of the plain items are
// best reconstructions).
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item f_41852_ = registerBlock("air", Blocks.f_50016_, new AirItem(Blocks.f_50016_, new Item.Properties()));
	public static final Item AIR = f_41852_;
	public static final Item f_42398_ = register("blaze_rod", new Item(new Item.Properties()));
	public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
	/**
	 * The game's nether_wart is a block item that plants the crop; here it is a plain Item with no
	 * block entry.
	 */
	public static final Item f_42588_ = register("nether_wart", new Item(new Item.Properties()));
	public static final Item f_42592_ = register("blaze_powder", new Item(new Item.Properties()));
	/**
	 * Here nether_star, arrow, fire_charge and splash_potion are plain Items; the game's nether
	 * star is foiled and uncommon, and the others have their own use behaviour.
	 */
	public static final Item f_42686_ = register("nether_star", new Item(new Item.Properties()));
	public static final Item f_42679_ = register("ghast_tear", new Item(new Item.Properties()));
	public static final Item f_42696_ = register("magma_cream", new Item(new Item.Properties()));
	public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));
	public static final Item f_42613_ = register("fire_charge", new Item(new Item.Properties()));
	public static final Item f_42736_ = register("splash_potion", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_220224_ = register("echo_shard", new Item(new Item.Properties()));

	static {
		registerBlock("sand", Blocks.f_49992_, new BlockItem(Blocks.f_49992_, new Item.Properties()));
		registerBlock("stone", Blocks.f_50069_, new BlockItem(Blocks.f_50069_, new Item.Properties()));
		registerBlock("bedrock", Blocks.f_50752_, new BlockItem(Blocks.f_50752_, new Item.Properties()));
		registerBlock("grass_block", Blocks.f_50440_, new BlockItem(Blocks.f_50440_, new Item.Properties()));
		registerBlock("gold_block", Blocks.f_50074_, new BlockItem(Blocks.f_50074_, new Item.Properties()));
		registerBlock("iron_block", Blocks.f_50075_, new BlockItem(Blocks.f_50075_, new Item.Properties()));
		registerBlock("obsidian", Blocks.f_50080_, new BlockItem(Blocks.f_50080_, new Item.Properties()));
		registerBlock("diamond_block", Blocks.f_50090_, new BlockItem(Blocks.f_50090_, new Item.Properties()));
		registerBlock("emerald_block", Blocks.f_50268_, new BlockItem(Blocks.f_50268_, new Item.Properties()));
		registerBlock("redstone_block", Blocks.f_50330_, new BlockItem(Blocks.f_50330_, new Item.Properties()));
		// Beacon and barrier get common rarity here; the game's are rare and epic.
		registerBlock("beacon", Blocks.f_50273_, new BlockItem(Blocks.f_50273_, new Item.Properties()));
		registerBlock("barrier", Blocks.f_50375_, new BlockItem(Blocks.f_50375_, new Item.Properties()));
		registerBlock("sea_lantern", Blocks.f_50386_, new BlockItem(Blocks.f_50386_, new Item.Properties()));
		registerBlock("glowstone", Blocks.f_50141_, new BlockItem(Blocks.f_50141_, new Item.Properties()));
		registerBlock("ice", Blocks.f_50126_, new BlockItem(Blocks.f_50126_, new Item.Properties()));
		registerBlock("packed_ice", Blocks.f_50354_, new BlockItem(Blocks.f_50354_, new Item.Properties()));
		registerBlock("blue_ice", Blocks.f_50568_, new BlockItem(Blocks.f_50568_, new Item.Properties()));
		registerBlock("magma_block", Blocks.f_50450_, new BlockItem(Blocks.f_50450_, new Item.Properties()));
		registerBlock("nether_wart_block", Blocks.f_50451_, new BlockItem(Blocks.f_50451_, new Item.Properties()));
		registerBlock("basalt", Blocks.f_50137_, new BlockItem(Blocks.f_50137_, new Item.Properties()));
		registerBlock("snow", Blocks.f_50125_, new BlockItem(Blocks.f_50125_, new Item.Properties()));
		registerBlock("seagrass", Blocks.f_50037_, new BlockItem(Blocks.f_50037_, new Item.Properties()));
		registerBlock("dandelion", Blocks.f_50111_, new BlockItem(Blocks.f_50111_, new Item.Properties()));
		registerBlock("poppy", Blocks.f_50112_, new BlockItem(Blocks.f_50112_, new Item.Properties()));
		registerBlock("blue_orchid", Blocks.f_50113_, new BlockItem(Blocks.f_50113_, new Item.Properties()));
		registerBlock("allium", Blocks.f_50114_, new BlockItem(Blocks.f_50114_, new Item.Properties()));
		registerBlock("orange_tulip", Blocks.f_50117_, new BlockItem(Blocks.f_50117_, new Item.Properties()));
		registerBlock("white_tulip", Blocks.f_50118_, new BlockItem(Blocks.f_50118_, new Item.Properties()));
		registerBlock("cornflower", Blocks.f_50121_, new BlockItem(Blocks.f_50121_, new Item.Properties()));
		registerBlock("wither_rose", Blocks.f_50070_, new BlockItem(Blocks.f_50070_, new Item.Properties()));
		registerBlock("lily_of_the_valley", Blocks.f_50071_, new BlockItem(Blocks.f_50071_, new Item.Properties()));
		registerBlock("sunflower", Blocks.f_50355_, new BlockItem(Blocks.f_50355_, new Item.Properties()));
		registerBlock("rose_bush", Blocks.f_50357_, new BlockItem(Blocks.f_50357_, new Item.Properties()));
		registerBlock("peony", Blocks.f_50358_, new BlockItem(Blocks.f_50358_, new Item.Properties()));
		registerBlock("lapis_block", Blocks.f_50207_, new BlockItem(Blocks.f_50207_, new Item.Properties()));
		registerBlock("crying_obsidian", Blocks.f_50685_, new BlockItem(Blocks.f_50685_, new Item.Properties()));
		registerBlock("amethyst_block", Blocks.f_152504_, new BlockItem(Blocks.f_152504_, new Item.Properties()));
		registerBlock("dead_tube_coral", Blocks.f_50552_, new BlockItem(Blocks.f_50552_, new Item.Properties()));
		registerBlock("dead_brain_coral", Blocks.f_50553_, new BlockItem(Blocks.f_50553_, new Item.Properties()));
		registerBlock("dead_bubble_coral", Blocks.f_50554_, new BlockItem(Blocks.f_50554_, new Item.Properties()));
		registerBlock("dead_fire_coral", Blocks.f_50555_, new BlockItem(Blocks.f_50555_, new Item.Properties()));
		registerBlock("dead_horn_coral", Blocks.f_50556_, new BlockItem(Blocks.f_50556_, new Item.Properties()));
		registerBlock("tube_coral", Blocks.f_50584_, new BlockItem(Blocks.f_50584_, new Item.Properties()));
		registerBlock("brain_coral", Blocks.f_50585_, new BlockItem(Blocks.f_50585_, new Item.Properties()));
		registerBlock("bubble_coral", Blocks.f_50586_, new BlockItem(Blocks.f_50586_, new Item.Properties()));
		registerBlock("fire_coral", Blocks.f_50587_, new BlockItem(Blocks.f_50587_, new Item.Properties()));
		registerBlock("horn_coral", Blocks.f_50588_, new BlockItem(Blocks.f_50588_, new Item.Properties()));
		registerBlock("tube_coral_fan", Blocks.f_50594_, new BlockItem(Blocks.f_50594_, new Item.Properties()));
		registerBlock("brain_coral_fan", Blocks.f_50595_, new BlockItem(Blocks.f_50595_, new Item.Properties()));
		registerBlock("bubble_coral_fan", Blocks.f_50596_, new BlockItem(Blocks.f_50596_, new Item.Properties()));
		registerBlock("fire_coral_fan", Blocks.f_50597_, new BlockItem(Blocks.f_50597_, new Item.Properties()));
		registerBlock("horn_coral_fan", Blocks.f_50598_, new BlockItem(Blocks.f_50598_, new Item.Properties()));
	}

	private static Item register(String id, Item item) {
		return Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("minecraft", id), item);
	}

	private static Item registerBlock(String id, Block block, Item item) {
		Item.f_41373_.put(block, item);
		return register(id, item);
	}
}
