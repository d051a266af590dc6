/*
 * Runs each tick while the posture-choice menu is open. It copies the held item's four Kungfu_1_
 * values and its choice time limit into the entity's persistent data. It then counts down a
 * practice timer followed by a choice timer, and charges the held item one use when the choice
 * timer runs out. Whenever the capability's phase_choce_bi_ky changes, it rolls a new pair of
 * options for that phase and flags which side holds the matching value.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TrucBiKyGUIKhiGiaoDienNayMoTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rand1 = 0;
		double rand2 = 0;
		double num_kungfu = 0;
		// The copy is repeated on every call, so the persistent values follow whatever stack is in
		// the main hand at that moment; a non-living entity reads the empty stack instead.
		entity.getPersistentData()
				.m_128347_("Kungfu_1_1",
						(entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Kungfu_1_1"));
		entity.getPersistentData()
				.m_128347_("Kungfu_1_2",
						(entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Kungfu_1_2"));
		entity.getPersistentData()
				.m_128347_("Kungfu_1_3",
						(entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Kungfu_1_3"));
		entity.getPersistentData()
				.m_128347_("Kungfu_1_4",
						(entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Kungfu_1_4"));
		entity.getPersistentData()
				.m_128347_("max_time_choce_bi_ky",
						(entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("time_choce_bi_ky"));
		// Only the tick on which practice reaches exactly 0 loads the choice timer from
		// max_time_choce_bi_ky, and the next block decrements it in that same tick, e.g. a limit
		// of 100 leaves 99 after this call.
		if (entity.getPersistentData().m_128459_("time_practice_bi_ky") > 0) {
			entity.getPersistentData().m_128347_("time_practice_bi_ky", (entity.getPersistentData().m_128459_("time_practice_bi_ky") - 1));
			if (entity.getPersistentData().m_128459_("time_practice_bi_ky") == 0) {
				entity.getPersistentData().m_128347_("time_choce_bi_ky", (entity.getPersistentData().m_128459_("max_time_choce_bi_ky")));
			}
		}
		if (entity.getPersistentData().m_128459_("time_choce_bi_ky") > 0) {
			entity.getPersistentData().m_128347_("time_choce_bi_ky", (entity.getPersistentData().m_128459_("time_choce_bi_ky") - 1));
			// Expiry happens once, on the tick the count reaches 0: the player's open menu is
			// closed, the held stack's count_bi_ky drops by one, and the chat message is sent only
			// on the server side.
			if (entity.getPersistentData().m_128459_("time_choce_bi_ky") == 0) {
				if (entity instanceof Player _player)
					_player.m_6915_();
				(entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("count_bi_ky",
						((entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("count_bi_ky") - 1));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7cYou ran out of time to select the cultivation posture.")
							+ " 1 item use has been deducted"), false);
			}
			// accept_rand_bi_ky remembers the last phase handled, so a new pair is rolled only
			// once per phase change rather than every tick, and only while the choice timer is
			// still positive after its decrement.
			if (entity.getPersistentData().m_128459_("accept_rand_bi_ky") != entity
					.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables()).phase_choce_bi_ky) {
				entity.getPersistentData().m_128347_("accept_rand_bi_ky",
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).phase_choce_bi_ky));
				// Phase p reads Kungfu_1_(6 - p), so phase 2 reads Kungfu_1_4 and phase 5 reads
				// Kungfu_1_1; the pattern prints a whole number without decimals, e.g. 4.0 becomes
				// "4".
				num_kungfu = entity.getPersistentData().m_128459_("Kungfu_1_" + new DecimalFormat("##.##").format(6
						- (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).phase_choce_bi_ky)));
				// rand1 is one of the pair (odd, even) holding num_kungfu, rand2 is the pair's sum
				if (Math.round(num_kungfu) % 2 == 0) {
					// Example: num_kungfu 6 draws rand1 from 5 to 6 inclusive, with rand2 11;
					// num_kungfu 3 draws from 3 to 4, with rand2 7.
					rand1 = Math.round(Mth.m_216271_(RandomSource.m_216327_(), (int) (num_kungfu - 1), (int) num_kungfu));
					rand2 = num_kungfu - 1 + (num_kungfu);
				} else {
					rand1 = Math.round(Mth.m_216271_(RandomSource.m_216327_(), (int) num_kungfu, (int) (num_kungfu + 1)));
					rand2 = num_kungfu + (num_kungfu) + 1;
				}
				{
					double _setval = Math.round(rand1);
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rand_bi_ky_1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// rand2 - rand1 is the other member of the pair, so the two shown values are
					// num_kungfu and its partner in random order, e.g. 6 and 5 or 5 and 6.
					double _setval = Math.round(rand2 - rand1);
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rand_bi_ky_2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// When the left value equals num_kungfu, the left flag is set and the right flag
				// cleared; otherwise the right value holds num_kungfu and the flags are reversed.
				if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).rand_bi_ky_1 == num_kungfu) {
					{
						boolean _setval = (true);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.choce_bi_ky_left = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (false);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.choce_bi_ky_right = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						boolean _setval = (false);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.choce_bi_ky_left = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (true);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.choce_bi_ky_right = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// This check is independent of the timers: phase 1 closes the player's menu on each call
		// in which it is seen.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables()).phase_choce_bi_ky == 1) {
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
