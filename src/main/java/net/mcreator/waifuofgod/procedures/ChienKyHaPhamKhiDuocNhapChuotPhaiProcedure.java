/*
 * Handles use of the CHIEN_KY_HA_PHAM item. On a server level it spawns a HA_PHAM_CHIEN_KY entity
 * at the user's block position with a random yaw. Then, on any level, it binds the closest
 * ownerless HaPhamChienKyEntity near the user. The bound entity is given the user's name_tong_mon
 * as its name, the user's UUID, position and yaw, the item's energy, and one copy of the item in
 * slot 0. After that, the hand holding the item is replaced.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HaPhamChienKyEntity;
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

public class ChienKyHaPhamKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		x1 = entity.m_20185_();
		y1 = entity.m_20186_();
		z1 = entity.m_20189_();
		if (world instanceof ServerLevel _level) {
			// The user's position is turned into a BlockPos for the spawn, and a null result skips
			// setting the yaw.
			Entity entityToSpawn = WaifuOfGodModEntities.HA_PHAM_CHIEN_KY.get().m_262496_(_level, BlockPos.m_274561_(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
		}
		// Bind the unowned war beast next to the user, store the item in it and take it out of the hand
		{
			Vec3 _center = new Vec3(x1, y1, z1);
			// The search box starts from a single point and is sized by 2 / 2d, which is 1.0.
			// Ordering by m_20238_ to _center, smallest first, puts the closest entity first in
			// the loop.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// An empty DATA_uuid_player means the entity has no owner yet. Only the nearest
				// unowned one in range is bound.
				if ((entityiterator instanceof HaPhamChienKyEntity)
						&& ((entityiterator instanceof HaPhamChienKyEntity _datEntS ? _datEntS.m_20088_().m_135370_(HaPhamChienKyEntity.DATA_uuid_player) : "")).equals("")) {
					entityiterator.m_6593_(
							Component.m_237113_(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon)));
					if (entityiterator instanceof HaPhamChienKyEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(HaPhamChienKyEntity.DATA_uuid_player, entity.m_20149_());
					// These are the user's coordinates at the time of use, saved as x1, y1 and z1
					// in the beast's persistent data.
					entityiterator.getPersistentData().m_128347_("x1", entity.m_20185_());
					entityiterator.getPersistentData().m_128347_("y1", entity.m_20186_());
					entityiterator.getPersistentData().m_128347_("z1", entity.m_20189_());
					if (entityiterator instanceof HaPhamChienKyEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HaPhamChienKyEntity.DATA_yaw, (int) (entity.m_146908_()));
					// Both values are cast to int and lose their fraction toward zero: a yaw of
					// 130.9 becomes 130, and an energy of 7.5 becomes 7.
					if (entityiterator instanceof HaPhamChienKyEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HaPhamChienKyEntity.DATA_energy, (int) itemstack.m_41784_().m_128459_("energy"));
					{
						final int _slotid = 0;
						// The copy's count is set to 1, so one item is stored whatever the used
						// stack's size. Slot 0 is written only if the item handler is modifiable.
						final ItemStack _setstack = itemstack.m_41777_();
						_setstack.m_41764_(1);
						entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
								_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
						});
					}
					{
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
						// The main hand takes priority, and the off hand is replaced only if the
						// main hand does not hold this item. When neither hand does, both stay
						// unchanged.
						if (_ist.m_41720_() == WaifuOfGodModItems.CHIEN_KY_HA_PHAM.get()) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						} else {
							_ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
							if (_ist.m_41720_() == WaifuOfGodModItems.CHIEN_KY_HA_PHAM.get()) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
					}
					break;
				}
			}
		}
	}
}
