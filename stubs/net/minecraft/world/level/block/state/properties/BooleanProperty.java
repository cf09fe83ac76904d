// Stand-in for Minecraft's BooleanProperty; a new state takes its first value, true, as in the game.
package net.minecraft.world.level.block.state.properties;

public record BooleanProperty(String name) {
	public static BooleanProperty create(String name) { return new BooleanProperty(name); }
}
