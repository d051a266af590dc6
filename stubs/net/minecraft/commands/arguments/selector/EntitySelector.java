// Stand-in for Minecraft 1.20.1 (net.minecraft.commands.arguments.selector.EntitySelector): a parsed selector
// (player name, UUID, or @p/@a/@r/@s/@e with the options type, tag, name, limit, distance, sort), resolved on the server.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntitySelector {
	public static final SimpleCommandExceptionType NO_PLAYERS = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));

	private enum Sort {
		ARBITRARY, NEAREST, FURTHEST, RANDOM
	}

	private int maxResults = Integer.MAX_VALUE;
	private boolean includesEntities;
	private boolean self;
	private String playerName;
	private UUID entityUUID;
	private ResourceLocation type;
	private boolean typeInverse;
	private final List<String> tags = new ArrayList<>();
	private final List<String> notTags = new ArrayList<>();
	private String name;
	private boolean nameInverse;
	private Double minDistance;
	private Double maxDistance;
	private Sort sort = Sort.ARBITRARY;

	public int getMaxResults() {
		return maxResults;
	}

	public boolean includesEntities() {
		return includesEntities;
	}

	public boolean isSelfSelector() {
		return self;
	}

	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		EntitySelector s = new EntitySelector();
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			if (!reader.canRead())
				throw CommandSyntaxException.error("Missing selector type", reader);
			char c = reader.read();
			switch (c) {
				case 'p' -> {
					s.maxResults = 1;
					s.sort = Sort.NEAREST;
				}
				case 'a' -> {
				}
				case 'r' -> {
					s.maxResults = 1;
					s.sort = Sort.RANDOM;
				}
				case 's' -> {
					s.maxResults = 1;
					s.includesEntities = true;
					s.self = true;
				}
				case 'e' -> s.includesEntities = true;
				default -> {
					reader.setCursor(reader.getCursor() - 1);
					throw CommandSyntaxException.error("Unknown selector type '@" + c + "'", reader);
				}
			}
			if (reader.canRead() && reader.peek() == '[') {
				reader.skip();
				s.parseOptions(reader);
			}
		} else {
			int start = reader.getCursor();
			String text = reader.readString();
			if (text.isEmpty())
				throw CommandSyntaxException.error("Invalid name or UUID", reader);
			try {
				s.entityUUID = UUID.fromString(text);
				s.includesEntities = true;
			} catch (IllegalArgumentException e) {
				if (text.length() > 16) {
					reader.setCursor(start);
					throw CommandSyntaxException.error("Invalid name or UUID", reader);
				}
				s.playerName = text;
			}
			s.maxResults = 1;
		}
		return s;
	}

	private void parseOptions(StringReader reader) throws CommandSyntaxException {
		reader.skipWhitespace();
		while (reader.canRead() && reader.peek() != ']') {
			reader.skipWhitespace();
			int start = reader.getCursor();
			String key = reader.readString();
			reader.skipWhitespace();
			reader.expect('=');
			reader.skipWhitespace();
			// A repeated option overwrites the earlier one here. Minecraft rejects most repeats.
			switch (key) {
				case "limit" -> {
					int limit = reader.readInt();
					if (limit < 1) {
						reader.setCursor(start);
						throw CommandSyntaxException.error("Limit must be at least 1", reader);
					}
					maxResults = limit;
				}
				case "type" -> {
					typeInverse = readInverse(reader);
					int at = reader.getCursor();
					while (reader.canRead() && ResourceLocation.m_135841_(reader.peek()))
						reader.skip();
					type = ResourceLocation.m_135820_(reader.getString().substring(at, reader.getCursor()));
					if (type == null) {
						reader.setCursor(at);
						throw CommandSyntaxException.error("Invalid ID", reader);
					}
					if (!typeInverse && type.equals(new ResourceLocation("minecraft", "player")))
						includesEntities = false;
				}
				case "tag" -> {
					boolean inverse = readInverse(reader);
					// An empty tag= adds "", which no entity holds, so nothing matches. In
					// Minecraft, tag= matches entities that have no tags.
					String tag = reader.readUnquotedString();
					(inverse ? notTags : tags).add(tag);
				}
				case "name" -> {
					nameInverse = readInverse(reader);
					name = reader.readString();
				}
				case "distance" -> {
					double[] range = readRange(reader);
					// Negative bounds are accepted here. Minecraft rejects a negative distance.
					minDistance = Double.isNaN(range[0]) ? null : range[0];
					maxDistance = Double.isNaN(range[1]) ? null : range[1];
				}
				case "sort" -> {
					String v = reader.readUnquotedString();
					sort = switch (v) {
						case "nearest" -> Sort.NEAREST;
						case "furthest" -> Sort.FURTHEST;
						case "random" -> Sort.RANDOM;
						case "arbitrary" -> Sort.ARBITRARY;
						default -> {
							reader.setCursor(start);
							throw CommandSyntaxException.error("Invalid or unknown sort type '" + v + "'", reader);
						}
					};
				}
				// Minecraft's other options, such as x, scores, team or nbt, end here as unknown.
				default -> {
					reader.setCursor(start);
					throw CommandSyntaxException.error("Unknown option '" + key + "'", reader);
				}
			}
			reader.skipWhitespace();
			if (reader.canRead() && reader.peek() == ',') {
				reader.skip();
				continue;
			}
			if (!reader.canRead() || reader.peek() != ']')
				throw CommandSyntaxException.error("Expected end of options", reader);
		}
		reader.expect(']');
	}

	private static boolean readInverse(StringReader reader) {
		if (reader.canRead() && reader.peek() == '!') {
			reader.skip();
			reader.skipWhitespace();
			return true;
		}
		return false;
	}

	private static double[] readRange(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		while (reader.canRead() && (Character.isDigit(reader.peek()) || reader.peek() == '.' || reader.peek() == '-'))
			reader.skip();
		String text = reader.getString().substring(start, reader.getCursor());
		try {
			int dots = text.indexOf("..");
			if (dots < 0) {
				double v = Double.parseDouble(text);
				return new double[]{v, v};
			}
			String lo = text.substring(0, dots), hi = text.substring(dots + 2);
			return new double[]{lo.isEmpty() ? Double.NaN : Double.parseDouble(lo), hi.isEmpty() ? Double.NaN : Double.parseDouble(hi)};
		} catch (NumberFormatException e) {
			reader.setCursor(start);
			throw CommandSyntaxException.error("Invalid range '" + text + "'", reader);
		}
	}

	private boolean matches(Entity e, Vec3 pos) {
		if (type != null) {
			ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(e.m_6095_());
			if (type.equals(id) == typeInverse)
				return false;
		}
		for (String t : tags)
			if (!e.m_19880_().contains(t))
				return false;
		for (String t : notTags)
			if (e.m_19880_().contains(t))
				return false;
		if (name != null && e.m_7755_().getString().equals(name) == nameInverse)
			return false;
		if (minDistance != null || maxDistance != null) {
			double d = Math.sqrt(e.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_));
			if (minDistance != null && d < minDistance || maxDistance != null && d > maxDistance)
				return false;
		}
		return true;
	}

	// findEntities
	public List<? extends Entity> m_121160_(CommandSourceStack source) throws CommandSyntaxException {
		// There is no permission check here. Minecraft refuses @ selectors from sources below
		// level 2, and its @e, @p and @r skip dead entities.
		if (playerName != null) {
			ServerPlayer p = source.m_81377_().m_6846_().m_11255_(playerName);
			return p == null ? Collections.emptyList() : Collections.singletonList(p);
		}
		if (entityUUID != null) {
			for (ServerLevel level : source.m_81377_().m_129785_()) {
				Entity e = level.m_8791_(entityUUID);
				if (e != null)
					return Collections.singletonList(e);
			}
			return Collections.emptyList();
		}
		Vec3 pos = source.m_81371_();
		List<Entity> found = new ArrayList<>();
		if (self) {
			Entity e = source.m_81373_();
			if (e != null && matches(e, pos))
				found.add(e);
			return found;
		}
		boolean worldLimited = minDistance != null || maxDistance != null;
		if (includesEntities) {
			for (ServerLevel level : source.m_81377_().m_129785_())
				if (!worldLimited || level == source.m_81372_())
					for (Entity e : level.m_8583_())
						if (matches(e, pos))
							found.add(e);
		} else {
			for (ServerPlayer p : source.m_81377_().m_6846_().m_11314_())
				if ((!worldLimited || p.m_9236_() == source.m_81372_()) && matches(p, pos))
					found.add(p);
		}
		switch (sort) {
			case NEAREST -> found.sort(Comparator.comparingDouble(e -> e.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_)));
			case FURTHEST -> found.sort(Comparator.comparingDouble((Entity e) -> e.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_)).reversed());
			case RANDOM -> Collections.shuffle(found);
			default -> {
			}
		}
		return found.size() > maxResults ? new ArrayList<>(found.subList(0, maxResults)) : found;
	}

	// findPlayers
	public List<ServerPlayer> m_121166_(CommandSourceStack source) throws CommandSyntaxException {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : m_121160_(source))
			if (e instanceof ServerPlayer p)
				players.add(p);
		return players;
	}

	// findSinglePlayer
	public ServerPlayer m_121163_(CommandSourceStack source) throws CommandSyntaxException {
		List<ServerPlayer> found = m_121166_(source);
		if (found.size() != 1)
			throw NO_PLAYERS.create();
		return found.get(0);
	}
}
