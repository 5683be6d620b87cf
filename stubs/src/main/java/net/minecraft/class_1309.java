// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1309 extends class_1297 {
    /**
     * Nothing clamps health into 0..maxHealth, unlike the game's setHealth.
     */
    public float health = 20, maxHealth = 20, absorption;
    public int armor;
    public final Set<String> effects = new HashSet<>();
    public class_1799 offHand = class_1799.EMPTY;

    public float method_6032() { return health; }
    public float method_6063() { return maxHealth; }
    public float method_6067() { return absorption; }
    public int method_6096() { return armor; }
    public boolean method_6059(String effect) { return effects.contains(effect); }
    public class_1799 method_6079() { return offHand; }
}
