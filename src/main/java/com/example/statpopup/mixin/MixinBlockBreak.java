/*
 * Reports blocks broken through class_636.breakBlock to StatManager.onMine. The HEAD hook captures
 * the state at the position before breakBlock runs. The RETURN hook reports that state's block
 * only when breakBlock returned true. It then clears the field so a later call can never report a
 * state left from an earlier one.
 */
package com.example.statpopup.mixin;

import com.example.statpopup.logic.StatManager;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public class MixinBlockBreak {
    private class_2680 breakingState;

    @Inject(method = "breakBlock", at = @At("HEAD"))
    private void onBreakBlockHead(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        class_310 client = class_310.method_1551();
        // With field_1687 null nothing is captured, the field stays null from the last RETURN, and
        // the RETURN hook reports nothing.
        if (client.field_1687 != null) {
            this.breakingState = client.field_1687.method_8320(pos);
        }
    }

    @Inject(method = "breakBlock", at = @At("RETURN"))
    private void onBreakBlockReturn(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        if (cir.getReturnValue() && this.breakingState != null) {
            StatManager.onMine(this.breakingState.method_26204());
        }
        this.breakingState = null;
    }
}
