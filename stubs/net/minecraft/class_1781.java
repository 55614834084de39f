// Stand-in for Minecraft's firework rocket item.
package net.minecraft;

public class class_1781 extends class_1792 {
    class_1781(String id) { super(id); }
}
