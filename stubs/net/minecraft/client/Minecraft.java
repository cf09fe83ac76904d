// Stand-in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public static final int GUI_WIDTH = 480;
	public static final int GUI_HEIGHT = 320;
	public final Font font = new Font();
	public Player player;
	public Screen screen;
	public static Minecraft getInstance() { return INSTANCE; }
	public void setScreen(Screen screen) { if (screen != null) screen.init(this, GUI_WIDTH, GUI_HEIGHT); this.screen = screen; }
}
