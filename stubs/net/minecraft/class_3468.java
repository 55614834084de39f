// Stand-in for Minecraft's stat types.
package net.minecraft;

public class class_3468 {
    public static final String field_15427 = "mined";
    public static final String field_15372 = "used";
}
