/*
 * Lets a holder accept into their sect the player whose UUID string is stored in the tag of the
 * holder's main-hand item. On a match, the target leaves its old scoreboard team. That team is
 * removed if it is now empty. The target then gets the holder's color_tong_mon and name_tong_mon
 * and joins the team built from that name. Its level_chuc_vu is set to 2 and level_tong_mon to 0,
 * both sides get a chat message, and the holder's main-hand stack is replaced. If the target
 * already has the holder's color_tong_mon, the holder only gets a refusal message.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.PlayerTeam;

public class AcceptThamGiaTongMonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity player = null;
		// The loop walks a new ArrayList copy of world.m_6907_(), so the team commands run inside
		// it do not work on the list being iterated. Every entity whose UUID string equals the tag
		// value is handled.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// find the player whose UUID is stored on the held item
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("uuid_player")).equals(entityiterator.m_20149_())) {
				// Sects are compared by color_tong_mon alone. A side without the capability reads
				// a fresh default PlayerVariables, so its color is whatever that default holds.
				if (!((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).color_tong_mon
						.equals((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).color_tong_mon))) {
					// Each command runs from a stack placed at the target, with permission level 4
					// and the target as its entity, so @s means the target. Commands are sent only
					// when the target's level is not client-side and m_20194_() is non-null.
					if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
						entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
								entityiterator.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
								entityiterator.m_9236_().m_7654_(), entityiterator), "team leave @s");
					// The old team name is rebuilt from name_tong_mon with spaces replaced by
					// underscores, the same rule used when joining; for example "Thien Son"
					// becomes "Thien_Son". The team is removed only once no members remain in it.
					if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null
							&& teamHasNoMembers(entityiterator, ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon).replace(" ", "_")))
						entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
								entityiterator.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
								entityiterator.m_9236_().m_7654_(), entityiterator), "team remove " + (((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon).replace(" ", "_")));
					{
						// Each write goes through ifPresent, so a target without the capability
						// stores nothing, and syncPlayerVariables runs right after every single
						// change.
						String _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).color_tong_mon;
						entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.color_tong_mon = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// This overwrite must come after the team removal above, which reads the
						// target's old name_tong_mon. Doing it first would make that step look up
						// the holder's sect name instead.
						String _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon;
						entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.name_tong_mon = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// The team name is built from the holder's name_tong_mon with the same
					// space-to-underscore rule, so it matches the name just copied to the target.
					if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
						entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
								entityiterator.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
								entityiterator.m_9236_().m_7654_(), entityiterator),
								"team join " + (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
										.name_tong_mon).replace(" ", "_")) + " @s");
					{
						// A newly accepted member always starts at level_chuc_vu 2 with
						// level_tong_mon reset to 0, whatever it held in its previous sect.
						double _setval = 2.0;
						entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.level_chuc_vu = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = 0.0;
						entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.level_tong_mon = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					if (entity instanceof Player _player)
						_player.m_6915_();
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("Player has been accepted into the sect: "
								+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon)), false);
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("You have been accepted into the sect: "
								+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon)), false);
					// A new one-count stack replaces the holder's main-hand item, so the item
					// carrying the UUID is used up only after a successful acceptance.
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				} else {
					// This branch is reached whenever the colors already match, which includes a
					// holder whose item stores their own UUID.
					if (entity instanceof Player _player)
						_player.m_6915_();
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You cannot accept yourself"), false);
				}
			}
		}
	}

	/**
	 * Looks the team up by name in the entity level's scoreboard. A lookup that returns null
	 * counts as empty, so the remove command can still be sent for a name that has no team.
	 */
	private static boolean teamHasNoMembers(Entity entity, String teamName) {
		PlayerTeam team = entity.m_9236_().m_6188_().m_83489_(teamName);
		return team == null || team.m_6809_().isEmpty();
	}
}
