// Stand-in for the host: Minecraft's TooltipType, a type only.
package net.minecraft;

public interface class_1836 {
}
