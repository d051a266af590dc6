/*
 * Drives a two-phase movement cycle for a LacThienPhuongDiemEntity. It uses a synced counter
 * (DATA_tex), a threshold (DATA_tick) and a phase flag (DATA_state), together with the
 * persistent-data keys accept_fly, x_onground, y_onground, z_onground and fixed_tick. Each call
 * adds one to the counter and does nothing more until the counter reaches the threshold. At that
 * point phase 0 flips to phase 1. Phase 1 then searches rings around the entity for a landing
 * block, stores it and steers toward it until the entity arrives, stalls, finds footing or times
 * out. Landing returns the entity to phase 0 with a fresh threshold, so the cycle repeats.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LacThienPhuongDiemEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class AIStepLacThienProcedure {

	/**
	 * Any other entity reads every synced value as 0, so it takes the phase-0 branch, where only
	 * the accept_fly write has an effect.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		//entity:lacthien
		if (entity == null)
			return;
		{
			// The counter is incremented first, so every value read below already includes this
			// call.
			final Entity _ent = entity;
			if (_ent instanceof LacThienPhuongDiemEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_tex, (entity instanceof LacThienPhuongDiemEntity _datEntI ? _datEntI.m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_tex) : 0) + 1);
		}
		int dataTex = entity instanceof LacThienPhuongDiemEntity _datEntI ? _datEntI.m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_tex) : 0;
		int dataTick = entity instanceof LacThienPhuongDiemEntity _datEntI ? _datEntI.m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_tick) : 0;
		// This gate covers both phases. For example, with a threshold of 500, nothing below runs
		// on counter values 1 to 499.
		if (dataTex >= dataTick) {
			// Phase 0 has waited out its threshold, so the entity switches to phase 1. Clearing
			// accept_fly makes phase 1 start with a landing search rather than with steering.
			if ((entity instanceof LacThienPhuongDiemEntity _datEntI ? _datEntI.m_20088_().m_135370_(LacThienPhuongDiemEntity.DATA_state) : 0) == 0) {
				{
					final Entity _ent = entity;
					if (_ent instanceof LacThienPhuongDiemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_state, 1);
				}
				{
					entity.getPersistentData().m_128347_("accept_fly", 0);
				}
				{
					final Entity _ent = entity;
					if (_ent instanceof LacThienPhuongDiemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_tex, 0);
				}
				{
					final Entity _ent = entity;
					// The new threshold is 100 times a random integer drawn with bounds 3 and 10.
					// A draw of 5, for example, gives 500 counter steps before the next phase
					// acts.
					if (_ent instanceof LacThienPhuongDiemEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_tick, 100 * Mth.m_216271_(RandomSource.m_216327_(), 3, 10));
				}
			} else {
				// Phase 1 with a stored target steers toward x/y/z_onground, which the search
				// branch further down writes.
				if (entity.getPersistentData().m_128459_("accept_fly") == 1) {
					double xTarget = entity.getPersistentData().m_128459_("x_onground");
					double yTarget = entity.getPersistentData().m_128459_("y_onground");
					double zTarget = entity.getPersistentData().m_128459_("z_onground");
					double dx = entity.m_20185_() - xTarget;
					double dy = entity.m_20186_() - yTarget;
					double dz = entity.m_20189_() - zTarget;
					double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
					if (entity instanceof LivingEntity _entity) {
						// Only while the entity is farther than 1 block is m_6858_(true) set and a
						// Mob given a navigation request to the target, with argument 6.
						if (distance > 1) {
							_entity.m_6858_(true);
							if (entity instanceof Mob _mobToGo) {
								_mobToGo.m_21573_().m_26519_(xTarget, yTarget, zTarget, 6);
							}
						}
						// Kiểm tra block dưới chân, đủ mọi hướng xung quanh có thể đứng được không
						BlockPos posBelow = BlockPos.m_274561_(entity.m_20185_(), Math.floor(entity.m_20186_() - 0.25), entity.m_20189_());
						BlockState stateBelow = world.m_8055_(posBelow);
						// A sturdy upward face is not enough on its own. The loop below keeps
						// canStandBelow true only if all six neighbours of that block are air or
						// liquid.
						boolean canStandBelow = stateBelow.m_60783_(world, posBelow, Direction.UP);
						if (canStandBelow) {
							for (Direction dir : Direction.values()) {
								BlockPos check = posBelow.m_121945_(dir);
								BlockState st = world.m_8055_(check);
								if (!st.m_60795_() && !(st.m_60734_() instanceof LiquidBlock)) {
									canStandBelow = false;
									break;
								}
							}
						}
						// The entity counts as stalled when the Mob's navigation reports m_26571_
						// true and its squared velocity is under 0.1, which is a speed under about
						// 0.316.
						boolean blocked = (entity instanceof Mob _mob && _mob.m_21573_().m_26571_() && _entity.m_20184_().m_82556_() < 0.1);
						// Arrival, a stall or footing each end the flight: phase goes to 0, the
						// counter to 0 and a new random threshold is drawn, so phase 0 waits again
						// before the next flight.
						if (distance <= 1 || blocked || canStandBelow) {
							_entity.m_6858_(false);
							if (entity instanceof Mob _mobToStop)
								_mobToStop.m_21573_().m_26573_();
							{
								final Entity _ent = entity;
								if (_ent instanceof LacThienPhuongDiemEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_state, 0);
							}
							{
								final Entity _ent = entity;
								if (_ent instanceof LacThienPhuongDiemEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_tex, 0);
							}
							{
								final Entity _ent = entity;
								if (_ent instanceof LacThienPhuongDiemEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_tick, 100 * Mth.m_216271_(RandomSource.m_216327_(), 3, 10));
							}
							// The entity snaps to the exact target only on arrival; a stop for a
							// stall or footing leaves it where it is. Server players are also
							// moved through f_8906_.m_9774_ with their current rotations.
							if (distance <= 1) {
								_entity.m_6021_(xTarget, yTarget, zTarget);
								if (_entity instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(xTarget, yTarget, zTarget, _entity.m_146908_(), _entity.m_146909_());
							}
							{
								// Writes fixed_tick as 3 in persistent data; this method never
								// reads it back.
								entity.getPersistentData().m_128347_("fixed_tick", 3);
							}
						}
					}
					// Timeout: once the counter is more than 400 past the threshold, accept_fly is
					// cleared and the counter is rewound to the threshold, so later calls search
					// again instead of steering. The check uses the counter value read at the
					// start of the call.
					if (dataTex > dataTick + 400) {
						{
							entity.getPersistentData().m_128347_("accept_fly", 0);
						}
						{
							final Entity _ent = entity;
							if (_ent instanceof LacThienPhuongDiemEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(LacThienPhuongDiemEntity.DATA_tex, dataTick);
						}
					}
				} else {
					// Without a target, m_6858_(false) is applied on every call, and a search runs
					// only on counter values divisible by 40. For example, a threshold of 500
					// first searches at 520, then at 560.
					if (entity instanceof LivingEntity _entity)
						_entity.m_6858_(false);
					if (dataTex % 40 == 0) {
						double ex = entity.m_20185_();
						double ey = entity.m_20186_();
						double ez = entity.m_20189_();
						Vec3 look = entity.m_20154_();
						double lx = look.m_7096_();
						double lz = look.m_7094_();
						// These default to the entity's own position but are only used once found
						// becomes true.
						double bestX = ex, bestY = ey, bestZ = ez;
						boolean found = false;
						double hitboxX = 0.6;
						double hitboxY = 1.8;
						double hitboxZ = 0.6;
						// The fixed clearance box is 0.6 by 1.8 by 0.6; ceil turns the 1.8 height
						// into 2 blocks.
						int ceilBlocks = (int) Math.ceil(hitboxY);
						outer:
						for (int radius = 1; radius <= 60; radius += 3) {
							for (int angleIndex = 0; angleIndex < 16; angleIndex++) {
								double angle = 2 * Math.PI * angleIndex / 16;
								// Each candidate is pushed ahead along the look vector by 1.2
								// times the radius. At radius 4 with a horizontal look of (1,0),
								// angle 0 gives an x offset of 4 + 4.8 = 8.8, while angle π gives
								// only 0.8.
								double dirX = Math.cos(angle) * radius + lx * radius * 1.2;
								double dirZ = Math.sin(angle) * radius + lz * radius * 1.2;
								double tx = ex + dirX;
								double tz = ez + dirZ;
								// The WORLD_SURFACE heightmap gives the first free y above the
								// column, so ty - 1 is the column's topmost block.
								int ty = world.m_6924_(Heightmap.Types.WORLD_SURFACE, (int) Math.floor(tx), (int) Math.floor(tz));
								BlockPos ground = new BlockPos((int) Math.floor(tx), ty - 1, (int) Math.floor(tz));
								BlockState state = world.m_8055_(ground);
								// Loại trừ các block bị cấm đứng lên
								Block block = state.m_60734_();
								// A candidate whose top block is one of these listed blocks is
								// rejected before any space check.
								boolean bannedBlock = block == Blocks.f_50125_ || block == Blocks.f_50575_ || block == Blocks.f_50037_ || block == Blocks.f_50594_ || block == Blocks.f_50597_ || block == Blocks.f_50595_
										|| block == Blocks.f_50598_ || block == Blocks.f_50596_ || block == Blocks.f_50584_ || block == Blocks.f_50587_ || block == Blocks.f_50585_ || block == Blocks.f_50588_
										|| block == Blocks.f_50586_ || block == Blocks.f_50552_ || block == Blocks.f_50555_ || block == Blocks.f_50553_ || block == Blocks.f_50556_ || block == Blocks.f_50554_;
								if (!bannedBlock && state.m_60783_(world, ground, Direction.UP)) {
									// Kiểm tra khoảng trống hitbox phía trên
									int startY = 1;
									boolean spaceClear = true;
									// With a width of 0.6, ceil(0.3) is 1, so the box spans -1..1
									// on x and z and 1..2 above the ground. All 18 of those blocks
									// must be air and not liquid.
									int startDX = -(int) Math.ceil(hitboxX / 2);
									int endDX = (int) Math.ceil(hitboxX / 2);
									int startDZ = -(int) Math.ceil(hitboxZ / 2);
									int endDZ = (int) Math.ceil(hitboxZ / 2);
									outer2: for (int dx2 = startDX; dx2 <= endDX; dx2++) {
										for (int dz2 = startDZ; dz2 <= endDZ; dz2++) {
											for (int dy2 = startY; dy2 <= ceilBlocks; dy2++) {
												BlockPos check = ground.m_7918_(dx2, dy2, dz2);
												BlockState st = world.m_8055_(check);
												// Chỉ coi là trống nếu là AIR
												if (!st.m_60795_() || (st.m_60734_() instanceof net.minecraft.world.level.block.LiquidBlock)) {
													spaceClear = false;
													break outer2;
												}
											}
										}
									}
									// Kiểm tra không có block trên đầu (30 ô)
									boolean freeAbove = true;
									int minRadius = 30;
									for (int checkY = 1; checkY <= minRadius; checkY++) {
										BlockPos posAbove = ground.m_6630_(checkY);
										BlockState st = world.m_8055_(posAbove);
										if (!st.m_60795_() || (st.m_60734_() instanceof net.minecraft.world.level.block.LiquidBlock)) {
											freeAbove = false;
											break;
										}
									}
									// Chỉ chấp nhận nếu có khoảng trống và không có block trên đầu
									if (spaceClear && freeAbove) {
										// The target is the centre of the block's top face: +0.5
										// on x and z and +1 on y.
										bestX = ground.m_123341_() + 0.5;
										bestY = ground.m_123342_() + 1;
										bestZ = ground.m_123343_() + 0.5;
										found = true;
										break outer;
									}
								}
							}
						}
						if (!found) {
							// Không tìm được cả nơi phù hợp, thử tìm nơi chỉ có hitbox trống, không cần kiểm tra block trên đầu hoặc diện tích lớn
							outer3:
							for (int radius = 1; radius <= 60; radius += 3) {
								for (int angleIndex = 0; angleIndex < 16; angleIndex++) {
									double angle = 2 * Math.PI * angleIndex / 16;
									double dirX = Math.cos(angle) * radius + lx * radius * 1.2;
									double dirZ = Math.sin(angle) * radius + lz * radius * 1.2;
									double tx = ex + dirX;
									double tz = ez + dirZ;
									// Duyệt y từ cao xuống thấp quanh vị trí mục tiêu
									for (int dy = 16; dy > -48; dy--) {
										BlockPos ground = BlockPos.m_274561_(tx, ey + dy, tz);
										BlockState state = world.m_8055_(ground);
										if (state.m_60783_(world, ground, Direction.UP)) {
											// Kiểm tra khoảng trống hitbox phía trên
											int startY = 1;
											boolean spaceClear = true;
											int startDX = -(int) Math.ceil(hitboxX / 2);
											int endDX = (int) Math.ceil(hitboxX / 2);
											int startDZ = -(int) Math.ceil(hitboxZ / 2);
											int endDZ = (int) Math.ceil(hitboxZ / 2);
											outer2: for (int dx2 = startDX; dx2 <= endDX; dx2++) {
												for (int dz2 = startDZ; dz2 <= endDZ; dz2++) {
													for (int dy2 = startY; dy2 <= ceilBlocks; dy2++) {
														BlockPos check = ground.m_7918_(dx2, dy2, dz2);
														BlockState st = world.m_8055_(check);
														// Only the air test applies here; unlike the first
														// pass, there is no separate LiquidBlock exclusion.
														if (!st.m_60795_()) {
															spaceClear = false;
															break outer2;
														}
													}
												}
											}
											if (spaceClear) {
												bestX = ground.m_123341_() + 0.5;
												bestY = ground.m_123342_() + 1;
												bestZ = ground.m_123343_() + 0.5;
												found = true;
												break outer3;
											}
										}
									}
								}
							}
						}
						// Only a successful search sets accept_fly to 1, which the steering branch
						// needs. A failed search leaves it at 0, so the next multiple of 40
						// searches again.
						if (found) {
							// Đánh dấu mục tiêu navigation
							{
								entity.getPersistentData().m_128347_("x_onground", bestX);
							}
							{
								entity.getPersistentData().m_128347_("y_onground", bestY);
							}
							{
								entity.getPersistentData().m_128347_("z_onground", bestZ);
							}
							{
								entity.getPersistentData().m_128347_("accept_fly", 1);
							}
						} else {
							{
								entity.getPersistentData().m_128347_("accept_fly", 0);
							}
						}
					}
				}
			}
		}
	}
}
