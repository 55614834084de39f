// Stand-in for Minecraft's registries: an entry's id.
package net.minecraft;

public class class_7923 {
    public static final class_7923 field_41175 = new class_7923(), field_41178 = field_41175;

    public String method_10221(Object entry) { return entry.toString(); }
}
