package net.raltetia.item;

import net.minecraft.world.item.Item;

/**
 * Keeps a storage crate's contents: carried while the crate is broken, it makes the crate drop as
 * its item with the contents stored in it. StorageCrateBlock.playerWillDestroy uses one up.
 */
public class CrateKeeperItem extends Item {

	public CrateKeeperItem() {
		super(new Properties());
	}
}
