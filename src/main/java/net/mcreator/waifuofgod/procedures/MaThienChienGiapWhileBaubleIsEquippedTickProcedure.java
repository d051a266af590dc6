/*
 * Runs on each tick while the Ma Thiên Chiến Giáp curio is worn, and drives three phases from a
 * "tick" counter kept in the item stack's tag. For the first eleven calls it sets health to max
 * and adds 20 to a second player value. On the very first call it also converts the player's
 * tam_ma capability value into a damage-reduction percentage stored under magic_giap_hp on both
 * the entity and the item. From then on the entity's value is reloaded from the item alongside
 * slow regeneration, and at 400 the armor is pulled from the slot, put on cooldown and handed
 * back.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;

public class MaThienChienGiapWhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Rewritten to 3 on every call, for as long as this procedure keeps running.
		entity.getPersistentData().m_128347_("armor_magic_tick", 3);
		// Particles appear only when the world counter read here is even, so about every other
		// call; the count is a random 1 or 2, spread 0.35/0.45/0.35 around a point one block above
		// the entity.
		if (world.m_6106_().m_6793_() % 2 == 0) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), (Mth.m_216271_(RandomSource.m_216327_(), 1, 2)), 0.35, 0.45, 0.35, 0);
		}
		// True for the first 11 calls (tick 0 through 10), because the counter is only advanced at
		// the end of this method.
		if (itemstack.m_41784_().m_128459_("tick") <= 10) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 20);
			// Only the first call of a wear sees tick 0, so the reduction is computed and
			// announced once per wear.
			if (itemstack.m_41784_().m_128459_("tick") == 0) {
				// If the capability is missing, a default PlayerVariables supplies tam_ma and the
				// ifPresent write below does nothing.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma > 0) {
					// tam_ma is spent in blocks of 20, capped at 16 blocks (320): tam_ma 100 gives
					// 5 blocks, tam_ma 330 gives 16.
					if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma >= 320) {
						entity.getPersistentData().m_128347_("magic_giap_hp", 16);
					} else {
						entity.getPersistentData().m_128347_("magic_giap_hp", (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma / 20);
					}
					{
						// Leaves the unspent remainder plus 1: 100 becomes 100 - 5*20 + 1 = 1, and
						// 330 becomes 11. The unrounded block count is used here, so tam_ma 50
						// gives 2.5 blocks and also leaves 1.
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma - entity.getPersistentData().m_128459_("magic_giap_hp") * 20 + 1;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.tam_ma = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Each block is worth 4 percent after rounding up: 5 blocks give 20%, 2.5
					// blocks give 12%, and the cap gives 64%.
					entity.getPersistentData().m_128347_("magic_giap_hp", (Math.ceil(entity.getPersistentData().m_128459_("magic_giap_hp"))) * 4);
					// Copied into the item tag so that later calls can restore the entity's value
					// from the worn stack.
					itemstack.m_41784_().m_128347_("magic_giap_hp", entity.getPersistentData().m_128459_("magic_giap_hp"));
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("The armor will reduce " + new DecimalFormat("##.##").format(entity.getPersistentData().m_128459_("magic_giap_hp")) + "% of incoming damage")), false);
				} else {
					// With no tam_ma, magic_giap_hp is not written here, and the item keeps
					// whatever its tag already held.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("The armor will reduce 0% of incoming damage"), false);
				}
				// Both branches of the side check play the same bone-block placing sound one block
				// above the entity, at volume 3 and pitch 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bone_block.place")), SoundSource.PLAYERS, 3, 1);
					} else {
						_level.m_7785_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bone_block.place")), SoundSource.PLAYERS, 3, 1, false);
					}
				}
			}
		} else {
			// From tick 11 on, the entity value is reloaded from the item on each call, so it
			// follows the stack being worn.
			entity.getPersistentData().m_128347_("magic_giap_hp", itemstack.m_41784_().m_128459_("magic_giap_hp"));
		}
		// Regenerate a small fraction of max health each tick while alive and not at full health
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0025));
		}
		// Advanced after all checks, so the first call runs with tick 0 and the 400th call brings
		// the counter to exactly 400.
		itemstack.m_41784_().m_128347_("tick", (itemstack.m_41784_().m_128459_("tick") + 1));
		if (itemstack.m_41784_().m_128459_("tick") == 400) {
			// This 1000-tick cooldown is what the equip procedure checks before it will place the
			// armor again.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 1000);
			// The worn stack is emptied and slot 0 of magic_chestplate is set to empty. A new
			// single armor item is then given to the player, so the item returns without the old
			// counter.
			itemstack.m_41764_(0);
			if (entity instanceof ServerPlayer player) {
				CuriosApi.getCuriosHelper().getCuriosHandler(player).ifPresent(handler -> handler.getStacksHandler("magic_chestplate").ifPresent(stackHandler -> stackHandler.getStacks().setStackInSlot(0, ItemStack.f_41583_)));
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bone_block.break")), SoundSource.PLAYERS, 3, 1);
				} else {
					_level.m_7785_((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bone_block.break")), SoundSource.PLAYERS, 3, 1, false);
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.MA_THIEN_CHIEN_GIAP.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A77Ma Thiên Chiến Giáp\u00A7f’s equip duration has ended")), false);
		}
	}
}
