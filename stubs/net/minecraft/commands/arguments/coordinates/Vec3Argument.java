// Stand-in for Minecraft 1.20.1 (net.minecraft.commands.arguments.coordinates.Vec3Argument): a position of three
// coordinates, each absolute or relative to the source (~, ~N).
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument implements ArgumentType<Vec3Argument.Coordinates> {
	private final boolean centerCorrect;

	// The three parsed coordinates: a relative one adds its value to the source's position.
	public record Coordinates(double x, boolean relX, double y, boolean relY, double z, boolean relZ) {
		public Vec3 getPosition(CommandSourceStack source) {
			Vec3 at = source.m_81371_();
			return new Vec3(relX ? at.f_82479_ + x : x, relY ? at.f_82480_ + y : y, relZ ? at.f_82481_ + z : z);
		}
	}

	private Vec3Argument(boolean centerCorrect) {
		this.centerCorrect = centerCorrect;
	}

	// vec3: a whole absolute x or z is the centre of its block
	public static Vec3Argument m_120841_() {
		return new Vec3Argument(true);
	}

	public static Vec3Argument m_120847_(boolean centerCorrect) {
		return new Vec3Argument(centerCorrect);
	}

	// getVec3
	public static Vec3 m_120844_(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, Coordinates.class).getPosition(context.getSource());
	}

	@Override
	public Coordinates parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		double[] v = new double[3];
		boolean[] rel = new boolean[3];
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ') {
					reader.setCursor(start);
					throw CommandSyntaxException.error("Incomplete (expected 3 coordinates)", reader);
				}
				reader.skip();
			}
			// Local coordinates (^) are not read here, unlike Minecraft, where they give positions
			// along the source's facing.
			rel[i] = reader.canRead() && reader.peek() == '~';
			if (rel[i])
				reader.skip();
			if (reader.canRead() && reader.peek() != ' ') {
				int at = reader.getCursor();
				v[i] = reader.readDouble();
				if (!rel[i] && i != 1 && centerCorrect && reader.getString().substring(at, reader.getCursor()).indexOf('.') < 0)
					v[i] += 0.5;
			} else if (!rel[i]) {
				throw CommandSyntaxException.error("Expected a coordinate", reader);
			}
		}
		return new Coordinates(v[0], rel[0], v[1], rel[1], v[2], rel[2]);
	}
}
