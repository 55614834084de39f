/*
 * Holds one popup shared by the mixins, which call the on* methods, and by StatHud, which reads it
 * every frame. Each on* method reads a count through method_15024, takes the higher of that and
 * the last value shown for the same key, adds one, and stores the text, icon and a 60-tick
 * countdown. A newer event replaces the current popup outright. tick counts down, and getOpacity
 * fades the last 20 ticks.
 */
package com.example.statpopup.logic;

import com.example.statpopup.config.StatPopupConfig;

import java.util.HashMap;
import java.util.Map;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_310;
import net.minecraft.class_3468;
import net.minecraft.class_7923;

public class StatManager {
    private static String textToDisplay = "";
    private static int displayTicks = 0;
    private static final int MAX_DISPLAY_TICKS = 60; // 3 seconds
    
    // Cache to ensure instant feedback before the server stats update
    // Key: "mined:minecraft:stone", "used:minecraft:stick", "eat:..." or "rocket:..."
    private static final Map<String, Integer> lastDisplayedValues = new HashMap<>();
    
    /**
     * Starts as class_1799.field_8037 so StatHud has a stack to test with method_7960 before any
     * event has happened.
     */
    private static class_1799 itemToDisplay = class_1799.field_8037;

    public static void onMine(class_2248 block) {
        if (class_310.method_1551().field_1724 == null) return;
        
        // Worked case: with serverVal 3 and a cache of 5 the popup shows 6 and caches 6. If
        // serverVal later reads 8, the next event shows 9.
        int serverVal = class_310.method_1551().field_1724.method_3143().method_15024(class_3468.field_15427, block);
        // The prefix keeps the mined count of an id apart from the used, eat and rocket entries,
        // which can share the same item id.
        String id = "mined:" + class_7923.field_41175.method_10221(block).toString();
        
        int cachedVal = lastDisplayedValues.getOrDefault(id, 0);
        int displayVal = Math.max(serverVal, cachedVal) + 1; // Max(Server, Cache) + 1
        
        // This ensures if we hit the block 5 times in a second, we show 1, 2, 3, 4, 5 regardless of server ping.
        
        lastDisplayedValues.put(id, displayVal);
        
        textToDisplay = "§6Mine §f" + block.method_9518().getString() + " : " + displayVal;
        itemToDisplay = new class_1799(block);
        displayTicks = MAX_DISPLAY_TICKS;
    }

    public static void onPlace(class_1792 item) {
         if (class_310.method_1551().field_1724 == null) return;
         
         // onPlace, onEat and onUseRocket all read stat field_15372. Only their key prefixes
         // differ, so each keeps a separate cache entry while starting from the same server value.
         int serverVal = class_310.method_1551().field_1724.method_3143().method_15024(class_3468.field_15372, item);
         String id = "used:" + class_7923.field_41178.method_10221(item).toString();
         
         int cachedVal = lastDisplayedValues.getOrDefault(id, 0);
         int displayVal = Math.max(serverVal, cachedVal) + 1;
         
         lastDisplayedValues.put(id, displayVal);
         
         textToDisplay = "§7Use §f" + item.method_63680().getString() + " : " + displayVal;
         itemToDisplay = new class_1799(item);
         displayTicks = MAX_DISPLAY_TICKS;
    }

    public static void onEat(class_1799 stack) {
        // The switch is checked first, so with food stats off there is no popup and no cache
        // change.
        if (!getConfig().enableFoodStats) return;
        if (class_310.method_1551().field_1724 == null) return;

        class_1792 item = stack.method_7909();
        int serverVal = class_310.method_1551().field_1724.method_3143().method_15024(class_3468.field_15372, item);
        String id = "eat:" + class_7923.field_41178.method_10221(item).toString();
        
        int cachedVal = lastDisplayedValues.getOrDefault(id, 0);
        int displayVal = Math.max(serverVal, cachedVal) + 1;
        
        lastDisplayedValues.put(id, displayVal);
        
        textToDisplay = "§aEat §f" + item.method_63680().getString() + " : " + displayVal;
        itemToDisplay = stack.method_7972();
        displayTicks = MAX_DISPLAY_TICKS;
    }

    public static void onUseRocket(class_1799 stack) {
        if (!getConfig().enableRocketStats) return;
        if (class_310.method_1551().field_1724 == null) return;

        class_1792 item = stack.method_7909();
        int serverVal = class_310.method_1551().field_1724.method_3143().method_15024(class_3468.field_15372, item);
        String id = "rocket:" + class_7923.field_41178.method_10221(item).toString();
        
        int cachedVal = lastDisplayedValues.getOrDefault(id, 0);
        int displayVal = Math.max(serverVal, cachedVal) + 1;
        
        lastDisplayedValues.put(id, displayVal);
        
        // Unlike the other popups, the rocket text has no item name; only the icon shows which
        // stack it was.
        textToDisplay = "§bUse Rocket §f: " + displayVal;
        itemToDisplay = stack.method_7972();
        displayTicks = MAX_DISPLAY_TICKS;
    }

    /**
     * Counts cached in one world would outlast it and top a new world's lower counts.
     */
    public static void clearCache() {
        lastDisplayedValues.clear();
    }

    public static void tick() {
        if (displayTicks > 0) {
            // Stops at 0, so the countdown never goes negative while idle.
            displayTicks--;
        }
    }

    public static String getTextToDisplay() {
        return textToDisplay;
    }

    public static class_1799 getItemToDisplay() {
        return itemToDisplay;
    }

    public static int getDisplayTicks() {
        return displayTicks;
    }
    
    public static float getOpacity() {
        // Full opacity while more than 20 ticks remain, which is the first 40 of 60. After that it
        // falls linearly: 15 ticks gives 0.75 and 0 gives 0.
        if (displayTicks > 20) return 1.0f;
        return displayTicks / 20.0f;
    }

    public static StatPopupConfig getConfig() {
        // Looked up on every call, so values saved from the config screen apply to the next event
        // and the next frame.
        return AutoConfig.getConfigHolder(StatPopupConfig.class).getConfig();
    }
}
