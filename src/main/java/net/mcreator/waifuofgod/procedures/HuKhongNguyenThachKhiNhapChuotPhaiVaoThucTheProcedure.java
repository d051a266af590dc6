/*
 * Rewards the source entity with items from a HuKhongNguyenThachEntity, or warns and gives
 * nothing. The entity's DATA_canh_gioi tier (1 to 7) picks both a cultivation threshold and the
 * item type. A survival-mode player whose cultivate_level does not exceed that threshold gets only
 * a chat warning. Any other source passes, whether it is a higher-level survival player or a
 * non-survival entity. On that path a random stack scaled by DATA_size and the tier is given and a
 * pickup sound plays. DATA_tick is then raised and a line of block effects is drawn behind the
 * entity.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.entity.HuKhongNguyenThachEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class HuKhongNguyenThachKhiNhapChuotPhaiVaoThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		double level = 0;
		double tick = 0;
		double num = 0;
		double x_look_1 = 0;
		double widepart = 0;
		double radius = 0;
		double z_look_1 = 0;
		double y_look_1 = 0;
		double r1 = 0;
		double phi_sweep = 0;
		// Each tier sets a threshold and a stone item. A tier outside 1 to 7 leaves level at 0 and
		// item as ItemStack.EMPTY.
		if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 1) {
			level = 100;
			item = new ItemStack(WaifuOfGodModItems.LINH_THACH_HA_PHAM.get());
		} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 2) {
			level = 300;
			item = new ItemStack(WaifuOfGodModItems.LINH_THACH_TRUNG_PHAM.get());
		} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 3) {
			level = 700;
			item = new ItemStack(WaifuOfGodModItems.LINH_THACH_CAO_PHAM.get());
		} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 4) {
			level = 1001;
			item = new ItemStack(WaifuOfGodModItems.LINH_THACH_THUONG_PHAM.get());
		} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 5) {
			level = 5000;
			item = new ItemStack(WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get());
		} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 6) {
			level = 50000;
			item = new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get());
		} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 7) {
			level = 1000001;
			item = new ItemStack(WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get());
		}
		// The gate runs the level check only for sources seen as survival players. A ServerPlayer
		// reads its server game mode, and a client-side Player reads the client connection's
		// player info. Every other entity yields false, so it goes straight to the reward branch.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
				} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
					// A null player info entry counts as not survival.
					return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
							&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(sourceentity)
				&& !((sourceentity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > level)) {
			// Only the server sends the warning, into chat rather than the action bar, so the
			// message is not duplicated on the client.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal(("\u00A74\u00A7lWarning: \u00A7fYou must have a \u00A76cultivation level \u00A7fhigher than \u00A76" + new DecimalFormat("##.##").format(level)
						+ " \u00A7fto collect resources")), false);
			}
		} else {
			// The amount is DATA_size times a random factor from Mth.nextDouble, rounded. Both
			// bounds of that factor grow by 0.25 × 1.5^tier. For tier 1 with size 2 the factor
			// lies in [0.575, 2.175), so num rounds to between 1 and 4.
			num = Math.round((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_size) : 0)
					* Mth.nextDouble(RandomSource.create(), 0.2 + 0.25 * Math.pow(1.5, (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0.0)),
							1.8 + 0.25 * Math.pow(1.5, (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0.0))));
			if (sourceentity instanceof Player _player) {
				// The stack is copied so that setting its count does not touch the template; num
				// is truncated to int.
				ItemStack _setstack = (item).copy();
				_setstack.setCount((int) num);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal(("+ " + new DecimalFormat("##.##").format(num) + " items to your inventory")), false);
			}
			// The server plays the sound for nearby players with no excluded player. A client-side
			// call plays it only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// The added ticks are tier × size × 150, so tier 2 with size 3 adds 900.
			tick = (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0)
					* (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_size) : 0) * 150;
			// The new ticks are added to the existing DATA_tick value instead of replacing it.
			if (entity instanceof HuKhongNguyenThachEntity _datEntSetI)
				_datEntSetI.getEntityData().set(HuKhongNguyenThachEntity.DATA_tick, (int) ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_tick) : 0) + tick));
			if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
				// The tick report goes to the action bar (overlay flag true), while the item count
				// went to chat.
				_player.displayClientMessage(Component.literal(("+ " + new DecimalFormat("##.##").format(tick) + " ticks to remove")), true);
			}
			// Per-tier radius multipliers. They do not rise steadily: tier 6 uses 4, which is less
			// than tier 5.
			if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 1) {
				r1 = 3.6;
			} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 2) {
				r1 = 3.75;
			} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 3) {
				r1 = 4.25;
			} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 4) {
				r1 = 4.5;
			} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 5) {
				r1 = 5.25;
			} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 6) {
				r1 = 4;
			} else if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 7) {
				r1 = 4.25;
			}
			// An unmatched tier leaves r1 at 0, so radius is 0 and the loop below never runs.
			// phi_sweep is assigned but not read afterwards.
			radius = (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_size) : 0) * r1;
			phi_sweep = (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.getEntityData().get(HuKhongNguyenThachEntity.DATA_size) : 0);
			// One point is placed per whole block from 0 up to radius. For size 2 at tier 1 the
			// radius is 7.2, giving 8 points at distances 0 to 7.
			for (widepart = 0; widepart < radius; widepart += 1) {
				// The look vector is negated, so the points run from the entity's position
				// backwards, opposite to where it faces.
				x_look_1 = entity.getX() + 0 + (entity.getLookAngle().x) * -(1) * widepart;
				y_look_1 = entity.getY() + (entity.getLookAngle().y) * -(1) * widepart;
				z_look_1 = entity.getZ() + 0 + (entity.getLookAngle().z) * -(1) * widepart;
				// Level event 2001 is fired at each point with basalt's block-state id as its
				// data.
				world.levelEvent(2001, BlockPos.containing(x_look_1, y_look_1, z_look_1), Block.getId(Blocks.BASALT.defaultBlockState()));
			}
		}
	}
}
