/*
 * Exercises the mod's blocks inside a server level: the creative tab contents, the potted lotus,
 * the fishing net, crate paging and upgrades, the powered furnace and the smiley cloud. The
 * helpers place blocks along y 1, z 2; replay a right-click in the game's order; tick block
 * entities; and read back the open screen, the text it draws and its widget labels. Tests that
 * send packets first set Minecraft.getInstance().player to the sender.
 */
package net.raltetia;

import static net.raltetia.blockentity.PoweredFurnaceBlockEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import io.netty.buffer.Unpooled;
import org.lwjgl.glfw.GLFW;
import net.raltetia.block.*;
import net.raltetia.block.StorageCrateBlock.Tier;
import net.raltetia.blockentity.*;
import net.raltetia.network.*;
import net.raltetia.registry.*;
import net.raltetia.screen.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.StandInHost;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.*;

// Loads the mod through the stand-in host once; each test gets a fresh level and a player beside it.
class ActuallyRalteTiaTest {
    /**
     * These plain items live under the default namespace and serve the test recipes, the fishing
     * catch and the inventory checks. Being static, they are registered only once.
     */
    static final Item COD = item("cod"), RAW_IRON = item("raw_iron"), IRON_INGOT = item("iron_ingot"),
            RAW_GOLD = item("raw_gold"), GOLD_INGOT = item("gold_ingot");
    final ServerLevel level = new ServerLevel(new MinecraftServer());
    final ServerPlayer player = new ServerPlayer(level);

    /**
     * Registers a bare item under the default namespace. The instance returned is the one that the
     * is() checks compare against.
     */
    static Item item(String name) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
    }

    @BeforeAll
    static void loadMod() throws Exception {
        // The mod is loaded before any test instance exists, so the AFA registries are filled
        // before nested field initializers place blocks.
        StandInHost.load(ActuallyRalteTia.class.getName());
    }

    /**
     * Only x varies, so blocks that must sit side by side use neighbouring x values. For example,
     * the net at x 1 has the crate at x 2.
     */
    BlockPos place(Block block, int x) {
        BlockPos pos = new BlockPos(x, 1, 2);
        level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
        return pos;
    }

    // As in the game, with the stack in hotbar slot 8: unless sneaking with something in hand, the
    // block is used first, then the item.
    void use(BlockPos pos, ItemStack held) {
        // Selecting slot 8 makes the held stack the main-hand item, and it replaces whatever slot
        // 8 held before.
        player.getInventory().selected = 8;
        player.getInventory().setItem(8, held);
        // Hitting the UP face means a placed item lands at pos.above(). For example, a click on
        // (5,0,2) places at (5,1,2).
        BlockHitResult hit = new BlockHitResult(null, Direction.UP, pos, false);
        BlockState state = level.getBlockState(pos);
        if (!player.isShiftKeyDown() || held.isEmpty()) {
            ItemInteractionResult result = state.useItemOn(held, level, player, InteractionHand.MAIN_HAND, hit);
            // When the block consumes the click, the item never acts. For example, a chest opening
            // its menu stops an upgrade item unless the player sneaks.
            if (result.consumesAction() || result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION
                    && state.useWithoutItem(level, player, hit).consumesAction()) return;
        }
        held.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
    }

    void tick(int ticks) {
        // One loop step is one tick for every block entity in the level.
        for (int i = 0; i < ticks; i++) level.tickBlockEntities();
    }

    static <T extends Screen> T screen(Class<T> type) {
        // A different screen type makes the cast throw, which fails the test.
        return type.cast(Minecraft.getInstance().screen);
    }

    static List<String> render(Screen screen, int mouseX, int mouseY) {
        // This GuiGraphics records each drawn string in order, so tests can compare the visible
        // text as a list.
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, mouseX, mouseY, 0);
        return graphics.drawnText;
    }

    static List<String> buttons(Screen screen) {
        return screen.children().stream().map(widget -> widget.getMessage().getString()).toList();
    }

    @Nested
    class TabPotAndNet {
        /**
         * The list comparison also checks the order of the twelve entries.
         */
        @Test
        void onlyTheParentTabGetsTheTwelveItems() {
            assertEquals(List.of("ender_pearl_block", "black_lotus", "smiley_cloud", "fishing_net", "powered_furnace",
                    "storage_crate_small", "storage_crate_medium", "storage_crate_large", "crate_keeper",
                    "chest_to_crate_upgrade", "small_to_medium_upgrade", "medium_to_large_upgrade"),
                    StandInHost.TABS.get(ResourceLocation.parse("actuallyadditions:tab")).stream()
                            .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());
            // The vanilla building blocks tab must map to an empty list, not to null.
            assertEquals(List.of(), StandInHost.TABS.get(ResourceLocation.parse("building_blocks")));
        }

        @Test
        void blackLotusGoesIntoThePotAndComesBackOnce() {
            BlockPos pot = place(Blocks.FLOWER_POT, 1);
            use(pot, new ItemStack(AFABlocks.BLACK_LOTUS_ITEM.get()));
            assertTrue(level.getBlockState(pot).is(AFABlocks.POTTED_BLACK_LOTUS.get()));
            assertTrue(player.getInventory().getItem(8).isEmpty());
            // The first empty-hand use takes the lotus back into the first free slot, 0, since
            // slot 8 was just emptied. The second use must give nothing more, so slot 1 stays
            // empty.
            use(pot, ItemStack.EMPTY);
            use(pot, ItemStack.EMPTY);
            assertTrue(level.getBlockState(pot).is(Blocks.FLOWER_POT));
            assertTrue(player.getInventory().getItem(0).is(AFABlocks.BLACK_LOTUS_ITEM.get()));
            assertTrue(player.getInventory().getItem(1).isEmpty());

            use(new BlockPos(5, 0, 2), new ItemStack(AFABlocks.ENDER_PEARL_BLOCK_ITEM.get()));
            assertTrue(level.getBlockState(new BlockPos(5, 1, 2)).is(AFABlocks.ENDER_PEARL_BLOCK.get()));
        }

        // The test data's fishing loot table holds only cod.
        @Test
        void netOverWaterCatchesIntoTheCrateBesideItOrOntoItself() {
            // The net sits at x 1 over water, with a small crate at x 2 beside it.
            BlockPos net = place(AFABlocks.FISHING_NET.get(), 1);
            FishingNetBlockEntity entity = (FishingNetBlockEntity) level.getBlockEntity(net);
            level.setBlock(net.below(), Blocks.WATER.defaultBlockState(), Block.UPDATE_ALL);
            StorageCrateBlockEntity crate = (StorageCrateBlockEntity) level.getBlockEntity(place(AFABlocks.STORAGE_CRATE_SMALL.get(), 2));
            // The crate is still empty after 1200 ticks and holds cod after 1800, so the first
            // catch lands between those two times.
            tick(1200);
            assertTrue(crate.getInventory().getStackInSlot(0).isEmpty());
            tick(600);
            assertTrue(crate.getInventory().getStackInSlot(0).is(COD));

            // With the crate gone, the next catch must appear as the level's only entity, an item
            // with a lifespan of 2400 ticks.
            level.removeBlock(crate.getBlockPos(), false);
            tick(1800);
            ItemEntity caught = (ItemEntity) level.getAllEntities().iterator().next();
            assertEquals(List.of(true, 2400), List.of(caught.getItem().is(COD), caught.lifespan));

            // With the water removed, the countdown must stay put. A copy reloaded after 100 ticks
            // still holds the value read before them, which also shows that saving and loading
            // keep it.
            level.removeBlock(net.below(), false);
            int countdown = entity.timeUntilNextDrop;
            tick(100);
            FishingNetBlockEntity loaded = new FishingNetBlockEntity(net, entity.getBlockState());
            loaded.loadWithComponents(entity.saveWithoutMetadata(null), null);
            assertEquals(countdown, loaded.timeUntilNextDrop);
        }
    }

    @Nested
    class StorageCrates {
        /**
         * Inner-class fields are initialised after the outer ones, so level already exists. Each
         * test starts with a medium crate at x 1.
         */
        BlockPos pos = place(AFABlocks.STORAGE_CRATE_MEDIUM.get(), 1);

        StorageCrateBlockEntity crate(BlockPos at) {
            return (StorageCrateBlockEntity) level.getBlockEntity(at);
        }

        @Test
        void mediumCrateOpensAndTurnsPagesWithItsButtons() {
            use(pos, ItemStack.EMPTY);
            StorageCrateScreen first = screen(StorageCrateScreen.class);
            // On page 0, only the next-page button and the title are drawn; there is no back
            // button.
            assertEquals(List.of(">", "Storage Crate"), render(first, 0, 0));
            first.getMenu().getSlot(0).set(new ItemStack(COD));
            // Clicking one pixel inside the first child, the next-page button, reopens the crate
            // on page 1.
            first.mouseClicked(first.children().get(0).getX() + 1, first.children().get(0).getY() + 1, 0);
            StorageCrateScreen second = screen(StorageCrateScreen.class);
            assertEquals(List.of("<"), buttons(second));
            // On page 1, menu slot 0 is crate slot 1*117 + 0 = 117.
            second.getMenu().getSlot(0).set(new ItemStack(RAW_IRON));
            assertTrue(crate(pos).getInventory().getStackInSlot(0).is(COD) && crate(pos).getInventory().getStackInSlot(117).is(RAW_IRON));

            // Page stacks fill player slots from the last menu slot, 117 + 35 = 152, which holds
            // inventory slot (35 + 9) % 36 = 8, so the iron lands in hotbar slot 8.
            second.getMenu().quickMoveStack(player, 0);
            assertTrue(player.getInventory().getItem(8).is(RAW_IRON) && crate(pos).getInventory().getStackInSlot(117).isEmpty());
            // Shift-clicking menu slot 152 fills the page from its first slot, so the iron returns
            // to crate slot 117.
            second.getMenu().quickMoveStack(player, 117 + 35);
            assertTrue(crate(pos).getInventory().getStackInSlot(117).is(RAW_IRON));

            use(place(AFABlocks.STORAGE_CRATE_SMALL.get(), 2), ItemStack.EMPTY);
            assertEquals(List.of(), buttons(screen(StorageCrateScreen.class)));
        }

        @Test
        void pagePacketIsClampedAndNeedsTheCrateInReach() {
            Minecraft.getInstance().player = player;
            // The crate has two pages, so page 7 clamps to 1 and page -3 clamps to 0.
            PacketDistributor.sendToServer(new StorageCratePagePacket(pos, 7));
            assertEquals(1, ((StorageCrateMenu) player.containerMenu).getPage());
            PacketDistributor.sendToServer(new StorageCratePagePacket(pos, -3));
            assertEquals(0, ((StorageCrateMenu) player.containerMenu).getPage());

            ServerPlayer far = new ServerPlayer(level);
            // At x 20 the player is 18.5 blocks from the crate's centre at x 1.5 (18.5 squared is
            // about 342), well past canPlayerUse's limit of 64, and no menu opens.
            far.setPos(20, 1, 2);
            Minecraft.getInstance().player = far;
            PacketDistributor.sendToServer(new StorageCratePagePacket(pos, 1));
            assertNull(far.containerMenu);
        }

        @Test
        void chestIsUpgradedStepByStepToALargeCrateThatAKeeperKeeps() {
            BlockPos at = place(Blocks.CHEST, 3);
            ((ChestBlockEntity) level.getBlockEntity(at)).setItem(26, new ItemStack(COD, 7));
            // Without sneaking, the chest takes the click, so the upgrade never acts.
            use(at, new ItemStack(AFAItems.CHEST_TO_CRATE_UPGRADE.get()));
            assertTrue(level.getBlockState(at).is(Blocks.CHEST));
            // Sneaking with an item in hand skips the block, so the item acts. Upgrades that do
            // not fit the block in front are mixed in, and afterwards only the used-up chest
            // upgrade and the final state are checked.
            player.setShiftKeyDown(true);
            use(at, new ItemStack(AFAItems.SMALL_TO_MEDIUM_UPGRADE.get()));
            use(at, new ItemStack(AFAItems.CHEST_TO_CRATE_UPGRADE.get()));
            assertTrue(player.getInventory().getItem(8).isEmpty());
            use(at, new ItemStack(AFAItems.MEDIUM_TO_LARGE_UPGRADE.get()));
            use(at, new ItemStack(AFAItems.SMALL_TO_MEDIUM_UPGRADE.get()));
            // Slot 233 is the last slot of a medium crate (2*117 = 234 slots). It is filled before
            // the crate grows to large.
            crate(at).getInventory().setStackInSlot(233, new ItemStack(RAW_IRON));
            use(at, new ItemStack(AFAItems.MEDIUM_TO_LARGE_UPGRADE.get()));
            assertEquals(Tier.LARGE, crate(at).getTier());
            assertTrue(crate(at).getInventory().getStackInSlot(26).is(COD) && crate(at).getInventory().getStackInSlot(233).is(RAW_IRON));

            player.getInventory().setItem(3, new ItemStack(AFAItems.CRATE_KEEPER.get(), 2));
            // This calls playerWillDestroy before removing the block, in the same order as a real
            // break.
            level.getBlockState(at).getBlock().playerWillDestroy(level, at, level.getBlockState(at), player);
            level.removeBlock(at, false);
            // The dropped crate is the only entity. Placing it on (5,0,2) must put a crate at
            // (5,1,2) that still holds the iron, and one of the two keepers must be gone.
            use(new BlockPos(5, 0, 2), ((ItemEntity) level.getAllEntities().iterator().next()).getItem());
            assertTrue(crate(new BlockPos(5, 1, 2)).getInventory().getStackInSlot(233).is(RAW_IRON));
            assertEquals(1, player.getInventory().getItem(3).getCount());
        }
    }

    // Raw iron only smelts and raw gold only blasts; lane 1 gets two raw iron, lane 2 one raw gold.
    @Nested
    class PoweredFurnace {
        /**
         * Each test gets a fresh furnace at x 1, its item handler and its energy capability.
         */
        BlockPos pos = place(AFABlocks.POWERED_FURNACE.get(), 1);
        PoweredFurnaceBlockEntity furnace = (PoweredFurnaceBlockEntity) level.getBlockEntity(pos);
        ItemStackHandler items = furnace.getInventory();
        IEnergyStorage energy = level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null);

        PoweredFurnace() {
            // Only these two recipes exist here: a smelting recipe for raw iron and a blasting
            // recipe for raw gold.
            level.getRecipeManager().replaceRecipes(List.of(
                    new RecipeHolder<>(ActuallyRalteTia.rl("iron"), new SmeltingRecipe(RAW_IRON, new ItemStack(IRON_INGOT))),
                    new RecipeHolder<>(ActuallyRalteTia.rl("gold"), new BlastingRecipe(RAW_GOLD, new ItemStack(GOLD_INGOT)))));
            // Input 1 is filled through the block's item handler capability, and input 2 straight
            // into the inventory.
            level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null).insertItem(SLOT_INPUT_1, new ItemStack(RAW_IRON, 2), false);
            items.insertItem(SLOT_INPUT_2, new ItemStack(RAW_GOLD), false);
        }

        @Test
        void smeltsBothLanesOnPowerAndShowsIt() {
            // The 400 calls offer 400000 FE, more than the cap, so the stored energy must equal
            // ENERGY_CAP.
            for (int i = 0; i < 400; i++) energy.receiveEnergy(1000, false);
            assertEquals(ENERGY_CAP, energy.getEnergyStored());
            tick(80);
            assertTrue(items.getStackInSlot(SLOT_OUTPUT_1).is(IRON_INGOT) && items.getStackInSlot(SLOT_OUTPUT_2).is(GOLD_INGOT));
            // If the cap is the 30000 that the screen later shows as the maximum, this fits 25 FE
            // per working lane per tick: two lanes over 80 ticks use 4000, and lane 1 alone over
            // the next 40 ticks uses 1000.
            assertEquals(26000, energy.getEnergyStored());
            // LIT stays on while lane 1 still has its second raw iron to smelt.
            assertTrue(level.getBlockState(pos).getValue(PoweredFurnaceBlock.LIT));
            tick(40);

            use(pos, ItemStack.EMPTY);
            PoweredFurnaceScreen screen = screen(PoweredFurnaceScreen.class);
            // JEI moves recipe inputs into input 1 and takes items from the player's inventory.
            for (StandInHost.Transfer transfer : StandInHost.TRANSFERS) {
                assertEquals(SLOT_INPUT_1, screen.getMenu().getSlot(transfer.recipeStart()).getContainerSlot());
                assertSame(player.getInventory(), screen.getMenu().getSlot(transfer.inventoryStart() + transfer.inventoryCount() - 1).container);
            }
            // With the mouse at this point, the screen draws the stored and maximum energy as
            // text.
            assertTrue(render(screen, 152 + 27, 70 + 5).contains("25000 / 30000 FE"));
            // 25000*54/30000 = 45, and a progress of 40 gives 40*23/SMELT_TIME = 11 under integer
            // division.
            assertEquals(List.of(45, 11), List.of(screen.getMenu().getEnergyScaled(54), screen.getMenu().getFirstSmeltScaled(23)));

            PoweredFurnaceBlockEntity loaded = new PoweredFurnaceBlockEntity(pos, furnace.getBlockState());
            loaded.loadWithComponents(furnace.saveWithoutMetadata(null), null);
            // A reloaded copy must keep both the energy and lane 1's progress of 40.
            assertEquals(List.of(25000, 40), List.of(loaded.getEnergyStorage().getEnergyStored(), loaded.getContainerData().get(DATA_SMELT_1)));
            // The 41 further ticks finish the second raw iron, giving 2 ingots in output 1, and
            // LIT turns off once neither lane has work.
            tick(41);
            assertEquals(2, items.getStackInSlot(SLOT_OUTPUT_1).getCount());
            assertFalse(level.getBlockState(pos).getValue(PoweredFurnaceBlock.LIT));
        }
    }

    @Nested
    class SmileyCloud {
        BlockPos pos = place(AFABlocks.SMILEY_CLOUD.get(), 1);
        SmileyCloudBlockEntity cloud = (SmileyCloudBlockEntity) level.getBlockEntity(pos);

        boolean advanced() {
            // Checks whether the player has completed the name_smiley_cloud advancement.
            return player.getAdvancements().getOrStartProgress(level.getServer().getAdvancements().get(ActuallyRalteTia.rl("name_smiley_cloud"))).isDone();
        }

        void name(ServerPlayer sender, String name) {
            Minecraft.getInstance().player = sender;
            PacketDistributor.sendToServer(new SmileyCloudNamePacket(pos, name));
        }

        @Test
        void typingANameAndPressingEnterNamesTheCloud() {
            // The name is set before the screen opens, so the screen starts out showing it.
            cloud.setCloudName("Pu");
            use(pos, ItemStack.EMPTY);
            SmileyCloudScreen screen = screen(SmileyCloudScreen.class);
            // The screen draws the edit box text "Pu" first, then the title built from it.
            assertEquals(List.of("Pu", "Pu the Smiley Cloud"), render(screen, 0, 0));
            // Typing appends to the existing text, making "Puff", and Enter submits it and grants
            // the advancement.
            screen.charTyped('f', 0);
            screen.charTyped('f', 0);
            screen.keyPressed(GLFW.GLFW_KEY_ENTER, 0, 0);
            assertTrue(advanced());
            use(pos, ItemStack.EMPTY);
            assertEquals("Puff the Smiley Cloud", screen(SmileyCloudScreen.class).getTitle().getString());

            // A client-side copy built from the update tag must render "Puff" through the
            // registered renderer, and the Font records the text drawn in the world.
            SmileyCloudBlockEntity client = new SmileyCloudBlockEntity(pos, cloud.getBlockState());
            client.handleUpdateTag(cloud.getUpdateTag(null), null);
            Font font = new Font();
            var provider = (BlockEntityRendererProvider<SmileyCloudBlockEntity>) BlockEntityRenderers.PROVIDERS.get(AFABlockEntities.SMILEY_CLOUD.get());
            provider.create(new BlockEntityRendererProvider.Context(font)).render(client, 0, new PoseStack(), null, 0, 0);
            assertEquals(List.of("Puff"), font.drawnInWorld);
        }

        @Test
        void fluffyFollowsTheNameAndOnlyNamesInReachCount() {
            // An empty name grants nothing.
            name(player, "");
            assertFalse(advanced());
            // "cloudkeeper" turns FLUFFY on, and any other name, such as "Puff", turns it off
            // again.
            name(player, "cloudkeeper");
            assertTrue(level.getBlockState(pos).getValue(SmileyCloudBlock.FLUFFY));
            name(player, "Puff");
            assertFalse(level.getBlockState(pos).getValue(SmileyCloudBlock.FLUFFY));
            // A rename from 20 blocks away must be ignored, so a reload still reads "Puff".
            ServerPlayer far = new ServerPlayer(level);
            far.setPos(20, 1, 2);
            name(far, "Nope");
            SmileyCloudBlockEntity loaded = new SmileyCloudBlockEntity(pos, cloud.getBlockState());
            loaded.loadWithComponents(cloud.saveWithoutMetadata(null), null);
            assertEquals("Puff", loaded.getCloudName());

            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            // The codec accepts 20 characters and rejects 21 with an IllegalArgumentException.
            SmileyCloudNamePacket.STREAM_CODEC.encode(buf, new SmileyCloudNamePacket(pos, "x".repeat(20)));
            assertThrows(IllegalArgumentException.class,
                    () -> SmileyCloudNamePacket.STREAM_CODEC.encode(buf, new SmileyCloudNamePacket(pos, "x".repeat(21))));
        }
    }
}
