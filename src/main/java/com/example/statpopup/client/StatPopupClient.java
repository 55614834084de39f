/*
 * Wires the client side. The config is registered with AutoConfig so that StatManager.getConfig
 * and the Mod Menu screen can look it up, which must happen before any of them run. StatHud is
 * hooked into HUD rendering, the popup countdown advances at the end of each client tick, and on
 * joining, the cached counts are cleared and a class_2799 packet is sent through method_1562.
 */
package com.example.statpopup.client;

import com.example.statpopup.config.StatPopupConfig;
import com.example.statpopup.logic.StatManager;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2799;

public class StatPopupClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register config
        AutoConfig.register(StatPopupConfig.class, GsonConfigSerializer::new);

        // Register HUD
        HudRenderCallback.EVENT.register(new StatHud());

        // Register Tick
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // One decrement per tick, so MAX_DISPLAY_TICKS of 60 keeps a popup for 60 end-of-tick
            // calls.
            StatManager.tick();
        });

        // Request stats from the server on join
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            StatManager.clearCache();
            // Nothing is sent when method_1562 returns null, though the cache has already been
            // cleared.
            if (client.method_1562() != null) {
                client.method_1562().method_52787(new class_2799(class_2799.class_2800.field_12775));
            }
        });
    }
}
