// Stand-in for Minecraft.
package net.minecraft.world;

public enum ItemInteractionResult {
	SUCCESS, CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION;
	public boolean consumesAction() { return this == SUCCESS || this == CONSUME; }
}
