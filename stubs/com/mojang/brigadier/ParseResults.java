// Stand-in for Brigadier (com.mojang.brigadier.ParseResults): only the members this mod calls.
package com.mojang.brigadier;

import java.util.Collections;
import java.util.Map;

import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class ParseResults<S> {
	private final CommandContextBuilder<S> context;
	private final Map<CommandNode<S>, CommandSyntaxException> exceptions;
	private final ImmutableStringReader reader;

	public ParseResults(CommandContextBuilder<S> context, ImmutableStringReader reader, Map<CommandNode<S>, CommandSyntaxException> exceptions) {
		this.context = context;
		this.reader = reader;
		this.exceptions = exceptions;
	}

	public ParseResults(CommandContextBuilder<S> context) {
		this(context, new StringReader(""), Collections.emptyMap());
	}

	public CommandContextBuilder<S> getContext() {
		return context;
	}

	public ImmutableStringReader getReader() {
		return reader;
	}

	public Map<CommandNode<S>, CommandSyntaxException> getExceptions() {
		return exceptions;
	}
}
