/*
 * Runs on each inventory tick of the weapon stack: it tags the holder, enchants the stack once,
 * and while the stack is in the main hand it fires the special skill or holds the charging pose.
 * It shares the stack tag with the right-click procedure. A mouse-wheel press with "tick2" at 400
 * or more sends owned cannons within 13 blocks to state 2 and starts "cdr_spec". While "cdr_spec"
 * is 0, releasing right click clears the charge.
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
import net.mcreator.waifuofgod.entity.HacViemLienPhaoEntity;
import net.mcreator.waifuofgod.item.HacViemHoanItem;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class HacViemHoanKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.f_41583_;
		item = itemstack;
		entity.getPersistentData().m_128347_("huyen_khi", 3);
		// This runs only while the stack lacks the enchantment, so each stack gets it and
		// "canh_gioi" 6.9 just once.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, item) == 0) {
			item.m_41663_(Enchantments.f_44990_, 10);
			item.m_41784_().m_128347_("canh_gioi", 6.9);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == item.m_41720_()) {
			// Special skill: fully charged and mouse wheel pressed
			if (item.m_41784_().m_128459_("tick2") >= 400 && entity.getPersistentData().m_128471_("mid_mouse_click")) {
				// Clearing the press first limits each press to one attempt. If no owned cannon is
				// within 13 blocks, "tick2" stays full and another press is needed.
				entity.getPersistentData().m_128379_("mid_mouse_click", false);
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(13), e -> true).stream().sorted(Comparator
									.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					// Each matching cannon repeats the same stack and player writes: "tick2" goes
					// to 0, a 130-tick item cooldown starts, "cdr_spec" becomes 1 and "fixed_tick"
					// becomes 15. Two cannons therefore give the same result as one.
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof HacViemLienPhaoEntity && (entityiterator instanceof HacViemLienPhaoEntity _datEntS
								? _datEntS.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_uuid_player)
								: "").equals(entity.m_20149_())) {
							((entityiterator)).getPersistentData().m_128347_("accept_magic", 100);
							if (((entityiterator)) instanceof HacViemLienPhaoEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(HacViemLienPhaoEntity.DATA_state, 2);
							item.m_41784_().m_128347_("tick2", 0);
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_(item.m_41720_(), 130);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("Enter cooldown state")), true);
							item.m_41784_().m_128347_("cdr_spec", 1);
							entity.getPersistentData().m_128347_("fixed_tick", 15);
						}
					}
				}
				// The animation is cleared after any full-charge press, even when no cannon was
				// found.
				if (item.m_41720_() instanceof HacViemHoanItem)
					item.m_41784_().m_128359_("geckoAnim", "empty");
			}
			if (item.m_41784_().m_128459_("tick1") > 0) {
				// Keep body and head facing the look direction while charging
				{
					// Body yaw, head yaw and the stored previous angles are all set from the
					// current look, so the body follows the view without lag.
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
				// On the client, animation "43" is restarted on the "player_animation" layer every
				// tick while charging.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "43"))));
					}
				}
				// The server sends the same animation with this entity's id to each connection
				// that passes both checks. The loop holds the list's lock so code synchronizing on
				// that list cannot change it mid-iteration.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							if (!connection.m_129537_() && connection.m_129536_()) {
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("43"), entity.m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
		if (item.m_41784_().m_128459_("cdr_spec") == 0) {
			// Reset charge once right click is released
			if (!entity.getPersistentData().m_128471_("right_click_accept") && item.m_41784_().m_128459_("tick1") > 0) {
				if (item.m_41720_() instanceof HacViemHoanItem)
					item.m_41784_().m_128359_("geckoAnim", "empty");
				// Zeroing the counters and the pending press makes the next right click start
				// again at step 0 with a new first cannon.
				item.m_41784_().m_128347_("tick1", 0);
				item.m_41784_().m_128347_("tick2", 0);
				item.m_41784_().m_128347_("type_attack", 0);
				entity.getPersistentData().m_128379_("mid_mouse_click", false);
			}
		} else {
			// The counter climbs by one per call from the 1 set by the skill. The restore message
			// shows for values 130 through 190, and reaching 190 returns the counter to 0.
			item.m_41784_().m_128347_("cdr_spec", item.m_41784_().m_128459_("cdr_spec") + 1);
			if (item.m_41784_().m_128459_("cdr_spec") >= 130) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Restore to the original state")), true);
				if (item.m_41784_().m_128459_("cdr_spec") >= 190)
					item.m_41784_().m_128347_("cdr_spec", 0);
			}
		}
	}
}
