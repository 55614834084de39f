/*
 * Settings saved by AutoConfig under stat_popup_12110: the popup's HUD position, x and y, both
 * defaulting to 10. It also holds two switches that StatManager checks before showing eat and
 * rocket popups.
 */
package com.example.statpopup.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "stat_popup_12110")
public class StatPopupConfig implements ConfigData {
    @ConfigEntry.Gui.Tooltip
    public int x = 10;

    @ConfigEntry.Gui.Tooltip
    public int y = 10;

    @ConfigEntry.Gui.Tooltip
    public boolean enableFoodStats = true;

    @ConfigEntry.Gui.Tooltip
    public boolean enableRocketStats = true;
}
