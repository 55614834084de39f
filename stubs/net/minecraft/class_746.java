// Stand-in for Minecraft's client player.
package net.minecraft;

public class class_746 extends class_1657 {
    private final class_3469 statHandler = new class_3469();

    public class_3469 method_3143() { return statHandler; }
}
