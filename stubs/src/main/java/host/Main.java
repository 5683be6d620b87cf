// Stand-in for the game: starts the mod, sets up a frame from a properties file and prints what the HUD draws.
package host;

import java.io.FileReader;
import java.util.Properties;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.*;

public class Main {
    private static final Properties frame = new Properties();

    public static void main(String[] args) throws Exception {
        String mod = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Takes only the first class in the client entrypoint list, while Fabric Loader runs every
        // listed client entrypoint.
        String entrypoint = mod.replaceAll("(?s).*\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();

        frame.load(new FileReader(args[0]));
        class_746 player = class_310.method_1551().field_1724 = new class_746();
        class_310.method_1551().method_22683().scaleFactor = (int) number("scale");
        player.health = number("health");
        player.maxHealth = number("maxHealth");
        player.absorption = number("absorption");
        player.armor = (int) number("armor");
        player.hunger.foodLevel = (int) number("food");
        player.air = (int) number("air");
        player.field_7520 = (int) number("xpLevel");
        player.field_7510 = number("xpProgress");
        player.creative = Boolean.parseBoolean(frame.getProperty("creative"));
        player.frozen = Boolean.parseBoolean(frame.getProperty("frozen"));
        for (String effect : frame.getProperty("effects").split(",")) player.effects.add(effect.trim());
        if (!frame.getProperty("mountHealth").isBlank()) {
            class_1309 mount = new class_1309();
            mount.health = number("mountHealth");
            player.vehicle = mount;
        }
        String[] slots = frame.getProperty("hotbar").split(";");
        for (int i = 0; i < Math.min(slots.length, 9); i++) player.inventory.hotbar[i] = stack(slots[i]);
        player.inventory.selected = (int) number("selected");
        player.offHand = stack(frame.getProperty("offHand"));

        class_332 context = new class_332(320, 240);
        HudElementRegistry.ELEMENTS.values().forEach(layer -> layer.render(context, new class_9779()));
        context.drawn.forEach(System.out::println);
    }

    private static float number(String key) {
        return Float.parseFloat(frame.getProperty(key));
    }

    // name,count[,damage,maxDamage]; a blank slot is empty.
    private static class_1799 stack(String text) {
        if (text.isBlank()) return class_1799.EMPTY;
        String[] part = text.split(",");
        class_1799 stack = new class_1799(part[0], Integer.parseInt(part[1]));
        if (part.length > 3) {
            stack.damage = Integer.parseInt(part[2]);
            stack.maxDamage = Integer.parseInt(part[3]);
        }
        return stack;
    }
}
