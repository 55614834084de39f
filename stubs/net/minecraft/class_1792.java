// Stand-in for Minecraft's item: its id.
package net.minecraft;

public class class_1792 {
    private final String id;

    class_1792(String id) { this.id = id; }

    static class_1792 of(String id) {
        return id.equals("minecraft:firework_rocket") ? new class_1781(id) : new class_1792(id);
    }

    /**
     * Food here is a fixed list of ids, not Minecraft's food component.
     */
    boolean isFood() { return id.matches("minecraft:(apple|bread|carrot|cooked_beef)"); }
    public class_2561 method_63680() { return new class_2561(id); }
    @Override public String toString() { return id; }
}
