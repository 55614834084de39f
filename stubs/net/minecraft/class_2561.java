// Stand-in for Minecraft's text: a name, the path of an id.
package net.minecraft;

public class class_2561 {
    private final String string;

    class_2561(String id) { string = id.substring(id.indexOf(':') + 1); }
    public String getString() { return string; }
}
