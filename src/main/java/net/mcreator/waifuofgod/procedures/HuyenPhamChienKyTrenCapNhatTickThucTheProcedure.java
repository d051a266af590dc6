/*
 * Runs once per tick for the combat entity that sits in slot 0 of its item handler, and keeps its
 * stats, rotation and position fixed. It moves a tick counter, energy and mode between synced
 * entity data and persistent data. While the mode is 2 or more, it spends energy each call to heal
 * entities whose stored name_tong_mon matches its display name and to damage other nearby
 * entities. The owner is the player whose UUID equals DATA_uuid_player. Hitting tick_max or low
 * health gives the slot item back to the owner and discards the entity, and so does losing the
 * owner for a few calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifuofgod.entity.HuyenPhamChienKyEntity;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public class HuyenPhamChienKyTrenCapNhatTickThucTheProcedure {
	/**
	 * A null entity returns at once; any other entity must be a LivingEntity, because the
	 * MAX_HEALTH line below casts without checking.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		// A missing key reads as an empty string, so this branch runs only on the first call;
		// storing the UUID keeps the tag command from repeating.
		if ((entity.getPersistentData().getString("follow_player_tag")).equals("")) {
			entity.getPersistentData().putString("follow_player_tag", (entity.getStringUUID()));
			{
				Entity _ent = entity;
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					// Runs a permission-level-4 command on the server with this entity as @s,
					// which tags it with its own UUID string.
					_ent.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
									_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"tag @s add " + (entity.getStringUUID()));
				}
			}
		}
		// Clears every effect on each call, so the only effect left is the short resistance added
		// a few lines below.
		if (entity instanceof LivingEntity _livingEntity17)
			_livingEntity17.removeAllEffects();
		// Copies slot 0 from the item handler capability; with no handler the item stays EMPTY.
		item = (new Object() {
			public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).copy()));
				return _retval.get();
			}
		}.getItemStack(0, entity));
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).setBaseValue(2800);
		entity.getPersistentData().putDouble("canh_gioi", 10);
		entity.getPersistentData().putDouble("chien_ky", 1);
		{
			Entity _ent = entity;
			// Locks yaw to DATA_yaw and pitch to 0; body, head and the fields f_19859_, f_19860_,
			// f_20884_ and f_20886_ are all set to the same values.
			_ent.setYRot((float) ((entity instanceof HuyenPhamChienKyEntity _datEntI
					? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_yaw)
					: 0)));
			_ent.setXRot(0);
			_ent.setYBodyRot(_ent.getYRot());
			_ent.setYHeadRot(_ent.getYRot());
			_ent.f_19859_ = _ent.getYRot();
			_ent.f_19860_ = _ent.getXRot();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.getYRot();
				_entity.f_20886_ = _entity.getYRot();
			}
		}
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
			// Resistance amplifier 3 for 20 ticks with the ambient and visible flags off; it is
			// re-added on every call after the clear above.
			_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 20, 3, false, false));
		}
		/*Configuration*/
		entity.getPersistentData().putDouble("energy_max", 81000);
		// DATA_tick starts at 0 and rises by one per call, so 5000 calls reach this limit; that
		// limit is checked only when the owner is found among the players.
		entity.getPersistentData().putDouble("tick_max", 5000);
		// Cost 8 is the energy spent per wave call; it also scales the heal (8 × 1.5 = 12) and the
		// damage (8 × 3 = 24).
		entity.getPersistentData().putDouble("cost", 8);
		if (entity instanceof HuyenPhamChienKyEntity) {
			int _deti = (1 + (entity instanceof HuyenPhamChienKyEntity _datEntI
					? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_tick)
					: 0));
			HuyenPhamChienKyEntity _datEntSetI = (HuyenPhamChienKyEntity) entity;
			_datEntSetI.getEntityData().set(HuyenPhamChienKyEntity.DATA_tick, _deti);
		}
		/*Giới Hạn Năng Lượng Không Vượt Quá Tối Đa*/
		if ((entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_energy)
				: 0) > (entity.getPersistentData().getDouble("energy_max"))) {
			if (entity instanceof HuyenPhamChienKyEntity) {
				int _dei = (int) entity.getPersistentData().getDouble("energy_max");
				HuyenPhamChienKyEntity _datSetI = (HuyenPhamChienKyEntity) entity;
				_datSetI.getEntityData().set(HuyenPhamChienKyEntity.DATA_energy, _dei);
			}
		} else {
			/*Hấp Thụ Năng Lượng Ở Chế Độ 1 Hoặc 3*/
			if (!(((entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_mode)
					: 0) == (3) || (entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_mode)
							: 0) == (1)) && ((entity.getPersistentData().getDouble("active")) > 0))) {
				entity.getPersistentData().putDouble("ab_energy", 0);

			} else {
				// For example, a persistent energy of 100 gives ab_energy 450, which is added to
				// DATA_energy and truncated to int; the sum may pass energy_max until the next
				// call clamps it.
				entity.getPersistentData().putDouble("ab_energy", (4.5 * (entity.getPersistentData().getDouble("energy"))));
				if (entity instanceof HuyenPhamChienKyEntity) {
					int _dei = (int) ((entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_energy)
							: 0) + (entity.getPersistentData().getDouble("ab_energy")));
					HuyenPhamChienKyEntity _datSetI = (HuyenPhamChienKyEntity) entity;
					_datSetI.getEntityData().set(HuyenPhamChienKyEntity.DATA_energy, _dei);
				}
			}
		}
		entity.getPersistentData()
				.putString("uuid_player",
						((entity instanceof HuyenPhamChienKyEntity _datEntS ? _datEntS.getEntityData().get(HuyenPhamChienKyEntity.DATA_uuid_player) : "")));
		/*Kiểm Tra Hồn Khí Có Ở Trạng Thái Nhập Thể Không*/
		if ((entity.getPersistentData().getDouble("chien_ky_active")) == 1) {
			if (entity instanceof HuyenPhamChienKyEntity) {
				int _dei = (int) (entity.getPersistentData().getDouble("mode"));
				HuyenPhamChienKyEntity _datSetI = (HuyenPhamChienKyEntity) entity;
				_datSetI.getEntityData().set(HuyenPhamChienKyEntity.DATA_mode, _dei);
			}
			entity.getPersistentData().putDouble("tick_live",
					(entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_tick) : 0));
			entity.getPersistentData().putDouble("energy_current",
					(entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_energy) : 0));
		} else {
			entity.getPersistentData().putDouble("mode", (entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_mode) : 0));
		}
		// Only the player whose UUID equals DATA_uuid_player does anything in this loop.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			if (((entity instanceof HuyenPhamChienKyEntity _datEntS ? _datEntS.getEntityData().get(HuyenPhamChienKyEntity.DATA_uuid_player) : ""))
					.equals(entityiterator.getStringUUID())) {
				// Falls back to default PlayerVariables when the capability is absent; this name
				// is what the ally test in the wave compares against.
				entity.setCustomName(Component.literal((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
				entity.getPersistentData().putString("name_tong_mon", ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
				// Refilled to 4 on each call while the owner is present. Without the owner, the
				// 0.5 decrement at the end goes 3.5, 3, 2.5, 2, 1.5, 1, and the entity is
				// discarded five calls after the owner was last seen.
				entity.getPersistentData().putDouble("accept_magic", 4);
				// Expiry happens when the tick limit is reached or health is 5 or less.
				if ((entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_tick) : 0) >= (entity
						.getPersistentData().getDouble("tick_max"))
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 5)) {
					// The loot flag makes the item go back at most once.
					if (entity.getPersistentData().getDouble("loot") == 0) {
						entity.getPersistentData().putDouble("loot", 1);
						if (entityiterator instanceof Player _player) {
							// Gives the owner a one-count copy of slot 0 as it was read at the
							// start of this call, before this call's energy tag.
							ItemStack _setstack = item.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						(entity).getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEntSlot) {
								// An AIR stack is an empty stack, so this clears slot 0.
								ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
								_setstack.setCount(1);
								_modHandlerEntSlot.setStackInSlot(0, _setstack);
							}
						});
					}
					// accept_remove is marked before the server-side discard.
					entity.getPersistentData().putDouble("accept_remove", 1);
					if (!entity.level().isClientSide())
						entity.discard();
				}
			}
		}
		// Writes the current DATA_energy into the item's tag, then puts a one-count copy back into
		// slot 0.
		item.getOrCreateTag().putDouble("energy", (entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_energy) : 0));
		ItemStack _setstack = item.copy();
		_setstack.setCount(1);
		(entity).getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
			if (capability instanceof IItemHandlerModifiable _modHandlerEntSlot) {
				_modHandlerEntSlot.setStackInSlot(0, _setstack);
			}
		});
		/*Tắt Chế Độ Khi Thiếu Năng Lượng*/
		if (((entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_mode) : 0) >= (2)
				&& (entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_energy) : 0) < (entity.getPersistentData()
						.getDouble("cost")))
				|| ((entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_mode) : 0) == (1)
						&& ((entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_energy) : 0) > (entity
								.getPersistentData().getDouble("energy_max")) || (entity.getPersistentData().getDouble("active")) <= 0))) {
			if (entity instanceof HuyenPhamChienKyEntity) {
				int _dei = 0;
				HuyenPhamChienKyEntity _datSetI = (HuyenPhamChienKyEntity) entity;
				_datSetI.getEntityData().set(HuyenPhamChienKyEntity.DATA_mode, _dei);
			}
			if (entity instanceof HuyenPhamChienKyEntity _datSetS)
				_datSetS.setAnimation("empty");
		}
		/*Animation*/
		if ((entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_mode) : 0) == (1)
				&& (entity.getPersistentData().getDouble("active")) > 0) {
			if (entity instanceof HuyenPhamChienKyEntity _datSetS)
				_datSetS.setAnimation("mode_1");
		} else if ((entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_mode) : 0) == (2)) {
			if (entity instanceof HuyenPhamChienKyEntity _datSetS)
				_datSetS.setAnimation("huyen_pham_2");
		} else if ((entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_mode) : 0) == (3)) {
			if ((entity.getPersistentData().getDouble("active")) > 0) {
				if (entity instanceof HuyenPhamChienKyEntity _datSetS)
					_datSetS.setAnimation("huyen_pham_3");
			} else {
				if (entity instanceof HuyenPhamChienKyEntity _datSetS)
					_datSetS.setAnimation("huyen_pham_2");
			}
		}
		/*reload bắn*/
		if ((entity.getPersistentData().getDouble("active")) > 0) {
			entity.getPersistentData().putDouble("active", ((entity.getPersistentData().getDouble("active")) - 0.5));
		}
		/*Lệnh Khởi Tạo Làn Sóng Pháp Khí*/
		if ((entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_mode) : 0) >= (2)) {
			// The counter here is persistent "tick", separate from DATA_tick; it is reset after
			// each sound.
			entity.getPersistentData().putDouble("tick", ((entity.getPersistentData().getDouble("tick")) + 1));
			// Any whole tick value modulo 1 is 0, so the wave fires on every call while energy
			// covers the cost.
			if ((((entity.getPersistentData().getDouble("tick")) % (1)) == 0) && (entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_energy) : 0) >= (entity
					.getPersistentData().getDouble("cost"))) {
				/*Giảm Pháp lực*/
				if (entity instanceof HuyenPhamChienKyEntity) {
					// For example, 81000 becomes 80992.
					int _dei = (int) ((entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_energy) : 0)
							- (entity.getPersistentData().getDouble("cost")));
					HuyenPhamChienKyEntity _datSetI = (HuyenPhamChienKyEntity) entity;
					_datSetI.getEntityData().set(HuyenPhamChienKyEntity.DATA_energy, _dei);
				}
				/*chọn nhiều mục tiêu đứng gần Khá Cao*/
				Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// Gathers entities in a cube 27.5 blocks from the centre on each side, nearest
				// first; this entity lies inside it too.
				List<Entity> _entfound = world
						.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(27.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();

				for (Entity entityiterator : _entfound) {
					// Only living entities count, and those whose persistent type is 1 are
					// skipped.
					if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().getDouble("type") == 1)) {
						if ((entityiterator.getPersistentData().getString("name_tong_mon")).equals((entity.getDisplayName().getString()))) {
							/*Hồi Máu Cho đồng môn bằng eff*/
							if (entityiterator instanceof LivingEntity _livEnt)
								_livEnt.setHealth((float) (((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1))
										+ (entity.getPersistentData().getDouble("cost")) * 1.5));
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.HEART, (entityiterator.getX()), (entityiterator.getY() + entityiterator.getBbHeight() * (0.5)),
										(entityiterator.getZ()), 2, 0.25 + (entityiterator.getBbWidth() * (7 / 20d)), 0.25 + (entityiterator.getBbHeight() * (7 / 20d)),
										0.25 + (entityiterator.getBbWidth() * (7 / 20d)), 0);
						} else { /*Gây eff mất máu*/
							// Other entities lose 24 health directly only when they have more than
							// 24, then take 24 more through a generic hurt call, which armour and
							// invulnerability frames can reduce.
							if (entityiterator instanceof LivingEntity _livEnt && _livEnt.getHealth() > (entity.getPersistentData().getDouble("cost")) * 3)
								_livEnt.setHealth((float) (((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1))
										- (entity.getPersistentData().getDouble("cost")) * 3));
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)),
									(float) ((entity.getPersistentData().getDouble("cost")) * 3));
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.DAMAGE_INDICATOR, (entityiterator.getX()), (entityiterator.getY() + entityiterator.getBbHeight() * (0.5)),
										(entityiterator.getZ()), 2, 0.25 + (entityiterator.getBbWidth() * (7 / 20d)), 0.25 + (entityiterator.getBbHeight() * (7 / 20d)),
										0.25 + (entityiterator.getBbWidth() * (7 / 20d)), 0);
						}
					}
				}
			}
			/*Phát Sóng âm thanh*/
			if ((((entity.getPersistentData().getDouble("tick")) % (15)) == 0) && (entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_energy) : 0) >= (entity
					.getPersistentData().getDouble("cost"))) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The server plays it for nearby listeners with no source player; a client
						// plays it only locally.
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave"))), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.playLocalSound((entity.getX()), (entity.getY()), (entity.getZ()),
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave"))), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
				entity.getPersistentData().putDouble("tick", 0);
			}
		}
		/*Định Vị Lúc Nhập Thể*/
		if ((entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_tick) : 0) >= (2)) {
			{
				Entity _ent = entity;
				_ent.teleportTo((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x1")), (entity.getPersistentData().getDouble("y1")), (entity.getPersistentData().getDouble("z1")),
							_ent.getYRot(), _ent.getXRot());
			}
			// DATA_tick values 2 to 4 refill health to the 2800 max; after that health regains 2.5
			// per call.
			if ((entity instanceof HuyenPhamChienKyEntity _datEntI ? _datEntI.getEntityData().get(HuyenPhamChienKyEntity.DATA_tick) : 0) <= (4)) {
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.setHealth((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMaxHealth() : -1));
			} else {
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.setHealth((float) (((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1)) + 2.5));
			}
		}
		/*Nhiệm Vụ Sau Khi Sử Dụng Pháp Khí*/
		if (!(entity.getPersistentData().getDouble("accept_magic") > 0)) {

		} else {
			// The countdown needs the owner loop to keep refilling accept_magic; once it falls to
			// 1 or below, the entity is marked and discarded.
			entity.getPersistentData().putDouble("accept_magic", ((entity.getPersistentData().getDouble("accept_magic")) - 0.5));
			if ((entity.getPersistentData().getDouble("accept_magic")) <= 1) {
				entity.getPersistentData().putDouble("accept_remove", 1);
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
	}
}
