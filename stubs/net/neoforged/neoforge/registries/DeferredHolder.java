// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public record DeferredHolder<R, T extends R>(ResourceKey<R> key) implements Supplier<T> {
	public ResourceLocation getId() { return key.location(); }
	public T get() {
		T value = (T) ((Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry())).get(key.location());
		if (value == null) throw new NullPointerException("Trying to access unbound value: " + key.location());
		return value;
	}
}
