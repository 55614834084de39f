// Stand-in for Minecraft's draw context: prints what it draws.
package net.minecraft;

public class class_332 {
    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        System.out.printf("text \"%s\" %d %d #%08X%n", text, x, y, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        System.out.printf("item %s %d %d%n", stack.method_7909(), x, y);
    }
}
