/*
 * Sends a probe from the entity's eye along its facing and marks the mob it meets as the target of
 * the held item's special move. The yaw and pitch are stored as radians and turned into a unit
 * direction in persistent data. Points along that direction are then tested every 0.125 blocks out
 * to 90 blocks. At each point the nearest qualifying mob gets ANTI_REGEN, and the holder plays
 * animation "43" for the main hand or "42" for the offhand. The mob also records a block name, a
 * "thon_dia_hoa_spec" stage of at least 1, and the attacker's position as its look target. The
 * held-item procedure later reads that stage.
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
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.item.ThonDiaHoaKimQuyenItem;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class ThonDiaHoaKimQuyenRightProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Distance in blocks along the direction; it grows by 0.125 each pass until it passes 90.
		double direction_of_attack = 0;
		double x_attack_dir = 0;
		double z_attack_dir = 0;
		// The angles and the direction live in persistent data, not locals, and are read back at
		// every step.
		entity.getPersistentData().m_128347_("yaw_pha_liet_quyen", Math.toRadians(entity.m_146908_()));
		entity.getPersistentData().m_128347_("pitch_pha_liet_quyen", Math.toRadians(entity.m_146909_()));
		// Yaw 0 and pitch 0 give (0, 0, 1), yaw 90 gives x = -1, and pitch 90 gives y = -1 with x
		// and z at 0. The squares sum to cos² pitch + sin² pitch = 1, so the vector always has
		// length 1.
		entity.getPersistentData().m_128347_("x_pha_liet_quyen", (-1 * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))
				* Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
		entity.getPersistentData().m_128347_("y_pha_liet_quyen", (-1 * Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
		entity.getPersistentData().m_128347_("z_pha_liet_quyen", (Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))
				* Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
		// Step along the look direction and hit the first suitable mob at each step
		while (direction_of_attack <= 90) {
			{
				// Probe point: the feet position plus 1.625 on y, moved direction_of_attack blocks
				// along the stored direction.
				Vec3 _center = new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_pha_liet_quyen") * direction_of_attack)),
						(entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_pha_liet_quyen") * direction_of_attack)),
						(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_pha_liet_quyen") * direction_of_attack)));
				// Inflating by 0.5 gives a 1-block cube around the probe point. Sorting nearest
				// first makes the break below pick the closest qualifying mob.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double x, double y, double z) {
								return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(x, y, z));
							}
						}.compareDistOf((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_pha_liet_quyen") * direction_of_attack)),
								(entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_pha_liet_quyen") * direction_of_attack)),
								(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_pha_liet_quyen") * direction_of_attack))))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Non-mob entities, the caster included, and mobs flagged "waifu" or "type" 1
					// are skipped.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("waifu") != 1 && entityiterator.getPersistentData().m_128459_("type") != 1) {
						// Sets each current rotation to its own value and copies it into the
						// previous-rotation fields, so the entity's facing does not interpolate.
						if (entity instanceof LivingEntity _entity) {
							_entity.m_146922_(entity.m_146908_());
							_entity.m_146926_(entity.m_146909_());
							_entity.m_5618_(_entity.m_146908_());
							_entity.m_5616_(_entity.m_146908_());
							_entity.f_19859_ = _entity.m_146908_();
							_entity.f_19860_ = _entity.m_146909_();
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						} else {
							entity.m_146922_(entity.m_146908_());
							entity.m_146926_(entity.m_146909_());
							entity.m_5618_(entity.m_146908_());
							entity.m_5616_(entity.m_146908_());
							entity.f_19859_ = entity.m_146908_();
							entity.f_19860_ = entity.m_146909_();
						}
						// Added only on the logical server: 30 ticks at amplifier 1, no ambient,
						// no particles.
						if (entityiterator instanceof LivingEntity && !entityiterator.m_9236_().m_5776_())
							((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 30, 1, false, false));
						// The main hand takes priority. The offhand branch runs only when the main
						// hand lacks the item, and with neither hand holding it nothing is
						// animated.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
							// On the client the animation goes directly onto the player's
							// registered layer, if that layer exists.
							if (world.m_5776_() && entity instanceof AbstractClientPlayer _plrCldRem1) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_plrCldRem1)
										.get(new ResourceLocation("waifu_of_god", "player_animation"));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "43"))));
							}
							// On the server the animation id goes to every connected, non-memory
							// connection, and clients match it to the entity by id.
							if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								// The server's connection list stays locked while it is iterated.
								synchronized (connections) {
									for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
										Connection connection = iterator.next();
										if (connection.m_129537_() || !connection.m_129536_())
											continue;
										WaifuOfGodMod.PACKET_HANDLER.sendTo(
												new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("43"), entity.m_19879_(), true),
												connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
							// "4" is skipped while the special-move counter is positive, so the
							// held-item procedure's "3" is not overwritten.
							if (entity.getPersistentData().m_128459_("thon_dia_hoa_spec_attack") <= 0
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThonDiaHoaKimQuyenItem) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("4"));
							}
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
							// Mirrors the main-hand branch with animation "42" and the offhand
							// stack.
							if (world.m_5776_() && entity instanceof AbstractClientPlayer _plrCldRem1) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_plrCldRem1)
										.get(new ResourceLocation("waifu_of_god", "player_animation"));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "42"))));
							}
							if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
								List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
										Connection connection = iterator.next();
										if (connection.m_129537_() || !connection.m_129536_())
											continue;
										WaifuOfGodMod.PACKET_HANDLER.sendTo(
												new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("42"), entity.m_19879_(), true),
												connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
							if (entity.getPersistentData().m_128459_("thon_dia_hoa_spec_attack") <= 0
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ThonDiaHoaKimQuyenItem) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("4"));
							}
						}
						// The lookup runs only on a mob's first hit, because the flag is set to 1
						// and nothing here clears it.
						if (entityiterator.getPersistentData().m_128459_("thon_dia_hoa_block_loop") == 0) {
							entityiterator.getPersistentData().m_128347_("thon_dia_hoa_block_loop", 1);
							// Order of choice: an occluding block below the mob, then an occluding
							// block at its feet, then a fixed substitute for certain blocks at
							// either spot, then a second substitute for one block at the feet, and
							// otherwise "air". Values are registry keys as strings.
							if (world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() - 1), entityiterator.m_20189_())).m_60815_()) {
								entityiterator.getPersistentData().m_128359_("block_thon_dia_hoa", (ForgeRegistries.BLOCKS
										.getKey(world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() - 1), entityiterator.m_20189_())).m_60734_()).toString()));
							} else if (world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).m_60815_()) {
								entityiterator.getPersistentData().m_128359_("block_thon_dia_hoa", (ForgeRegistries.BLOCKS
										.getKey(world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).m_60734_()).toString()));
							} else if (world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() - 1), entityiterator.m_20189_())).m_60734_() == Blocks.f_50126_
									|| (world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() - 1), entityiterator.m_20189_())).m_60734_() == Blocks.f_50354_
											|| (world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() - 1), entityiterator.m_20189_())).m_60734_() == Blocks.f_50449_
													|| (world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).m_60734_() == Blocks.f_49990_
															|| (world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).m_60734_() == Blocks.f_50628_
																	|| world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).m_60734_() == Blocks.f_49990_)))))
								entityiterator.getPersistentData().m_128359_("block_thon_dia_hoa", (ForgeRegistries.BLOCKS.getKey(Blocks.f_50354_).toString()));
							else if (world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).m_60734_() == Blocks.f_49991_
									|| world.m_8055_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).m_60734_() == Blocks.f_49991_)
								entityiterator.getPersistentData().m_128359_("block_thon_dia_hoa", (ForgeRegistries.BLOCKS.getKey(Blocks.f_50450_).toString()));
							else
								entityiterator.getPersistentData().m_128359_("block_thon_dia_hoa", "air");
						}
						// Set only below 1.5, so a mob already at stage 2 stays there.
						if (entityiterator.getPersistentData().m_128459_("thon_dia_hoa_spec") < 1.5) {
							entityiterator.getPersistentData().m_128347_("thon_dia_hoa_spec", 1);
						}
						// The look target is the attacker's position raised by 1.3.
						entityiterator.getPersistentData().m_128347_("x_look_thon_dia_hoa", entity.m_20185_());
						entityiterator.getPersistentData().m_128347_("y_look_thon_dia_hoa", (entity.m_20186_() + 1.3));
						entityiterator.getPersistentData().m_128347_("z_look_thon_dia_hoa", entity.m_20189_());
						// Leaves only the entity loop, so at most one mob is hit per point. The
						// outer loop keeps stepping, so a mob spanning several points is hit
						// again, mobs further along are reached, and no block stops the probe.
						break;
					}
				}
			}
			// 0.125 is exact in binary, so the sum reaches exactly 90 and the loop runs 721 times.
			direction_of_attack = direction_of_attack + 0.125;
		}
	}
}
