// Stand-in for Brigadier (com.mojang.brigadier.exceptions.CommandSyntaxException): only the members this mod calls.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.ImmutableStringReader;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
	public static final int CONTEXT_AMOUNT = 10;
	private final CommandExceptionType type;
	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(CommandExceptionType type, Message message) {
		this(type, message, null, -1);
	}

	public CommandSyntaxException(CommandExceptionType type, Message message, String input, int cursor) {
		// Stack traces are always off here; Brigadier fills them unless
		// ENABLE_COMMAND_STACK_TRACES is cleared.
		super(message.getString(), null, false, false);
		this.type = type;
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	// Plain helper for the stand-in's own readers and parsers.
	public static CommandSyntaxException error(String text, ImmutableStringReader reader) {
		Message m = new LiteralMessage(text);
		return new CommandSyntaxException(new SimpleCommandExceptionType(m), m, reader.getString(), reader.getCursor());
	}

	// ... and for a command that fails after parsing, with no input to point at
	public static CommandSyntaxException error(String text) {
		Message m = new LiteralMessage(text);
		return new CommandSyntaxException(new SimpleCommandExceptionType(m), m);
	}

	@Override
	public String getMessage() {
		String msg = message.getString();
		String context = getContext();
		return context == null ? msg : msg + " at position " + cursor + ": " + context;
	}

	public Message getRawMessage() {
		return message;
	}

	public String getContext() {
		if (input == null || cursor < 0)
			return null;
		int c = Math.min(input.length(), cursor);
		StringBuilder b = new StringBuilder();
		if (c > CONTEXT_AMOUNT)
			b.append("...");
		b.append(input, Math.max(0, c - CONTEXT_AMOUNT), c);
		b.append("<--[HERE]");
		return b.toString();
	}

	public CommandExceptionType getType() {
		return type;
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
