// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	protected int x, y, width, height;
	private final Component message;
	private boolean focused;
	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}
	public int getX() { return x; }
	public int getY() { return y; }
	public Component getMessage() { return message; }
	public void setFocused(boolean focused) { this.focused = focused; }
	public boolean isFocused() { return focused; }
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
	public boolean charTyped(char codePoint, int modifiers) { return false; }
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		// Checks only the left button and the bounds, while Minecraft also requires the widget to
		// be active and visible and plays a click sound.
		if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
		onClick(mouseX, mouseY);
		return true;
	}
	public void onClick(double mouseX, double mouseY) {}
	public abstract void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}
