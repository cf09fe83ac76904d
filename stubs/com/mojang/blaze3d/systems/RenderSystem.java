// Stand-in for Minecraft.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

/**
 * Both methods do nothing here, while Minecraft's set the active shader and the shader color.
 */
public class RenderSystem {
	public static void setShader(Supplier<?> shader) {}
	public static void setShaderColor(float red, float green, float blue, float alpha) {}
}
