/*
 * Returns active flags to their owner. Each entity within 100 blocks of the given point whose
 * uuid_player matches the caller's UUID and whose chien_ky_active is 1 gives a copy of its slot-0
 * item to the caller. It then has that slot set to air, is marked accept_remove and is discarded
 * on the server.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public class PickUpFlagProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		{
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(100), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator.getPersistentData().getString("uuid_player")).equals(entity.getStringUUID()) && (entityiterator.getPersistentData().getDouble("chien_ky_active") == 1)) {
					// The stack is copied before the slot is cleared, and the player receives a
					// count of 1 whatever the slot held. Forge's giveItemToPlayer drops the item
					// at the player if the inventory is full.
					item = (entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(capability -> capability.getStackInSlot(0).copy()).orElse(ItemStack.EMPTY));
					if (entity instanceof Player _player) {
						ItemStack _setstack = (item).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						Entity _entity = entityiterator;
						int _slotid = 0;
						ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
						_setstack.setCount(1);
						// Clearing works only when the entity's item handler is modifiable;
						// otherwise the slot keeps its item while the entity is still discarded.
						_entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
								_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
						});
					}
					entityiterator.getPersistentData().putDouble("accept_remove", 1);
					if (!(entityiterator.level().isClientSide()))
						entityiterator.discard();
					// Closing the player's container is queued for the next server tick, so it
					// runs after this call finishes, once per matched flag.
					WaifuOfGodMod.queueServerWork(1, () -> {
						if (entity instanceof Player _player)
							_player.closeContainer();
					});
				}
			}
		}
	}
}
