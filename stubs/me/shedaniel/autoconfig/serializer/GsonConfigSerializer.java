// Stand-in for AutoConfig's Gson serializer: loads config/<name>.json and writes it back.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final T config;

    public GsonConfigSerializer(Config definition, Class<T> type) {
        Path file = Path.of("config", definition.name() + ".json");
        try {
            // Reads and rewrites the file in the constructor, where Cloth Config's serializer does
            // so only in deserialize and serialize.
            config = GSON.fromJson(Files.exists(file) ? Files.readString(file) : "{}", type);
            Files.createDirectories(file.getParent());
            Files.writeString(file, toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public T getConfig() { return config; }
    @Override public String toString() { return GSON.toJson(config); }
}
