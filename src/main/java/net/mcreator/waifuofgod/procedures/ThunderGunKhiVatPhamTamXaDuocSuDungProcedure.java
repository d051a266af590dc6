/*
 * When the user holds LOI_DINH_PHAO in the main hand, spawns a ProjectileMagic1Entity 1.5 blocks
 * above the user's feet. It then arms each untyped ProjectileMagic1Entity near that point with the
 * user's position and aim, stored in its synced data and persistent keys. Next it puts the held
 * item on cooldown, aligns the user's body and head with the view and starts player animation 11.
 * On the client this happens through the animation layer directly; on the server an animation
 * message goes to every connected client. With any other item in hand nothing happens.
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
import net.mcreator.waifuofgod.entity.ProjectileMagic1Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class ThunderGunKhiVatPhamTamXaDuocSuDungProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rx1 = 0;
		double ry1 = 0;
		double i = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.LOI_DINH_PHAO.get()) {
			if (world instanceof ServerLevel _level) {
				// Spawning happens only on a server level, but the search below still runs on both
				// sides.
				Entity entityToSpawn = WaifuOfGodModEntities.PROJECTILE_MAGIC_1.get().spawn(_level, BlockPos.containing((entity.getX()), (entity.getY() + 1.5), (entity.getZ())), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				}
			}
			{
				final Vec3 _center = new Vec3((entity.getX()), (entity.getY() + 1.5), (entity.getZ()));
				// The search covers a cube of side 5 around the spawn point, and any
				// ProjectileMagic1Entity there with DATA_type_magic 0 is configured, not only the
				// one just spawned.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof ProjectileMagic1Entity && (entityiterator instanceof ProjectileMagic1Entity _datEntI ? _datEntI.getEntityData().get(ProjectileMagic1Entity.DATA_type_magic) : 0) == 0) {
						if (entityiterator instanceof ProjectileMagic1Entity _datEntSetI)
							_datEntSetI.getEntityData().set(ProjectileMagic1Entity.DATA_type_magic, 2);
						entityiterator.getPersistentData().putDouble("live_magic", 4);
						entityiterator.getPersistentData().putDouble("x_thien_loi_ulti", (entity.getX()));
						entityiterator.getPersistentData().putDouble("y_thien_loi_ulti", (entity.getY() + 1.5));
						entityiterator.getPersistentData().putDouble("z_thien_loi_ulti", (entity.getZ()));
						// Yaw and pitch are stored in radians for the direction formulas below.
						entityiterator.getPersistentData().putDouble("yaw_thien_loi_ulti", (Math.toRadians((entity.getYRot()))));
						entityiterator.getPersistentData().putDouble("pitch_thien_loi_ulti", (Math.toRadians((entity.getXRot()))));
						// The direction (-sin yaw·cos pitch, -sin pitch, cos yaw·cos pitch) is a
						// unit vector: yaw 0 and pitch 0 give (0, 0, 1), and yaw 90° gives (-1, 0,
						// 0).
						entityiterator.getPersistentData().putDouble("x_dis_thien_loi_ulti",
								(-1 * Math.sin(entityiterator.getPersistentData().getDouble("yaw_thien_loi_ulti")) * Math.cos(entityiterator.getPersistentData().getDouble("pitch_thien_loi_ulti"))));
						entityiterator.getPersistentData().putDouble("y_dis_thien_loi_ulti", (-1 * Math.sin(entityiterator.getPersistentData().getDouble("pitch_thien_loi_ulti"))));
						entityiterator.getPersistentData().putDouble("z_dis_thien_loi_ulti",
								(Math.cos(entityiterator.getPersistentData().getDouble("yaw_thien_loi_ulti")) * Math.cos(entityiterator.getPersistentData().getDouble("pitch_thien_loi_ulti"))));
						entityiterator.getPersistentData().putDouble("x_vecto", (entity.getLookAngle().x));
						entityiterator.getPersistentData().putDouble("y_vecto", (entity.getLookAngle().y));
						entityiterator.getPersistentData().putDouble("z_vecto", (entity.getLookAngle().z));
						entityiterator.getPersistentData().putDouble("time_rail_gun", 1);
					}
				}
			}
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt15 ? _livEnt15.getMainHandItem() : ItemStack.EMPTY).getItem(), 50);
			// Yaw and pitch are written back unchanged, and body and head yaw are set to the view
			// yaw. The yaw is also copied into f_19859_, f_20884_ and f_20886_, and the pitch into
			// f_19860_.
			entity.setYRot(entity.getYRot());
			entity.setXRot(entity.getXRot());
			entity.setYBodyRot(entity.getYRot());
			entity.setYHeadRot(entity.getYRot());
			entity.f_19859_ = entity.getYRot();
			entity.f_19860_ = entity.getXRot();
			if (entity instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.getYRot();
				_entity.f_20886_ = _entity.getYRot();
			}
			if (world.isClientSide()) {
				if (entity instanceof AbstractClientPlayer player) {
					// A null layer, or one that is still playing, is left alone, so repeated use
					// does not restart a running animation.
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null && !animation.isActive()) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "11"))));
					}
				}
			}
			// On the server, the message carrying animation name 11 and the user's entity id goes
			// to each fully connected connection, including the user's own; the list is walked
			// while its lock is held.
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _connections = _level.getServer().getConnection().getConnections();
				synchronized (_connections) {
					for (Connection c : _connections) {
						if (c.isConnecting() == false && c.isConnected() == true) {
							WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("11"), entity.getId(), false), c, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}
