/*
 * Block entity holding a name for a smiley cloud block. Setting the name on the server marks the
 * block entity dirty and flips the block's FLUFFY state when the name matches one special value.
 * It then pushes a block update so clients receive the name through the update tag and packet. The
 * name is stored under CloudName both in saves and in client sync, and it shapes the menu title.
 */
package net.raltetia.blockentity;

import net.raltetia.block.SmileyCloudBlock;
import net.raltetia.registry.AFABlockEntities;
import net.raltetia.screen.SmileyCloudMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class SmileyCloudBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Never null: the setter maps null to the empty string, which means unnamed.
     */
    private String cloudName = "";

    public SmileyCloudBlockEntity(BlockPos pos, BlockState state) {
        super(AFABlockEntities.SMILEY_CLOUD.get(), pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, SmileyCloudBlockEntity be) {
    }

    public String getCloudName() {
        return this.cloudName;
    }

    public void setCloudName(@Nullable String name) {
        this.cloudName = name == null ? "" : name;
        this.setChanged();
        // The look change and the client sync happen only on the server side. A call on the client
        // only changes the local field.
        if (this.level != null && !this.level.isClientSide) {
            // One special name switches the cloud to its fluffy look
            boolean fluffy = "Cloudkeeper".equalsIgnoreCase(this.cloudName);
            BlockState current = this.getBlockState();
            if (current.hasProperty(SmileyCloudBlock.FLUFFY)) {
                // The block state is left alone when FLUFFY already matches, so renaming between
                // two ordinary names changes no block state.
                if (current.getValue(SmileyCloudBlock.FLUFFY) != fluffy) {
                    this.level.setBlock(this.worldPosition,
                            current.setValue(SmileyCloudBlock.FLUFFY, fluffy),
                            Block.UPDATE_ALL);
                }
            }
            // Sent even when the state didn't change, so clients still get the new name through
            // getUpdatePacket.
            this.level.sendBlockUpdated(this.worldPosition, this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putString("CloudName", this.cloudName);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        this.cloudName = tag.getString("CloudName");
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Adds the name to the tag sent to clients when the chunk loads. handleUpdateTag reads it
        // back on the client side.
        CompoundTag tag = super.getUpdateTag(registries);
        tag.putString("CloudName", this.cloudName);
        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag, HolderLookup.Provider registries) {
        super.handleUpdateTag(tag, registries);
        this.cloudName = tag.getString("CloudName");
    }

    @Override
    public @Nullable ClientboundBlockEntityDataPacket getUpdatePacket() {
        // The packet carries getUpdateTag's contents, so sendBlockUpdated delivers the name to
        // clients.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public Component getDisplayName() {
        // For example, a cloud named Bob shows as "Bob the Smiley Cloud" and an unnamed one shows
        // as "Smiley Cloud". The text is literal, not translated.
        String prefix = (this.cloudName != null && !this.cloudName.isEmpty())
                ? this.cloudName + " the "
                : "";
        return Component.literal(prefix + "Smiley Cloud");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int id, Inventory inv, Player player) {
        return new SmileyCloudMenu(id, this);
    }
}
