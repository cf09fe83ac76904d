// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;
import org.lwjgl.glfw.GLFW;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	public int width, height;
	protected Minecraft minecraft;
	protected Font font;
	private final List<AbstractWidget> children = new ArrayList<>(), renderables = new ArrayList<>();
	private AbstractWidget focused;
	protected Screen(Component title) { this.title = title; }
	public Component getTitle() { return title; }
	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		init();
	}
	protected void init() {}
	protected <T extends AbstractWidget> T addWidget(T widget) { children.add(widget); return widget; }
	protected <T extends AbstractWidget> T addRenderableWidget(T widget) { renderables.add(widget); return addWidget(widget); }
	public List<AbstractWidget> children() { return children; }
	protected void setInitialFocus(AbstractWidget widget) {
		focused = widget;
		widget.setFocused(true);
	}
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		renderBackground(graphics, mouseX, mouseY, partialTick);
		for (AbstractWidget widget : renderables) widget.render(graphics, mouseX, mouseY, partialTick);
	}
	// One GuiGraphics is one frame; the world behind a screen blurs once a frame at most.
	public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		if (graphics.blurred) throw new IllegalStateException("Can only blur once per frame");
		graphics.blurred = true;
	}
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// Only Escape is handled by the screen itself here, while Minecraft also moves focus with
		// Tab and the arrow keys.
		if (keyCode != GLFW.GLFW_KEY_ESCAPE) return focused != null && focused.keyPressed(keyCode, scanCode, modifiers);
		onClose();
		return true;
	}
	public boolean charTyped(char codePoint, int modifiers) { return focused != null && focused.charTyped(codePoint, modifiers); }
	/**
	 * A click doesn't move focus here, while Minecraft focuses the clicked child.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) { return children.stream().anyMatch(child -> child.mouseClicked(mouseX, mouseY, button)); }
	public void onClose() { minecraft.setScreen(null); }
}
