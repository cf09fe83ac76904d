// Stand-in for Mojang's RenderSystem; there is no GPU here, so it does nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

public class RenderSystem {
	public static void setShader(Supplier<?> shader) {}
	public static void setShaderColor(float red, float green, float blue, float alpha) {}
}
