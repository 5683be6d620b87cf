// Stand-in for Minecraft's DrawContext: it draws nothing and records each call in screen coordinates, except text
// with zero alpha, which the game leaves out.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    public record Drawn(String what, String subject, float x, float y, float x2, float y2, float scale, int color) {
    }

    public final List<Drawn> drawn = new ArrayList<>();
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    private final int width, height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    private void record(String what, String subject, float x1, float y1, float x2, float y2, int color) {
        Vector2f from = matrices.transformPosition(x1, y1, new Vector2f());
        Vector2f to = matrices.transformPosition(x2, y2, new Vector2f());
        drawn.add(new Drawn(what, subject, from.x, from.y, to.x, to.y, matrices.m00(), color));
    }

    public int method_51421() { return width; }
    public int method_51443() { return height; }
    public Matrix3x2fStack method_51448() { return matrices; }

    public void method_25302(class_10799 pipeline, class_2960 id, int x, int y, float u, float v, int width, int height,
                             int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        method_25293(pipeline, id, x, y, u, v, width, height, regionWidth, regionHeight, textureWidth, textureHeight, -1);
    }

    public void method_25293(class_10799 pipeline, class_2960 id, int x, int y, float u, float v, int width, int height,
                             int regionWidth, int regionHeight, int textureWidth, int textureHeight, int color) {
        // Throws on a texture missing from the classpath, where the game draws its missing-texture
        // placeholder instead.
        if (getClass().getResource("/assets/" + id.namespace() + "/" + id.path()) == null) {
            throw new IllegalStateException("Missing texture " + id);
        }
        record("texture", id.toString(), x, y, x + width, y + height, color);
    }

    public void method_44379(int x1, int y1, int x2, int y2) { record("scissor", "", x1, y1, x2, y2, 0); }
    public void method_44380() { record("scissor off", "", 0, 0, 0, 0, 0); }
    public void method_51427(class_1799 stack, int x, int y) { record("item", stack.name, x, y, x + 16, y + 16, -1); }

    /**
     * Records one entry, where the game draws the stack's count, durability bar and cooldown.
     */
    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        record("overlay", stack.name, x, y, x + 16, y + 16, -1);
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        if (color >>> 24 != 0) record("text", text, x, y, x + textRenderer.method_1727(text), y + 8, color);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { record("fill", "", x1, y1, x2, y2, color); }
}
