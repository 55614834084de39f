/*
 * Hooks class_1309.consumeItem at HEAD, so field_6277 is read before the method body runs. It is
 * passed to onEat only when this entity is the client's field_1724 and method_57826 is true for
 * class_9334.field_50075.
 */
package com.example.statpopup.mixin;

import com.example.statpopup.logic.StatManager;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class MixinLivingEntity {
    @Shadow protected class_1799 field_6277;

    @Inject(method = "consumeItem", at = @At("HEAD"))
    private void onConsumeItem(CallbackInfo ci) {
        // Casting to Object allows the identity comparison against field_1724; every other entity
        // is skipped.
        if ((Object) this == class_310.method_1551().field_1724) {
             class_1799 stack = this.field_6277;
             if (stack.method_57826(class_9334.field_50075)) {
                 StatManager.onEat(stack);
             }
        }
    }
}
