/*
 * Handles one right-click use of the held weapon. Each call advances the charge counter "tick1" by
 * 5 and summons a cannon at steps 0, 150, 300 and 450, binding each new cannon to the player. Once
 * four cannons exist, it counts "tick2" toward the special skill. All progress lives in the stack
 * tag, which the inventory-tick procedure reads to fire the skill or to reset everything once
 * right click is released.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HacViemLienPhaoEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.item.HacViemHoanItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HacViemHoanKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Nothing runs unless the used stack is the same item type as the main-hand stack.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
			// Zeroing "cdr_spec" puts the inventory-tick procedure back on the branch that resets
			// the charge when right click is released.
			itemstack.m_41784_().m_128347_("cdr_spec", 0);
			if (itemstack.m_41720_() instanceof HacViemHoanItem)
				itemstack.m_41784_().m_128359_("geckoAnim", "run");
			// A new cannon is summoned at each of these charge steps
			if (itemstack.m_41784_().m_128459_("tick1") == 0 || itemstack.m_41784_().m_128459_("tick1") == 150
					|| itemstack.m_41784_().m_128459_("tick1") == 300 || itemstack.m_41784_().m_128459_("tick1") == 450) {
				// "type_attack" counts the cannons summoned in this charge, from 1 to 4. Because
				// "tick1" starts at 0 and grows by exactly 5 per call, it lands on each step once;
				// the step at 150 comes on the 31st call.
				itemstack.m_41784_().m_128347_("type_attack", itemstack.m_41784_().m_128459_("type_attack") + 1);
				if (world instanceof ServerLevel _level) {
					// The cannon spawns in the block one above the player's position and faces a
					// random yaw in [0, 360).
					Entity entityToSpawn = WaifuOfGodModEntities.HAC_VIEM_LIEN_PHAO.get().m_262496_(_level,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator
									.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					// An owned cannon has a non-empty owner id, so a cannon with an empty id and
					// "type_attack" 0 counts as unclaimed. It is named
					// "2_<uuid>_<name_tong_mon>_0.0_0.0_0.0_<yaw>_<pitch>". The format "#0.0#"
					// keeps one or two decimals, so yaw 45.678 becomes "45.68". The comma-to-dot
					// replacement keeps a dot in locales that use a decimal comma.
					for (Entity entityiterator : _entfound) {
						// Bind unowned fresh cannons to this player
						if (entityiterator instanceof HacViemLienPhaoEntity && (entityiterator instanceof HacViemLienPhaoEntity _datEntS
								? _datEntS.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_uuid_player)
								: "").equals("")
								&& (entityiterator instanceof HacViemLienPhaoEntity _datEntI ? _datEntI.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_type_attack) : 0) == 0) {
							((entityiterator)).m_6593_(Component
									.m_237113_("2_" + entity.m_20149_() + "_"
											+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
													.name_tong_mon + "_"
											+ new DecimalFormat("#0.0#").format(0).replace((CharSequence) ",", (CharSequence) ".") + "_"
											+ new DecimalFormat("#0.0#").format(0).replace((CharSequence) ",", (CharSequence) ".") + "_"
											+ new DecimalFormat("#0.0#").format(0).replace((CharSequence) ",", (CharSequence) ".") + "_"
											+ new DecimalFormat("#0.0#").format(entity.m_146908_()).replace((CharSequence) ",", (CharSequence) ".") + "_"
											+ new DecimalFormat("#0.0#").format(entity.m_146909_()).replace((CharSequence) ",", (CharSequence) ".")));
							// The fourth cannon of a charge gets attack order 4.
							if (((entityiterator)) instanceof HacViemLienPhaoEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(HacViemLienPhaoEntity.DATA_type_attack, (int) itemstack.m_41784_().m_128459_("type_attack"));
							if (((entityiterator)) instanceof HacViemLienPhaoEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(HacViemLienPhaoEntity.DATA_state, 1);
							((entityiterator)).getPersistentData().m_128359_("name_tong_mon",
									(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
							if (((entityiterator)) instanceof HacViemLienPhaoEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(HacViemLienPhaoEntity.DATA_uuid_player, entity.m_20149_());
							if (((entityiterator)) instanceof HacViemLienPhaoEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(HacViemLienPhaoEntity.DATA_name_tong_mon,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
							((entityiterator)).getPersistentData().m_128347_("accept_magic", 6);
						}
					}
				}
			}
			// The charge steps above are tested before this increment. The bar then shows 450
			// minus the new value, so it reads 445 after the first call.
			itemstack.m_41784_().m_128347_("tick1", itemstack.m_41784_().m_128459_("tick1") + 5);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Cooldown for All Cannons: " + new DecimalFormat("##.##").format(450 - itemstack.m_41784_().m_128459_("tick1")) + " ticks"), true);
			// After the fourth cannon, "tick2" reaches 400 in 80 further calls.
			if (itemstack.m_41784_().m_128459_("type_attack") >= 4) {
				itemstack.m_41784_().m_128347_("tick2", itemstack.m_41784_().m_128459_("tick2") + 5);
				// A mouse-wheel press recorded before the call that brings "tick2" to 400 is
				// discarded. Only a later press can reach the inventory-tick check.
				if (itemstack.m_41784_().m_128459_("tick2") <= 400)
					entity.getPersistentData().m_128379_("mid_mouse_click", false);
				if (itemstack.m_41784_().m_128459_("tick2") < 400) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component
								.m_237113_((("\u00A76" + "Cooldown for Skill: " + new DecimalFormat("##.##").format(400 - itemstack.m_41784_().m_128459_("tick2"))) + " ticks")), true);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((("\u00A7c" + "Press Mouse Wheel to use the special skill"))), true);
				}
			}
			{
				// An owned idle cannon (state 0 with "accept_magic" at most 30) is woken to state
				// 1. Every other owned cannon gets the player's "buff_canh_gioi". Both paths set
				// "accept_magic" to 4, so a cannon bound above in this same call has its 6
				// replaced here.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator
								.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof HacViemLienPhaoEntity && (entityiterator instanceof HacViemLienPhaoEntity _datEntS
							? _datEntS.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_uuid_player)
							: "").equals(entity.m_20149_())) {
						if ((entityiterator instanceof HacViemLienPhaoEntity _datEntI ? _datEntI.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_state) : 0) == 0
								&& ((entityiterator)).getPersistentData().m_128459_("accept_magic") <= 30) {
							((entityiterator)).getPersistentData().m_128347_("accept_magic", 4);
							if (((entityiterator)) instanceof HacViemLienPhaoEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(HacViemLienPhaoEntity.DATA_state, 1);
						} else {
							((entityiterator)).getPersistentData().m_128347_("accept_magic", 4);
							((entityiterator)).getPersistentData().m_128347_("buff_canh_gioi", entity.getPersistentData().m_128459_("buff_canh_gioi"));
						}
					}
				}
			}
		}
	}
}
