// Stand-in for Minecraft's living entity: its main-hand and active stacks.
package net.minecraft;

public class class_1309 {
    private class_1799 mainHandStack;
    protected class_1799 field_6277;

    /**
     * The hand is ignored and one stack is shared, unlike Minecraft, which keeps main and off hand
     * apart.
     */
    public class_1799 method_5998(class_1268 hand) { return mainHandStack; }
    public void method_6122(class_1268 hand, class_1799 stack) { mainHandStack = stack; }

    protected void consumeItem() {
        class_3469.SERVER.count(class_3468.field_15372, field_6277.method_7909());
        field_6277.method_7934(1);
        field_6277 = class_1799.field_8037;
    }
}
