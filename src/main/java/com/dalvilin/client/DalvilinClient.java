/*
 * Client entrypoint that swaps the vanilla hotbar layer for CustomHotbarRenderer and removes the
 * vanilla status layers that renderer covers, so no value is drawn twice.
 */
package com.dalvilin.client;

import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_2960;

import static net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements.*;

@Environment(EnvType.CLIENT)
public class DalvilinClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The hotbar keeps its id and place in the layer order, and the previous layer handed to
        // the lambda is ignored.
        HudElementRegistry.replaceElement(HOTBAR, hotbar -> (context, tickCounter) -> CustomHotbarRenderer.render(context));
        // The custom hotbar draws these itself.
        for (class_2960 id : List.of(HEALTH_BAR, ARMOR_BAR, FOOD_BAR, AIR_BAR, MOUNT_HEALTH, INFO_BAR, EXPERIENCE_LEVEL,
                HELD_ITEM_TOOLTIP)) {
            HudElementRegistry.removeElement(id);
        }
    }
}
