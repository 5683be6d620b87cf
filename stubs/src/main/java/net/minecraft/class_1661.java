// Stand-in for Minecraft's PlayerInventory: the hotbar only.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] hotbar = new class_1799[9];
    public int selected;

    public class_1661() { Arrays.fill(hotbar, class_1799.EMPTY); }
    /**
     * Only slots 0 to 8 exist here; the game's getStack also covers the main inventory, armor and
     * off hand.
     */
    public class_1799 method_5438(int slot) { return hotbar[slot]; }
    public int method_67532() { return selected; }
}
