/*
 * Turns results of class_636.interactBlock and interactItem into popups. Both hooks run at RETURN
 * and act only when method_23665 is true for the returned value, then read the stack in the used
 * hand. interactBlock passes that stack's item to onPlace whatever it is. interactItem passes the
 * stack to onUseRocket only when its item is a class_1781.
 */
package com.example.statpopup.mixin;

import com.example.statpopup.logic.StatManager;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1781;
import net.minecraft.class_1799;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public class MixinBlockPlace {
    @Inject(method = "interactBlock", at = @At("RETURN"))
    private void onInteractBlock(class_746 player, class_1268 hand, class_3965 hitResult, CallbackInfoReturnable<class_1269> cir) {
        if (cir.getReturnValue().method_23665()) {
            // The hand is read after the interaction has finished, so if method_7960 is then true
            // for that stack, no popup is shown.
            class_1799 stack = player.method_5998(hand);
            if (!stack.method_7960()) {
                StatManager.onPlace(stack.method_7909());
            }
        }
    }

    @Inject(method = "interactItem", at = @At("RETURN"))
    private void onInteractItem(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        if (cir.getReturnValue().method_23665()) {
            class_1799 stack = player.method_5998(hand);
            if (!stack.method_7960() && stack.method_7909() instanceof class_1781) {
                StatManager.onUseRocket(stack);
            }
        }
    }
}
