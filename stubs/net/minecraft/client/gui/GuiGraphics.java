// Stand-in for Minecraft: there is no window here, so it keeps the text it was asked to draw.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawnText = new ArrayList<>();
	public boolean blurred;
	/**
	 * blit, fill and renderOutline draw nothing here.
	 */
	public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}
	public void fill(int minX, int minY, int maxX, int maxY, int color) {}
	public void renderOutline(int x, int y, int width, int height, int color) {}
	/**
	 * Only records the text here, while Minecraft renders it.
	 */
	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawnText.add(text);
		return x + font.width(text);
	}
	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) { return drawString(font, text.getString(), x, y, color, dropShadow); }
	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) { drawString(font, text, mouseX, mouseY, -1, false); }
}
