// Stand-in for Minecraft's stat handler: counts keyed "type:id"; SERVER holds the integrated server's.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3469 {
    static final class_3469 SERVER = new class_3469();
    final Map<String, Integer> counts = new HashMap<>();

    public int method_15024(String type, Object entry) { return counts.getOrDefault(type + ":" + entry, 0); }
    void count(String type, Object entry) { counts.merge(type + ":" + entry, 1, Integer::sum); }
}
