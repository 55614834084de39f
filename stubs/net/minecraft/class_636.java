// Stand-in for Minecraft's client interaction manager: breaks, places and uses, counted by the server.
package net.minecraft;

public class class_636 {
    public boolean breakBlock(class_2338 pos) {
        class_638 world = class_310.method_1551().field_1687;
        class_2680 state = world.method_8320(pos);
        if (state == null || state.method_26204().id().equals("minecraft:air")) return false;
        world.method_8501(pos, null);
        class_3469.SERVER.count(class_3468.field_15427, state.method_26204());
        return true;
    }

    /**
     * Unlike Minecraft, any non-rocket item places and only a rocket uses, counted at once on
     * SERVER.
     */
    public class_1269 interactBlock(class_746 player, class_1268 hand, class_3965 hitResult) {
        return use(player, hand, !(player.method_5998(hand).method_7909() instanceof class_1781));
    }

    public class_1269 interactItem(class_1657 player, class_1268 hand) {
        return use(player, hand, player.method_5998(hand).method_7909() instanceof class_1781);
    }

    private class_1269 use(class_1657 player, class_1268 hand, boolean accepted) {
        if (!accepted) return class_1269.field_5811;
        class_1799 stack = player.method_5998(hand);
        class_3469.SERVER.count(class_3468.field_15372, stack.method_7909());
        stack.method_7934(1);
        return class_1269.field_5812;
    }
}
