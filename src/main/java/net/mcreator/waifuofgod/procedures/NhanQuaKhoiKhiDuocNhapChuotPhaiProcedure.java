/*
 * Fires the held item's first special skill when its cooldown tag is clear. A ray from the caster
 * picks a target point, a region entity is spawned there, and each nearby unconfigured region is
 * stamped with the caster's sect and coordinates. A player animation is then started. The cooldown
 * written here (cdr_spec_1 and game_time_1 on the stack) is cleared by the inventory procedure
 * once more than 5 ticks have passed. Spawning happens only on the server, the local animation
 * only on the client.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.NhanQuaRegionEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.item.NhanQuaKhoiItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class NhanQuaKhoiKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dis_target = 0;
		double z1 = 0;
		double y1 = 0;
		double rz1 = 0;
		double x1 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double theta = 0;
		double accept = 0;
		// getDouble returns 0 for a missing key, so a stack that has never cast passes the
		// cooldown check.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.NHAN_QUA_KHOI.get()
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("cdr_spec_1")) <= 0) {
			accept = 0;
			theta = 0;
			// Ray march in 0.125-block steps while theta is below 100, so at most 800 samples
			// along the unit look vector, reaching just under 100 blocks.
			while (theta < 100) {
				{
					x1 = entity.getX() + entity.getLookAngle().x * theta;
					// The ray starts 1.625 blocks above the entity's feet; looking level with
					// theta = 2, the sample is 2 blocks ahead at that height.
					y1 = entity.getY() + 1.625 + entity.getLookAngle().y * theta;
					z1 = entity.getZ() + entity.getLookAngle().z * theta;
					{
						final Vec3 _center = new Vec3(x1, y1, z1);
						// inflate(1) on a zero-size box gives a 2x2x2 cube around the sample.
						// Sorting by squared distance makes the nearest candidate win, because
						// accept blocks later matches.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1),
								e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Entities whose stored sect name equals the caster's are skipped, and
							// this includes the caster itself near theta 0. Two entities with no
							// stored name both read an empty string, so they count as the same
							// sect. Types tagged waifu_of_god:phep_thuat are skipped as well.
							if (!(entityiterator.getPersistentData().getString("name_tong_mon"))
									.equals(entity.getPersistentData().getString("name_tong_mon"))
									&& !entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("waifu_of_god:phep_thuat")))
									&& accept == 0) {
								accept = 1;
								rx1 = entityiterator.getX();
								ry1 = entityiterator.getY();
								rz1 = entityiterator.getZ();
							}
						}
					}
					// A solid block ends the ray only when no entity was found at this sample. All
					// three air variants count as empty, so the ray passes through caves and the
					// void.
					if (accept == 0 && !(((world.getBlockState(BlockPos.containing(x1, y1, z1))).getBlock()) == Blocks.AIR
							|| ((world.getBlockState(BlockPos.containing(x1, y1, z1))).getBlock()) == Blocks.CAVE_AIR
							|| ((world.getBlockState(BlockPos.containing(x1, y1, z1))).getBlock()) == Blocks.VOID_AIR)) {
						accept = 1;
						rx1 = x1;
						ry1 = y1;
						rz1 = z1;
						dis_target = 2;
					}
					// This break leaves the while loop, so the ray stops at the first hit and
					// rx1/ry1/rz1 keep that hit.
					if (accept == 1)
						break;
				}
				theta = theta + 0.125;
			}
			// With no hit in range, nothing happens and no cooldown is spent.
			if (accept == 1) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("cdr_spec_1", 1);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("game_time_1",
						world.getLevelData().getGameTime());
				if (world instanceof ServerLevel _level) {
					// BlockPos.containing floors each coordinate, so a target at (-12.7, 64.3,
					// 5.9) spawns in block (-13, 64, 5).
					Entity entityToSpawn = ((EntityType<?>) WaifuOfGodModEntities.NHAN_QUA_REGION.get()).spawn(_level,
							BlockPos.containing(rx1, ry1, rz1), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
				{
					// inflate(1.5) gives a 3x3x3 cube around the target. The DATA_tick <= 0 test
					// limits the loop to regions whose tick is still 0 or below. Every such region
					// in the cube is stamped, not only the nearest one.
					final Vec3 _center = new Vec3(rx1, ry1, rz1);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof NhanQuaRegionEntity
								&& (entityiterator instanceof NhanQuaRegionEntity _datEntI ? _datEntI.getEntityData().get(NhanQuaRegionEntity.DATA_tick) : 0) <= 0) {
							if (entityiterator instanceof NhanQuaRegionEntity _datEntSetI)
								_datEntSetI.getEntityData().set(NhanQuaRegionEntity.DATA_tick, 1);
							if (entityiterator instanceof NhanQuaRegionEntity _datEntSetS)
								_datEntSetS.getEntityData().set(NhanQuaRegionEntity.DATA_x, (int) rx1);
							if (entityiterator instanceof NhanQuaRegionEntity _datEntSetS)
								_datEntSetS.getEntityData().set(NhanQuaRegionEntity.DATA_y, (int) ry1);
							if (entityiterator instanceof NhanQuaRegionEntity _datEntSetS)
								_datEntSetS.getEntityData().set(NhanQuaRegionEntity.DATA_z, (int) rz1);
							// The sect name comes from the player capability, falling back to a
							// fresh PlayerVariables when the capability is absent. The ray's sect
							// comparison read persistent data instead.
							if (entityiterator instanceof NhanQuaRegionEntity _datEntSetS)
								_datEntSetS.getEntityData().set(NhanQuaRegionEntity.DATA_name_tong_mon,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
							if (entityiterator instanceof NhanQuaRegionEntity _datEntSetS)
								_datEntSetS.getEntityData().set(NhanQuaRegionEntity.DATA_display_fixed, ("3_" + entity.getStringUUID() + "_"
										+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon
										+ "_" + new java.text.DecimalFormat("#0.0#").format((entityiterator instanceof NhanQuaRegionEntity _datEntI ? _datEntI.getEntityData().get(NhanQuaRegionEntity.DATA_x) : 0) + 0).replace(",", ".") + "_"
										+ new java.text.DecimalFormat("#0.0#").format((entityiterator instanceof NhanQuaRegionEntity _datEntI ? _datEntI.getEntityData().get(NhanQuaRegionEntity.DATA_y) : 0) + 0).replace(",", ".") + "_"
										+ new java.text.DecimalFormat("#0.0#").format((entityiterator instanceof NhanQuaRegionEntity _datEntI ? _datEntI.getEntityData().get(NhanQuaRegionEntity.DATA_z) : 0) + 0).replace(",", ".") + "_" + "0" + "_" + "0"));
							// The custom name carries the same string as the display data.
							entityiterator.setCustomName(Component.literal("3_" + entity.getStringUUID() + "_"
									+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon
									+ "_" + new java.text.DecimalFormat("#0.0#")
											.format((entityiterator instanceof NhanQuaRegionEntity _datEntI ? _datEntI.getEntityData().get(NhanQuaRegionEntity.DATA_x) : 0) + 0)
											.replace(",", ".")
									+ "_"
									+ new java.text.DecimalFormat("#0.0#")
											.format((entityiterator instanceof NhanQuaRegionEntity _datEntI ? _datEntI.getEntityData().get(NhanQuaRegionEntity.DATA_y) : 0) + 0)
											.replace(",", ".")
									+ "_"
									+ new java.text.DecimalFormat("#0.0#")
											.format((entityiterator instanceof NhanQuaRegionEntity _datEntI ? _datEntI.getEntityData().get(NhanQuaRegionEntity.DATA_z) : 0) + 0)
											.replace(",", ".")
									+ "_" + "0" + "_" + "0"));
						}
					}
				}
				{
					// geckoAnim is written only when the held stack is this item class; the
					// pattern match always yields spec1.
					ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY);
					if (_ist.getItem() instanceof NhanQuaKhoiItem) {
						(entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getOrCreateTag()
								.putString("geckoAnim", ((((Object) "spec1") instanceof String _s) ? _s : ""));
					}
				}
				// On the client, the caster's own animation layer plays animation 22 unless that
				// layer is already active.
				if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (modifierLayer != null) {
						if (!modifierLayer.isActive()) {
							modifierLayer.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "22"))));
						}
					}
				}
				// On the server, animation 22 for this entity id is sent to every connected
				// non-memory connection. The list is locked so it can't change while it is being
				// iterated.
				if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.getServer().getConnection().getConnections();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.isMemoryConnection() && connection.isConnected()) {
								WaifuOfGodMod.PACKET_HANDLER.sendTo(
										new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("22"), entity.getId(), false), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
	}
}
