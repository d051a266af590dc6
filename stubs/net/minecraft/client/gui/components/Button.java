// Stand-in for Minecraft 1.20.1 (net.minecraft.client.gui.components.Button): only the members this mod calls.
package net.minecraft.client.gui.components;

import java.util.function.Function;

import net.minecraft.network.chat.Component;

public class Button extends AbstractButton {
	protected final OnPress f_93717_;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.f_93717_ = onPress;
	}

	protected Button(Builder builder) {
		this(builder.x, builder.y, builder.width, builder.height, builder.message, builder.onPress);
	}

	public static Builder m_253074_(Component message, OnPress onPress) {
		return new Builder(message, onPress);
	}

	@Override
	public void m_5691_() {
		this.f_93717_.m_93750_(this);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private int x, y;
		private int width = 150, height = 20;

		public Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Builder m_252794_(int x, int y) {
			this.x = x;
			this.y = y;
			return this;
		}

		public Builder m_253046_(int width, int height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder m_252987_(int x, int y, int width, int height) {
			return this.m_252794_(x, y).m_253046_(width, height);
		}

		public Button m_253136_() {
			return new Button(this);
		}

		public Button build(Function<Builder, Button> builder) {
			return builder.apply(this);
		}
	}

	@FunctionalInterface
	public interface OnPress {
		void m_93750_(Button button);
	}
}
