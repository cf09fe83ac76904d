// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

import org.joml.Matrix4f;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class Font {
	public static final int CHAR_WIDTH = 6;
	public final int lineHeight = 9;
	public int width(String text) { return text.length() * CHAR_WIDTH; }
	public int width(Component text) { return width(text.getString()); }
	public int drawInBatch(String text, float x, float y, int color, boolean dropShadow, Matrix4f matrix,
						   MultiBufferSource buffer, DisplayMode displayMode, int backgroundColor, int packedLightCoords) {
		VertexConsumer consumer = buffer.getBuffer(RenderType.text(ResourceLocation.withDefaultNamespace("default")));
		for (int i = 0; i < text.length(); i++) consumer.addVertex(matrix, x + i * CHAR_WIDTH, y, 0);
		return (int) x + width(text);
	}
	public enum DisplayMode {
		NORMAL, SEE_THROUGH, POLYGON_OFFSET
	}
}
