// Stand-in for Minecraft 1.20.1 (net.minecraft.server.commands.SummonCommand): summon <entity> [<pos> [<nbt>]]; the entity
// loads the NBT, stands at the position and enters the level. Without NBT a mob is finalized as a commanded spawn.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.CompoundTagArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.Vec3;

public class SummonCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("summon").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("entity", ResourceLocationArgument.m_106984_())
				.executes(c -> spawn(c.getSource(), ResourceLocationArgument.m_107011_(c, "entity"), c.getSource().m_81371_(), new CompoundTag(), true))
				.then(Commands.m_82129_("pos", Vec3Argument.m_120841_()).executes(c -> spawn(c.getSource(), ResourceLocationArgument.m_107011_(c, "entity"), Vec3Argument.m_120844_(c, "pos"), new CompoundTag(), true))
						.then(Commands.m_82129_("nbt", CompoundTagArgument.m_87657_())
								.executes(c -> spawn(c.getSource(), ResourceLocationArgument.m_107011_(c, "entity"), Vec3Argument.m_120844_(c, "pos"), CompoundTagArgument.m_87660_(c, "nbt"), false))))));
	}

	private static int spawn(CommandSourceStack source, ResourceLocation id, Vec3 pos, CompoundTag nbt, boolean randomize) throws CommandSyntaxException {
		EntityType<?> type = BuiltInRegistries.f_256780_.m_7745_(id);
		if (type == null)
			throw CommandSyntaxException.error("Can't find element '" + id + "' of type 'minecraft:entity_type'");
		ServerLevel level = source.m_81372_();
		Entity entity = type == EntityType.f_20532_ ? null : type.m_20615_(level);
		if (entity == null)
			throw CommandSyntaxException.error("Unable to summon entity");
		// Passengers in the NBT are not spawned, unlike Minecraft, which loads them recursively.
		entity.m_20258_(nbt);
		entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), entity.m_146909_());
		if (randomize && entity instanceof Mob mob)
			mob.m_6518_(level, level.m_6436_(entity.m_20183_()), MobSpawnType.COMMAND, null, null);
		// Refusal by the level goes unchecked; Minecraft throws a duplicate UUID error.
		level.m_47205_(entity);
		source.m_288197_(() -> Component.m_237113_("Summoned new " + entity.m_7755_().getString()), true);
		return 1;
	}
}
