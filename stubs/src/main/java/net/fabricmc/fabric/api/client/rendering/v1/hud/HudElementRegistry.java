// Stand-in for Fabric API's HUD layer registry: the layers in drawing order.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.class_2960;

public final class HudElementRegistry {
    /**
     * Fabric API's registry exposes no such map of its layers.
     */
    public static final Map<class_2960, HudElement> ELEMENTS = new LinkedHashMap<>();

    public static void replaceElement(class_2960 id, Function<HudElement, HudElement> replacer) {
        ELEMENTS.computeIfPresent(id, (key, element) -> replacer.apply(element));
    }

    public static void removeElement(class_2960 id) {
        ELEMENTS.remove(id);
    }
}
