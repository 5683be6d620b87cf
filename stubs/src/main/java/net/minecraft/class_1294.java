// Stand-in for Minecraft's StatusEffects: each effect is its name.
package net.minecraft;

public class class_1294 {
    public static final String field_5899 = "poison";
    public static final String field_5920 = "wither";
    public static final String field_5898 = "absorption";
}
