// Stand-in for Fabric API's vanilla HUD layer ids; each vanilla layer only records its id when drawn.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.class_2960;
import net.minecraft.class_332;

public final class VanillaHudElements {
    /**
     * Only these nine ids exist here; Fabric API defines more, such as the chat and crosshair
     * layers.
     */
    public static final class_2960 HOTBAR = vanilla("hotbar");
    public static final class_2960 HEALTH_BAR = vanilla("health_bar");
    public static final class_2960 ARMOR_BAR = vanilla("armor_bar");
    public static final class_2960 FOOD_BAR = vanilla("food_bar");
    public static final class_2960 AIR_BAR = vanilla("air_bar");
    public static final class_2960 MOUNT_HEALTH = vanilla("mount_health");
    public static final class_2960 INFO_BAR = vanilla("info_bar");
    public static final class_2960 EXPERIENCE_LEVEL = vanilla("experience_level");
    public static final class_2960 HELD_ITEM_TOOLTIP = vanilla("held_item_tooltip");

    private static class_2960 vanilla(String path) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        HudElementRegistry.ELEMENTS.put(id, (context, tickCounter) ->
                context.drawn.add(new class_332.Drawn("vanilla", id.toString(), 0, 0, 0, 0, 1, 0)));
        return id;
    }
}
