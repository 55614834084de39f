// Stand-in for Minecraft's text renderer: 6 px a character, colour codes skipped.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) { return text.replaceAll("§.", "").length() * 6; }
}
