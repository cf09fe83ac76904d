/*
 * A menu over one page of a crate: 117 crate slots laid out 13 wide, followed by the player's 36
 * slots, with shift-click moving stacks between the two groups. The server builds it with the
 * crate entity and the page, while the client reads the position and then the page from the
 * buffer. If no crate is found, the menu has only the player's slots, and stillValid returns
 * false.
 */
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

/**
 * One page of a crate: its 117 slots, then the player's 36.
 */
public class StorageCrateMenu extends AbstractContainerMenu {

    private static final int COLUMNS = 13;

    private final StorageCrateBlockEntity blockEntity;
    private final int page;

    // Reads the position, then the page, in the order openOnPage writes them
    public StorageCrateMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf) {
        // Both the position and the page are read even when no crate is found, which keeps the
        // buffer reads in step with what was written.
        this(id, inv, inv.player.level().getBlockEntity(buf.readBlockPos()) instanceof StorageCrateBlockEntity crate ? crate : null,
                buf.readInt());
    }

    public StorageCrateMenu(int id, Inventory inv, StorageCrateBlockEntity blockEntity, int page) {
        super(AFAMenuTypes.STORAGE_CRATE.get(), id);
        this.blockEntity = blockEntity;
        this.page = page;
        // Without a block entity the menu has the player's slots alone.
        if (blockEntity != null) {
            for (int i = 0; i < StorageCrateBlockEntity.SLOTS_PER_PAGE; i++) {
                // Menu slot i maps to crate slot page*117+i. For example, page 1 with i 0 is crate
                // slot 117, drawn at column i%13 and row i/13.
                addSlot(new SlotItemHandler(blockEntity.getInventory(), page * StorageCrateBlockEntity.SLOTS_PER_PAGE + i,
                        5 + i % COLUMNS * 18, 6 + i / COLUMNS * 18));
            }
        }
        // The inventory panel at x 33, y 172, hotbar last.
        for (int i = 0; i < 36; i++) {
            // (i+9)%36 puts inventory slots 9 to 35 in the three upper rows and slots 0 to 8, the
            // hotbar, in the last row, which sits 4 pixels lower.
            addSlot(new Slot(inv, (i + 9) % 36, 41 + i % 9 * 18, 176 + i / 9 * 18 + (i / 27) * 4));
        }
    }

    public StorageCrateBlockEntity getBlockEntity() { return blockEntity; }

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
        // This is 117 with a crate and 0 without. Crate stacks go to the player's slots starting
        // from the last one, and player stacks go into the page starting from its first slot.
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
