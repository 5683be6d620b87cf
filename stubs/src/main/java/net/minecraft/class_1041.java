// Stand-in for Minecraft's Window.
package net.minecraft;

public class class_1041 {
    /**
     * Fixed at 2 unless set; the game derives it from the GUI scale option and window size.
     */
    public int scaleFactor = 2;
    public int method_4495() { return scaleFactor; }
}
