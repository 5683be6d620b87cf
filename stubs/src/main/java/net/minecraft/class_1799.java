// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.awt.Color;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799("air", 0);
    public final String name;
    public int count, damage, maxDamage;

    public class_1799(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public boolean method_7960() { return count <= 0; }
    public int method_7947() { return count; }
    public boolean method_7986() { return maxDamage > 0 && damage > 0; }
    public int method_7919() { return damage; }
    public int method_7936() { return maxDamage; }
    /**
     * Gives the bare name, where the game uses a custom or translated name.
     */
    public class_2561 method_7964() { return new class_2561(name); }

    // The hue runs from green when whole through yellow to red when worn out.
    public int method_31580() {
        return Color.HSBtoRGB((1 - (float) damage / maxDamage) / 3, 1, 1) & 0xFFFFFF;
    }
}
