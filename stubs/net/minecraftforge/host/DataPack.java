// Stand-in for the server's data-pack reading (Minecraft's ResourceManager over the packs on the classpath): the JSON files
// under data/<namespace>/<folder>/ (or the client's assets/<namespace>/<folder>/), by id (namespace:path without .json),
// read with Gson as plain maps, lists, strings, numbers and booleans.
package net.minecraftforge.host;

import java.io.IOException;
import java.io.StringReader;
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

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import net.minecraft.resources.ResourceLocation;

public final class DataPack {
	private static final TypeAdapter<Object> JSON = new Gson().getAdapter(Object.class);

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
					found.put(new ResourceLocation(namespace, name.substring(0, name.length() - ".json".length())), parseJson(Files.readString(f, StandardCharsets.UTF_8)));
				}
			}
		} finally {
			if (zip != null)
				zip.close();
		}
	}

	// One JSON text read whole as the files are, strictly, with Gson as Minecraft reads them (maps, lists, strings, Double
	// numbers, Boolean, null); bad or trailing text throws IllegalArgumentException.
	public static Object parseJson(String text) {
		JsonReader json = new JsonReader(new StringReader(text));
		try {
			Object v = JSON.read(json);
			if (json.peek() != JsonToken.END_DOCUMENT)
				throw new IllegalArgumentException("Trailing data at " + json.getPath());
			return v;
		} catch (IOException | JsonParseException e) {
			throw new IllegalArgumentException("Malformed JSON: " + e.getMessage(), e);
		}
	}
}
