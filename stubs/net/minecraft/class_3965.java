// Stand-in for Minecraft's hit result.
package net.minecraft;

public class class_3965 {
}
