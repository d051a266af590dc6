// Stand-in for Curios (top.theillusivec4.curios.api.SlotTypeMessage): only the members this mod calls.
package top.theillusivec4.curios.api;

import net.minecraft.resources.ResourceLocation;

/** A slot type a mod asks Curios for, sent through InterModComms ("curios", "register_type"). */
public final class SlotTypeMessage {
	public static final String REGISTER_TYPE = "register_type";

	private final String identifier;
	private final ResourceLocation icon;
	private final Integer priority;
	private final int size;
	private final boolean visible;
	private final boolean hasCosmetic;

	private SlotTypeMessage(Builder builder) {
		this.identifier = builder.identifier;
		this.icon = builder.icon;
		this.priority = builder.priority;
		this.size = builder.size;
		this.visible = builder.visible;
		this.hasCosmetic = builder.hasCosmetic;
	}

	public String getIdentifier() {
		return identifier;
	}

	public int getSize() {
		return size;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean hasCosmetic() {
		return hasCosmetic;
	}

	public static class Builder {
		private final String identifier;
		private ResourceLocation icon;
		private Integer priority;
		private int size = 1;
		/**
		 * There is no hide() or cosmetic() here, unlike the Curios builder, so built messages are
		 * always visible and never cosmetic.
		 */
		private boolean visible = true;
		private boolean hasCosmetic;

		public Builder(String identifier) {
			this.identifier = identifier;
		}

		public Builder icon(ResourceLocation icon) {
			this.icon = icon;
			return this;
		}

		public Builder priority(int priority) {
			this.priority = priority;
			return this;
		}

		public Builder size(int size) {
			this.size = size;
			return this;
		}

		public SlotTypeMessage build() {
			return new SlotTypeMessage(this);
		}
	}
}
