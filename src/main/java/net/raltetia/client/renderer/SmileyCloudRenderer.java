/*
 * Draws a smiley cloud's name as text floating above its block, and draws nothing for a cloud with
 * an empty name.
 */
package net.raltetia.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.raltetia.blockentity.SmileyCloudBlockEntity;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class SmileyCloudRenderer implements BlockEntityRenderer<SmileyCloudBlockEntity> {

    private final Font font;

    public SmileyCloudRenderer(BlockEntityRendererProvider.Context context) {
        this.font = context.getFont();
    }

    @Override
    public void render(SmileyCloudBlockEntity cloud, float partialTick, PoseStack poseStack, MultiBufferSource buffers,
                       int packedLight, int packedOverlay) {
        String name = cloud.getCloudName();
        if (name.isEmpty()) return;
        poseStack.pushPose();
        // Half a block above the top, in text units of 1/40 block.
        poseStack.translate(0.5, 1.5, 0.5);
        // The negative x and y scales turn the font's downward y axis upright, so the text is not
        // drawn upside down.
        poseStack.scale(-0.025F, -0.025F, 0.025F);
        // Moving x back by half the text width centres the name over the block. The text is opaque
        // white with no shadow and no background, lit by the block's packed light.
        font.drawInBatch(name, -font.width(name) / 2f, 0, 0xFFFFFFFF, false, poseStack.last().pose(), buffers,
                Font.DisplayMode.NORMAL, 0, packedLight);
        poseStack.popPose();
    }
}
