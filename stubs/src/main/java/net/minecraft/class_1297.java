// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public class_1297 vehicle;
    public boolean frozen;
    public int air = 300;

    public boolean method_5765() { return vehicle != null; }
    public class_1297 method_5854() { return vehicle; }
    public boolean method_32314() { return frozen; }
    public int method_5669() { return air; }
    public int method_5748() { return 300; }
}
