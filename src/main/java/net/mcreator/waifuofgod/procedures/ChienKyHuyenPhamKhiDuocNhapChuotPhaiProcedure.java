/*
 * Spawns a HUYEN_PHAM_CHIEN_KY entity at the user's position, then binds the nearest
 * HuyenPhamChienKyEntity that has no owner UUID and lies within one unit of that spot. Binding
 * names the entity after the user's name_tong_mon and writes the user's UUID, position and
 * truncated yaw plus the stack's energy. It also puts a one-item copy of the stack in the entity's
 * slot 0. Afterwards the hand holding the CHIEN_KY_HUYEN_PHAM item is emptied, main hand first. A
 * null entity makes the call do nothing.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenPhamChienKyEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class ChienKyHuyenPhamKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		x1 = entity.m_20185_();
		y1 = entity.m_20186_();
		z1 = entity.m_20189_();
		// Spawning happens only on a server level; on any other level the search below still runs
		// and can bind an entity that already exists.
		if (world instanceof ServerLevel _level) {
			// The double coordinates are floored to a block, e.g. (10.7, 64.0, -3.2) becomes (10,
			// 64, -4).
			Entity entityToSpawn = WaifuOfGodModEntities.HUYEN_PHAM_CHIEN_KY.get().m_262496_(_level, BlockPos.m_274561_(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				// A float in [0, 1) times 360 gives a random facing from 0 up to, but not
				// including, 360 degrees.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
		}
		{
			final Vec3 _center = new Vec3(x1, y1, z1);
			// The point box grown by 1 each way is a 2x2x2 cube around the user; sorting by
			// squared distance puts the nearest match first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Claim every nearby unowned chien ky for this player
				if (entityiterator instanceof HuyenPhamChienKyEntity
						&& (entityiterator instanceof HuyenPhamChienKyEntity _datEntS ? _datEntS.m_20088_().m_135370_(HuyenPhamChienKyEntity.DATA_uuid_player) : "").equals("")) {
					// If the user lacks the player-variables capability, a fresh default
					// PlayerVariables supplies the name.
					entityiterator.m_6593_(Component.m_237113_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
					// Once the UUID is set the entity fails the empty-owner test, so later calls
					// skip it.
					if (entityiterator instanceof HuyenPhamChienKyEntity) {
						if (entityiterator instanceof HuyenPhamChienKyEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(HuyenPhamChienKyEntity.DATA_uuid_player, entity.m_20149_());
					}
					entityiterator.getPersistentData().m_128347_("x1", entity.m_20185_());
					entityiterator.getPersistentData().m_128347_("y1", entity.m_20186_());
					entityiterator.getPersistentData().m_128347_("z1", entity.m_20189_());
					// Casting truncates toward zero, so a yaw of -45.7 is stored as -45.
					if (entityiterator instanceof HuyenPhamChienKyEntity) {
						if (entityiterator instanceof HuyenPhamChienKyEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(HuyenPhamChienKyEntity.DATA_yaw, (int) (entity.m_146908_()));
					}
					// Reading the tag creates one if it is missing, and an absent energy entry
					// reads 0.0, so 37.9 gives 37 and no entry gives 0.
					if (entityiterator instanceof HuyenPhamChienKyEntity) {
						if (entityiterator instanceof HuyenPhamChienKyEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(HuyenPhamChienKyEntity.DATA_energy, (int) (itemstack.m_41784_().m_128459_("energy")));
					}
					{
						int _slotid = 0;
						// The copy is made before the hand is cleared below, so slot 0 keeps one
						// item with the stack's tag; an entity without a modifiable item handler
						// gets nothing.
						ItemStack _setstack = (itemstack).m_41777_();
						_setstack.m_41764_(1);
						entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable capAsHandler) {
								capAsHandler.setStackInSlot(_slotid, _setstack);
							}
						});
					}
					// If both hands hold the item only the main hand is emptied; if neither does,
					// no hand changes.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.CHIEN_KY_HUYEN_PHAM.get())) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.CHIEN_KY_HUYEN_PHAM.get())) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
					// Stopping at the first match binds only the nearest unowned entity, even when
					// several are in range.
					break;
				}
			}
		}
	}
}
