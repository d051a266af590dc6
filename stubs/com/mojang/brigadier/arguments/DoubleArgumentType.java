// Stand-in for Brigadier (com.mojang.brigadier.arguments.DoubleArgumentType): a real double argument with range checks.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	private final double minimum;
	private final double maximum;

	private DoubleArgumentType(double minimum, double maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static DoubleArgumentType doubleArg() {
		return doubleArg(-Double.MAX_VALUE, Double.MAX_VALUE);
	}

	public static DoubleArgumentType doubleArg(double min) {
		return doubleArg(min, Double.MAX_VALUE);
	}

	public static DoubleArgumentType doubleArg(double min, double max) {
		return new DoubleArgumentType(min, max);
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, double.class);
	}

	@Override
	public Double parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		double result = reader.readDouble();
		if (result < minimum) {
			reader.setCursor(start);
			throw CommandSyntaxException.error("Double must not be less than " + minimum + ", found " + result, reader);
		}
		if (result > maximum) {
			reader.setCursor(start);
			throw CommandSyntaxException.error("Double must not be more than " + maximum + ", found " + result, reader);
		}
		return result;
	}

	@Override
	public String toString() {
		// Always shows both bounds; Brigadier writes double(), double(min) or double(min, max).
		return "doubleArg(" + minimum + ", " + maximum + ")";
	}
}
