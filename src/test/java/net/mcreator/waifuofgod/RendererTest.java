package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.BachLuyenDinhTileEntity;
import net.mcreator.waifuofgod.block.entity.CuaMaPhapDong3x3TileEntity;
import net.mcreator.waifuofgod.block.entity.CuaMaPhapMo3x3TileEntity;
import net.mcreator.waifuofgod.block.entity.ThuongLinhDinhTileEntity;
import net.mcreator.waifuofgod.block.renderer.BachLuyenDinhTileRenderer;
import net.mcreator.waifuofgod.block.renderer.CuaMaPhapDong3x3TileRenderer;
import net.mcreator.waifuofgod.block.renderer.CuaMaPhapMo3x3TileRenderer;
import net.mcreator.waifuofgod.block.renderer.ThuongLinhDinhTileRenderer;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.host.ExampleHost;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

class RendererTest {
	@Test
	void everyEntityTypeOfTheModHasARenderer() throws Exception {
		ExampleHost.start();
		List<ResourceLocation> without = ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(key -> key.m_135827_().equals("waifu_of_god"))
				.filter(key -> !Minecraft.m_91087_().m_91290_().getRenderers().containsKey(ForgeRegistries.ENTITY_TYPES.getValue(key))).sorted().collect(Collectors.toList());
		assertEquals(List.of(), without, "entity types of the mod without a renderer");
	}

	private static final BlockPos POS = new BlockPos(230, 100, 230);

	/** Places the block (facing {@code facing} when given), renders it once and returns the pose each model pass drew with. */
	private static <T extends BlockEntity & software.bernie.geckolib.core.animatable.GeoAnimatable> List<Matrix4f> render(Block block, Direction facing, GeoBlockRenderer<T> renderer, List<Matrix4f> poses) throws Exception {
		ServerLevel level = ExampleHost.start().level();
		BlockState state = facing == null ? block.m_49966_() : block.m_49966_().m_61124_(BlockStateProperties.f_61374_, facing);
		level.m_7731_(POS, state, 3);
		@SuppressWarnings("unchecked")
		T be = (T) level.m_7702_(POS);
		try {
			// a one-bone model stands for the model file, which the stand-in cache does not load
			GeckoLibCache.getBakedModels().put(renderer.getGeoModel().getModelResource(be), new BakedGeoModel(List.of(new GeoBone(null, "root"))));
			MultiBufferSource buffers = type -> null;
			renderer.m_6922_(be, 0, new PoseStack(), buffers, 0xF000F0, 0);
			return poses;
		} finally {
			GeckoLibCache.getBakedModels().remove(renderer.getGeoModel().getModelResource(be));
			level.m_7731_(POS, Blocks.f_50016_.m_49966_(), 3);
		}
	}

	private static void assertGlowOnBase(List<Matrix4f> poses, String what) {
		assertEquals(2, poses.size(), what + ": a base pass and a glow pass");
		assertTrue(poses.get(0).equals(poses.get(1), 1e-5f), what + ": the glow is drawn with the base model's pose, was " + poses.get(1) + " against " + poses.get(0));
	}

	@Test
	void glowPassLinesUpWithTheBaseForEastAndWestFacings() throws Exception {
		ExampleHost.start();
		for (Direction facing : new Direction[] { Direction.WEST, Direction.EAST }) {
			List<Matrix4f> bach = new ArrayList<>();
			assertGlowOnBase(render(WaifuOfGodModBlocks.BACH_LUYEN_DINH.get(), facing, new BachLuyenDinhTileRenderer() {
				@Override
				public void renderRecursively(PoseStack poseStack, BachLuyenDinhTileEntity animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
						int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
					bach.add(new Matrix4f(poseStack.m_85850_().m_252922_()));
				}
			}, bach), "bach luyen dinh facing " + facing);
			List<Matrix4f> closed = new ArrayList<>();
			assertGlowOnBase(render(WaifuOfGodModBlocks.CUA_MA_PHAP_DONG_3X_3.get(), facing, new CuaMaPhapDong3x3TileRenderer() {
				@Override
				public void renderRecursively(PoseStack poseStack, CuaMaPhapDong3x3TileEntity animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender,
						float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
					closed.add(new Matrix4f(poseStack.m_85850_().m_252922_()));
				}
			}, closed), "closed magic gate facing " + facing);
			List<Matrix4f> open = new ArrayList<>();
			assertGlowOnBase(render(WaifuOfGodModBlocks.CUA_MA_PHAP_MO_3X_3.get(), facing, new CuaMaPhapMo3x3TileRenderer() {
				@Override
				public void renderRecursively(PoseStack poseStack, CuaMaPhapMo3x3TileEntity animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender,
						float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
					open.add(new Matrix4f(poseStack.m_85850_().m_252922_()));
				}
			}, open), "open magic gate facing " + facing);
		}
	}

	@Test
	void thuongLinhDinhWithoutAFacingRendersItsGlow() throws Exception {
		ExampleHost.start();
		List<Matrix4f> poses = new ArrayList<>();
		assertGlowOnBase(render(WaifuOfGodModBlocks.THUONG_LINH_DINH.get(), null, new ThuongLinhDinhTileRenderer() {
			@Override
			public void renderRecursively(PoseStack poseStack, ThuongLinhDinhTileEntity animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
					int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
				poses.add(new Matrix4f(poseStack.m_85850_().m_252922_()));
			}
		}, poses), "thuong linh dinh");
	}
}
