/*
 * Sets the player's synced skill_3 text to a description of the skill for the current
 * skill_tutorial step, chosen by which of six weapons sits in slot 3 of the open container. Each
 * weapon branch has its own color prefix and its own steps. An unlisted step gives the prefix with
 * an empty description, and a slot holding none of the six writes nothing and keeps the old text.
 * Together with the skill_1 and skill_2 setters, it fills the three text fields for one weapon and
 * step.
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

public class Mini2EX3SkillProcedure {
	/**
	 * The write happens only through ifPresent, so an entity without the player-variables
	 * capability is left unchanged.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String skill_1 = "";
		String _text1 = "";
		// Branches are checked in order and only the first matching weapon writes; slot 3 is read
		// only for a player whose open menu supplies a slot map, otherwise the empty stack matches
		// none.
		if (((entity instanceof Player _plrCldRem18 && _plrCldRem18.f_36096_ instanceof Supplier _slotSup19 && _slotSup19.get() instanceof Map _slots20)
				? ((Slot) _slots20.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
			// This weapon describes steps 1 and 3 to 6; step 2 or any other value leaves the
			// description empty.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill_1 = "Hold Right-click toward an enemy to release a destructive lightning energy beam that pierces through all materials and foes in its path, leaving devastation in its wake.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill_1 = "Press Control (default: C) to summon an immense lightning formation, immobilizing and disorienting enemies within its range. Gather overwhelming power into a single, earth-shaking punch, then unleash it in a catastrophic blast, dealing tremendous damage.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 4) {
				skill_1 = "Press Control (default: C) to absorb spiritual energy from the surroundings, simultaneously summoning thunder-infused chains that bind enemies within a 15-block radius. These chains drain their life force and spiritual energy, transferring it to the user.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 5) {
				skill_1 = "Press Control (default: C) to launch a massive lightning orb that electrocutes all enemies in its path. Upon reaching its final destination, the orb will detonate in a cataclysmic explosion, obliterating anything caught in its range.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 6) {
				skill_1 = "Press Control (default: C) to fire a powerful lightning bolt at the target. Upon impact, the lightning arcs and spreads, electrocuting nearby enemies connected to the initial target, spreading devastation across the battlefield.";
			}
			// Example: step 4 yields "§bDescription: §r" followed by the chain-binding text, and
			// that whole string becomes skill_3.
			_text1 = "§bDescription: §r" + skill_1;
			// _text1 was reassigned, so the lambda captures this effectively final copy instead.
			String finalText_ = _text1;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_3 = finalText_;
				// Syncing inside the lambda runs only when the capability exists, right after the
				// field changes.
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity instanceof Player _plrCldRem28 && _plrCldRem28.f_36096_ instanceof Supplier _slotSup29 && _slotSup29.get() instanceof Map _slots30)
				? ((Slot) _slots30.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()) {
			// Same step set as the first weapon, 1 and 3 to 6, with the gold prefix.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill_1 = "Press Right-click toward an enemy to summon a colossal cloud in the shape of a staff, sweeping through all enemies in its path, sending them flying.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill_1 = "Press Control (default: C) to repel enemies in front while propelling yourself into the air. Gather power into the staff and execute a devastating downward strike, dealing colossal piercing damage.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 4) {
				skill_1 = "Press Control (default: C) to firmly grasp the staff and extend its length, spinning it around to sweep away all surrounding enemies, dealing continuous damage.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 5) {
				skill_1 = "Press Control (default: C) to summon six floating staffs orbiting around you. Initially, they form a protective barrier, blocking all incoming attacks and reflecting damage. Press the skill key again to launch each staff toward your gaze direction. When a staff lands, it will imprison nearby enemies. Once all six staffs are deployed, pressing the skill key again allows you to teleport to the nearest active staff.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 6) {
				skill_1 = "Press Control (default: C) toward an enemy to summon a gigantic celestial staff above them. As it plummets from the sky, it generates a powerful shockwave that immobilizes and crushes enemies beneath its weight. Upon impact, the staff triggers a cataclysmic explosion, shaking the heavens and the earth.";
			}
			_text1 = "§6Description: §r" + skill_1;
			String finalText_ = _text1;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_3 = finalText_;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity instanceof Player _plrCldRem38 && _plrCldRem38.f_36096_ instanceof Supplier _slotSup39 && _slotSup39.get() instanceof Map _slots40)
				? ((Slot) _slots40.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()) {
			// This weapon uses steps 1, 3 and 7 and checks them in that order; steps 2 and 4 to 6
			// give an empty description.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill_1 = "Right-click on a creature to bless it with divine protection, granting continuous healing, immunity to damage, and temporary invincibility.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 7) {
				skill_1 = "Right-click on an enemy to invoke a divine curse, causing it to suffer continuous health depletion.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill_1 = "Press the control key (default: C) to summon §2§lThổ Nguyên Nữ §2§lĐế§r. She will strike the space four times, each time nullifying all magic and disintegrating all creatures within a 43-block radius.";
			}
			// §a gives this weapon a green prefix.
			_text1 = "§aDescription: §r" + skill_1;
			String finalText_ = _text1;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_3 = finalText_;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity instanceof Player _plrCldRem46 && _plrCldRem46.f_36096_ instanceof Supplier _slotSup47 && _slotSup47.get() instanceof Map _slots48)
				? ((Slot) _slots48.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_KIEM.get()) {
			// This weapon and the next two describe only steps 1 and 3.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill_1 = "Right-click on a location within a radius of 400 to instantly teleport with divine speed.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill_1 = "Press the control key (default: C) to summon §b§lCửu Đế Lôi §b§lTrận§r. This destructive formation surrounds the player and moves with them, continuously calling down divine lightning to annihilate all creatures within a 5-block radius.";
			}
			// This shares the §b prefix with the first weapon, so the prefix alone does not tell
			// the two apart.
			_text1 = "§bDescription: §r" + skill_1;
			String finalText_ = _text1;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_3 = finalText_;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity instanceof Player _plrCldRem54 && _plrCldRem54.f_36096_ instanceof Supplier _slotSup55 && _slotSup55.get() instanceof Map _slots56)
				? ((Slot) _slots56.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_THUONG.get()) {
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill_1 = "Right-click on a location within a radius of 200 to teleport at devastating speed, causing a thunderous explosion upon arrival. The explosion's range expands based on the distance traveled.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill_1 = "Hold down the control key (default: C) to unleash a destructive lightning ray in the direction of your gaze, reaching up to 60 blocks in length.";
			}
			// Again §b, as for the two other lightning-themed weapons above.
			_text1 = "§bDescription: §r" + skill_1;
			String finalText_ = _text1;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_3 = finalText_;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity instanceof Player _plrCldRem62 && _plrCldRem62.f_36096_ instanceof Supplier _slotSup63 && _slotSup63.get() instanceof Map _slots64)
				? ((Slot) _slots64.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.U_MINH_THAN_KIEM.get()) {
			// Only steps 1 and 3 are described here too; any other step leaves an empty
			// description after the purple prefix.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill_1 = "Right-click for the first time to summon §5U Minh Nữ Đế§r to aid you in battle. Subsequent right-clicks in the direction of enemies will mark them as targets for the §5U Minh Nữ Đế§r’ relentless assault.";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill_1 = "Press the control key (usually C) to summon abyssal flames at enemy locations. These cursed flames will consume them mercilessly, leaving nothing but ashes.";
			}
			// §5 sets the purple prefix for this last weapon; if none of the six match, skill_3
			// keeps its earlier value.
			_text1 = "§5Description: §r" + skill_1;
			String finalText_ = _text1;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_3 = finalText_;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
