// Stand-in for Minecraft's data component types.
package net.minecraft;

public class class_9334 {
    public static final String field_50075 = "food";
}
