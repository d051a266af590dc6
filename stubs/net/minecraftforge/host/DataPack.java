// Stand-in for the server's data-pack reading (Minecraft's ResourceManager over the packs on the classpath): the JSON files
// under data/<namespace>/<folder>/ (or the client's assets/<namespace>/<folder>/), by id (namespace:path without .json),
// read as plain maps, lists, strings, numbers and booleans.
package net.minecraftforge.host;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public final class DataPack {
	private DataPack() {
	}

	public static Map<ResourceLocation, Object> read(String folder) {
		return read("data", folder);
	}

	// root "assets" reads the resource packs' files, as the client's ResourceManager does
	public static Map<ResourceLocation, Object> read(String root, String folder) {
		Map<ResourceLocation, Object> found = new LinkedHashMap<>();
		try {
			Enumeration<URL> roots = DataPack.class.getClassLoader().getResources(root);
			while (roots.hasMoreElements())
				readPack(roots.nextElement().toURI(), folder, found);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}

	private static void readPack(URI data, String folder, Map<ResourceLocation, Object> found) throws IOException {
		FileSystem zip = "jar".equals(data.getScheme()) ? FileSystems.newFileSystem(data, Map.of()) : null;
		try (Stream<Path> namespaces = Files.list(Path.of(data))) {
			for (Path ns : (Iterable<Path>) namespaces::iterator) {
				Path dir = ns.resolve(folder);
				if (!Files.isDirectory(dir))
					continue;
				List<Path> files = new ArrayList<>();
				try (Stream<Path> walk = Files.walk(dir)) {
					walk.filter(f -> f.toString().endsWith(".json")).sorted().forEach(files::add);
				}
				String namespace = ns.getFileName().toString().replace("/", "");
				for (Path f : files) {
					String name = dir.relativize(f).toString().replace('\\', '/');
					found.put(new ResourceLocation(namespace, name.substring(0, name.length() - ".json".length())), new Json(Files.readString(f, StandardCharsets.UTF_8)).value());
				}
			}
		} finally {
			if (zip != null)
				zip.close();
		}
	}

	// One JSON text read whole as the files are (maps, lists, strings, Double numbers, Boolean, null); bad or trailing text
	// throws IllegalArgumentException.
	public static Object parseJson(String text) {
		Json json = new Json(text);
		try {
			Object v = json.value();
			json.skip();
			if (json.i != text.length())
				throw new IllegalArgumentException("Trailing data at " + json.i);
			return v;
		} catch (IndexOutOfBoundsException | NumberFormatException e) {
			throw new IllegalArgumentException("Malformed JSON: " + e.getMessage(), e);
		}
	}

	// A plain JSON reader: objects as ordered maps, arrays as lists, strings, numbers, true/false/null.
	private static final class Json {
		private final String s;
		private int i;

		Json(String s) {
			this.s = s;
		}

		Object value() {
			skip();
			char c = s.charAt(i);
			if (c == '{') {
				Map<String, Object> map = new LinkedHashMap<>();
				i++;
				skip();
				if (s.charAt(i) == '}') {
					i++;
					return map;
				}
				do {
					skip();
					String key = string();
					skip();
					expect(':');
					map.put(key, value());
					skip();
				} while (s.charAt(i++) == ',');
				if (s.charAt(i - 1) != '}')
					throw new IllegalArgumentException("'}' expected at " + (i - 1));
				return map;
			}
			if (c == '[') {
				List<Object> list = new ArrayList<>();
				i++;
				skip();
				if (s.charAt(i) == ']') {
					i++;
					return list;
				}
				do {
					list.add(value());
					skip();
				} while (s.charAt(i++) == ',');
				if (s.charAt(i - 1) != ']')
					throw new IllegalArgumentException("']' expected at " + (i - 1));
				return list;
			}
			if (c == '"')
				return string();
			int start = i;
			while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0)
				i++;
			String word = s.substring(start, i);
			return switch (word) {
				case "true" -> Boolean.TRUE;
				case "false" -> Boolean.FALSE;
				case "null" -> null;
				default -> Double.valueOf(word);
			};
		}

		private String string() {
			expect('"');
			StringBuilder b = new StringBuilder();
			for (char c; (c = s.charAt(i++)) != '"';) {
				if (c == '\\') {
					c = s.charAt(i++);
					switch (c) {
						case 'n' -> b.append('\n');
						case 't' -> b.append('\t');
						case 'r' -> b.append('\r');
						case 'b' -> b.append('\b');
						case 'f' -> b.append('\f');
						case 'u' -> {
							b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
							i += 4;
						}
						default -> b.append(c);
					}
				} else
					b.append(c);
			}
			return b.toString();
		}

		private void expect(char c) {
			if (s.charAt(i) != c)
				throw new IllegalArgumentException("'" + c + "' expected at " + i);
			i++;
		}

		private void skip() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i)))
				i++;
		}
	}
}
