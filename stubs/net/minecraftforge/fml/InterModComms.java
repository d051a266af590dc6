// Stand-in for Forge (net.minecraftforge.fml.InterModComms): keeps the messages sent to other mods.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
	public record IMCMessage(String modId, String method, Supplier<?> thing) {
		@SuppressWarnings("unchecked")
		public <T> Supplier<T> messageSupplier() {
			return (Supplier<T>) thing;
		}
	}

	private static final List<IMCMessage> MESSAGES = new ArrayList<>();

	public static boolean sendTo(String modId, String method, Supplier<?> thing) {
		// The message is always kept and true is returned, whereas Forge returns false and drops
		// it when no mod of that id is loaded.
		MESSAGES.add(new IMCMessage(modId, method, thing));
		return true;
	}

	public static Stream<IMCMessage> getMessages(String modId) {
		return MESSAGES.stream().filter(m -> m.modId().equals(modId));
	}
}
