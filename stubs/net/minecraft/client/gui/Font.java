// Stand-in for Minecraft: every character is 6 pixels wide, and text drawn in the world is kept.
package net.minecraft.client.gui;

import java.util.*;
import org.joml.Matrix4f;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;

public class Font {
	public final List<String> drawnInWorld = new ArrayList<>();
	public int width(String text) { return text.length() * 6; }
	public int width(Component text) { return width(text.getString()); }
	public int drawInBatch(String text, float x, float y, int color, boolean dropShadow, Matrix4f matrix,
			MultiBufferSource buffer, DisplayMode displayMode, int backgroundColor, int packedLightCoords) {
		drawnInWorld.add(text);
		return (int) x + width(text);
	}
	public enum DisplayMode {
		NORMAL
	}
}
