/*
 * Throws the held PHONG_LINH_KIEM as a projectile. When the main-hand item matches, the server
 * spawns a projectile entity just ahead of the caster with a random yaw. Every projectile of that
 * type found near the spawn point then gets its owner UUID, the view angles, a unit direction, a
 * target 30 blocks along the view and a one-count copy of the held item in slot 0. Finally a sound
 * plays and the main hand is emptied. The copy must be taken before the hand is cleared, or slot 0
 * would get an empty stack.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.PhongLinhKiemProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class PhongLinhKiemKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double phi2 = 0;
		double i1 = 0;
		double rx1 = 0;
		double ry1 = 0;
		// Everything below runs only when the main-hand item is PHONG_LINH_KIEM, so calling this
		// with another item does nothing.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.PHONG_LINH_KIEM.get()) {
			if (world instanceof ServerLevel _level) {
				// The spawn point is 1.625 above the feet plus a quarter of the look vector,
				// converted to a block position. The search below uses the same point without
				// conversion.
				Entity entityToSpawn = WaifuOfGodModEntities.PHONG_LINH_KIEM_PROJECTILE.get().m_262496_(_level,
						BlockPos.m_274561_(entity.m_20185_() + (entity.m_20154_()).f_82479_ * 0.25, entity.m_20186_() + 1.625 + (entity.m_20154_()).f_82480_ * 0.25, entity.m_20189_() + (entity.m_20154_()).f_82481_ * 0.25),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// A random float from 0 to 1 times 360 gives a yaw anywhere in a full turn.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_() + (entity.m_20154_()).f_82479_ * 0.25, entity.m_20186_() + 1.625 + (entity.m_20154_()).f_82480_ * 0.25,
						entity.m_20189_() + (entity.m_20154_()).f_82481_ * 0.25);
				// The 2-block box around the launch point can hold more than one projectile, and
				// every projectile of this type in it is updated, not only the one just spawned.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2 / 2d), e -> true).stream().sorted((Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof PhongLinhKiemProjectileEntity) {
						// Stores the caster's UUID as a string on the projectile.
						entityiterator.getPersistentData().m_128359_("uuid", entity.m_20149_());
						entityiterator.getPersistentData().m_128347_("yaw_phonglinhkiem", Math.toRadians(entity.m_146908_()));
						entityiterator.getPersistentData().m_128347_("pitch_phonglinhkiem", Math.toRadians(entity.m_146909_()));
						// Gives the unit view direction from the stored radians. Example: yaw 0
						// and pitch 0 give (0, 0, 1), and pitch -90 (looking straight up) gives
						// (0, 1, 0).
						entityiterator.getPersistentData().m_128347_("x1_phonglinhkiem",
								-1 * Math.sin(entityiterator.getPersistentData().m_128459_("yaw_phonglinhkiem")) * Math.cos(entityiterator.getPersistentData().m_128459_("pitch_phonglinhkiem")));
						entityiterator.getPersistentData().m_128347_("y1_phonglinhkiem", -1 * Math.sin(entityiterator.getPersistentData().m_128459_("pitch_phonglinhkiem")));
						entityiterator.getPersistentData().m_128347_("z1_phonglinhkiem",
								Math.cos(entityiterator.getPersistentData().m_128459_("yaw_phonglinhkiem")) * Math.cos(entityiterator.getPersistentData().m_128459_("pitch_phonglinhkiem")));
						// The target point is 30 blocks along that direction from 1.625 above the
						// caster's feet. Example: a caster at (0, 64, 0) with yaw 0 and pitch 0
						// gets a target of (0, 65.625, 30).
						entityiterator.getPersistentData().m_128347_("x2_phonglinhkiem", entity.m_20185_() + entityiterator.getPersistentData().m_128459_("x1_phonglinhkiem") * 30);
						entityiterator.getPersistentData().m_128347_("y2_phonglinhkiem", entity.m_20186_() + 1.625 + entityiterator.getPersistentData().m_128459_("y1_phonglinhkiem") * 30);
						entityiterator.getPersistentData().m_128347_("z2_phonglinhkiem", entity.m_20189_() + entityiterator.getPersistentData().m_128459_("z1_phonglinhkiem") * 30);
						{
							int _idx = 0;
							// Copies the main-hand stack with its count forced to 1 so the
							// projectile carries the same item. It is written to slot 0 only when
							// the projectile's item handler can be modified; otherwise nothing is
							// stored.
							ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
							_setstack.m_41764_(1);
							int finalIdx0 = _idx;
							entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
									_modHandlerEntSetSlot.setStackInSlot(finalIdx0, _setstack);
							});
						}
					}
				}
			}
			{
				// The sound plays at the x, y and z passed in, not at the caster's current
				// position.
				Level _level = world instanceof Level ? (Level) world : null;
				if (_level != null) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			if (entity instanceof LivingEntity _entity) {
				// Replaces the main-hand stack with an air stack, emptying the hand. For players
				// the inventory is then marked as changed.
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
