/*
 * Sets up a spawned entity: it writes type 1 and canh_gioi 17 into persistent data and, when the
 * synced DATA_type_linh_khi is still 0, rolls a tier for it. The tier comes from the sum of seven
 * rolls from -9 to 9, and that tier sets both DATA_type_linh_khi and DATA_diem_linh_khi. A second
 * roll from 1 to 30 then decides whether the entity is removed, and the removal range grows wider
 * at higher tiers.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HuLinhMongCanhEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class HuLinhMongCanhThucTheXuatHienBanDauProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double num1 = 0;
		double num2 = 0;
		double num3 = 0;
		double num4 = 0;
		double num5 = 0;
		double num6 = 0;
		double num7 = 0;
		double total = 0;
		double live = 0;
		entity.getPersistentData().putDouble("type", 1);
		entity.getPersistentData().putDouble("canh_gioi", 17);
		// Only a value of 0 starts the roll, so an entity that already has a tier keeps it along
		// with its stored origin.
		if ((entity instanceof HuLinhMongCanhEntity _datEntI ? _datEntI.getEntityData().get(HuLinhMongCanhEntity.DATA_type_linh_khi) : 0) == 0) {
			if (entity instanceof HuLinhMongCanhEntity replacement) {
				// The origin is stored as int, truncating toward zero, so x = -3.7 is stored as
				// -3.
				replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_x1, (int) (entity.getX()));
			}
			if (entity instanceof HuLinhMongCanhEntity replacement) {
				replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_y1, (int) (entity.getY()));
			}
			if (entity instanceof HuLinhMongCanhEntity replacement) {
				replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_z1, (int) (entity.getZ()));
			}
			num1 = Mth.nextInt(RandomSource.create(), -9, 9);
			num2 = Mth.nextInt(RandomSource.create(), -9, 9);
			num3 = Mth.nextInt(RandomSource.create(), -9, 9);
			num4 = Mth.nextInt(RandomSource.create(), -9, 9);
			num5 = Mth.nextInt(RandomSource.create(), -9, 9);
			num6 = Mth.nextInt(RandomSource.create(), -9, 9);
			num7 = Mth.nextInt(RandomSource.create(), -9, 9);
			// Mth.nextInt includes both bounds, so the total spans -63 to 63 and every value falls
			// in some band. The sum clusters near 0, so higher tiers are rarer.
			total = num7 + num1 + num2 + num3 + num4 + num5 + num6;
			live = Mth.nextInt(RandomSource.create(), 1, 30);
			// The bands share the edges 36, 48 and 55, and else-if order sends those totals to the
			// earlier branch; a total of 36 becomes tier 3.
			if (total >= -63 && total <= 0) {
				if (entity instanceof HuLinhMongCanhEntity replacement) {
					replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_type_linh_khi, 1);
				}
				if (entity instanceof HuLinhMongCanhEntity replacement) {
					// Each tier's diem_linh_khi is six times the one before: 2000, 12000, 72000,
					// on up to 93312000 at tier 7.
					replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_diem_linh_khi, 2000);
				}
				// Tier 1 is removed when live is 4 to 11, which is 8 of the 30 values. The tier is
				// already written by then, and removal happens only on the server side.
				if (live >= 4 && live <= 11) {
					if (!entity.level().isClientSide())
						entity.discard();
				}
			} else if (total >= 1 && total <= 20) {
				if (entity instanceof HuLinhMongCanhEntity replacement) {
					replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_type_linh_khi, 2);
				}
				if (entity instanceof HuLinhMongCanhEntity replacement) {
					replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_diem_linh_khi, 12000);
				}
				if (live >= 4 && live <= 15) {
					if (!entity.level().isClientSide())
						entity.discard();
				}
			} else if (total >= 21 && total <= 36) {
				if (entity instanceof HuLinhMongCanhEntity replacement) {
					replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_type_linh_khi, 3);
				}
				if (entity instanceof HuLinhMongCanhEntity replacement) {
					replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_diem_linh_khi, 72000);
				}
				if (live >= 4 && live <= 18) {
					if (!entity.level().isClientSide())
						entity.discard();
				}
			} else if (total >= 36 && total <= 48) {
				if (entity instanceof HuLinhMongCanhEntity replacement) {
					replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_type_linh_khi, 4);
				}
				if (entity instanceof HuLinhMongCanhEntity replacement) {
					replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_diem_linh_khi, 432000);
				}
				// Tiers 4 and 5 are both removed for 20 of the 30 live values.
				if (live >= 2 && live <= 21) {
					if (!entity.level().isClientSide())
						entity.discard();
				}
			} else if (total >= 48 && total <= 55) {
				if (entity instanceof HuLinhMongCanhEntity replacement) {
					replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_type_linh_khi, 5);
				}
				if (entity instanceof HuLinhMongCanhEntity replacement) {
					replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_diem_linh_khi, 2592000);
				}
				if (live >= 2 && live <= 21) {
					if (!entity.level().isClientSide())
						entity.discard();
				}
			} else if (total >= 55 && total <= 60) {
				if (entity instanceof HuLinhMongCanhEntity replacement) {
					replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_type_linh_khi, 6);
				}
				if (entity instanceof HuLinhMongCanhEntity replacement) {
					replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_diem_linh_khi, 15552000);
				}
				if (live >= 2 && live <= 25) {
					if (!entity.level().isClientSide())
						entity.discard();
				}
			} else if (total >= 61 && total <= 63) {
				if (entity instanceof HuLinhMongCanhEntity replacement) {
					replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_type_linh_khi, 7);
				}
				if (entity instanceof HuLinhMongCanhEntity replacement) {
					replacement.getEntityData().set(HuLinhMongCanhEntity.DATA_diem_linh_khi, 93312000);
				}
				// This range covers 27 of the 30 values, so a tier 7 entity stays only when live
				// is 1, 29 or 30.
				if (live >= 2 && live <= 28) {
					if (!entity.level().isClientSide())
						entity.discard();
				}
			}
		}
	}
}
