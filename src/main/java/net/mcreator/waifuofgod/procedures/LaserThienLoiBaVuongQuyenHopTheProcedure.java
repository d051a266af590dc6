/*
 * Drives a held use of the ThienLoiBaVuongQuyenItem laser. Each call advances the
 * pha_liet_quyen_cooldown counter, starts animation 41 on the client and broadcasts it from the
 * server, sets the weapon's geckoAnim tag and stores the entity's look direction. The
 * pha_liet_quyen_laser counter keeps a ThienLoiThanXuyenEntity beam alive, spawning and claiming
 * one when it runs out. Each call then feeds every beam whose uuid_source matches this entity its
 * origin, angles and aim. From a counter of 180, both held items get a 40-tick cooldown and
 * pha_liet_quyen is set to 1.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.ThienLoiThanXuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.item.ThienLoiBaVuongQuyenItem;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class LaserThienLoiBaVuongQuyenHopTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i2 = 0;
		// The counter is raised before the check, so from a start of 0 the laser block runs on the
		// first call and on every call after it.
		entity.getPersistentData().putDouble("pha_liet_quyen_cooldown", (entity.getPersistentData().getDouble("pha_liet_quyen_cooldown") + 1));
		if (entity.getPersistentData().getDouble("pha_liet_quyen_cooldown") >= 1) {
			if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
				// The layer is fetched under player_animation from playerAnimator's per-player
				// data; if none is there, no animation is set.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "41"))));
			}
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				// The loop holds the connection list's lock while iterating; each connected,
				// non-memory connection is sent a message to start animation 41 on this entity.
				List<Connection> connections = srvLvl_.getServer().getConnection().getConnections();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.isMemoryConnection() && connection.isConnected()) {
							WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("41"), entity.getId(), (true)), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			{
				// The entity's rotation is set from its own values, and its yaw is copied into
				// body and head yaw; f_19859_/f_19860_ and f_20884_/f_20886_ also get the current
				// angles.
				Entity _ent = entity;
				_ent.setYRot(entity.getYRot());
				_ent.setXRot(entity.getXRot());
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.f_19859_ = _ent.getYRot();
				_ent.f_19860_ = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.getYRot();
					_entity.f_20886_ = _entity.getYRot();
				}
			}
			// Whichever hand holds the weapon gets geckoAnim "4" in its item tag; getOrCreateTag
			// adds a tag to a stack that has none.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof ThienLoiBaVuongQuyenItem)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().putString("geckoAnim", "4");
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ThienLoiBaVuongQuyenItem)
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("geckoAnim", "4");
			// unit look vector from the entity's yaw and pitch
			entity.getPersistentData().putDouble("yaw_pha_liet_quyen", Math.toRadians((entity.getYRot())));
			entity.getPersistentData().putDouble("pitch_pha_liet_quyen", Math.toRadians((entity.getXRot())));
			// Example: yaw 90° with pitch 0 gives x = −1, y = 0, z = 0; pitch −90° gives y = 1,
			// with x and z near 0.
			entity.getPersistentData().putDouble("x_pha_liet_quyen", ((-1) * Math.sin(entity.getPersistentData().getDouble("yaw_pha_liet_quyen"))) * Math.cos(entity.getPersistentData().getDouble("pitch_pha_liet_quyen")));
			entity.getPersistentData().putDouble("y_pha_liet_quyen", ((-1) * Math.sin(entity.getPersistentData().getDouble("pitch_pha_liet_quyen"))));
			entity.getPersistentData().putDouble("z_pha_liet_quyen", (Math.cos(entity.getPersistentData().getDouble("yaw_pha_liet_quyen"))) * Math.cos(entity.getPersistentData().getDouble("pitch_pha_liet_quyen")));
			{
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")), SoundSource.NEUTRAL, (float) 0.025, 1);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")), SoundSource.NEUTRAL, (float) 0.025, 1, false);
					}
				}
			}
			// Counter trace: while a claimed beam is found, the scan below resets the counter to 2
			// and the next call drops it to 1, so nothing spawns. Once the beam is gone, calls
			// drop it 2→1 and then 1→0, and the call after that sees 0 < 1 and spawns a new beam.
			if (entity.getPersistentData().getDouble("pha_liet_quyen_laser") < 1) {
				entity.getPersistentData().putDouble("pha_liet_quyen_laser", (2));
				if (world instanceof ServerLevel _level) {
					// The beam spawns in the block containing the point 1.25 above the entity's
					// feet, with a random yaw; if spawn returns null, only the yaw step is
					// skipped.
					Entity entityToSpawn = WaifuOfGodModEntities.THIEN_LOI_THAN_XUYEN.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY() + 1.25, entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
				{
					Vec3 _center = new Vec3(entity.getX(), entity.getY() + 1.25, entity.getZ());
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Every ThienLoiThanXuyenEntity within 7.5 blocks that has type_attack 0
						// is claimed, not just the new one: it gets type_attack 1, shift-key-down,
						// and this entity's UUID as uuid_source.
						if ((entityiterator instanceof ThienLoiThanXuyenEntity && entityiterator.getPersistentData().getDouble("type_attack") == 0)) {
							entityiterator.getPersistentData().putDouble("type_attack", (1));
							entityiterator.setShiftKeyDown(true);
							entityiterator.getPersistentData().putString("uuid_source", (entity.getStringUUID()));
						}
					}
				}
			}
			// This decrement runs on every call, even straight after a spawn set the counter to 2.
			if (entity.getPersistentData().getDouble("pha_liet_quyen_laser") > 0) {
				entity.getPersistentData().putDouble("pha_liet_quyen_laser", (entity.getPersistentData().getDouble("pha_liet_quyen_laser") - 1));
			}
			{
				Vec3 _center = new Vec3(entity.getX(), entity.getY() + 1.25, entity.getZ());
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Each beam within 75 blocks that carries this entity's UUID refreshes its own
					// accept_magic to 2 and the caster's counter to 2.
					if ((entityiterator instanceof ThienLoiThanXuyenEntity && (entityiterator.getPersistentData().getString("uuid_source")).equals((entity.getStringUUID())))) {
						entityiterator.getPersistentData().putDouble("accept_magic", (2));
						entity.getPersistentData().putDouble("pha_liet_quyen_laser", (2));
						entityiterator.getPersistentData().putDouble("x_pha_liet_quyen", (entity.getX()));
						entityiterator.getPersistentData().putDouble("y_pha_liet_quyen", (entity.getY() + 1.25));
						entityiterator.getPersistentData().putDouble("z_pha_liet_quyen", (entity.getZ()));
						entityiterator.getPersistentData().putDouble("yaw_pha_liet_quyen", (Math.toRadians((entity.getYRot()))));
						entityiterator.getPersistentData().putDouble("pitch_pha_liet_quyen", (Math.toRadians((entity.getXRot()))));
						// The aim vector runs from a target point to the beam. The target lies 70
						// blocks along the stored look vector from 1.625 above the feet; facing −X
						// from (0, 0, 0), it is (−70, 1.625, 0).
						entityiterator.getPersistentData().putDouble("x_pha_liet_quyen_laser",
								(entityiterator.getX()) - ((entity.getX()) + entity.getPersistentData().getDouble("x_pha_liet_quyen") * 70));
						entityiterator.getPersistentData().putDouble("y_pha_liet_quyen_laser",
								(entityiterator.getY()) - ((entity.getY() + 1.625) + entity.getPersistentData().getDouble("y_pha_liet_quyen") * 70));
						entityiterator.getPersistentData().putDouble("z_pha_liet_quyen_laser",
								(entityiterator.getZ()) - ((entity.getZ()) + entity.getPersistentData().getDouble("z_pha_liet_quyen") * 70));
						// phi is the horizontal length of that vector and serves as the run for
						// the pitch angle.
						entityiterator.getPersistentData().putDouble("phi_pha_liet_quyen_laser",
								(Math.sqrt(Math.pow((entityiterator.getPersistentData().getDouble("x_pha_liet_quyen_laser")), 2) + Math.pow((entityiterator.getPersistentData().getDouble("z_pha_liet_quyen_laser")), 2))));
						// DATA_yaw is atan2(dz, dx) in degrees plus 90, truncated to an int, so a
						// vector along +X gives 90. DATA_pitch is atan2(dy, phi) in degrees, so dy
						// = 1 over phi = 1 gives 45.
						if (entityiterator instanceof ThienLoiThanXuyenEntity _datEntSetI)
							_datEntSetI.getEntityData().set(ThienLoiThanXuyenEntity.DATA_yaw, (int) (Math.toDegrees(Math.atan2((entityiterator.getPersistentData().getDouble("z_pha_liet_quyen_laser")),
									(entityiterator.getPersistentData().getDouble("x_pha_liet_quyen_laser")))) + 90));
						if (entityiterator instanceof ThienLoiThanXuyenEntity _datEntSetI)
							_datEntSetI.getEntityData().set(ThienLoiThanXuyenEntity.DATA_pitch,
									(int) (Math.toDegrees(Math.atan2((entityiterator.getPersistentData().getDouble("y_pha_liet_quyen_laser")), (entityiterator.getPersistentData().getDouble("phi_pha_liet_quyen_laser"))))));
					}
				}
			}
		}
		// The counter is never reset here, so every call at 180 or above puts the item in each
		// hand on a 40-tick cooldown and sets pha_liet_quyen to 1.
		if (entity.getPersistentData().getDouble("pha_liet_quyen_cooldown") >= 180) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem(), 40);
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 40);
			entity.getPersistentData().putDouble("pha_liet_quyen", (1));
		}
	}
}
