package net.mcreator.waifuofgod.world.teleporter;

import java.util.function.Function;

import net.mcreator.waifuofgod.block.DarknessPortalBlock;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

/**
 * Takes an entity through the U Minh Gioi portal: it comes out of the nearest portal block of the destination within
 * 16 blocks (around the same x and z, the dimension's coordinate scale being 1), else out of a new portal built there in
 * its frame.
 */
public class UMinhGioiTeleporter implements ITeleporter {
	private final ServerLevel level;
	private final BlockPos entityEnterPos;

	public UMinhGioiTeleporter(ServerLevel worldServer, BlockPos entityEnterPos) {
		this.level = worldServer;
		this.entityEnterPos = entityEnterPos;
	}

	/**
	 * Scans 33 by 33 columns, 16 each way, over the level's whole height. It keeps portal blocks
	 * with no portal under them, so only bottom rows count. The first nearest block wins ties, and
	 * the result is null when none is found.
	 */
	public BlockPos findPortalAround(BlockPos pos) {
		BlockPos found = null;
		for (BlockPos p : BlockPos.m_121976_(pos.m_123341_() - 16, this.level.m_141937_(), pos.m_123343_() - 16, pos.m_123341_() + 16, this.level.m_151558_() - 1, pos.m_123343_() + 16)) {
			if (this.level.m_8055_(p).m_60713_(WaifuOfGodModBlocks.U_MINH_GIOI_PORTAL.get()) && !this.level.m_8055_(p.m_7495_()).m_60713_(WaifuOfGodModBlocks.U_MINH_GIOI_PORTAL.get())
					&& (found == null || distSqr(p, pos) < distSqr(found, pos)))
				found = p;
		}
		return found;
	}

	private static double distSqr(BlockPos a, BlockPos b) {
		double dx = a.m_123341_() - b.m_123341_(), dy = a.m_123342_() - b.m_123342_(), dz = a.m_123343_() - b.m_123343_();
		return dx * dx + dy * dy + dz * dz;
	}

	/** A frame of 4 by 5 FRAME blocks along X with its 2 by 3 inside filled with portal, the inside's bottom-left at pos. */
	public BlockPos createPortal(BlockPos pos) {
		// i from -1 to 2 and j from -1 to 3 give 4 by 5. The outer ring is frame and the 2 by 3
		// inside is portal.
		for (int i = -1; i <= 2; ++i) {
			for (int j = -1; j <= 3; ++j) {
				BlockPos p = pos.m_5484_(Direction.EAST, i).m_6630_(j);
				boolean frame = i == -1 || i == 2 || j == -1 || j == 3;
				this.level.m_7731_(p, frame ? DarknessPortalBlock.FRAME.get().m_49966_()
						: WaifuOfGodModBlocks.U_MINH_GIOI_PORTAL.get().m_49966_().m_61124_(DarknessPortalBlock.AXIS, Direction.Axis.X), 18);
			}
		}
		return pos;
	}

	@Override
	public PortalInfo getPortalInfo(Entity entity, ServerLevel destWorld, Function<ServerLevel, PortalInfo> defaultPortalInfo) {
		BlockPos portal = this.findPortalAround(this.entityEnterPos);
		if (portal == null)
			portal = this.createPortal(this.entityEnterPos);
		// Centres the entity on the block in x and z, at the block's own y.
		return new PortalInfo(new Vec3(portal.m_123341_() + 0.5, portal.m_123342_(), portal.m_123343_() + 0.5), Vec3.f_82478_, entity.m_146908_(), entity.m_146909_());
	}
}
