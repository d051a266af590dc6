// Stand-in for Minecraft 1.20.1 (net.minecraft.commands.arguments.ParticleArgument): a particle type by id; the
// simple types (no options of their own) that the mod's commands name.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleArgument implements ArgumentType<ParticleOptions> {
	// particle
	public static ParticleArgument m_103932_() {
		return new ParticleArgument();
	}

	// getParticle
	public static ParticleOptions m_103937_(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, ParticleOptions.class);
	}

	@Override
	public ParticleOptions parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		ResourceLocation id = ResourceLocationArgument.m_106984_().parse(reader);
		// Types that need options, such as dust, fail here. Minecraft reads their options after
		// the id.
		if (!(BuiltInRegistries.f_257034_.m_7745_(id) instanceof ParticleOptions options)) {
			reader.setCursor(start);
			throw CommandSyntaxException.error("Unknown particle: " + id, reader);
		}
		return options;
	}
}
