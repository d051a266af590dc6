/*
 * Draws CustomLightningBoltEntity as a jagged bolt built from translucent square tubes rather than
 * a textured model. m_7392_ seeds a Random from the entity's UUID and a time value, so the shape
 * holds for five units of that value and then changes. The color comes from a number at the start
 * of the entity's name, through getColorFromName. The bolt is a 12-point random-walk trunk 130
 * units tall with one or two short branches near the top. Every piece goes through
 * drawSquareSegmentLayers, which stacks three drawSquareSegment tubes of growing width and falling
 * alpha.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Random;
import java.util.UUID;

import net.mcreator.waifuofgod.entity.CustomLightningBoltEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CustomLightningBoltRenderer extends EntityRenderer<CustomLightningBoltEntity> {

	/**
	 * Returned by m_5478_; the geometry drawn in m_7392_ does not read it.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/lightning_bolt.png");

	public CustomLightningBoltRenderer(EntityRendererProvider.Context ctx) {
		super(ctx);
	}

	@Override
	public void m_7392_(CustomLightningBoltEntity bolt, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {

		// ====== TẠO SEED ======
		long gameTime = bolt.m_9236_().m_46467_();
		UUID uuid = bolt.m_20148_();
		// XOR of the two UUID halves gives each bolt its own base, so two bolts drawn at the same
		// moment still get different shapes.
		long seedBase = uuid.getMostSignificantBits() ^ uuid.getLeastSignificantBits();
		// Integer division holds the time part steady: values 0 to 4 give 0, and 5 to 9 give 9973,
		// so the shape changes every fifth step.
		long timePart = (gameTime / 5L) * 9973L;
		long entitySeed = seedBase ^ timePart;
		Random rand = new Random(entitySeed);

		// ====== LẤY MÀU ======
		String name = bolt.m_7755_() != null ? bolt.m_7755_().getString().trim() : "";
		// An unnamed entity yields the empty string, which getColorFromName maps to the fallback
		// color.
		int rgb = getColorFromName(name);
		// Unpacks 0xRRGGBB into channels from 0 to 1; 0xFFAA00 gives r = 1.0, g = 170/255 ≈ 0.667
		// and b = 0.
		float r = ((rgb >> 16) & 0xFF) / 255f;
		float g = ((rgb >> 8) & 0xFF) / 255f;
		float b = (rgb & 0xFF) / 255f;

		// Blending and shader color are global state; both are reset at the end of this method so
		// later draws start from white with blending off.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShaderColor(r, g, b, 1f);
		VertexConsumer v = buffer.m_6299_(RenderType.m_110502_());
		// Paired with m_85849_ at the end; drawSquareSegment reads the pose on top of this stack.
		poseStack.m_85836_();

		// ====== KÍCH THƯỚC ======
		final int SEGMENTS = 12; // thân chính gồm 12 điểm
		final float HEIGHT = 130f; // chiều cao tổng
		// Twelve points give eleven spans, each 130 / 11 ≈ 11.82 units tall.
		final float segmentHeight = HEIGHT / (SEGMENTS - 1);
		final float BASE_RADIUS = 0.75f;

		// ====== TẠO XƯƠNG CHÀM QUỸ ĐẠO ======
		float[] ox = new float[SEGMENTS];
		float[] oz = new float[SEGMENTS];
		ox[0] = 0f;
		oz[0] = 0f;
		for (int i = 1; i < SEGMENTS; i++) {
			// Random walk from the origin: each point shifts between -2 and +2 on x and z, so the
			// top can drift up to 22 units sideways.
			ox[i] = ox[i - 1] + (rand.nextFloat() - 0.5f) * 4.0f;
			oz[i] = oz[i - 1] + (rand.nextFloat() - 0.5f) * 4.0f;
		}

		// ====== VẼ THÂN CHÍNH (TỪ ĐỈNH XUỐNG DƯỚI) - mỗi đoạn có 3 lớp ======
		for (int i = SEGMENTS - 1; i >= 1; i--) {
			float y1 = i * segmentHeight;
			float y2 = (i - 1) * segmentHeight;
			drawSquareSegmentLayers(v, poseStack, ox[i], y1, oz[i], ox[i - 1], y2, oz[i - 1], BASE_RADIUS, r, g, b);
		}

		// ====== SIDE BRANCHES: 1 hoặc 2 nhánh phụ, nhỏ và ngẫu nhiên ======
		int sideCount = 1 + rand.nextInt(2); // 1..2
		for (int s = 0; s < sideCount; s++) {
			// Picks point 11, 10 or 9; the clamp to 1 could only take effect if SEGMENTS were
			// below 4.
			int baseIndex = SEGMENTS - 1 - rand.nextInt(3); // chọn 1 đoạn gần đỉnh
			if (baseIndex < 1)
				baseIndex = 1;
			float bx = ox[baseIndex];
			float bz = oz[baseIndex];
			float by = baseIndex * segmentHeight;
			int branchSegs = 2 + rand.nextInt(2); // nhánh có 2..3 đoạn
			float dirX = (rand.nextFloat() - 0.5f) * 2.0f;
			float dirZ = (rand.nextFloat() - 0.5f) * 2.0f;
			// Direction components lie in [-1, 1) and each is scaled by its own length in [4, 8),
			// so a branch moves up to 8 units sideways per step before jitter.
			float stepX = dirX * (4.0f + rand.nextFloat() * 4.0f);
			float stepZ = dirZ * (4.0f + rand.nextFloat() * 4.0f);
			float curX = bx, curZ = bz, curY = by;
			for (int bs = 0; bs < branchSegs; bs++) {
				float nextX = curX + stepX + (rand.nextFloat() - 0.5f) * 2.0f;
				float nextZ = curZ + stepZ + (rand.nextFloat() - 0.5f) * 2.0f;
				// Each branch step drops 0.8 to 1.4 span heights, about 9.5 to 16.5 units, and
				// never goes below y = 0.
				float nextY = curY - segmentHeight * (0.8f + rand.nextFloat() * 0.6f);
				if (nextY < 0f)
					nextY = 0f;
				drawSquareSegmentLayers(v, poseStack, curX, curY, curZ, nextX, nextY, nextZ, BASE_RADIUS * 0.6f, r, g, b);
				curX = nextX;
				curZ = nextZ;
				curY = nextY;
			}
			// A thinner tip, with radius 0.75 × 0.45 = 0.3375, reaches 1.3 to 1.7 steps further
			// out and 0.6 span heights lower, also clamped at 0.
			float extendFactor = 1.3f + rand.nextFloat() * 0.4f;
			float extraX = curX + stepX * extendFactor;
			float extraZ = curZ + stepZ * extendFactor;
			float extraY = curY - segmentHeight * 0.6f;
			if (extraY < 0f)
				extraY = 0f;
			drawSquareSegmentLayers(v, poseStack, curX, curY, curZ, extraX, extraY, extraZ, BASE_RADIUS * 0.45f, r, g, b);
		}

		poseStack.m_85849_();
		RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
		RenderSystem.disableBlend();
	}

	/**
	 * Vẽ 3 lớp bề rộng (lõi sáng -> giữa -> ngoài)
	 */
	private void drawSquareSegmentLayers(VertexConsumer v, PoseStack poseStack, float x1, float y1, float z1, float x2, float y2, float z2, float baseRadius, float r, float g, float b) {
		// Radii of 0.4, 0.75 and 1.0 times baseRadius, with alpha 1.0, 0.6 and 0.3, make the core
		// narrowest and opaque and the outer shell widest and faintest.
		drawSquareSegment(v, poseStack, x1, y1, z1, x2, y2, z2, baseRadius * 0.4f, r, g, b, 1.0f);
		drawSquareSegment(v, poseStack, x1, y1, z1, x2, y2, z2, baseRadius * 0.75f, r, g, b, 0.6f);
		drawSquareSegment(v, poseStack, x1, y1, z1, x2, y2, z2, baseRadius, r, g, b, 0.3f);
	}

	/**
	 * Hàm vẽ 1 đoạn (vuông) giữa hai điểm
	 */
	private void drawSquareSegment(VertexConsumer v, PoseStack poseStack, float x1, float y1, float z1, float x2, float y2, float z2, float radius, float r, float g, float b, float alpha) {
		PoseStack.Pose pose = poseStack.m_85850_();
		// direction
		float dx = x2 - x1, dy = y2 - y1, dz = z2 - z1;
		float len = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
		// A zero-length segment has no direction, so nothing is drawn for it.
		if (len == 0f)
			return;
		dx /= len;
		dy /= len;
		dz /= len;
		// p is perpendicular to the direction in the horizontal plane, and q = d × p completes the
		// frame, so the corners ±p±q form a square around each end.
		float px = -dz;
		float py = 0f;
		float pz = dx;
		float plen = (float) Math.sqrt(px * px + py * py + pz * pz);
		px /= plen;
		py /= plen;
		pz /= plen;
		float qx = dy * pz - dz * py;
		float qy = dz * px - dx * pz;
		float qz = dx * py - dy * px;
		// Scaling both axes by radius gives a square 2 × radius across; radius 0.75 gives 1.5
		// units.
		px *= radius;
		py *= radius;
		pz *= radius;
		qx *= radius;
		qy *= radius;
		qz *= radius;
		float[][] top = {{x1 + px + qx, y1 + py + qy, z1 + pz + qz}, {x1 - px + qx, y1 - py + qy, z1 - pz + qz}, {x1 - px - qx, y1 - py - qy, z1 - pz - qz}, {x1 + px - qx, y1 + py - qy, z1 + pz - qz}};
		float[][] bot = {{x2 + px + qx, y2 + py + qy, z2 + pz + qz}, {x2 - px + qx, y2 - py + qy, z2 - pz + qz}, {x2 - px - qx, y2 - py - qy, z2 - pz - qz}, {x2 + px - qx, y2 + py - qy, z2 + pz - qz}};
		// One quad per side, from corners i and next at the first end to next and i at the second,
		// with the ends left open: 16 vertices per call and 48 per layered segment.
		for (int i = 0; i < 4; i++) {
			int next = (i + 1) % 4;
			v.m_252986_(pose.m_252922_(), top[i][0], top[i][1], top[i][2]).m_85950_(r, g, b, alpha).m_5752_();
			v.m_252986_(pose.m_252922_(), top[next][0], top[next][1], top[next][2]).m_85950_(r, g, b, alpha).m_5752_();
			v.m_252986_(pose.m_252922_(), bot[next][0], bot[next][1], bot[next][2]).m_85950_(r, g, b, alpha).m_5752_();
			v.m_252986_(pose.m_252922_(), bot[i][0], bot[i][1], bot[i][2]).m_85950_(r, g, b, alpha).m_5752_();
		}
	}

	@Override
	public ResourceLocation m_5478_(CustomLightningBoltEntity entity) {
		return TEXTURE;
	}

	private int getColorFromName(String name) {
		try {
			// Only the first two characters are parsed; a shorter name is used whole.
			String prefix = name.length() >= 2 ? name.substring(0, 2) : name;
			// "05 storm" gives 5 and 0xAA0000, and "3" gives 0x00AA00; "7x" or an empty name
			// throws NumberFormatException and falls back to 0x99CCFF.
			int id = Integer.parseInt(prefix);
			return switch (id) {
			case 1 -> 0x000000;
			case 2 -> 0x0000AA;
			case 3 -> 0x00AA00;
			case 4 -> 0x00AAAA;
			case 5 -> 0xAA0000;
			case 6 -> 0xAA00AA;
			case 7 -> 0xFFAA00;
			case 8 -> 0xAAAAAA;
			case 9 -> 0x555555;
			case 10 -> 0x5555FF;
			case 11 -> 0x55FF55;
			case 12 -> 0x55FFFF;
			case 13 -> 0xFF5555;
			case 14 -> 0xFF55FF;
			case 15 -> 0xFFFF55;
			case 16 -> 0xFFFFFF;
			// Numbers outside 1 to 16, such as 0 or "-3", get the same color as unparsable names.
			default -> 0x99CCFF;
			};
		} catch (Exception e) {
			return 0x99CCFF;
		}
	}
}
