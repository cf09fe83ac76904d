// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public class GameRenderer {
	public static Object getPositionTexShader() { return null; }
}
