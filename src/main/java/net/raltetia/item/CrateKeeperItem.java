package net.raltetia.item;

import net.minecraft.world.item.Item;

/**
 * Keeps a broken crate's contents; StorageCrateBlock.playerWillDestroy uses it.
 */
public class CrateKeeperItem extends Item {

	public CrateKeeperItem() {
		super(new Properties());
	}
}
