// Stand-in for Cloth Config's AutoConfig: keeps each registered config's serializer.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_437;

public class AutoConfig {
    private static final Map<Class<?>, GsonConfigSerializer<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> factory) {
        HOLDERS.put(type, factory.apply(type.getAnnotation(Config.class), type));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> GsonConfigSerializer<T> getConfigHolder(Class<T> type) {
        return (GsonConfigSerializer<T>) HOLDERS.get(type);
    }

    /**
     * Unlike Cloth Config, which builds an editing screen, this screen only prints the config's
     * JSON through toString and ignores parent.
     */
    public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> type, class_437 parent) {
        return () -> new class_437() {
            @Override
            public String toString() {
                return HOLDERS.get(type).toString();
            }
        };
    }
}
