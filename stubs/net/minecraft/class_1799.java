// Stand-in for Minecraft's item stack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_2248 block) { this(class_1792.of(block.id()), 1); }
    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return count <= 0; }
    /**
     * Minecraft gives air for any empty stack; this stub gives the item, or null for field_8037.
     */
    public class_1792 method_7909() { return item; }
    public class_1799 method_7972() { return new class_1799(item, count); }
    public boolean method_57826(String component) { return component.equals(class_9334.field_50075) && item.isFood(); }
    public void method_7934(int amount) { count -= amount; }
}
