// Stand-in for Minecraft's GuiGraphics: draws into a BufferedImage, so a screen can be saved as a
// picture, and keeps the text it drew. Only the pose's translation applies.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import java.util.*;
import javax.imageio.ImageIO;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final BufferedImage image;
	private final PoseStack pose = new PoseStack();
	public final List<String> drawnText = new ArrayList<>();
	public GuiGraphics(BufferedImage image) { this.image = image; }
	public PoseStack pose() { return pose; }
	public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		BufferedImage source;
		try {
			source = ImageIO.read(GuiGraphics.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()));
		} catch (Exception e) {
			throw new IllegalStateException("Missing texture " + texture, e);
		}
		for (int i = 0; i < width * height; i++) plot(x + i % width, y + i / width, source.getRGB(u + i % width, v + i / width));
	}
	public void fill(int minX, int minY, int maxX, int maxY, int color) {
		for (int y = minY; y < maxY; y++) {
			for (int x = minX; x < maxX; x++) plot(x, y, color);
		}
	}
	public void renderOutline(int x, int y, int width, int height, int color) {
		fill(x, y, x + width, y + 1, color);
		fill(x, y + height - 1, x + width, y + height, color);
		fill(x, y, x + 1, y + height, color);
		fill(x + width - 1, y, x + width, y + height, color);
	}
	// Each character is a 5 x 7 block in the text's colour.
	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawnText.add(text);
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) != ' ') fill(x + i * Font.CHAR_WIDTH, y, x + i * Font.CHAR_WIDTH + 5, y + 7, 0xFF000000 | color);
		}
		return x + font.width(text);
	}
	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}
	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
		fill(mouseX + 9, mouseY - 15, mouseX + 15 + font.width(text), mouseY - 3, 0xF0100010);
		drawString(font, text, mouseX + 12, mouseY - 12, 0xFFFFFF, false);
	}
	private void plot(int x, int y, int argb) {
		x += (int) pose.last().pose().m30();
		y += (int) pose.last().pose().m31();
		if (argb >>> 24 != 0 && x >= 0 && y >= 0 && x < image.getWidth() && y < image.getHeight()) image.setRGB(x, y, argb);
	}
}
