// Stand-in for Minecraft.
package net.minecraft.world.inventory;

public record SimpleContainerData(int[] values) implements ContainerData {
	public SimpleContainerData(int count) { this(new int[count]); }
	public int get(int index) { return values[index]; }
	public void set(int index, int value) { values[index] = value; }
	public int getCount() { return values.length; }
}
