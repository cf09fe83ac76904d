// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final OnPress onPress;
	private Button(Component message, OnPress onPress) { super(0, 0, 0, 0, message); this.onPress = onPress; }
	public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
	public void onClick(double mouseX, double mouseY) { onPress.onPress(this); }
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Draws only the label at a fixed offset, while Minecraft centers it on the button sprite.
		graphics.drawString(Minecraft.getInstance().font, getMessage(), x + 7, y + 6, 0xFFFFFF, false);
	}
	public interface OnPress {
		void onPress(Button button);
	}
	public record Builder(Button build) {
		public Builder bounds(int x, int y, int width, int height) {
			build.x = x;
			build.y = y;
			build.width = width;
			build.height = height;
			return this;
		}
	}
}
