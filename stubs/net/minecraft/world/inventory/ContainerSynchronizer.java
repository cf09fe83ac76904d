// Stand-in for Minecraft's ContainerSynchronizer.
package net.minecraft.world.inventory;

public interface ContainerSynchronizer {
	void sendDataChange(AbstractContainerMenu menu, int index, int value);
}
