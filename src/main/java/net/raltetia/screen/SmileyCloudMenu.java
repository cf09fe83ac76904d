/*
 * Backs a menu with no slots that is tied to one SmileyCloudBlockEntity. One constructor reads a
 * block position from the network buffer and looks up the entity in the player's level. The other
 * takes the entity directly. The menu stays open only while the player is within 8 blocks of that
 * entity.
 */
package net.raltetia.screen;

import net.raltetia.blockentity.SmileyCloudBlockEntity;
import net.raltetia.registry.AFAMenuTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class SmileyCloudMenu extends AbstractContainerMenu {

    /**
     * Null when the position read from the buffer has no block entity; stillValid and the screen
     * both check for this.
     */
    private final SmileyCloudBlockEntity blockEntity;

    // Reads the block position from the buffer and looks up the block entity
    public SmileyCloudMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf) {
        super(AFAMenuTypes.SMILEY_CLOUD.get(), id);
        BlockPos pos = buf.readBlockPos();
        this.blockEntity = (SmileyCloudBlockEntity) inv.player.level().getBlockEntity(pos);
    }

    // Takes the block entity directly
    public SmileyCloudMenu(int id, SmileyCloudBlockEntity blockEntity) {
        super(AFAMenuTypes.SMILEY_CLOUD.get(), id);
        this.blockEntity = blockEntity;
    }

    public SmileyCloudBlockEntity getBlockEntity() { return blockEntity; }

    @Override
    public boolean stillValid(Player player) {
        if (blockEntity == null) return false;
        // A squared distance of 64 lets the player stay within 8 blocks of the block.
        return player.blockPosition().distSqr(blockEntity.getBlockPos()) <= 64;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // With no slots there is nothing to move, and returning EMPTY ends the shift-click
        // transfer at once.
        return ItemStack.EMPTY;
    }
}
