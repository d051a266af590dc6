// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.Blocks): the vanilla blocks this mod reads, each a real
// instance registered under its minecraft: id (ids of the coral, flower and some decorative constants are best reconstructions).
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
	public static final Block f_50016_ = register("air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_60996_().m_60910_().m_60993_().m_280170_()));
	/**
	 * Every solid block here gets stone's 1.5/6 strength and no light or friction, but in
	 * Minecraft many differ, such as sand, obsidian, gold block, glowstone and ice.
	 */
	public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_49992_ = register("sand", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(100.0F).m_60993_().m_280170_().m_278788_()));
	public static final Block f_49991_ = register("lava", new LiquidBlock(Fluids.f_76195_, BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(100.0F).m_60993_().m_280170_().m_278788_()));
	public static final Block f_50626_ = register("void_air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_60996_().m_60910_().m_60993_().m_280170_()));
	public static final Block f_50627_ = register("cave_air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_60996_().m_60910_().m_60993_().m_280170_()));
	public static final Block f_50752_ = register("bedrock", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F).m_60993_()));
	public static final Block f_50440_ = register("grass_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50074_ = register("gold_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50075_ = register("iron_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50080_ = register("obsidian", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50090_ = register("diamond_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50268_ = register("emerald_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50330_ = register("redstone_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	/**
	 * Like every entry here, this is a plain Block with no block entity, ticking or state
	 * properties; in Minecraft the beacon, basalt's axis, snow layers, tall flowers and corals all
	 * have them.
	 */
	public static final Block f_50273_ = register("beacon", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50375_ = register("barrier", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F).m_60993_()));
	public static final Block f_50386_ = register("sea_lantern", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50141_ = register("glowstone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50126_ = register("ice", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50354_ = register("packed_ice", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50568_ = register("blue_ice", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50449_ = register("frosted_ice", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50450_ = register("magma_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50451_ = register("nether_wart_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50137_ = register("basalt", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50125_ = register("snow", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50037_ = register("seagrass", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50575_ = register("kelp", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50040_ = register("piston_head", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50110_ = register("moving_piston", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50628_ = register("bubble_column", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50111_ = register("dandelion", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50112_ = register("poppy", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50113_ = register("blue_orchid", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50114_ = register("allium", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50117_ = register("orange_tulip", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50118_ = register("white_tulip", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50121_ = register("cornflower", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50070_ = register("wither_rose", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50071_ = register("lily_of_the_valley", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50355_ = register("sunflower", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50357_ = register("rose_bush", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50358_ = register("peony", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50207_ = register("lapis_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50685_ = register("crying_obsidian", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_152504_ = register("amethyst_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50552_ = register("dead_tube_coral", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50553_ = register("dead_brain_coral", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50554_ = register("dead_bubble_coral", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50555_ = register("dead_fire_coral", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50556_ = register("dead_horn_coral", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50584_ = register("tube_coral", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50585_ = register("brain_coral", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50586_ = register("bubble_coral", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50587_ = register("fire_coral", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50588_ = register("horn_coral", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50594_ = register("tube_coral_fan", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50595_ = register("brain_coral_fan", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50596_ = register("bubble_coral_fan", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50597_ = register("fire_coral_fan", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block f_50598_ = register("horn_coral_fan", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
	public static final Block AIR = f_50016_;
	public static final Block WATER = f_49990_;
	public static final Block LAVA = f_49991_;
	public static final Block VOID_AIR = f_50626_;
	public static final Block CAVE_AIR = f_50627_;
	public static final Block BASALT = f_50137_;

	private static Block register(String id, Block block) {
		return Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("minecraft", id), block);
	}
}
