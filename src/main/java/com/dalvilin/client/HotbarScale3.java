/*
 * Hands CustomHotbarRenderer.renderLayout nine 2s and nine 1s, as the other HotbarScale classes
 * do.
 */
package com.dalvilin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class HotbarScale3 {
    public static void render(class_332 context) {
        CustomHotbarRenderer.renderLayout(context, new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2}, new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1});
    }
}
