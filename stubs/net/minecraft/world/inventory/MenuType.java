// Stand-in for Minecraft's MenuType: makes the client's menu from the extra data the server wrote.
package net.minecraft.world.inventory;

import net.neoforged.neoforge.network.IContainerFactory;

public record MenuType<T extends AbstractContainerMenu>(IContainerFactory<T> factory) {}
