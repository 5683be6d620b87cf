/*
 * Draws one-pixel bars as wide as the hotbar and centred on the screen: air just above the hotbar
 * and experience along the bottom edge, with the level number beside it. Each part has its own
 * flag, and the player is read without a null check, so a player must exist.
 */
package com.dalvilin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class BarsRenderer {
    public static void render(class_332 context, boolean showWater, boolean showXp) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;

        // A 320 by 240 GUI gives left 69 and bottomY 216.
        int left = context.method_51421() / 2 - 91;
        int bottomY = context.method_51443() - 24;

        if (showWater) {
            // Air runs below 0 while drowning.
            float air = Math.max(0, player.method_5669()) / (float) player.method_5748();
            // Air -20 gives ratio 0 and an empty fill at y 214.
            renderBar(context, left, bottomY - 2, air, "#3f76e4");
        }
        if (showXp) {
            renderBar(context, left, bottomY + 22, player.field_7510, "#80ff20");
            if (player.field_7520 > 0) {
                context.method_51433(client.field_1772, String.valueOf(player.field_7520), left + 184, bottomY + 7,
                        CustomHotbarRenderer.hexToArgb("#80ff20"), true);
            }
        }
    }

    // A dark track as wide as the hotbar's 182 pixels, filled from the left by a ratio from 0 to 1.
    private static void renderBar(class_332 context, int x, int y, float ratio, String color) {
        context.method_25294(x, y, x + 182, y + 1, CustomHotbarRenderer.hexToArgb("#202020"));
        // Progress 0.5 fills round(91.0) = 91 of the 182 pixels.
        context.method_25294(x, y, x + Math.round(182 * ratio), y + 1, CustomHotbarRenderer.hexToArgb(color));
    }
}
