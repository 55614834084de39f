// Stand-in for Minecraft's client network handler, answered by the integrated server.
package net.minecraft;

public class class_634 {
    public void method_52787(class_2799 packet) {
        class_310.method_1551().field_1724.method_3143().counts.putAll(class_3469.SERVER.counts);
    }
}
