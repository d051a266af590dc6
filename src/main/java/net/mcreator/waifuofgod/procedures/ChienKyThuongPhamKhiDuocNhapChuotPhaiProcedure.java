/*
 * Spawns a ThuongPhamChienKyEntity at the user's position, then binds the nearest unowned entity
 * of that type within one block of that point to the user. Binding sets the entity's name from the
 * user's name_tong_mon, its owner uuid, its stored position, yaw and energy, and puts a one-item
 * copy of the used stack into its slot 0. After that, whichever hand holds the matching item is
 * emptied. Spawning happens only on a ServerLevel, but the search and binding run on any level,
 * and a break limits binding to one entity per call.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThuongPhamChienKyEntity;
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

public class ChienKyThuongPhamKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		// The position is read once, so the spawn point and the search center are the same point.
		x1 = entity.m_20185_();
		y1 = entity.m_20186_();
		z1 = entity.m_20189_();
		if (world instanceof ServerLevel _level) {
			// The spawn call can return null when spawning fails, and the next check guards
			// against that.
			Entity entityToSpawn = WaifuOfGodModEntities.THUONG_PHAM_CHIEN_KY.get().m_262496_(_level, BlockPos.m_274561_(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				// A random float in [0, 1) times 360 gives a yaw from 0 up to, but not including,
				// 360 degrees.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
		}
		{
			Vec3 _center = new Vec3(x1, y1, z1);
			// A zero-size box grown by 1 on every side spans 2 blocks per axis around the center.
			// Sorting by squared distance puts the nearest entity first. The user also falls
			// inside this box, but the type check below skips it.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof ThuongPhamChienKyEntity
						&& (entityiterator instanceof ThuongPhamChienKyEntity _datEntS ? _datEntS.m_20088_().m_135370_(ThuongPhamChienKyEntity.DATA_uuid_player) : "").equals("")) {
					{
						// If the user lacks the player-variables capability, a fresh default
						// PlayerVariables supplies the name instead.
						entityiterator.m_6593_(Component.m_237113_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
						if (entityiterator instanceof ThuongPhamChienKyEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(ThuongPhamChienKyEntity.DATA_uuid_player, entity.m_20149_());
					}
					entityiterator.getPersistentData().m_128347_("x1", entity.m_20185_());
					entityiterator.getPersistentData().m_128347_("y1", entity.m_20186_());
					entityiterator.getPersistentData().m_128347_("z1", entity.m_20189_());
					{
						if (entityiterator instanceof ThuongPhamChienKyEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ThuongPhamChienKyEntity.DATA_yaw, (int) (entity.m_146908_()));
					}
					{
						// A stack with no tag gets an empty one, and a missing "energy" key reads
						// as 0.0. The int cast truncates, so 37.9 is stored as 37.
						if (entityiterator instanceof ThuongPhamChienKyEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ThuongPhamChienKyEntity.DATA_energy, (int) (itemstack.m_41784_().m_128459_("energy")));
					}
					{
						final int _slotid = 0;
						final ItemStack _setstack = (itemstack).m_41777_();
						_setstack.m_41764_(1);
						entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
							if (handler instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
								_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
						});
					}
					// The main hand is checked first, so when both hands hold the item only the
					// main hand is emptied. It is emptied by setting an air stack, which counts as
					// empty.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.CHIEN_KY_THUONG_PHAM.get()) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.CHIEN_KY_THUONG_PHAM.get()) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
					// Stopping here keeps later unowned entities in the box unbound, even when
					// several were found.
					break;
				}
			}
		}
	}
}
