// Stand-in for Minecraft 1.20.1 (net.minecraft.client.gui.components.EditBox): only the members this mod calls.
// A text field: value, cursor and max length; typing and editing keys change the value.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	private int highlightPos;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		this(font, x, y, width, height, null, message);
	}

	public EditBox(Font font, int x, int y, int width, int height, EditBox previous, Component message) {
		super(x, y, width, height, message);
		if (previous != null)
			this.m_94144_(previous.m_94155_());
	}

	// tick: only the cursor blinks
	public void m_94120_() {
	}

	public void m_94144_(String text) {
		this.value = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
		this.m_94201_();
		this.m_94208_(this.cursorPos);
	}

	public String m_94155_() {
		return this.value;
	}

	public void m_94164_(String text) {
		int start = Math.min(this.cursorPos, this.highlightPos);
		int end = Math.max(this.cursorPos, this.highlightPos);
		int room = this.maxLength - this.value.length() - (start - end);
		String insert = text;
		int length = insert.length();
		if (room < length) {
			insert = insert.substring(0, Math.max(0, room));
			length = room;
		}
		String next = new StringBuilder(this.value).replace(start, end, insert).toString();
		this.value = next;
		this.m_94196_(start + Math.max(0, length));
		this.m_94208_(this.cursorPos);
	}

	private void deleteChars(int count) {
		if (this.value.isEmpty())
			return;
		if (this.highlightPos != this.cursorPos) {
			this.m_94164_("");
			return;
		}
		int target = Math.max(0, Math.min(this.value.length(), this.cursorPos + count));
		int start = Math.min(target, this.cursorPos);
		int end = Math.max(target, this.cursorPos);
		if (start != end) {
			this.value = new StringBuilder(this.value).delete(start, end).toString();
			this.m_94192_(start);
		}
	}

	public void m_94188_(int delta) {
		this.m_94192_(this.cursorPos + delta);
	}

	public void m_94192_(int pos) {
		this.m_94196_(pos);
		this.m_94208_(this.cursorPos);
	}

	public void m_94196_(int pos) {
		this.cursorPos = Math.max(0, Math.min(this.value.length(), pos));
	}

	public void m_94198_() {
		this.m_94192_(0);
	}

	public void m_94201_() {
		this.m_94192_(this.value.length());
	}

	public void m_94208_(int pos) {
		this.highlightPos = Math.max(0, Math.min(this.value.length(), pos));
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (!this.m_94204_())
			return false;
		// Modifiers are ignored here, so Shift selection and Ctrl shortcuts such as copy and paste
		// do nothing, unlike Minecraft's EditBox.
		switch (keyCode) {
		case 259:
			this.deleteChars(-1);
			return true;
		case 261:
			this.deleteChars(1);
			return true;
		case 262:
			this.m_94188_(1);
			return true;
		case 263:
			this.m_94188_(-1);
			return true;
		case 268:
			this.m_94198_();
			return true;
		case 269:
			this.m_94201_();
			return true;
		default:
			return false;
		}
	}

	public boolean m_94204_() {
		return this.f_93624_ && this.m_93696_();
	}

	@Override
	public boolean m_5534_(char codePoint, int modifiers) {
		if (!this.m_94204_())
			return false;
		if (codePoint >= ' ' && codePoint != 127 && codePoint != '\u00a7') {
			this.m_94164_(Character.toString(codePoint));
			return true;
		}
		return false;
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		boolean inside = this.m_5953_(mouseX, mouseY);
		this.m_93692_(inside);
		return inside;
	}

	public void m_94199_(int length) {
		this.maxLength = length;
		if (this.value.length() > length)
			this.value = this.value.substring(0, length);
	}

	// setSuggestion: the grey hint is drawing only
	public void m_94167_(String suggestion) {
	}
}
