/*
 * Runs one use of a two-fisted strike. It picks a player animation from which hand stacks hold
 * THON_DIA_HOA_KIM_QUYEN, then plays it locally on the client or broadcasts it from the server. It
 * then aims along the entity's look direction and fills a small sphere of cells ahead of it with
 * PROJECTILE_MAGIC_2 entities. The look vector is written to persistent data under the
 * *_pha_liet_quyen keys and read back in the same call, so the spawn loop depends on those writes
 * coming first.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.ProjectileMagic2Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.item.ThonDiaHoaKimQuyenItem;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class ThonDiaHoaQuyenSpec2RightProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i2 = 0;
		double r = 0;
		double x = 0;
		double y = 0;
		double z = 0;
		double rx1 = 0;
		double ry1 = 0;
		double rz1 = 0;
		// Applied only on the logical server side: 30 ticks at amplifier 3, with both boolean
		// flags false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 30, 3, false, false));
		// Three exclusive cases pick the animation id: both hand stacks holding the item give
		// "41", only the m_21205_ stack gives "43", and only the m_21206_ stack gives "42". With
		// neither, no animation runs, but the rotation and spawn steps below still do. A
		// non-living entity is checked against the empty stack, so it never matches.
		if ((entity instanceof LivingEntity _living9 ? _living9.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()
				&& (entity instanceof LivingEntity _living10 ? _living10.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			// On the client the animation is set directly on the player's "player_animation"
			// layer; if that layer is absent, nothing plays.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
						.get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "41"))));
				}
			}

			// On the server the same id goes to every connection that passes both checks, carrying
			// this entity's id so each client animates the right player; the list is locked while
			// it is iterated.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srcLvl__) {
				List<Connection> connections = srcLvl__.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							WaifuOfGodMod.PACKET_HANDLER
									.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("41"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}

			// In the two-handed case the "geckoAnim" tag is written only to the m_21205_ stack.
			if ((entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThonDiaHoaKimQuyenItem)
				(entity instanceof LivingEntity _host13 ? _host13.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("2"));
		} else if ((entity instanceof LivingEntity _living11 ? _living11.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			if ((entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThonDiaHoaKimQuyenItem)
				(entity instanceof LivingEntity _host16 ? _host16.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("2"));
			if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
						.get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "43"))));
				}
			}

			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srcLvl__) {
				List<Connection> connections = srcLvl__.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							WaifuOfGodMod.PACKET_HANDLER
									.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("43"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else if ((entity instanceof LivingEntity _living12 ? _living12.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			// Here the tag goes on the m_21206_ stack, the one that holds the item.
			if ((entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ThonDiaHoaKimQuyenItem)
				(entity instanceof LivingEntity _host19 ? _host19.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("2"));
			if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
						.get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "42"))));
				}
			}

			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srcLvl__) {
				List<Connection> connections = srcLvl__.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							WaifuOfGodMod.PACKET_HANDLER
									.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("42"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		{
			// Re-applies the current yaw and pitch through the setters and copies them into the
			// stored fields, plus the two extra fields for living entities, so all the angles
			// agree before the direction is derived.
			Entity _ent = entity;
			_ent.m_146922_(entity.m_146908_());
			_ent.m_146926_(entity.m_146909_());
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// Angles are stored in radians for the trigonometry below.
		entity.getPersistentData().m_128347_("yaw_pha_liet_quyen", (Math.toRadians(entity.m_146908_())));
		entity.getPersistentData().m_128347_("pitch_pha_liet_quyen", (Math.toRadians(entity.m_146909_())));
		// Unit look vector: x = -sin(yaw)cos(pitch), y = -sin(pitch), z = cos(yaw)cos(pitch).
		// Example: yaw 90, pitch 0 gives (-1, 0, 0); yaw 0, pitch 0 gives (0, 0, 1).
		entity.getPersistentData().m_128347_("x_pha_liet_quyen",
				-1 * (Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
		entity.getPersistentData().m_128347_("y_pha_liet_quyen", -1 * (Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
		entity.getPersistentData().m_128347_("z_pha_liet_quyen",
				Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")));
		// Integer offsets from -2 to 2 on each axis give 125 candidates. The r <= 2 test keeps the
		// 33 inside the sphere: 1 centre, 6 at distance 1, 12 at √2, 8 at √3 and 6 at 2.
		for (x = -2; x <= 2; x++) {
			for (y = -2; y <= 2; y++) {
				for (z = -2; z <= 2; z++) {
					r = Math.sqrt((x) * (x) + (y) * (y) + (z) * (z));
					if (r <= 2) {
						// The sphere centre is 1.5 blocks along the look vector from a point 1.625
						// above the entity's feet. Example: an entity at (0, 64, 0) looking along
						// (0, 0, 1) with offset (2, 0, 0) gives (2, 65.625, 1.5), which BlockPos
						// floors to (2, 65, 1).
						rx1 = entity.m_20185_() + entity.getPersistentData().m_128459_("x_pha_liet_quyen") * 1.5 + x;
						ry1 = entity.m_20186_() + 1.625 + entity.getPersistentData().m_128459_("y_pha_liet_quyen") * 1.5 + y;
						rz1 = entity.m_20189_() + entity.getPersistentData().m_128459_("z_pha_liet_quyen") * 1.5 + z;
						// A cell is filled only if no PROJECTILE_MAGIC_2 entity already overlaps a
						// 0.5-sized box there, its block is none of the listed types, and the
						// world is a server level, so repeated calls do not stack projectiles in
						// one cell.
						if (world.m_6443_(ProjectileMagic2Entity.class, AABB.m_165882_(new Vec3(rx1, ry1, rz1), 0.5, 0.5, 0.5), e -> true).isEmpty()
								&& (world.m_8055_(BlockPos.m_274561_(rx1, ry1, rz1))).m_60734_() != Blocks.f_50016_
								&& (world.m_8055_(BlockPos.m_274561_(rx1, ry1, rz1))).m_60734_() != Blocks.f_50626_
								&& (world.m_8055_(BlockPos.m_274561_(rx1, ry1, rz1))).m_60734_() != Blocks.f_50627_
								&& (world.m_8055_(BlockPos.m_274561_(rx1, ry1, rz1))).m_60734_() != Blocks.f_49990_
								&& (world.m_8055_(BlockPos.m_274561_(rx1, ry1, rz1))).m_60734_() != Blocks.f_49990_ && world instanceof ServerLevel _level) {
							Entity entityToSpawn = WaifuOfGodModEntities.PROJECTILE_MAGIC_2.get().m_262496_(_level, BlockPos.m_274561_(rx1, ry1, rz1), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								// Gives each spawned projectile a random yaw, a random float times
								// 360 degrees.
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
					}
				}
			}
		}
		// Sets f_35935_ on the player's m_150110_() object, then calls m_6885_ after the change.
		if (entity instanceof Player _player)
			_player.m_150110_().f_35935_ = true;
		if (entity instanceof Player _player)
			_player.m_6885_();
	}
}
