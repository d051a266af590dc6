/*
 * Chooses a lore text for a player's skill_4 variable from the item found in one slot of the menu
 * that player has open. The single static method runs a chain of nineteen checks, and each one
 * reads the stack stored under map key 3 again and compares its item with one registered item from
 * WaifuOfGodModItems. The first match wins and writes its formatted string into the
 * player-variables capability field skill_4, then calls syncPlayerVariables. When nothing matches,
 * the field keeps whatever value it had before. The method does not clear it or write a default.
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
 * Holds no fields of its own. Everything read or written belongs to the entity passed in.
 */
public class Mini1EX4SkillProcedure {
	/**
	 * Accepts any entity. For a non-player, or a player whose f_36096_ value fails the
	 * Supplier/Map tests, each check compares the fallback stack ItemStack.f_41583_ instead of a
	 * slot's stack.
	 */
	public static void execute(Entity entity) {
		// Guards the pattern checks and the later getCapability calls. A null entity returns at
		// once, so no variable is written and no sync happens.
		if (entity == null)
			return;
		// Every branch reads the stack the same way. The entity must be a Player, its f_36096_
		// value must be a Supplier, and that Supplier's get() must return a Map. The value under
		// Integer key 3 is then cast to Slot, and m_7993_ gives its stack; if any test fails,
		// ItemStack.f_41583_ is used. The stack's m_41720_ result is compared with == against the
		// item held by the registry object, so only the identical Item instance matches. The
		// lookup is repeated in each else-if rather than stored once, and this first check is for
		// LOI_DINH_CHAN_KHIEN.
		if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slotCheck1
				&& _slotCheck1.get() instanceof Map _slots ? ((Slot) _slots.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.LOI_DINH_CHAN_KHIEN.get()) {
			{
				String _setval = ("\u00A7bLore: \u00A7rIt is said that the Thunderquake Shield was forged from celestial iron that absorbed the lightning of heaven and earth. With each impact, it unleashed storms of lightning. When the heavenly tribulation descended, a lightning cultivator wielded it to defy the Nine Heavens Divine Thunder, leaving permanent marks of thunder upon its surface.");
				// getCapability is passed a null side, and ifPresent runs the lambda only when the
				// player-variables capability is attached. An entity without it is skipped
				// silently even after its item matched, and no sync happens.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Replaces skill_4 with the whole string. No other capability field is
					// assigned anywhere in this procedure.
					capability.skill_4 = _setval;
					// Called after the assignment and inside the same lambda, so
					// syncPlayerVariables sees the new skill_4. Placing it before the assignment
					// would hand it the old text.
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck2 && _plrCldCheck2.f_36096_ instanceof Supplier _slotCheck2
				&& _slotCheck2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.NGOC_LAN_QUANG_TRUONG.get()) {
			{
				// Reached only when the stack was not LOI_DINH_CHAN_KHIEN. It matches
				// NGOC_LAN_QUANG_TRUONG and uses the same aqua label code as the first branch.
				String _setval = ("\u00A7bLore: \u00A7rThe Jade Radiance Staff was forged from the millennia-old essence of celestial jade, containing an eternal divine glow. When wielded, it emits waves of pure light, cleansing evil and bestowing blessings upon all beings. It is said that a wise sage once used it to seal away an ancient demon god for eternity.");
				// Same write-then-sync pair as the first branch, and only _setval differs across
				// the nineteen branches. A change to how skill_4 is stored or synced must be
				// repeated in every one of them.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.f_36096_ instanceof Supplier _slotCheck3
				&& _slotCheck3.get() instanceof Map _slots3 ? ((Slot) _slots3.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.HAN_TINH_THUONG.get()) {
			{
				String _setval = ("\u00A7bLore: \u00A7rThe Frost Star Spear was forged from an eternal ice crystal that fell from the heavens, its chilling aura capable of freezing space itself. It is said that an ancient war god once used this spear to seal the Ice Demon beneath an abyss, where blizzards have howled ever since.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck4 && _plrCldCheck4.f_36096_ instanceof Supplier _slotCheck4
				&& _slotCheck4.get() instanceof Map _slots4 ? ((Slot) _slots4.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.PHI_LONG_THUONG.get()) {
			{
				String _setval = ("\u00A76Lore: \u00A7rIt is said that the Soaring Dragon Spear was forged from the scales of a Celestial Dragon, radiating an aura that commands the heavens and earth. With a single strike, storms rage, and the spear's shadow transforms into a mighty dragon, sweeping away entire armies. Only peerless war gods can wield its divine power.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck5 && _plrCldCheck5.f_36096_ instanceof Supplier _slotCheck5
				&& _slotCheck5.get() instanceof Map _slots5 ? ((Slot) _slots5.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.HAO_THIEN_BUA.get()) {
			{
				String _setval = ("\u00A76Lore: \u00A7rForged from the essence of celestial thunder and fire, the Haotian Hammer wields the power to split the heavens and shatter the earth. With a single strike, mountains crumble, and the world trembles. Only those with unrivaled talent and the bloodline of supreme beings can unleash its boundless might.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck6 && _plrCldCheck6.f_36096_ instanceof Supplier _slotCheck6
				&& _slotCheck6.get() instanceof Map _slots6 ? ((Slot) _slots6.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.TRONG_LUC_HAI.get()) {
			{
				// Matches TRONG_LUC_HAI with a gold label. Its text is assigned to skill_4
				// unchanged, with no truncation or formatting applied here.
				String _setval = ("\u00A76Lore: \u00A7rIt is said that the Gravity Scythe was forged from the core of a collapsing star, carrying the power to suppress all things. When swung, space distorts, and the heavens tremble. Only those who have mastered the grand path of gravity can wield this destructive force.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck7 && _plrCldCheck7.f_36096_ instanceof Supplier _slotCheck7
				&& _slotCheck7.get() instanceof Map _slots7 ? ((Slot) _slots7.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.THO_HOANG_KIEM.get()) {
			{
				String _setval = ("\u00A7eLore: \u00A7rForged from the essence of the earth, the Earth Sovereign Sword holds the might of a thousand armies, capable of toppling mountains and splitting the land with a single slash. Each swing gathers earth-elemental energy, unleashing a cataclysmic tremor that crushes all in its path. Only a true cultivator, attuned to the ways of heaven and earth, can wield this overwhelming power.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck8 && _plrCldCheck8.f_36096_ instanceof Supplier _slotCheck8
				&& _slotCheck8.get() instanceof Map _slots8 ? ((Slot) _slots8.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.TIEN_HUYET_KIEM.get()) {
			{
				String _setval = ("\u00A74Lore: \u00A7rForged from the blood essence of countless beings, the Celestial Blood Sword is the most bloodthirsty weapon in the cultivation world. With each swing, a crimson aura fills the sky, and the life force of its enemies is absorbed to nourish its blade. Only those with an unbreakable will can resist its influence and avoid becoming a mindless executioner.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck9 && _plrCldCheck9.f_36096_ instanceof Supplier _slotCheck9
				&& _slotCheck9.get() instanceof Map _slots9 ? ((Slot) _slots9.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get()) {
			{
				// Matches THAI_CO_TRAN_LINH_CHUNG with a gold label. It is reached only after
				// eight earlier item comparisons have failed, each reading slot key 3 again.
				String _setval = ("\u00A76Lore: \u00A7rIt is said that the Primordial Suppression Bell was forged from thousand-year divine metal, absorbing the essence of heaven and earth to subdue all beings. When struck, its sound echoes through the nine heavens, causing demons to tremble and space itself to quake. Those ensnared within its resonance find themselves paralyzed, powerless to resist. Only a grand cultivator who has comprehended the laws of the cosmos is worthy of wielding its might.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck10 && _plrCldCheck10.f_36096_ instanceof Supplier _slotCheck10
				&& _slotCheck10.get() instanceof Map _slots10 ? ((Slot) _slots10.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			{
				String _setval = ("\u00A7aLore: \u00A7rIt is said that the Devouring Earth Transmutation Fist was personally forged by the Earth God from the core of a perished planet. Each punch carries the power to crush mountains and rivers, transmuting all matter into indestructible metal. When mastery is achieved, a single strike can consume the heavens and earth, dissolving all beings into dust within an instant. Only a supreme saint who has comprehended the Laws of Earth can wield the absolute dominion of this divine relic.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck11 && _plrCldCheck11.f_36096_ instanceof Supplier _slotCheck11
				&& _slotCheck11.get() instanceof Map _slots11 ? ((Slot) _slots11.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
			{
				String _setval = ("\u00A7bLore: \u00A7rIt is said that the Thunder Tyrant Fist was forged from the very core of a ten-thousand-year tribulation lightning. Each punch strikes like divine retribution, tearing through space and shattering the earth. When the fist intent reaches perfection, the wielder can summon the Nine Heavens Thunder, transforming into the Thunder Emperor. Every strike carries the power of annihilation, shaking the heavens and forcing all creation to submit under the wrath of the lightning god.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck12 && _plrCldCheck12.f_36096_ instanceof Supplier _slotCheck12
				&& _slotCheck12.get() instanceof Map _slots12 ? ((Slot) _slots12.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()) {
			{
				String _setval = ("\u00A76Lore: \u00A7rIt is said that the Heavenly Dragon Sky-Shattering Staff was forged from the marrow of an Ancient Primordial Dragon, absorbing the essence of heaven and earth over millennia. With each swing, dragon shadows roar, shaking the nine heavens, shattering the void, and crushing all in its path. When the mastery of the staff reaches its peak, the wielder can transform into a True Dragon, delivering a single strike capable of overturning the cosmos, extinguishing tribulations, and ascending as an immortal existence among all realms.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck13 && _plrCldCheck13.f_36096_ instanceof Supplier _slotCheck13
				&& _slotCheck13.get() instanceof Map _slots13 ? ((Slot) _slots13.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()) {
			{
				String _setval = ("\u00A7aLore: \u00A7rThe Celestial Guardian Staff was forged from the shattered breastplate of the Primordial God-Emperor, imbued with the essence of heaven and earth, inscribed with the supreme divine sigils. With a single swing, armies freeze, and the cosmos trembles. One strike summons the Divine Guardians to protect all beings; another delivers the Decree of Judgment, annihilating all evil. The wielder of this staff is no longer mortal but a sovereign of law, the arbiter of fate across all realms.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck14 && _plrCldCheck14.f_36096_ instanceof Supplier _slotCheck14
				&& _slotCheck14.get() instanceof Map _slots14 ? ((Slot) _slots14.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.LOI_THAN_KIEM.get()) {
			{
				String _setval = ("\u00A7bLore: \u00A7rIt is said that the Thunder God\u2019s Blade descended when the Nine Heavens thunderstorm raged upon the mortal realm, splitting the sky and shaking the cycle of reincarnation. Its blade is engraved with nine divine lightning sigils, each slash capable of obliterating all existence and smiting dark gods. When the wielder awakens their divine bloodline, the Celestial Thunder Formation descends, lightning surges wildly, and the heavens quake. Only one destined by fate may wield this sword, commanding the wrath of thunder to rend the very fabric of the cosmos!");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck15 && _plrCldCheck15.f_36096_ instanceof Supplier _slotCheck15
				&& _slotCheck15.get() instanceof Map _slots15 ? ((Slot) _slots15.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.LOI_THAN_THUONG.get()) {
			{
				String _setval = ("\u00A7bLore: \u00A7rThe Thunder God\u2019s Spear is a different manifestation of the Thunder God\u2019s Blade, both born from the same world-ending tribulation, carrying the unmatched power of the Nine Heavens Lightning. While the blade is sharp and precise, cutting through all, the spear strikes like a descending dragon-serpent, each thrust resounding with celestial thunder, shattering the earth below. When the wielder channels their true essence, the Thunder God\u2019s Spear transforms into countless lightning arcs, piercing through space, suppressing demons, and shaking the very foundations of heaven and earth.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck16 && _plrCldCheck16.f_36096_ instanceof Supplier _slotCheck16
				&& _slotCheck16.get() instanceof Map _slots16 ? ((Slot) _slots16.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.U_MINH_THAN_KIEM.get()) {
			{
				String _setval = ("\u00A75Lore: \u00A7rIt is said that the Netherworld Godblade was forged from abyssal black steel, tempered in the endless wailing souls of the Underworld\u2019s Depths. With every slash, space itself tears apart, ghostly winds howl, and the souls of the fallen are dragged into eternal darkness. This blade is not merely a weapon but a gateway to death itself. Only those strong enough to tame its overwhelming demonic aura may wield it\u2014otherwise, their own soul will be devoured.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck17 && _plrCldCheck17.f_36096_ instanceof Supplier _slotCheck17
				&& _slotCheck17.get() instanceof Map _slots17 ? ((Slot) _slots17.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()) {
			{
				String _setval = ("\u00A76Lore: \u00A7rThe Divine Emperor Gauntlet is the ultimate gauntlet, once wielded by an undefeated Heavenly Sovereign. In its defensive form, it generates a divine barrier, nullifying all attacks, whether heavenly lightning or infernal flames. When switched to attack mode, it gathers divine energy and unleashes a devastating beam capable of piercing through space itself. Only those of supreme mastery can wield its power without being overwhelmed by its own sacred pressure.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck18 && _plrCldCheck18.f_36096_ instanceof Supplier _slotCheck18
				&& _slotCheck18.get() instanceof Map _slots18 ? ((Slot) _slots18.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get()) {
			{
				// Matches THAN_DE_KIEM, the second-to-last check, with a gold label.
				String _setval = ("\u00A76Lore: \u00A7rThe Divine Emperor Sword is a supreme celestial weapon, forged from the universe\u2019s essence and the divine blood of an ancient Heavenly Emperor. Each slash can tear through space, subduing entire armies. The sword carries the will of the Sovereign and only acknowledges a worthy master. Those unworthy will be struck down by divine lightning, reduced to ashes. Legends say it once split the heavens apart and severed a star in two.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof Player _plrCldCheck19 && _plrCldCheck19.f_36096_ instanceof Supplier _slotCheck19
				&& _slotCheck19.get() instanceof Map _slots19 ? ((Slot) _slots19.get(Integer.valueOf(3))).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.HON_DON_PHAO.get()) {
			{
				String _setval = ("\u00A76Lore: \u00A7rIt is said that the Chaos Cannon is the ultimate fusion of all existence, merging the absolute power of \u0110\u1EBF Th\u1EA7n Khi\u00EAn and \u0110\u1EBF Th\u1EA7n Ki\u1EBFm. When fired, it tears through the laws of heaven and earth, shattering space and time itself. A single blast can obliterate planets, distort causality, and plunge all beings into eternal chaos. This weapon is not meant for mortals\u2014those unworthy to wield it will be consumed by its power, erased from the cycle of existence.");
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
