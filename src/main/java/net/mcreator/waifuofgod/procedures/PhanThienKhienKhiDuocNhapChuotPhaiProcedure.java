/*
 * Handles a right-click with the PhanThienKhien shield in the main hand. The use heals 2.5% of max
 * health and refreshes the magic armor timer. It raises the armor HP to at least 50 and plays
 * animation 32. On the client the animation plays locally; on the server a message goes to
 * connected clients. If dash_down is set and the shield's cdr_spec is not positive, the use also
 * summons a PhanThienLapPhuong cube. That cube is claimed for the player's sect and the item gets
 * a 30-tick cooldown.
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
import net.mcreator.waifuofgod.entity.PhanThienLapPhuongEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.item.PhanThienKhienItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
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

public class PhanThienKhienKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The shield must be in the main hand, since every later step reads or writes that stack.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.PHAN_THIEN_KHIEN.get()) {
			// Heals by 2.5% of max health, using the current health plus a fraction of max health.
			// For example, max 40 and current 30 gives 31. setHealth clamps the result to max
			// health.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(
						(float) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (0.025))));
			// Each use resets the armor tick count to 5 rather than adding to it.
			entity.getPersistentData().m_128347_("armor_magic_tick", 5);
			// The value is only raised to 50, so a higher existing armor HP is kept.
			if (entity.getPersistentData().m_128459_("magic_giap_hp") < 50) {
				entity.getPersistentData().m_128347_("magic_giap_hp", 50);
			}
			// On the client, animation 32 plays on the mod's player_animation layer. If that layer
			// isn't registered for this player, the lookup returns null and nothing happens.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "32"))));
					}
				}
			}
			// The server sends the animation message with this entity's id to every open
			// connection that isn't an in-memory one, so other clients play it too.
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel) {
					List<Connection> _conns = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
					// The server's connection list is iterated while holding its lock, so the
					// network thread cannot change it during the loop.
					synchronized (_conns) {
						for (Connection conn : _conns) {
							if (!conn.m_129537_() && conn.m_129536_()) {
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("32"), entity.m_19879_(), true), conn,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// Tagging the held stack with geckoAnim "right" gives its item renderer an animation
			// to pick up.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof PhanThienKhienItem) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "right");
			}
			// The cube skill needs the dash_down flag and a cdr_spec of zero or less. Writing the
			// current game time, which is positive, blocks the next use while the value stays
			// above zero.
			if (entity.getPersistentData().m_128471_("dash_down")) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_spec") <= 0) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("cdr_spec", world.m_6106_().m_6793_());
					if (world instanceof ServerLevel _level) {
						// The cube spawns at the block containing the player and gets a random yaw
						// from 0 to 360 degrees.
						Entity entityToSpawn = WaifuOfGodModEntities.PHAN_THIEN_LAP_PHUONG.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360));
						}
					}
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Entities within 1.5 blocks on each side are gathered, sorted nearest
						// first. Every cube in that range with an empty disp_name is claimed,
						// which may include cubes other than the one just spawned.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof PhanThienLapPhuongEntity) {
								// An empty disp_name marks an unclaimed cube. Cubes that already
								// have an owner string are left alone.
								if (((entityiterator instanceof PhanThienLapPhuongEntity _datEntS ? _datEntS.m_20088_().m_135370_(PhanThienLapPhuongEntity.DATA_disp_name) : "")).equals("")) {
									if (entityiterator instanceof PhanThienLapPhuongEntity _datEntSetS)
										_datEntSetS.m_20088_().m_135381_(PhanThienLapPhuongEntity.DATA_disp_name, "2_" + (entity.m_20149_()) + "_"
												+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon + "_0_1_0_0_0");
									entityiterator.m_6593_(Component.m_237113_((entityiterator instanceof PhanThienLapPhuongEntity _datEntS ? _datEntS.m_20088_().m_135370_(PhanThienLapPhuongEntity.DATA_disp_name) : "")));
									if (entityiterator instanceof PhanThienLapPhuongEntity _datEntSetS)
										_datEntSetS.m_20088_().m_135381_(PhanThienLapPhuongEntity.DATA_name_tong_mon, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
									// The sect name is kept both in synced entity data and in
									// persistent NBT.
									entityiterator.getPersistentData().m_128359_("name_tong_mon", (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
								}
							}
						}
					}
					// The 30-tick item cooldown is added only when the cube skill fires, not on a
					// plain shield use.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 30);
				}
			}
		}
	}
}
