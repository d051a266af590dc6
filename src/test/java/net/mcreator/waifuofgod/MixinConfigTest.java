package net.mcreator.waifuofgod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Each mixin the config lists is built, carries @Mixin with its target, and every method or field it names
 * exists on that target.
 */
public class MixinConfigTest {
	/**
	 * A missing file fails here with a message, not later with a null stream.
	 */
	private static String config() throws Exception {
		try (InputStream in = MixinConfigTest.class.getClassLoader().getResourceAsStream("waifu_of_god.mixins.json")) {
			assertNotNull(in, "waifu_of_god.mixins.json is not on the classpath");
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/**
	 * A missing key gives an empty list. The regex stops at the first ']', so only a flat array of
	 * strings is read.
	 */
	private static List<String> array(String json, String key) {
		List<String> names = new ArrayList<>();
		Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(json);
		if (m.find()) {
			Matcher s = Pattern.compile("\"([^\"]+)\"").matcher(m.group(1));
			while (s.find())
				names.add(s.group(1));
		}
		return names;
	}

	/**
	 * Drops the descriptor, so "tick()V" becomes "tick" and every overload of a name matches.
	 */
	private static String plain(String selector) {
		int paren = selector.indexOf('(');
		return paren < 0 ? selector : selector.substring(0, paren);
	}

	private static Set<String> namedMethods(Method m) {
		Set<String> names = new LinkedHashSet<>();
		Inject inject = m.getAnnotation(Inject.class);
		if (inject != null)
			names.addAll(List.of(inject.method()));
		Redirect redirect = m.getAnnotation(Redirect.class);
		if (redirect != null)
			names.addAll(List.of(redirect.method()));
		ModifyVariable variable = m.getAnnotation(ModifyVariable.class);
		if (variable != null)
			names.addAll(List.of(variable.method()));
		ModifyArg arg = m.getAnnotation(ModifyArg.class);
		if (arg != null)
			names.addAll(List.of(arg.method()));
		ModifyConstant constant = m.getAnnotation(ModifyConstant.class);
		if (constant != null)
			names.addAll(List.of(constant.method()));
		if (m.isAnnotationPresent(Overwrite.class) || m.isAnnotationPresent(Shadow.class))
			names.add(m.getName());
		Invoker invoker = m.getAnnotation(Invoker.class);
		if (invoker != null)
			names.add(invoker.value());
		return names;
	}

	@Test
	public void everyListedMixinMatchesItsTarget() throws Exception {
		String json = config();
		Matcher pkg = Pattern.compile("\"package\"\\s*:\\s*\"([^\"]+)\"").matcher(json);
		assertTrue(pkg.find(), "no package in the mixin config");
		List<String> listed = new ArrayList<>(array(json, "mixins"));
		listed.addAll(array(json, "client"));
		assertFalse(listed.isEmpty(), "the mixin config lists no mixins");
		// A name in both mixins and client counts as listed twice.
		assertEquals(listed.size(), new HashSet<>(listed).size(), "a mixin is listed twice");

		List<String> faults = new ArrayList<>();
		ClassLoader loader = MixinConfigTest.class.getClassLoader();
		for (String name : listed) {
			// Loaded without initializing; a listed class that is missing throws here and stops
			// the test instead of being collected.
			Class<?> mixin = Class.forName(pkg.group(1) + "." + name, false, loader);
			Mixin annotation = mixin.getAnnotation(Mixin.class);
			if (annotation == null) {
				faults.add(name + ": no @Mixin");
				continue;
			}
			// Targets may be given as classes or as names; both are checked.
			List<Class<?>> targets = new ArrayList<>(List.of(annotation.value()));
			for (String target : annotation.targets())
				targets.add(Class.forName(target, false, loader));
			if (targets.isEmpty())
				faults.add(name + ": @Mixin names no target");
			for (Class<?> target : targets) {
				// Only methods declared on the target itself count, so one inherited from a
				// superclass shows as missing.
				Set<String> methods = new HashSet<>();
				for (Method m : target.getDeclaredMethods())
					methods.add(m.getName());
				for (Method m : mixin.getDeclaredMethods())
					for (String selector : namedMethods(m))
						if (!methods.contains(plain(selector)))
							faults.add(name + ": " + target.getName() + " has no method " + plain(selector));
				for (Field f : mixin.getDeclaredFields()) {
					if (!f.isAnnotationPresent(Shadow.class))
						continue;
					try {
						target.getDeclaredField(f.getName());
					} catch (NoSuchFieldException e) {
						faults.add(name + ": " + target.getName() + " has no field " + f.getName());
					}
				}
			}
		}
		// Faults are gathered first so one run reports every mismatch.
		assertTrue(faults.isEmpty(), String.join("\n", faults));
	}
}
