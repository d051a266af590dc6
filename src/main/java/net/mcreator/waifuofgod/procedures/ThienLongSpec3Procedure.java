/*
 * Runs a targeting step that does work only while the entity's persistent thien_long_ulti is 0. It
 * records a start point 1.625 above the entity's feet and a unit look vector, then samples up to
 * 61 points along that vector, one block apart. At each point it picks the nearest Mob not marked
 * type 1, or otherwise a block that is not one of f_50016_, f_50626_, f_49990_ or f_49991_. The
 * strike point is then moved upward from that hit. Setting thien_long_ulti to 120 ends the search
 * and starts the strike. The strike summons a projectile named "2" at that point, plays a sound,
 * and sets an item cooldown. It also starts animation "18", and finally tags the new projectile
 * through its persistent data.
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
import net.mcreator.waifuofgod.entity.ThienTruDiaToaiProjectileEntity;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienLongSpec3Procedure {
	/**
	 * A null entity is ignored. Because both the search and the strike sit under the
	 * thien_long_ulti == 0 check, a later call does nothing until that key is 0 again.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double x = 0;
		double y = 0;
		double z = 0;
		double height = 0;
		if (entity.getPersistentData().m_128459_("thien_long_ulti") == 0) {
			entity.getPersistentData().m_128347_("x_thien_long_ulti", entity.m_20185_());
			entity.getPersistentData().m_128347_("y_thien_long_ulti", entity.m_20186_() + 1.625);
			entity.getPersistentData().m_128347_("z_thien_long_ulti", entity.m_20189_());
			entity.getPersistentData().m_128347_("yaw_thien_long_ulti", Math.toRadians(entity.m_146908_()));
			entity.getPersistentData().m_128347_("pitch_thien_long_ulti", Math.toRadians(entity.m_146909_()));
			// The three components form a unit vector, so step i lies exactly i blocks from the
			// start. For example, yaw 0 and pitch 0 give (0, 0, 1), straight along +z. Yaw 90°
			// gives x = -1.
			entity.getPersistentData().m_128347_("x_dis_thien_long_ulti", (-1) * Math.sin(entity.getPersistentData().m_128459_("yaw_thien_long_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_long_ulti")));
			entity.getPersistentData().m_128347_("y_dis_thien_long_ulti", (-1) * Math.sin(entity.getPersistentData().m_128459_("pitch_thien_long_ulti")));
			entity.getPersistentData().m_128347_("z_dis_thien_long_ulti", Math.cos(entity.getPersistentData().m_128459_("yaw_thien_long_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_long_ulti")));
			// Walk along the look direction until a mob or a solid block is hit, then find the first open space above it
			for (i = 0; i <= 60; i++) {
				{
					// Recomputes the sample point for step i from the stored start and direction,
					// so i runs from 0 to 60 and covers up to 60 blocks.
					Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * i,
							entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * i, entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * i);
					// Collects entities inside a 1×1×1 box centred on the sample point, nearest
					// first, so the first qualifying Mob is the closest one.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Entities whose persistent type is 1 are skipped. The projectile tick
						// procedure below sets this mark on its own entity every tick.
						if (entityiterator instanceof Mob == true && entityiterator.getPersistentData().m_128459_("type") != 1) {
							if (entity.getPersistentData().m_128459_("thien_long_ulti") == 0) {
								// Scans downward from 40 blocks above the mob in 0.25 steps. It
								// accepts the first position whose block is f_50016_, f_49990_ or
								// f_49991_. If y+40 already qualifies, the point is exactly 40
								// above. For example, a mob at y 64 gives a point at y 104.
								for (height = 40; height > 0; height += -0.25) {
									if (world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + height, entityiterator.m_20189_())).m_60734_() == Blocks.f_50016_
											|| world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + height, entityiterator.m_20189_())).m_60734_() == Blocks.f_49990_
											|| world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + height, entityiterator.m_20189_())).m_60734_() == Blocks.f_49990_
											|| world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + height, entityiterator.m_20189_())).m_60734_() == Blocks.f_49991_
											|| world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + height, entityiterator.m_20189_())).m_60734_() == Blocks.f_49991_) {
										entity.getPersistentData().m_128347_("thien_long_ulti", 120);
										entity.getPersistentData().m_128347_("animation_thien_tru", 1);
										entity.getPersistentData().m_128347_("x_thien_long_ulti", entityiterator.m_20185_());
										entity.getPersistentData().m_128347_("y_thien_long_ulti", entityiterator.m_20186_() + height);
										entity.getPersistentData().m_128347_("z_thien_long_ulti", entityiterator.m_20189_());
										// Setting height to 0 stops the loop once the decrement
										// runs. If no position qualifies, thien_long_ulti stays 0
										// and this mob yields no target.
										height = 0;
									}
								}
							}
							// Only the nearest qualifying Mob at this step is tried. This break
							// leaves just the entity loop, so the step loop goes on but does no
							// more work once a target is set.
							break;
						}
					}
					// The block test runs only when no mob supplied a target. A mob found at any
					// step therefore wins over a block at that same step.
					if (entity.getPersistentData().m_128459_("thien_long_ulti") == 0) {
						x = entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * i;
						y = entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * i;
						z = entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * i;
						// These three nested tests pass only for a block that is none of f_50016_,
						// f_50626_, f_49990_ or f_49991_. Such a block is treated as the hit.
						if (!(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50626_)) {
							if (!(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_49990_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_49990_)) {
								if (!(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_49991_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_49991_)) {
									// This uses the same top-down 40-block scan as for mobs, but
									// measured from the block's sample point.
									for (height = 40; height > 0; height += -0.25) {
										if (world.m_8055_(BlockPos.m_274561_(x, y + height, z)).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_(x, y + height, z)).m_60734_() == Blocks.f_49990_
												|| world.m_8055_(BlockPos.m_274561_(x, y + height, z)).m_60734_() == Blocks.f_49990_ || world.m_8055_(BlockPos.m_274561_(x, y + height, z)).m_60734_() == Blocks.f_49991_
												|| world.m_8055_(BlockPos.m_274561_(x, y + height, z)).m_60734_() == Blocks.f_49991_) {
											entity.getPersistentData().m_128347_("thien_long_ulti", 120);
											entity.getPersistentData().m_128347_("animation_thien_tru", 1);
											entity.getPersistentData().m_128347_("x_thien_long_ulti", x);
											entity.getPersistentData().m_128347_("y_thien_long_ulti", y + height);
											entity.getPersistentData().m_128347_("z_thien_long_ulti", z);
											height = 0;
										}
									}
								}
							}
						}
					}
				}
			}
			// Reached only if a mob or block was found within 60 blocks. Otherwise the key stays 0
			// and the next call searches again from a new start.
			if (entity.getPersistentData().m_128459_("thien_long_ulti") == 120) {
				// The command source is positioned at the strike point, so ~ ~ ~ summons the
				// projectile there. It runs with permission level 4, and its feedback is
				// suppressed. The projectile gets the custom name "2", which the search at the end
				// uses to find it.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("x_thien_long_ulti"), entity.getPersistentData().m_128459_("y_thien_long_ulti"), entity.getPersistentData().m_128459_("z_thien_long_ulti")), Vec2.f_82462_,
									_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("summon waifu_of_god:thien_tru_dia_toai_projectile ~ ~ ~ {CustomName:\"\\\"2\\\"\",CustomNameVisible:0}"));
				// On the server the sound is broadcast from the strike point. On the client it
				// plays locally, without distance delay.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_thien_long_ulti"), entity.getPersistentData().m_128459_("y_thien_long_ulti"), entity.getPersistentData().m_128459_("z_thien_long_ulti")),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:attacked_sky")), SoundSource.HOSTILE, 8, 1);
					} else {
						_level.m_7785_(entity.getPersistentData().m_128459_("x_thien_long_ulti"), entity.getPersistentData().m_128459_("y_thien_long_ulti"), entity.getPersistentData().m_128459_("z_thien_long_ulti"),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:attacked_sky")), SoundSource.HOSTILE, 8, 1, false);
					}
				}
				// Puts the item in the main hand on an 80-tick cooldown. For an entity that is not
				// a LivingEntity, the empty stack's item is used instead.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 80);
				// On the client the animation starts only if the player's animation layer is
				// present and not already playing.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (anim != null && anim.isActive() != true)
						anim.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "18"))));
				}
				// The server sends animation message "18" with this entity's id to each connection
				// that passes both state checks. The list stays locked while it is iterated.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
					synchronized (_conns) {
						for (Connection connection : _conns) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("18"), entity.m_19879_(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				{
					Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_thien_long_ulti"), entity.getPersistentData().m_128459_("y_thien_long_ulti"), entity.getPersistentData().m_128459_("z_thien_long_ulti"));
					// Searches a 5×5×5 box around the strike point for the projectile that was
					// just summoned.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof ThienTruDiaToaiProjectileEntity && entityiterator.m_5446_().getString().equals("2")) {
							// An accept_magic_live of 0 means the projectile is not yet set up, so
							// each projectile is configured once. The setup sets accept_magic_live
							// to 3, turns on thien_tru, and records the projectile's own position
							// as its x/y/z_thien_tru.
							if (entityiterator.getPersistentData().m_128459_("accept_magic_live") == 0) {
								entityiterator.getPersistentData().m_128347_("accept_magic_live", 3);
								entityiterator.getPersistentData().m_128347_("thien_tru", 1);
								entityiterator.getPersistentData().m_128347_("x_thien_tru", entityiterator.m_20185_());
								entityiterator.getPersistentData().m_128347_("y_thien_tru", entityiterator.m_20186_());
								entityiterator.getPersistentData().m_128347_("z_thien_tru", entityiterator.m_20189_());
							}
						}
					}
				}
			}
		}
	}
}
