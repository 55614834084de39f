/*
 * Gives Mod Menu a factory that builds the AutoConfig screen for StatPopupConfig on top of the
 * parent screen. It needs the registration done in StatPopupClient.
 */
package com.example.statpopup.compat;

import com.example.statpopup.config.StatPopupConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(StatPopupConfig.class, parent).get();
    }
}
