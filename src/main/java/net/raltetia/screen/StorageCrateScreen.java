/*
 * Shows a storage crate screen: a 242-wide crate panel with the 176-wide player inventory texture
 * centred below it. When the crate's tier has more than one page, init adds "<" and ">" buttons on
 * either side of the inventory. These buttons send a StorageCratePagePacket for the previous or
 * next page to the server. The crate's display name is drawn centred above the panel, and the
 * default title and inventory labels are moved off-screen.
 */
package net.raltetia.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.raltetia.blockentity.StorageCrateBlockEntity;
import net.raltetia.network.StorageCratePagePacket;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

public class StorageCrateScreen extends AbstractContainerScreen<StorageCrateMenu> {

    private static final ResourceLocation TEXTURE_CRATE = ResourceLocation.fromNamespaceAndPath(
            "actuallyforgottenadditions", "textures/gui/gui_storage_crate.png");
    private static final ResourceLocation TEXTURE_INVENTORY = ResourceLocation.fromNamespaceAndPath(
            "actuallyforgottenadditions", "textures/gui/gui_inventory.png");

    private static final int GUI_W = 242;
    private static final int CRATE_H = 172;   // crate portion of the stacked PNG
    private static final int PLAYER_H = 86;   // player inventory portion
    private static final int GUI_H = CRATE_H + PLAYER_H; // 258

    private static final int INV_OFFSET_X = 33; // player inv is 176 wide, centered: (242-176)/2

    public StorageCrateScreen(StorageCrateMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.imageWidth = GUI_W;
        this.imageHeight = GUI_H;
        // Pushes the default title and inventory labels far off-screen so that only the name drawn
        // in renderLabels is visible.
        this.titleLabelY = -9999;
        this.inventoryLabelY = -9999;
    }

    @Override
    protected void init() {
        super.init();

        StorageCrateBlockEntity be = menu.getBlockEntity();
        // With no block entity, no page buttons are added.
        if (be == null) return;

        // The buttons capture this value, so they ask for the page before or after the page shown
        // when init last ran.
        int currentPage = menu.getPage();
        int maxPage = be.getTier().pages;
        // A single-page tier gets no buttons.
        if (maxPage <= 1) return;

        // Button vertical center = player inv center
        int btnY = topPos + CRATE_H + PLAYER_H / 2 - 10;

        // "<" appears only after the first page; at x = leftPos + 11 it ends at leftPos + 31, two
        // pixels left of the inventory.
        if (currentPage > 0) {
            addRenderableWidget(Button.builder(
                    Component.literal("<"),
                    b -> PacketDistributor.sendToServer(new StorageCratePagePacket(be.getBlockPos(), currentPage - 1))
            ).bounds(leftPos + INV_OFFSET_X - 22, btnY, 20, 20).build());
        }

        // ">" appears only before the last page: with 3 pages, page 0 shows just ">" and sends
        // page 1, while page 2 shows just "<".
        if (currentPage < maxPage - 1) {
            addRenderableWidget(Button.builder(
                    Component.literal(">"),
                    b -> PacketDistributor.sendToServer(new StorageCratePagePacket(be.getBlockPos(), currentPage + 1))
            ).bounds(leftPos + INV_OFFSET_X + 176 + 2, btnY, 20, 20).build());
        }
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::getPositionTexShader);
        RenderSystem.setShaderColor(1, 1, 1, 1);
        int x = leftPos, y = topPos;
        // Crate panel (top of stacked image)
        graphics.blit(TEXTURE_CRATE, x, y, 0, 0, GUI_W, CRATE_H);
        // Player inventory (bottom of stacked image, shifted by INV_OFFSET_X)
        graphics.blit(TEXTURE_INVENTORY, x + INV_OFFSET_X, y + CRATE_H, 0, 0, 176, PLAYER_H);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        StorageCrateBlockEntity be = menu.getBlockEntity();
        if (be != null) {
            Component name = be.getDisplayName();
            int tw = font.width(name);
            // Centres the crate's display name over the full 242-pixel width, 10 pixels above the
            // panel.
            graphics.drawString(font, name, (imageWidth - tw) / 2, -10, 0xFFFFFF, false);
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        // Draws the tooltip for the hovered slot's item after everything else.
        renderTooltip(graphics, mouseX, mouseY);
    }
}
