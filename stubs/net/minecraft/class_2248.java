// Stand-in for Minecraft's block: its id.
package net.minecraft;

public record class_2248(String id) {
    public class_2561 method_9518() { return new class_2561(id); }
    public class_2680 method_9564() { return new class_2680(this); }
    @Override public String toString() { return id; }
}
