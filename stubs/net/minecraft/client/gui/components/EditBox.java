// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}
	public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
	/**
	 * Ignored here.
	 */
	public void setBordered(boolean bordered) {}
	public void setValue(String text) { value = text.substring(0, Math.min(text.length(), maxLength)); }
	public String getValue() { return value; }
	public boolean charTyped(char codePoint, int modifiers) {
		if (!isFocused() || Character.isISOControl(codePoint)) return false;
		// Appends at the end, while Minecraft inserts at the cursor.
		setValue(value + codePoint);
		return true;
	}
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		graphics.drawString(font, value, x, y, 0xE0E0E0, true);
	}
}
