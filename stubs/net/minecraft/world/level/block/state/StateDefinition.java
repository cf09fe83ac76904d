// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public record StateDefinition<O, S>(S any) {
	public static class Builder<O, S> {
		private final O owner;
		private final Map<BooleanProperty, Boolean> firstValues = new HashMap<>();
		public Builder(O owner) { this.owner = owner; }
		public Builder<O, S> add(BooleanProperty... properties) {
			for (BooleanProperty property : properties) firstValues.put(property, true);
			return this;
		}
		/**
		 * Builds only one state with every property true; Minecraft builds each combination.
		 */
		public StateDefinition<O, S> create(BiFunction<O, Map<BooleanProperty, Boolean>, S> factory) {
			return new StateDefinition<>(factory.apply(owner, firstValues));
		}
	}
}
