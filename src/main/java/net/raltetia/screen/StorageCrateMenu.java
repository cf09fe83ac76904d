package net.raltetia.screen;

import net.raltetia.blockentity.StorageCrateBlockEntity;
import net.raltetia.registry.AFAMenuTypes;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Shows one page of a crate: its 117 slots on the 242x172 crate panel, then the player's 36 slots
 * on the inventory panel below it.
 */
public class StorageCrateMenu extends AbstractContainerMenu {

    private static final int COLUMNS = 13;

    private final @Nullable StorageCrateBlockEntity blockEntity;
    private final int page;

    // Reads the position, then the page, in the order openOnPage writes them
    public StorageCrateMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf) {
        this(id, inv, inv.player.level().getBlockEntity(buf.readBlockPos()) instanceof StorageCrateBlockEntity crate ? crate : null,
                buf.readInt());
    }

    public StorageCrateMenu(int id, Inventory inv, @Nullable StorageCrateBlockEntity blockEntity, int page) {
        super(AFAMenuTypes.STORAGE_CRATE.get(), id);
        this.blockEntity = blockEntity;
        this.page = page;
        // Without a block entity (the client found none) the menu has the player's slots alone.
        if (blockEntity != null) {
            for (int i = 0; i < StorageCrateBlockEntity.SLOTS_PER_PAGE; i++) {
                addSlot(new SlotItemHandler(blockEntity.getInventory(), page * StorageCrateBlockEntity.SLOTS_PER_PAGE + i,
                        5 + i % COLUMNS * 18, 6 + i / COLUMNS * 18));
            }
        }
        // The 176x86 inventory panel sits at x 33, y 172: three rows, then the hotbar.
        for (int i = 0; i < 36; i++) {
            addSlot(new Slot(inv, (i + 9) % 36, 41 + i % 9 * 18, 176 + i / 9 * 18 + (i / 27) * 4));
        }
    }

    public @Nullable StorageCrateBlockEntity getBlockEntity() { return blockEntity; }

    public int getPage() { return page; }

    @Override
    public boolean stillValid(Player player) {
        return blockEntity != null && blockEntity.canPlayerUse(player);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // Page slots go to the player's inventory, last slot first; the player's items go to the page.
        int pageSlots = slots.size() - 36;
        boolean moved = index < pageSlots
                ? moveItemStackTo(stack, pageSlots, slots.size(), true)
                : moveItemStackTo(stack, 0, pageSlots, false);
        if (!moved) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        else slot.setChanged();
        return original;
    }
}
