// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.*;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private int containerCounter;
	public ServerPlayer(ServerLevel level) { super(level); }
	public MinecraftServer getServer() { return ((ServerLevel) level()).getServer(); }
	public PlayerAdvancements getAdvancements() { return advancements; }
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		// Ids keep rising here, while Minecraft wraps them to 1 to 100.
		int id = ++containerCounter;
		AbstractContainerMenu menu = provider.createMenu(id, getInventory(), this);
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), level().registryAccess());
		extraDataWriter.accept(extraData);
		AbstractContainerMenu clientMenu = menu.getType().factory().create(id, getInventory(), extraData);
		menu.setSynchronizer(clientMenu::setData);
		containerMenu = menu;
		menu.broadcastChanges();
		// Opens the screen in this same process rather than sending a packet to a client.
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.player = this;
		minecraft.setScreen(MenuScreens.create(clientMenu, getInventory(), provider.getDisplayName()));
		return OptionalInt.of(id);
	}
}
