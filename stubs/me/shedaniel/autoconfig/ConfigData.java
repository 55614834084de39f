// Stand-in for Cloth Config's AutoConfig config type.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
