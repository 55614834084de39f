/*
 * Draws the single popup held in StatManager on the HUD each frame, reading its text, item,
 * countdown and fade level along with the configured position. Nothing is drawn once the countdown
 * reaches zero. The text's alpha comes from StatManager.getOpacity. When method_7960 reports false
 * for the stored stack, the item is drawn just right of the text.
 */
package com.example.statpopup.client;

import com.example.statpopup.config.StatPopupConfig;
import com.example.statpopup.logic.StatManager;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class StatHud implements HudRenderCallback {
    @Override
    public void onHudRender(class_332 context, class_9779 tickCounter) {
        if (StatManager.getDisplayTicks() <= 0) return;

        class_310 client = class_310.method_1551();
        class_327 textRenderer = client.field_1772;
        StatPopupConfig config = StatManager.getConfig();

        String text = StatManager.getTextToDisplay();
        int x = config.x;
        int y = config.y;

        // Fade out effect
        int color = 0xFFFFFF;
        // getOpacity is in 0..1, so alpha is in 0..255 and goes into the top byte of the colour.
        // For example, 10 ticks left gives 0.5, then alpha 127, so the colour is 0x7FFFFFFF.
        int opacity = (int) (StatManager.getOpacity() * 255);
        int colorWithOpacity = (opacity << 24) | (color & 0xFFFFFF);

        // Draw Text
        context.method_25303(textRenderer, text, x, y, colorWithOpacity);

        // Draw Item if present
        class_1799 itemStack = StatManager.getItemToDisplay();
        if (!itemStack.method_7960()) {
            int textWidth = textRenderer.method_1727(text);
            // The item is placed two pixels after the measured width of the text drawn at x.
            int iconX = x + textWidth + 2;
            int iconY = y - 4; // Center of 16px icon roughly aligned with text
            context.method_51427(itemStack, iconX, iconY);
        }
    }
}
