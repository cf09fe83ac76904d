/*
 * Electric furnace with two independent lanes that smelt with stored energy instead of fuel; each
 * lane is an input slot feeding an output slot. serverTick advances each lane that has a recipe,
 * room in its output and enough energy. A lane finishes an item after SMELT_TIME ticks, and the
 * block's LIT state is set while any lane ran. Progress and energy reach the menu through the
 * ContainerData, indexed by the DATA_ constants, and the inventory, energy and both progress
 * counters are saved to NBT.
 */
package net.raltetia.blockentity;

import java.util.Optional;

import net.raltetia.block.PoweredFurnaceBlock;
import net.raltetia.registry.AFABlockEntities;
import net.raltetia.screen.PoweredFurnaceMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.neoforged.neoforge.items.ItemStackHandler;

public class PoweredFurnaceBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Slot indices interleave inputs and outputs: lane one uses slots 0 and 1, lane two uses 2 and
     * 3.
     */
    public static final int SLOT_INPUT_1  = 0;
    public static final int SLOT_OUTPUT_1 = 1;
    public static final int SLOT_INPUT_2  = 2;
    public static final int SLOT_OUTPUT_2 = 3;
    public static final int SLOT_COUNT    = 4;

    /**
     * A lane draws ENERGY_USE each tick it runs, so one item costs 80 × 25 = 2000 energy and a
     * full 30,000 buffer smelts 15 items. With both lanes running, the drain is 50 per tick
     * against at most ENERGY_IN = 80 received per tick.
     */
    public static final int SMELT_TIME  = 80;
    public static final int ENERGY_USE  = 25;
    public static final int ENERGY_CAP  = 30_000;
    public static final int ENERGY_IN   = 80;

    public static final int DATA_SMELT_1    = 0;
    public static final int DATA_SMELT_2    = 1;
    public static final int DATA_ENERGY     = 2;
    public static final int DATA_MAX_ENERGY = 3;
    public static final int DATA_COUNT      = 4;

    private int firstSmeltTime  = 0;
    private int secondSmeltTime = 0;

    private final ItemStackHandler inventory = new ItemStackHandler(SLOT_COUNT) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
        }
    };

    /**
     * Buffer of ENERGY_CAP with a receive limit of ENERGY_IN and an extract limit of 50, which
     * matches two lanes drawing 25 each. The override marks the block entity dirty only when
     * receiveEnergy reports a nonzero amount.
     */
    private final EnergyStorage energyStorage = new EnergyStorage(ENERGY_CAP, ENERGY_IN, 50) {
        @Override
        public int receiveEnergy(int maxReceive, boolean simulate) {
            int received = super.receiveEnergy(maxReceive, simulate);
            if (received > 0) setChanged();
            return received;
        }
    };

    private final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            // Indices outside the DATA_ range read as 0.
            return switch (index) {
                case DATA_SMELT_1    -> firstSmeltTime;
                case DATA_SMELT_2    -> secondSmeltTime;
                case DATA_ENERGY     -> energyStorage.getEnergyStored();
                case DATA_MAX_ENERGY -> energyStorage.getMaxEnergyStored();
                default              -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            // Only the two progress counters are writable. Writes to the energy indices or any
            // other index are ignored.
            switch (index) {
                case DATA_SMELT_1 -> firstSmeltTime  = value;
                case DATA_SMELT_2 -> secondSmeltTime = value;
            }
        }

        @Override
        public int getCount() {
            return DATA_COUNT;
        }
    };

    public PoweredFurnaceBlockEntity(BlockPos pos, BlockState state) {
        super(AFABlockEntities.POWERED_FURNACE.get(), pos, state);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.actuallyforgottenadditions.powered_furnace");
    }

    @Override
    public AbstractContainerMenu createMenu(int windowId, Inventory playerInventory, Player player) {
        return new PoweredFurnaceMenu(windowId, playerInventory, this, this.data);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, PoweredFurnaceBlockEntity be) {
        // Records whether either lane spent energy this tick; the LIT update below depends on it.
        boolean smelted = false;

        boolean slot1Active = be.canSmelt(SLOT_INPUT_1, SLOT_OUTPUT_1, level);
        boolean slot2Active = be.canSmelt(SLOT_INPUT_2, SLOT_OUTPUT_2, level);

        // Lane one is checked first. When the buffer holds 25 to 49 energy, only lane one advances
        // and lane two loses its progress.
        if (slot1Active && be.energyStorage.getEnergyStored() >= ENERGY_USE) {
            be.energyStorage.extractEnergy(ENERGY_USE, false);
            be.firstSmeltTime++;
            if (be.firstSmeltTime >= SMELT_TIME) {
                be.smelt(SLOT_INPUT_1, SLOT_OUTPUT_1, level);
                be.firstSmeltTime = 0;
            }
            smelted = true;
        } else {
            // A lane that cannot run this tick loses its progress rather than pausing. It cannot
            // run when there is no recipe, no output room or too little energy.
            be.firstSmeltTime = 0;
        }

        if (slot2Active && be.energyStorage.getEnergyStored() >= ENERGY_USE) {
            be.energyStorage.extractEnergy(ENERGY_USE, false);
            be.secondSmeltTime++;
            if (be.secondSmeltTime >= SMELT_TIME) {
                be.smelt(SLOT_INPUT_2, SLOT_OUTPUT_2, level);
                be.secondSmeltTime = 0;
            }
            smelted = true;
        } else {
            be.secondSmeltTime = 0;
        }

        boolean litNow = state.getValue(PoweredFurnaceBlock.LIT);
        // The block state is only set when LIT actually differs, so an unchanged furnace causes no
        // block update each tick.
        if (litNow != smelted) {
            level.setBlock(pos, state.setValue(PoweredFurnaceBlock.LIT, smelted), Block.UPDATE_ALL);
        }

        // smelt grows and shrinks the handler's stacks in place, which doesn't fire
        // onContentsChanged, so this call is what marks those changes for saving.
        be.setChanged();
    }

    private Optional<ItemStack> getSmeltResult(ItemStack input, Level level) {
        if (input.isEmpty()) return Optional.empty();

        var recipeInput = new SingleRecipeInput(input);
        // Smelting recipes are looked up before blasting ones, so an input with both uses the
        // smelting result. An input with only a blasting recipe still smelts here, at the same
        // SMELT_TIME.
        Optional<RecipeHolder<SmeltingRecipe>> smelting =
                level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, recipeInput, level);
        if (smelting.isPresent()) {
            ItemStack result = smelting.get().value().getResultItem(level.registryAccess());
            if (!result.isEmpty()) return Optional.of(result);
        }
        Optional<RecipeHolder<BlastingRecipe>> blasting =
                level.getRecipeManager().getRecipeFor(RecipeType.BLASTING, recipeInput, level);
        if (blasting.isPresent()) {
            ItemStack result = blasting.get().value().getResultItem(level.registryAccess());
            if (!result.isEmpty()) return Optional.of(result);
        }
        return Optional.empty();
    }

    private boolean canSmelt(int inputSlot, int outputSlot, Level level) {
        Optional<ItemStack> result = getSmeltResult(inventory.getStackInSlot(inputSlot), level);
        if (result.isEmpty()) return false;
        ItemStack output = inventory.getStackInSlot(outputSlot);
        if (output.isEmpty()) return true;
        // A partly filled output accepts only a result of the same item and components whose count
        // still fits. For example, 63 ingots plus one more is allowed, but 64 plus one is not.
        return ItemStack.isSameItemSameComponents(output, result.get())
                && output.getCount() + result.get().getCount() <= output.getMaxStackSize();
    }

    private void smelt(int inputSlot, int outputSlot, Level level) {
        Optional<ItemStack> result = getSmeltResult(inventory.getStackInSlot(inputSlot), level);
        if (result.isEmpty()) return;
        // The result is copied, so the recipe's own stack is not the one stored in the slot.
        ItemStack copy = result.get().copy();
        ItemStack output = inventory.getStackInSlot(outputSlot);
        if (output.isEmpty()) {
            inventory.setStackInSlot(outputSlot, copy);
        } else {
            output.grow(copy.getCount());
        }
        // One input item is consumed per finished item.
        inventory.getStackInSlot(inputSlot).shrink(1);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("Inventory",        this.inventory.serializeNBT(registries));
        tag.putInt("Energy",        this.energyStorage.getEnergyStored());
        tag.putInt("FirstSmeltTime",  this.firstSmeltTime);
        tag.putInt("SecondSmeltTime", this.secondSmeltTime);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        this.inventory.deserializeNBT(registries, tag.getCompound("Inventory"));
        // Restore the stored amount directly; receiveEnergy would cap it at the input rate
        this.energyStorage.deserializeNBT(registries, IntTag.valueOf(tag.getInt("Energy")));
        this.firstSmeltTime  = tag.getInt("FirstSmeltTime");
        this.secondSmeltTime = tag.getInt("SecondSmeltTime");
    }

    public ItemStackHandler getInventory() {
        return this.inventory;
    }

    public EnergyStorage getEnergyStorage() {
        return this.energyStorage;
    }

    public ContainerData getContainerData() {
        return this.data;
    }

    /**
     * Returns false once the block entity has left the level or been replaced at its position.
     * Otherwise the player must be within 8 blocks of the block's centre, since 64 is 8 squared.
     */
    public boolean canPlayerUseFurnace(Player player) {
        if (this.level == null) return false;
        if (this.level.getBlockEntity(this.worldPosition) != this) return false;
        return player.distanceToSqr(
                this.worldPosition.getX() + 0.5,
                this.worldPosition.getY() + 0.5,
                this.worldPosition.getZ() + 0.5) <= 64.0D;
    }
}
