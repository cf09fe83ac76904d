/*
 * Draws a furnace screen whose texture panel sits on top of the shared player-inventory texture,
 * with both blitted into one 176 by 179 area. Each frame, renderBg asks the menu for two
 * smelt-progress values and an energy value, each scaled to a pixel height, and draws partial
 * arrow sprites and a red energy bar from them. render then adds the item tooltip and, while the
 * mouse is over the bar, a text tooltip with the raw energy and capacity in FE.
 */
package net.raltetia.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class PoweredFurnaceScreen extends AbstractContainerScreen<PoweredFurnaceMenu> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "actuallyforgottenadditions", "textures/gui/powered_furnace.png");

    private static final ResourceLocation GUI_INVENTORY = ResourceLocation.fromNamespaceAndPath(
            "actuallyforgottenadditions", "textures/gui/gui_inventory.png");

    /**
     * Size of the furnace panel; its height is also the y offset where the inventory texture
     * starts.
     */
    private static final int PANEL_W = 176;
    private static final int PANEL_H = 93;
    // Stacked GUI height: panel at top, player inv at y=93
    private static final int GUI_W = 176;
    private static final int GUI_H = 179; // 93 + 86

    /**
     * Both arrows are cut from the column at u=176 of the furnace texture, with the second arrow's
     * sprite starting at v=22; ARROW_H is the full height passed to the menu for scaling.
     */
    private static final int ARROW_U = 176, ARROW_V1 = 0, ARROW_V2 = 22, ARROW_W = 24, ARROW_H = 23;
    private static final int ARROW1_X = 51, ARROW1_Y = 40;
    private static final int ARROW2_X = 101, ARROW2_Y = 40;

    /**
     * Bar rectangle relative to the GUI origin; ENERGY_H is the pixel range passed to the menu for
     * scaling.
     */
    private static final int ENERGY_X = 27, ENERGY_Y = 5, ENERGY_W = 16, ENERGY_H = 54;

    public PoweredFurnaceScreen(PoweredFurnaceMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // The inherited init centres the GUI with these sizes to get leftPos and topPos, so they
        // must be set before init runs.
        this.imageWidth = GUI_W;
        this.imageHeight = GUI_H;
        // Hide title and inventory labels off-screen
        this.titleLabelY = -9999;
        this.inventoryLabelY = -9999;
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Resets the shader and tint so the blits below draw with untinted texture colours.
        RenderSystem.setShader(GameRenderer::getPositionTexShader);
        RenderSystem.setShaderColor(1, 1, 1, 1);
        int x = leftPos, y = topPos;

        // Player inventory (bottom half of stacked image)
        graphics.blit(GUI_INVENTORY, x, y + PANEL_H, 0, 0, 176, 86);

        // Furnace panel (top half of stacked image)
        graphics.blit(TEXTURE, x, y, 0, 0, PANEL_W, PANEL_H);

        // Smelt arrow 1
        int smelt1 = menu.getFirstSmeltScaled(ARROW_H);
        // Only the top smelt1 rows of the sprite are copied, so the arrow grows downward, and
        // nothing is drawn at zero.
        if (smelt1 > 0) graphics.blit(TEXTURE, x + ARROW1_X, y + ARROW1_Y, ARROW_U, ARROW_V1, ARROW_W, smelt1);

        // Smelt arrow 2
        int smelt2 = menu.getSecondSmeltScaled(ARROW_H);
        if (smelt2 > 0) graphics.blit(TEXTURE, x + ARROW2_X, y + ARROW2_Y, ARROW_U, ARROW_V2, ARROW_W, smelt2);

        // Energy bar
        int energyScaled = menu.getEnergyScaled(ENERGY_H);
        // The bar fills from the bottom: with energyScaled 27, it spans y+32 to y+59, which is the
        // lower half of the 54-pixel slot.
        graphics.fill(x + ENERGY_X, y + ENERGY_Y + ENERGY_H - energyScaled,
                x + ENERGY_X + ENERGY_W, y + ENERGY_Y + ENERGY_H,
                energyScaled > 0 ? 0xFFCC0000 : 0);
        // The outline sits one pixel outside the bar on each side, so it is 18 by 56.
        graphics.renderOutline(x + ENERGY_X - 1, y + ENERGY_Y - 1, ENERGY_W + 2, ENERGY_H + 2, 0xFF555555);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // super.render draws the background, slots and items first, so both tooltips are drawn on
        // top of them.
        super.render(graphics, mouseX, mouseY, partialTick);
        renderTooltip(graphics, mouseX, mouseY);

        // Energy tooltip
        int ex = leftPos + ENERGY_X, ey = topPos + ENERGY_Y;
        // The hover test uses half-open bounds that match the filled bar area, not its outline.
        if (mouseX >= ex && mouseX < ex + ENERGY_W && mouseY >= ey && mouseY < ey + ENERGY_H) {
            graphics.renderTooltip(this.font,
                    Component.literal(menu.getEnergy() + " / " + menu.getMaxEnergy() + " FE"),
                    mouseX, mouseY);
        }
    }
}
