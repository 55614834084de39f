/*
 * Logs one message when the common-side initializer runs. MOD_ID names the logger and matches the
 * name in StatPopupConfig's @Config annotation.
 */
package com.example.statpopup;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StatPopupMod implements ModInitializer {
    public static final String MOD_ID = "stat_popup_12110";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Stat Popup Mod Initialized!");
    }
}
