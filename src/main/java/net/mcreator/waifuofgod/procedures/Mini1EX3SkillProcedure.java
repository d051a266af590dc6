/*
 * Sets the player's skill_3 capability text to the description of the skill tied to whichever
 * listed item sits in slot 3 of the player's f_36096_ container. The wording depends on the number
 * stored under skill_tutorial in the entity's persistent data. The single static method walks an
 * else-if chain of ten item checks. The first match builds a §-formatted "Description:" line,
 * writes it into the WaifuOfGodModVariables player capability and then calls syncPlayerVariables.
 * Nothing is kept between calls, so each call rebuilds the text from the current item and the
 * current skill_tutorial value.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Holds only the static entry point and no state, so separate calls share nothing beyond the
 * entity's own persistent data and capability.
 */
public class Mini1EX3SkillProcedure {
	/**
	 * When no branch's item matches, the method returns without writing anything, so skill_3 keeps
	 * whatever text it held before the call.
	 */
	public static void execute(Entity entity) {
		// The null check comes first because every branch dereferences the entity for its
		// persistent data and its capability lookup.
		if (entity == null)
			return;
		// Stays empty unless the skill_tutorial value equals one of the numbers tested in the
		// chosen branch; for example, the shield item with skill_tutorial 2.0 stores the prefix
		// alone.
		String des = "";
		// Built in the matching branch as prefix plus des; because it is assigned more than once
		// in the method, each branch copies it into a final local before the lambda.
		String libone = "";
		// Each condition re-reads the slot. If the entity is a Player whose f_36096_ is a Supplier
		// returning a Map, the Slot stored under key 3 supplies its stack through m_7993_;
		// otherwise ItemStack.f_41583_ is used. The m_41720_ result of that stack is compared by
		// identity with the registered item's get() value, and the first equal item in the chain
		// wins.
		if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slotSup1 && _slotSup1.get() instanceof Map _slotMap1
				? ((Slot) _slotMap1.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()) {
			// This item has a description only for tutorial value 1.0; the check is exact double
			// equality, so a stored 1.5 or 2.0 gives an empty body.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1.0) {
				des = "Use the shield to absorb all incoming attacks, but its durability will decrease. While blocking with the shield and holding SHIFT, you will charge energy for a powerful repelling strike that electrocutes and knocks back enemies. After successfully repelling enemies 8 times, you can summon an energy shield that automatically protects you from 40 incoming attacks.";
			}
			// §b before the label and §r after it are Minecraft formatting codes; §r resets the
			// formatting, so the description body is not styled by the prefix's code.
			libone = "§bDescription: §r" + des;
			{
				// The lambda below can capture only effectively final locals, and libone is
				// reassigned within the method, so its current value is copied here first.
				final String _setval = libone;
				// ifPresent means an entity without this capability gets nothing written and no
				// sync sent; there is no fallback store for the text.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// The field is overwritten, not appended to, so repeated calls with the same
					// item and tutorial value leave identical text.
					capability.skill_3 = _setval;
					// The sync runs after the field is set, so the state it sends already contains
					// the new description.
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck2 && _plrCldCheck2.f_36096_ instanceof Supplier _slotSup2 && _slotSup2.get() instanceof Map _slotMap2
				? ((Slot) _slotMap2.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()) {
			// Same single-value rule as the shield branch: only 1.0 yields a description body for
			// this item.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1.0) {
				des = "Right-click towards a target to focus damage on a single enemy, or cast freely for an area-of-effect attack. After striking 6 targets, you can summon an energy sphere that continuously deals damage to surrounding enemies.";
			}
			libone = "§bDescription: §r" + des;
			{
				final String _setval = libone;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.f_36096_ instanceof Supplier _slotSup3 && _slotSup3.get() instanceof Map _slotMap3
				? ((Slot) _slotMap3.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAN_TINH_THUONG.get()) {
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1.0) {
				des = "Hold right-click for a moment to detect enemies within your line of sight. Move the crosshair over a glowing enemy to lock onto them. Release to dash swiftly towards the target, knocking back all enemies in your path. After successfully striking 16 times, unleash a chilling aura that freezes enemies within range while marking them for future targeting.";
			}
			libone = "§bDescription: §r" + des;
			{
				final String _setval = libone;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck4 && _plrCldCheck4.f_36096_ instanceof Supplier _slotSup4 && _slotSup4.get() instanceof Map _slotMap4
				? ((Slot) _slotMap4.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.PHI_LONG_THUONG.get()) {
			// From this branch on, items offer two descriptions. Values 1.0 and 3.0 are tested in
			// turn, and any other value, such as 2.0, leaves des empty.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1.0) {
				des = "Right-click to dash forward at high speed, pulling along all enemies in your path while continuously dealing damage to them.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3.0) {
				des = "Hold the Control key (default: C) to gather immense power. Release to unleash a mighty shockwave that blasts all" + "Control enemies within sight, reaching up to 30 blocks.";
			}
			// The later branches put different § codes before the label, so the label's formatting
			// varies by item while the body after §r does not.
			libone = "§6Description: §r" + des;
			{
				final String _setval = libone;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck5 && _plrCldCheck5.f_36096_ instanceof Supplier _slotSup5 && _slotSup5.get() instanceof Map _slotMap5
				? ((Slot) _slotMap5.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAO_THIEN_BUA.get()) {
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1.0) {
				des = "Continuously jump in mid-air without touching the ground to attune with the surrounding energy. Once fully charged, right-click to plunge downward with immense force, compressing all nearby enemies under a crushing weight. Upon impact, unleash a shockwave that shakes the earth and sends enemies flying.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3.0) {
				des = "Hold the Control key (default: C) to firmly grasp the mighty hammer, channeling energy as you spin into a fierce tornado. Unleash a powerful aura that repels and damages all enemies in range, sending those closest to the storm flying backward.";
			}
			libone = "§6Description: §r" + des;
			{
				final String _setval = libone;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck6 && _plrCldCheck6.f_36096_ instanceof Supplier _slotSup6 && _slotSup6.get() instanceof Map _slotMap6
				? ((Slot) _slotMap6.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TRONG_LUC_HAI.get()) {
			// This is reached only after the six earlier item checks have failed. Each condition
			// rebuilds the slot lookup, so when nothing matches the slot is read once per branch,
			// ten times in all.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1.0) {
				des = "Right-click towards the target to conjure a massive gravity formation. Its force scales with the enemy's size, pressing down an immense magical weight that prevents them from moving.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3.0) {
				des = "Press the Control key (default: C) to generate a gravity formation beneath your feet. Manipulate the surrounding force, pulling enemies outward before violently crushing them back into the formation, siphoning their strength in the process.";
			}
			libone = "§6Description: §r" + des;
			{
				final String _setval = libone;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck7 && _plrCldCheck7.f_36096_ instanceof Supplier _slotSup7 && _slotSup7.get() instanceof Map _slotMap7
				? ((Slot) _slotMap7.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THO_HOANG_KIEM.get()) {
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1.0) {
				des = "Right-click to unleash a spreading shockwave across the ground, shaking enemies within a 15-block radius, disrupting their balance and causing tremors.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3.0) {
				des = "Press Control (default: C) towards the enemy to channel the power of the earth. Summon a series of massive stone spikes erupting from the ground in a straight line, launching enemies into the air while dealing devastating damage.";
			}
			libone = "§eDescription: §r" + des;
			{
				final String _setval = libone;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck8 && _plrCldCheck8.f_36096_ instanceof Supplier _slotSup8 && _slotSup8.get() instanceof Map _slotMap8
				? ((Slot) _slotMap8.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TIEN_HUYET_KIEM.get()) {
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1.0) {
				des = "Right-click towards an enemy to lock onto them, summoning four blood-forged swords. These blades will swiftly pierce the target within a 60-block range, siphoning a significant amount of their life force.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3.0) {
				des = "Press Control (default: C) to sacrifice a portion of your own life force, transforming it into ethereal energy that expands outward. Unmarked enemies within a 30-block radius will be branded, while those already marked will have their blood forcefully extracted, replenishing your vitality.";
			}
			libone = "§4Description: §r" + des;
			{
				final String _setval = libone;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck9 && _plrCldCheck9.f_36096_ instanceof Supplier _slotSup9 && _slotSup9.get() instanceof Map _slotMap9
				? ((Slot) _slotMap9.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get()) {
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1.0) {
				des = "Right-click towards an enemy to trap them within the bell\u2019s confinement, sealing their vision and disorienting their perception. Enemies under this effect will be forced into an unrecoverable state, unable to restore their power.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3.0) {
				des = "Press Control (default: C) to summon the Ancient Bell. Right-click on it to release powerful energy waves, repelling all nearby enemies while forcing them into a stagnant state, preventing them from continuously locking onto their targets.";
			}
			libone = "§6Description: §r" + des;
			{
				final String _setval = libone;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck10 && _plrCldCheck10.f_36096_ instanceof Supplier _slotSup10 && _slotSup10.get() instanceof Map _slotMap10
				? ((Slot) _slotMap10.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			// The last item has the widest range: each of 1.0 through 6.0 maps to its own
			// description, checked in ascending order; a value like 7.0 or 0.0 leaves only the
			// prefix.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1.0) {
				des = "Hold Right-click towards an enemy to pull them closer, manipulating the surrounding environment to ensure nothing obstructs their movement. Once the enemy is drawn near, the glove unleashes a devastating strike. Press Left-click (must be set in-game settings) to deliver a powerful blow, sending the enemy flying and inflicting massive damage.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 2.0) {
				des = "Hold Right-click to form a small spatial array, channeling energy to part the surrounding environment and create a temporary passageway. The rift will close once the player moves far enough away.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3.0) {
				des = "Press Control (default: C) to summon celestial guardians of supreme cultivation, fighting alongside the player.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 4.0) {
				des = "Press Control (default: C) to unleash a world-shattering punch, fracturing the ground and sky while releasing an overwhelming energy surge that incinerates enemies. The final explosion will blast foes away with immense force.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 5.0) {
				des = "Press Control (default: C) to summon a colossal hand in the direction of your gaze. It shall suppress all foes within its sight.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 6.0) {
				des = "Press the control key (default: C) toward an enemy to entrap them within surrounding matter, compressing them with unstoppable force before detonating them into oblivion.";
			}
			libone = "§aDescription: §r" + des;
			{
				final String _setval = libone;
				// As in every branch, the write and the sync share one ifPresent callback, so a
				// missing capability skips both together.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
