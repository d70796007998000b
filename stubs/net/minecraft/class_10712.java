// Stand-in for the host: Minecraft's TooltipDisplayComponent, a type only.
package net.minecraft;

public interface class_10712 {
}
