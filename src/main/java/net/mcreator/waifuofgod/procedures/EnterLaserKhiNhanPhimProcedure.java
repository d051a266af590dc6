/*
 * Fires a prepared laser attack when the entity holds DAI_NHAT_HOA_QUANG_PHAP_TRAN and its stored
 * distance_dnhq is at least 1. It empties the main hand, spawns a ring of DAI_NHAT_HOA_QUANG
 * entities around the stored aim, and then points each idle SuperLaserEntity within 15 blocks from
 * its own position toward the aimed target. The aim comes only from persistent keys that this
 * method reads but never writes (yaw_dnhq, pitch_dnhq, x/y/z_target_dnhq and distance_dnhq), so
 * those keys must be set before the call. It ends by starting player animation "10": directly on
 * the client, and by network message from the server.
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
import net.mcreator.waifuofgod.entity.SuperLaserEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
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

public class EnterLaserKhiNhanPhimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		double ry = 0;
		double rx = 0;
		double yaw = 0;
		double pitch = 0;
		double phi = 0;
		double horizontal = 0;
		// Both conditions must hold. A distance below 1 skips everything, including the hand
		// change and the spawns.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.DAI_NHAT_HOA_QUANG_PHAP_TRAN.get()
				&& entity.getPersistentData().m_128459_("distance_dnhq") >= 1) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 5);
			// This runs only on the client, and it is given the main-hand stack before that stack
			// is replaced just below.
			if (world.m_5776_())
				Minecraft.m_91087_().f_91063_.m_109113_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if (entity instanceof LivingEntity _entity) {
				// Overwrites the main hand with a single Blocks.f_50016_ stack, so the held item
				// is used up by the attack.
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// Six spawns on a ring of radius 10 around the stored look direction
			for (; phi <= 5.235987755982989; phi = phi + 1 * (Math.PI / 3)) {
				rx = 10 * Math.cos(phi);
				ry = 10 * Math.sin(phi);
				if (world instanceof ServerLevel _level) {
					// Each point is one block ahead along the stored yaw/pitch direction and 1.25
					// up, plus the ring offset. rx runs sideways and ry is tilted by pitch. For
					// yaw = pitch = 0 and phi = 0 this gives (x + 10, y + 1.25, z + 1). The result
					// is rounded to a block position.
					Entity entityToSpawn = WaifuOfGodModEntities.DAI_NHAT_HOA_QUANG.get().m_262496_(_level,
							BlockPos.m_274561_(
									(entity.m_20185_() + (-1) * Math.sin(entity.getPersistentData().m_128459_("yaw_dnhq")) * Math.cos(entity.getPersistentData().m_128459_("pitch_dnhq"))
											+ rx * Math.cos(entity.getPersistentData().m_128459_("yaw_dnhq")) - ry * Math.sin(entity.getPersistentData().m_128459_("yaw_dnhq"))
													* Math.sin(entity.getPersistentData().m_128459_("pitch_dnhq"))),
									(entity.m_20186_() + 1.25
											+ -1 * Math.sin(entity.getPersistentData().m_128459_("pitch_dnhq")) + ry * Math.cos(entity.getPersistentData().m_128459_("pitch_dnhq"))),
									(entity.m_20189_()
											+ Math.cos(entity.getPersistentData().m_128459_("yaw_dnhq")) * Math.cos(entity.getPersistentData().m_128459_("pitch_dnhq"))
													+ rx * Math.sin(entity.getPersistentData().m_128459_("yaw_dnhq")) + ry * Math.cos(entity.getPersistentData().m_128459_("yaw_dnhq"))
													* Math.sin(entity.getPersistentData().m_128459_("pitch_dnhq")))),
							MobSpawnType.MOB_SUMMONED);
					// A spawn can come back null. A spawned entity is given a facing of a random
					// float times 360.
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
			}
			Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.25), (entity.m_20189_()));
			// The box reaches 15 blocks from the center along each axis. Results are sorted
			// nearest first, but every idle laser found is handled.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// live == 0 marks a laser as idle. Setting live to 4 stops later calls from
				// re-aiming it.
				if (entityiterator instanceof SuperLaserEntity && entityiterator.getPersistentData().m_128459_("live") == 0) {
					entityiterator.getPersistentData().m_128347_("live", 4);
					// target = entity position + direction * distance_dnhq, with y raised by
					// 1.625. For direction (0, 0, 1) and distance 8, the target is (x, y + 1.625,
					// z + 8).
					entityiterator.getPersistentData().m_128347_("x_laser", entity.m_20185_() + entity.getPersistentData().m_128459_("x_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq"));
					entityiterator.getPersistentData().m_128347_("y_laser",
							entity.m_20186_() + 1.625 + entity.getPersistentData().m_128459_("y_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq"));
					entityiterator.getPersistentData().m_128347_("z_laser", entity.m_20189_() + entity.getPersistentData().m_128459_("z_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq"));
					// This is the vector from the target to the laser. Yaw is atan2(z, x) in
					// degrees plus 90, cut to an int: x = 0 and z = -10 gives -90 + 90 = 0.
					x = entityiterator.m_20185_() - entityiterator.getPersistentData().m_128459_("x_laser");
					y = entityiterator.m_20186_() - entityiterator.getPersistentData().m_128459_("y_laser");
					z = entityiterator.m_20189_() - entityiterator.getPersistentData().m_128459_("z_laser");
					horizontal = Math.sqrt(x * x + z * z);
					if (entityiterator instanceof SuperLaserEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SuperLaserEntity.DATA_yaw1, (int) (Math.toDegrees(Math.atan2(z, x)) + 90));
					if (entityiterator instanceof SuperLaserEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SuperLaserEntity.DATA_pitch1, (int) Math.toDegrees(Math.atan2(y, horizontal)));
					// This equals the length of (x, y, z) above. The synced length is twice it,
					// cut to an int, so 7.3 becomes 14.
					entityiterator.getPersistentData().m_128347_("distance", Math.sqrt(Math.pow(entityiterator.m_20185_() - entityiterator.getPersistentData().m_128459_("x_laser"), 2)
							+ Math.pow(entityiterator.m_20186_() - entityiterator.getPersistentData().m_128459_("y_laser"), 2)
							+ Math.pow(entityiterator.m_20189_() - entityiterator.getPersistentData().m_128459_("z_laser"), 2)));
					if (entityiterator instanceof SuperLaserEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SuperLaserEntity.DATA_length, (int) (entityiterator.getPersistentData().m_128459_("distance") * 2));
				}
			}
			// Starts the animation only if the layer is not already active, so repeated calls do
			// not restart it.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null) {
						if (!animation.isActive()) {
							animation.setAnimation(
									new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "10"))));
						}
					}
				}
			}
			// The message carries the entity id, so receiving clients can play animation "10" on
			// this player. The connection list is locked while it is walked.
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel _server) {
					List<Connection> _conns = _server.m_7654_().m_129919_().m_184193_();
					synchronized (_conns) {
						for (Connection c : _conns) {
							if (!c.m_129537_() && c.m_129536_())
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("10"), entity.m_19879_(), false), c,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}
