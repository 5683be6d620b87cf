/*
 * Draws a custom hotbar HUD, with gui-scale-specific layouts handed off to HotbarScale1 through
 * HotbarScale4. For any other scale, render passes fixed per-slot offsets to renderLayout, which
 * does the shared drawing. renderLayout reads the player and inventory from the client each frame.
 * It picks which bars to show from two player checks, then draws in a fixed order: background
 * strip, heart, held item name, status text, nine scaled items, selected-slot marker, off-hand
 * item, then the bottom bars.
 */
package com.dalvilin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class CustomHotbarRenderer {
    private static final class_2960 WIDGETS = class_2960.method_60655("dalvilin", "textures/gui/widgets.png");
    private static final class_2960 FRAME = class_2960.method_60655("dalvilin", "textures/gui/icons.png");
    private static final class_2960 HEART = class_2960.method_60655("dalvilin", "textures/gui/hearth_bar.png");

    private static float displayHealth = 20;

    public static void render(class_332 context) {
        int guiScale = ScaleDetector.getGuiScale();
        switch (guiScale) {
            case 1 -> HotbarScale1.render(context);
            case 2 -> HotbarScale2.render(context);
            case 3 -> HotbarScale3.render(context);
            case 4 -> HotbarScale4.render(context);
            default -> {
                // Both offset arrays must hold nine entries, because renderHotbarItems indexes
                // them by slot 0 to 8.
                int[] slotOffsetX = new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2};
                int[] slotOffsetY = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1};
                renderLayout(context, slotOffsetX, slotOffsetY);
            }
        }
    }

    static void renderLayout(class_332 context, int[] slotOffsetX, int[] slotOffsetY) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();
        int centerX = screenWidth / 2;
        // bottomY is the top edge of the 22-pixel-high strip drawn just below. Every other element
        // is placed relative to it and to centerX.
        int bottomY = screenHeight - 24;

        class_1661 inv = client.field_1724.method_31548();

        float currentHealth = client.field_1724.method_6032();
        displayHealth += (currentHealth - displayHealth) * 0.1f;

        // The strip is 182 pixels wide and starts at centerX - 91, so it is centered horizontally.
        context.method_25302(class_10799.field_56883, WIDGETS,
                centerX - 91, bottomY, 200, 46,
                182, 22, 1636, 210, 1836, 256);

        boolean isCreative = client.field_1724.method_68878();
        boolean isOnMount = client.field_1724.method_5765() && client.field_1724.method_5854() instanceof class_1309;

        boolean showHealthBar = false;
        boolean showArmorBar  = false;
        boolean showMountBar  = false;
        boolean showFoodBar   = false;
        boolean showWater     = false;
        boolean showXp        = true;

        // Four cases set the flags. Not creative and mounted: mount, health, armor. Not creative
        // and on foot: water, health, armor, food. Creative and mounted: mount, health. Creative
        // on foot: only XP, which is always on.
        if (!isCreative) {
            if (isOnMount) {
                showMountBar = true;
                showHealthBar = true;
                showArmorBar  = true;
            } else {
                showWater = true;
                showHealthBar = true;
                showArmorBar = true;
                showFoodBar  = true;
            }
        } else {
            if (isOnMount) {
                showMountBar = true;
                showHealthBar = true;
            }
        }

        if (showHealthBar) {
            renderHeart(context, centerX, bottomY, client);
        }
        renderItemName(context, client, centerX - 14, bottomY - 9, 28);

        StatusTextRenderer.render(context, showHealthBar, showMountBar, showArmorBar, showFoodBar);

        // The selected-slot texture is drawn after the items, so it lands over them.
        renderHotbarItems(context, centerX, bottomY, slotOffsetX, slotOffsetY, inv);
        renderSelectedSlot(context, centerX, bottomY, inv);
        renderOffHand(context, centerX, bottomY, client);

        BarsRenderer.render(context, showWater, showXp);
    }

    private static void renderHeart(class_332 context, int centerX, int bottomY, class_310 client) {
        if (client.field_1724 == null) return;

        // The same extra amount is added to both the current and the max value, so a full heart
        // stays full when that amount rises.
        float currentHealth = client.field_1724.method_6032() + client.field_1724.method_6067();
        float maxHealth = client.field_1724.method_6063() + client.field_1724.method_6067();

        int frameX = centerX - 14;
        int frameY = bottomY - 9;
        int frameWidth = 28;
        int frameHeight = 28;

        int color = getHeartTint(client);

        int heartX = centerX - 12;
        int heartY = bottomY - 7;
        int heartW = 24;
        int heartH = 24;

        // The heart drains from the top: one pixel row per lost share of health
        int totalParts = 24;
        float healthPerPart = maxHealth / totalParts;
        // Example: max 24 and current 17.5 give healthPerPart 1 and ceil(17.5) = 18. That makes
        // lostParts 6 and healthHeight 18. A partly filled share still counts as a full row.
        int lostParts = totalParts - (int) Math.ceil(currentHealth / healthPerPart);
        int healthHeight = heartH - lostParts;

        context.method_25302(class_10799.field_56883, FRAME, frameX, frameY, 0, 234, frameWidth, frameHeight, 310, 271, 512, 512);
        // A clip rectangle over only the bottom healthHeight rows lets the full 24-pixel sprite
        // show as a partial fill. The clip is removed right after drawing, so later elements are
        // not cut. At zero or less, only the empty frame is drawn.
        if (healthHeight > 0) {
            context.method_44379(heartX, heartY + (heartH - healthHeight), heartX + heartW, heartY + heartH);
            context.method_25293(class_10799.field_56883, HEART, heartX, heartY, 0, 202, heartW, heartH, 257, 202, 257, 606, color);
            context.method_44380();
        }
    }

    /**
     * Checks run in a fixed order and the first match wins, so a player with several of these
     * states gets the earliest tint. With no player, the default red is returned.
     */
    private static int getHeartTint(class_310 client) {
        if (client == null || client.field_1724 == null) return hexToArgb("#ff1313");

        class_746 player = client.field_1724;
        if (player.method_6059(class_1294.field_5899)) {
            return hexToArgb("#8b8712");
        } else if (player.method_6059(class_1294.field_5920)) {
            return hexToArgb("#2b2b2b");
        } else if (player.method_6059(class_1294.field_5898)) {
            return hexToArgb("#ffec00");
        } else if (player.method_32314()) {
            return hexToArgb("#80e5ef");
        } else {
            return hexToArgb("#ff1313");
        }
    }

    /**
     * Skips the first character and parses the rest as six hex digits, then forces full alpha.
     * Example: "#ff1313" becomes 0xFFFF1313. Input that is not valid hex throws
     * NumberFormatException.
     */
    static int hexToArgb(String hex) {
        int rgb = Integer.parseInt(hex.substring(1), 16);
        return 0xFF000000 | (rgb & 0xFFFFFF);
    }

    private static void renderHotbarItems(class_332 context, int centerX, int bottomY, int[] offsetX, int[] offsetY, class_1661 inv) {
        class_310 client = class_310.method_1551();
        int[] slotPositionsX = getSlotPositionsX(centerX);
        int slotY = bottomY + 3;
        float slotSize = 10.0f;
        float defaultItemSize = 16.0f;
        // 10 / 16 = 0.625 shrinks the 16-pixel item art to 10-pixel slots. The count text and
        // durability bar coordinates below are in this scaled space.
        float scale = slotSize / defaultItemSize;

        for (int i = 0; i < 9; i++) {
            var stack = inv.method_5438(i);
            if (!stack.method_7960()) {
                int x = slotPositionsX[i] + offsetX[i];
                int y = slotY + offsetY[i];

                // Each slot gets its own push and pop, so one slot's translate and scale do not
                // stack onto the next.
                context.method_51448().pushMatrix();
                context.method_51448().translate(x, y);
                context.method_51448().scale(scale, scale);

                context.method_51427(stack, 0, 0);

                context.method_51431(client.field_1772, stack, 0, 0);

                if (stack.method_7947() > 1) {
                    String count = String.valueOf(stack.method_7947());
                    context.method_51433(client.field_1772, count, 12 - client.field_1772.method_1727(count), 9, 0xFFFFFFFF, true);
                }

                if (stack.method_7986()) {
                    float durability = (float) stack.method_7919() / stack.method_7936();
                    int totalBar = 13;
                    // With a ratio of 0.25, round(13 - 3.25) = 10 pixels are filled out of 13,
                    // from local x 2 to 12 on row 13.
                    int damageWidth = Math.round(totalBar - durability * totalBar);
                    int color = stack.method_31580();

                    // The color from the stack is OR-ed with 0xFF000000 to force it opaque.
                    context.method_25294(2, 13, 2 + damageWidth, 14, color | 0xFF000000);
                }
                context.method_51448().popMatrix();
            }
        }
    }

    private static void renderOffHand(class_332 context, int centerX, int bottomY, class_310 client) {
        if (client.field_1724 == null) return;

        var offHandStack = client.field_1724.method_6079();
        if (offHandStack.method_7960()) return;

        int slotSizePx = 10;
        // Works out to centerX - 86, 13 pixels left of hotbar slot 0, on the same row.
        int baseSlotX  = centerX - 42 - 31 - 13;
        int baseSlotY  = bottomY + 3;

        float defaultItemSize = 16.0f;
        float scale = slotSizePx / defaultItemSize;

        context.method_51448().pushMatrix();
        context.method_51448().translate(baseSlotX, baseSlotY);
        context.method_51448().scale(scale, scale);

        context.method_51427(offHandStack, 0, 0);
        context.method_51431(client.field_1772, offHandStack, 0, 0);

        if (offHandStack.method_7947() > 1) {
            String count = String.valueOf(offHandStack.method_7947());
            int textWidth = client.field_1772.method_1727(count);
            // slotSizePx + 2 - width and slotSizePx - 1 equal the 12 and 9 used for hotbar counts,
            // so both align the same way.
            int textX = slotSizePx + 2 - textWidth;
            int textY = slotSizePx - 1;
            context.method_51433(client.field_1772, count, textX, textY, 0xFFFFFFFF, true);
        }

        if (offHandStack.method_7986()) {
            float durability = (float) offHandStack.method_7919() / offHandStack.method_7936();
            int totalBar = 13;
            int damageWidth = Math.round(totalBar - durability * totalBar);
            int color = offHandStack.method_31580();

            context.method_25294(2, 13, 2 + damageWidth, 14, color | 0xFF000000);
        }

        context.method_51448().popMatrix();
    }

    private static void renderSelectedSlot(class_332 context, int centerX, int bottomY, class_1661 inv) {
        // The selected index is used straight into the nine-entry position array, so it must be
        // between 0 and 8.
        int selectedSlot = inv.method_67532();
        int u = 97, v = 153;
        int uWidth = 14, vHeight = 14;
        int textureWidth = 103, textureHeight = 103;
        int canvasWidth = 1836, canvasHeight = 256;

        int slotX = getSlotPositionsX(centerX)[selectedSlot];
        // One pixel above the item row at bottomY + 3, so the 14-pixel marker surrounds a 10-pixel
        // item.
        int slotY = bottomY + 2;

        context.method_25302(class_10799.field_56883, WIDGETS, slotX, slotY, u, v, uWidth, vHeight, textureWidth, textureHeight, canvasWidth, canvasHeight);
    }

    /**
     * Resulting offsets from centerX are -73, -58, -43, -29, +14, +29, +44, +58 and +73. The
     * 43-pixel gap between slots 3 and 4 leaves room for the 28-pixel heart frame at centerX - 14.
     */
    private static int[] getSlotPositionsX(int centerX) {
        int[] slotPositionsX = new int[9];
        slotPositionsX[0] = centerX - 42 - 31;
        slotPositionsX[1] = centerX - 27 - 31;
        slotPositionsX[2] = centerX - 12 - 31;
        slotPositionsX[3] = centerX - 29;
        slotPositionsX[4] = centerX + 31 - 17;
        slotPositionsX[5] = centerX + 31 + 14 - 16;
        slotPositionsX[6] = centerX + 31 + 28 - 15;
        slotPositionsX[7] = centerX + 31 + 42 - 15;
        slotPositionsX[8] = centerX + 31 + 56 - 14;
        return slotPositionsX;
    }

    private static void renderItemName(class_332 context, class_310 client, int frameX, int frameY, int frameWidth) {
        if (client.field_1724 == null) return;
        class_1799 stack = client.field_1724.method_6047();
        if (stack.method_7960()) return;

        String name = stack.method_7964().getString();
        // frameX + frameWidth / 2 is centerX for the values renderLayout passes. Halving the text
        // width with integer division shifts odd-width names half a pixel right.
        int textX = frameX + frameWidth / 2 - client.field_1772.method_1727(name) / 2;
        // 12 pixels above the heart frame, which is bottomY - 21. The color -1 is opaque white.
        int textY = frameY - 12;

        context.method_51433(client.field_1772, name, textX, textY, -1, true);
    }
}
