package net.raltetia.screen;

import static net.raltetia.blockentity.PoweredFurnaceBlockEntity.*;

import net.raltetia.blockentity.PoweredFurnaceBlockEntity;
import net.raltetia.registry.AFAMenuTypes;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slots 0 to 3 are the furnace's own four in the block entity's order, and 4 to 39 the player's
 * inventory. The JEI transfer handlers rely on this order. The data slots carry both lanes'
 * progress and the energy to the client.
 */
public class PoweredFurnaceMenu extends AbstractContainerMenu {

    private final PoweredFurnaceBlockEntity blockEntity;
    private final ContainerData data;

    // Reads the block position; the client keeps its own data, which the server's menu updates
    public PoweredFurnaceMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf) {
        this(id, inv, (PoweredFurnaceBlockEntity) inv.player.level().getBlockEntity(buf.readBlockPos()),
                new SimpleContainerData(DATA_COUNT));
    }

    public PoweredFurnaceMenu(int id, Inventory inv, PoweredFurnaceBlockEntity blockEntity, ContainerData data) {
        super(AFAMenuTypes.POWERED_FURNACE.get(), id);
        this.blockEntity = blockEntity;
        this.data = data;
        // Each lane's input sits above its arrow (x 51 and x 101, y 40) and its output below it.
        addSlot(new SlotItemHandler(blockEntity.getInventory(), SLOT_INPUT_1, 55, 21));
        addSlot(new SlotItemHandler(blockEntity.getInventory(), SLOT_OUTPUT_1, 55, 66));
        addSlot(new SlotItemHandler(blockEntity.getInventory(), SLOT_INPUT_2, 105, 21));
        addSlot(new SlotItemHandler(blockEntity.getInventory(), SLOT_OUTPUT_2, 105, 66));
        // The player's inventory panel sits at y 93: three rows, then the hotbar.
        for (int i = 0; i < 36; i++) {
            addSlot(new Slot(inv, (i + 9) % 36, 8 + i % 9 * 18, 97 + i / 9 * 18 + (i / 27) * 4));
        }
        addDataSlots(data);
    }

    public int getFirstSmeltScaled(int n) { return data.get(DATA_SMELT_1) * n / SMELT_TIME; }

    public int getSecondSmeltScaled(int n) { return data.get(DATA_SMELT_2) * n / SMELT_TIME; }

    public int getEnergyScaled(int n) { return getMaxEnergy() == 0 ? 0 : getEnergy() * n / getMaxEnergy(); }

    public int getEnergy() { return data.get(DATA_ENERGY); }

    public int getMaxEnergy() { return data.get(DATA_MAX_ENERGY); }

    @Override
    public boolean stillValid(Player player) {
        return blockEntity.canPlayerUseFurnace(player);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // Furnace slots go to the player's inventory; the player's items go to input 1, then input 2.
        boolean moved = index < SLOT_COUNT
                ? moveItemStackTo(stack, SLOT_COUNT, slots.size(), true)
                : moveItemStackTo(stack, SLOT_INPUT_1, SLOT_INPUT_1 + 1, false)
                        || moveItemStackTo(stack, SLOT_INPUT_2, SLOT_INPUT_2 + 1, false);
        if (!moved) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        else slot.setChanged();
        return original;
    }
}
