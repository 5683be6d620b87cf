/*
 * Returns the window's current integer GUI scale, read from the client singleton on every call, so
 * a changed setting shows at once.
 */
package com.dalvilin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ScaleDetector {
    // The window's scale factor already resolves the "auto" GUI scale setting.
    public static int getGuiScale() {
        return class_310.method_1551().method_22683().method_4495();
    }
}
