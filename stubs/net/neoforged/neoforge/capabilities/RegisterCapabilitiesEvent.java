// Stand-in for NeoForge's RegisterCapabilitiesEvent.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> type,
																   ICapabilityProvider<? super BE, C, T> provider) {
		capability.providers().put(type, (ICapabilityProvider<? super BlockEntity, C, T>) provider);
	}
}
