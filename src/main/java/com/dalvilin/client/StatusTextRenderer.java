/*
 * Draws the health, armor, mount health and food numbers as shadowed text on one row above the
 * hotbar, each in its own colour and behind its own flag. The player is read without a null check,
 * so it must be present.
 */
package com.dalvilin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class StatusTextRenderer {
    public static void render(class_332 context, boolean showHealth, boolean showMount, boolean showArmor, boolean showFood) {
        class_746 player = class_310.method_1551().field_1724;

        int centerX = context.method_51421() / 2;
        // One row 10 pixels above the hotbar's top at height - 24; each number stands over a slot.
        int y = context.method_51443() - 24 - 10;

        if (showHealth) {
            // Absorption counts as health and the sum rounds up: 10.5 plus 4 shows 15.
            drawValue(context, (int) Math.ceil(player.method_6032() + player.method_6067()), centerX - 73, y, "#ff1313");
        }
        if (showArmor) {
            drawValue(context, player.method_6096(), centerX - 43, y, "#c6c6c6");
        }
        // The pattern match fails for no vehicle or a non-living one, so neither shows a number.
        if (showMount && player.method_5854() instanceof class_1309 mount) {
            // A mount at 24.5 health shows 25, at x 189 on a 320-wide GUI.
            drawValue(context, (int) Math.ceil(mount.method_6032()), centerX + 29, y, "#ff9a3c");
        }
        if (showFood) {
            // Food 17 lands at x 218, centre 160 plus 58.
            drawValue(context, player.method_7344().method_7586(), centerX + 58, y, "#c8843c");
        }
    }

    private static void drawValue(class_332 context, int value, int x, int y, String color) {
        context.method_51433(class_310.method_1551().field_1772, String.valueOf(value), x, y, CustomHotbarRenderer.hexToArgb(color), true);
    }
}
