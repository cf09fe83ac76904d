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
 * Slots 0 to 3 are the furnace's and 4 to 39 the player's, as the JEI plugin expects.
 */
public class PoweredFurnaceMenu extends AbstractContainerMenu {

    private final PoweredFurnaceBlockEntity blockEntity;
    private final ContainerData data;

    // Reads the block position; the server's menu keeps the client's data up to date
    public PoweredFurnaceMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf) {
        this(id, inv, (PoweredFurnaceBlockEntity) inv.player.level().getBlockEntity(buf.readBlockPos()),
                new SimpleContainerData(DATA_COUNT));
    }

    public PoweredFurnaceMenu(int id, Inventory inv, PoweredFurnaceBlockEntity blockEntity, ContainerData data) {
        super(AFAMenuTypes.POWERED_FURNACE.get(), id);
        this.blockEntity = blockEntity;
        this.data = data;
        // Each lane's input sits above its arrow and its output below it.
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            addSlot(new SlotItemHandler(blockEntity.getInventory(), slot, slot < SLOT_INPUT_2 ? 55 : 105, slot % 2 == 0 ? 21 : 66));
        }
        // The player's inventory panel at y 93, hotbar last.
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
        // Furnace slots go to the player; the player's items go to input 1, else input 2.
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
