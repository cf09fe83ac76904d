/*
 * Shows a one-line naming screen for a smiley cloud, with a text field filled from the block
 * entity's current name. On Enter the name is sent and the screen closes. Because onClose also
 * sends the name, any close, including Escape, sends the field's current text to the server in a
 * SmileyCloudNamePacket. The label above the bar shows the stored name as "<name> the Smiley
 * Cloud".
 */
package net.raltetia.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.raltetia.blockentity.SmileyCloudBlockEntity;
import net.raltetia.network.SmileyCloudNamePacket;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import org.lwjgl.glfw.GLFW;

public class SmileyCloudScreen extends AbstractContainerScreen<SmileyCloudMenu> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "actuallyforgottenadditions", "textures/gui/gui_smiley_cloud.png");
    /**
     * Texture size and GUI size are the same, so the background is one blit of the whole image.
     */
    private static final int GUI_W = 124;
    private static final int GUI_H = 20;

    /**
     * Created in init, so keyPressed and renderBg rely on init having run first.
     */
    private EditBox nameField;

    public SmileyCloudScreen(SmileyCloudMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.imageWidth = GUI_W;
        this.imageHeight = GUI_H;
    }

    @Override
    protected void init() {
        super.init();
        nameField = new EditBox(font, leftPos + 5, topPos + 6, 114, 8,
                Component.translatable("gui.actuallyforgottenadditions.smiley_cloud.name"));
        // Caps typed input at 20 characters.
        nameField.setMaxLength(20);
        nameField.setBordered(false);
        setInitialFocus(nameField);

        SmileyCloudBlockEntity be = menu.getBlockEntity();
        if (be != null) nameField.setValue(be.getCloudName());

        // Registered for input only and not as a renderable, so renderBg draws the field itself
        // after the background.
        addWidget(nameField);
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Enter sends the name and then closes, and onClose sends it again, so Enter sends the
        // packet twice.
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            sendName();
            onClose();
            return true;
        }
        // Escape goes to the parent so the screen can still close while the field has focus.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) return super.keyPressed(keyCode, scanCode, modifiers);
        // While focused, the field takes every other key, including the inventory key that would
        // otherwise close the screen.
        if (nameField.isFocused()) {
            nameField.keyPressed(keyCode, scanCode, modifiers);
            return true;
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    private void sendName() {
        if (menu.getBlockEntity() != null) {
            PacketDistributor.sendToServer(new SmileyCloudNamePacket(menu.getBlockEntity().getBlockPos(),
                    nameField.getValue()));
        }
    }

    @Override
    public void onClose() {
        // Sending here covers every way of closing, not only Enter.
        sendName();
        super.onClose();
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::getPositionTexShader);
        RenderSystem.setShaderColor(1, 1, 1, 1);
        graphics.blit(TEXTURE, leftPos, topPos, 0, 0, GUI_W, GUI_H);
        nameField.render(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        SmileyCloudBlockEntity be = menu.getBlockEntity();
        // With the name "Bob", this draws "Bob the Smiley Cloud"; an empty or missing name draws
        // just "Smiley Cloud".
        String prefix = be != null && !be.getCloudName().isEmpty() ? be.getCloudName() + " the " : "";
        String name = prefix + "Smiley Cloud";
        // Label coordinates are relative to the GUI origin, so y=-10 places the text just above
        // the bar, centred on its width.
        graphics.drawString(font, name, imageWidth / 2 - font.width(name) / 2, -10, 0xFFFFFF, false);
    }
}
