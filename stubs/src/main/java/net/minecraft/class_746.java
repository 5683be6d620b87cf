// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1309 {
    public final class_1661 inventory = new class_1661();
    public final class_1702 hunger = new class_1702();
    public boolean creative;
    public float field_7510;
    public int field_7520;

    public class_1661 method_31548() { return inventory; }
    public boolean method_68878() { return creative; }
    public class_1702 method_7344() { return hunger; }
    // The main hand holds the selected hotbar slot.
    public class_1799 method_6047() { return inventory.method_5438(inventory.selected); }
}
