// Stand-in for Minecraft's client status packet.
package net.minecraft;

public record class_2799(class_2800 mode) {
    public enum class_2800 { field_12775 }
}
