/*
 * Reacts to the block above (x, y, z) in two stages that share a "type" number kept in the block
 * entity at (x, y, z). First, an f_50074_ block above arms the position with type 1, and an
 * f_50090_ block above arms it with type 2. Then, once the block above is no longer the arming
 * block, a stored type 1 builds a set of thanh_vuc_loi_phat templates around the position. A
 * stored type 2 instead places a new block above and a spread of thai_co_dao templates 100 to 130
 * blocks down. Both builds end by replacing the block at (x, y, z).
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class Struc1KhiCacKhoiXungQuanhCoThayDoiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Arming and building read the same block above in one call, so an arming block blocks a
		// build: with f_50074_ above, type becomes 1, but the type 1 build needs the block above
		// to differ from f_50074_.
		if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50074_) {
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				// With no block entity nothing is stored, and the later reads return -1, so
				// neither build runs.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("type", 1);
				// Notifies the level with the same old and new state and flag 3, since only block
				// entity data changed; skipped when world is not a Level.
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50090_) {
			// Arming with f_50090_ overwrites an earlier type 1, and a later f_50074_ above sets
			// it back to 1, so the last arming block wins.
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("type", 2);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
		// Type 1 build: runs when the block above is not f_50074_ and the stored type is exactly
		// 1. If f_50090_ is above, the first stage has just rewritten type to 2, so this test
		// fails, the type 2 test fails too, and nothing is built.
		if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_50074_
				&& new Object() {
					// Reads a double from the block entity's persistent data at pos and returns -1
					// when there is no block entity, so the == 1 and == 2 tests both fail.
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), "type") == 1) {
			// Each placement fetches its template by id and skips placing when that is null, but
			// the block write after it still runs. Placing needs a ServerLevel, while the block
			// writes run on any LevelAccessor.
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "thanh_vuc_loi_phat_3"));
				if (_template != null) {
					_template.m_230328_(_level, BlockPos.m_274561_(x - (0), y - (16), z - (0)), BlockPos.m_274561_(x - (0), y - (16), z - (0)),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			// Writes f_50273_ at the origin used for thanh_vuc_loi_phat_3, replacing whatever the
			// template put at that corner.
			world.m_7731_(BlockPos.m_274561_(x, y - (16), z), Blocks.f_50273_.m_49966_(), 3);
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "thanh_vuc_loi_phat_1"));
				if (_template != null) {
					// Offsets are subtracted from the trigger position, so at (1000, 200, 1000)
					// this origin is (960, 76, 960). The same position serves as origin and pivot,
					// with no rotation or mirror.
					_template.m_230328_(_level, BlockPos.m_274561_(x - (40), y - (124), z - (40)), BlockPos.m_274561_(x - (40), y - (124), z - (40)),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			// After each later template, its origin block is overwritten with f_50016_, the block
			// type that is also written at (x, y, z) at the end.
			world.m_7731_(BlockPos.m_274561_(x - (40), y - (124), z - (40)), Blocks.f_50016_.m_49966_(), 3);
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "thanh_vuc_loi_phat_2"));
				if (_template != null) {
					_template.m_230328_(_level, BlockPos.m_274561_(x - (110), y - (44), z - (110)), BlockPos.m_274561_(x - (110), y - (44), z - (110)),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x - (110), y - (44), z - (110)), Blocks.f_50016_.m_49966_(), 3);
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "thanh_vuc_loi_phat_4"));
				if (_template != null) {
					_template.m_230328_(_level, BlockPos.m_274561_(x - (110), y - (4), z - (110)), BlockPos.m_274561_(x - (110), y - (4), z - (110)),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x - (110), y - (4), z - (110)), Blocks.f_50016_.m_49966_(), 3);
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "thanh_vuc_loi_phat_5"));
				if (_template != null) {
					_template.m_230328_(_level, BlockPos.m_274561_(x - (100), y + (16), z - (100)), BlockPos.m_274561_(x - (100), y + (16), z - (100)),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x - (100), y + (16), z - (100)), Blocks.f_50016_.m_49966_(), 3);
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "thanh_vuc_loi_phat_6"));
				if (_template != null) {
					// _6, _7 and _8 sit at y - 16 with x and z offsets (-150, 0), (-150, -150) and
					// (0, -150); together with _3 at (0, 0) they form a square of origins.
					_template.m_230328_(_level, BlockPos.m_274561_(x - (150), y - (16), z - (0)), BlockPos.m_274561_(x - (150), y - (16), z - (0)),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x - (150), y - (16), z - (0)), Blocks.f_50016_.m_49966_(), 3);
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "thanh_vuc_loi_phat_7"));
				if (_template != null) {
					_template.m_230328_(_level, BlockPos.m_274561_(x - (150), y - (16), z - (150)), BlockPos.m_274561_(x - (150), y - (16), z - (150)),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x - (150), y - (16), z - (150)), Blocks.f_50016_.m_49966_(), 3);
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "thanh_vuc_loi_phat_8"));
				if (_template != null) {
					_template.m_230328_(_level, BlockPos.m_274561_(x - (0), y - (16), z - (150)), BlockPos.m_274561_(x - (0), y - (16), z - (150)),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			world.m_7731_(BlockPos.m_274561_(x - (0), y - (16), z - (150)), Blocks.f_50016_.m_49966_(), 3);
			// Replaces the trigger block last. The type was read before any writes, so this does
			// not change the branch taken in this call.
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		} else if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_50090_
				&& new Object() {
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world, BlockPos.m_274561_(x, y, z), "type") == 2) {
			// Type 2 build, for a stored type of exactly 2 with the block above not f_50090_: it
			// first puts KHONG_GIAN_LOAN_LUU_CHI_MON's default state above, replacing whatever was
			// there.
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), WaifuOfGodModBlocks.KHONG_GIAN_LOAN_LUU_CHI_MON.get().m_49966_(), 3);
			// The block is read back after the write, so m_186460_ gets the block just placed, at
			// that position, with 0.
			world.m_186460_(BlockPos.m_274561_(x, y + 1, z), world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_(), 0);
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(x, y + 1, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("type", 3);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "thai_co_dao_4"));
				if (_template != null) {
					// Four thai_co_dao parts go at y - 130 with x and z offsets (0, 0), (-90,
					// -108), (0, -108) and (-90, 0); at (1000, 200, 1000), thai_co_dao_1 starts at
					// (910, 70, 892).
					_template.m_230328_(_level, BlockPos.m_274561_(x, y - (130), z), BlockPos.m_274561_(x, y - (130), z),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "thai_co_dao_1"));
				if (_template != null) {
					_template.m_230328_(_level, BlockPos.m_274561_(x + -90, y - (130), z + -108), BlockPos.m_274561_(x + -90, y - (130), z + -108),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "thai_co_dao_3"));
				if (_template != null) {
					_template.m_230328_(_level, BlockPos.m_274561_(x + 0, y - (130), z + -108), BlockPos.m_274561_(x + 0, y - (130), z + -108),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "thai_co_dao_2"));
				if (_template != null) {
					_template.m_230328_(_level, BlockPos.m_274561_(x + -90, y - (130), z + 0), BlockPos.m_274561_(x + -90, y - (130), z + 0),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "2_thai_co_dao"));
				if (_template != null) {
					// 2_thai_co_dao is placed three times, differing only in position and mirror
					// (LEFT_RIGHT, NONE, FRONT_BACK), with the pivot equal to the origin.
					_template.m_230328_(_level, BlockPos.m_274561_(x + 150, y - (120), z + 100), BlockPos.m_274561_(x + 150, y - (120), z + 100),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.LEFT_RIGHT).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "2_thai_co_dao"));
				if (_template != null) {
					_template.m_230328_(_level, BlockPos.m_274561_(x + -250, y - (130), z + -30), BlockPos.m_274561_(x + -250, y - (130), z + -30),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "2_thai_co_dao"));
				if (_template != null) {
					_template.m_230328_(_level, BlockPos.m_274561_(x + 80, y - (130), z + -250), BlockPos.m_274561_(x + 80, y - (130), z + -250),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.FRONT_BACK).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "3_thai_co_dao"));
				if (_template != null) {
					// 3_thai_co_dao is placed four times, at y - 120, y - 110, y - 100 and y -
					// 120, with mirrors NONE, FRONT_BACK, LEFT_RIGHT and FRONT_BACK, all with flag
					// 3 and the level's f_46441_.
					_template.m_230328_(_level, BlockPos.m_274561_(x + -210, y - (120), z + 80), BlockPos.m_274561_(x + -210, y - (120), z + 80),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "3_thai_co_dao"));
				if (_template != null) {
					_template.m_230328_(_level, BlockPos.m_274561_(x + -10, y - (110), z + 160), BlockPos.m_274561_(x + -10, y - (110), z + 160),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.FRONT_BACK).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "3_thai_co_dao"));
				if (_template != null) {
					_template.m_230328_(_level, BlockPos.m_274561_(x + -40, y - (100), z + -200), BlockPos.m_274561_(x + -40, y - (100), z + -200),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.LEFT_RIGHT).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate _template = _level.m_215082_().m_230359_(new ResourceLocation("waifu_of_god", "3_thai_co_dao"));
				if (_template != null) {
					_template.m_230328_(_level, BlockPos.m_274561_(x + 120, y - (120), z + -120), BlockPos.m_274561_(x + 120, y - (120), z + -120),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.FRONT_BACK).m_74392_(false), _level.f_46441_, 3);
				}
			}
			// Unlike the type 1 build, no origin blocks are overwritten here; only the trigger
			// block is replaced, after every template has been placed.
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		}
	}
}
