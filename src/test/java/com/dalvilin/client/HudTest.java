/*
 * Tests the mod's HUD against the stub game: each test re-runs the entrypoint, installs a fake
 * player at GUI scale 3, draws every registered layer onto a recording 320x240 context and checks
 * the recorded calls. Checks match either the list's text form or a set of number and bar
 * positions built by shown.
 */
package com.dalvilin.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.hud.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class HudTest {
    private final class_310 client = class_310.method_1551();
    /**
     * JUnit makes a new instance per test, so each test gets a fresh player, while the client
     * holding it is a shared singleton.
     */
    private final class_746 player = new class_746();

    @BeforeEach
    void start() {
        // A second run replaces the hotbar again and finds the removed ids already gone, so the
        // registry still holds only the custom hotbar.
        new DalvilinClient().onInitializeClient();
        client.field_1724 = player;
        client.method_22683().scaleFactor = 3;
    }

    // Every layer drawn on a 320x240 GUI: centerX 160, bottomY 216.
    private List<class_332.Drawn> draw() {
        class_332 context = new class_332(320, 240);
        // A null tick counter is fine here, because the custom hotbar layer ignores it.
        HudElementRegistry.ELEMENTS.values().forEach(layer -> layer.render(context, null));
        return context.drawn;
    }

    private boolean drew(String call) {
        // Matching on the text form lets a prefix such as x=77.75 leave the following fields
        // unchecked.
        return draw().toString().contains(call);
    }

    @Test
    void entrypointReplacesTheVanillaLayers() {
        assertEquals(List.of(VanillaHudElements.HOTBAR), List.copyOf(HudElementRegistry.ELEMENTS.keySet()));
        assertFalse(drew("vanilla"));
    }

    @Test
    void everyGuiScaleDrawsTheHotbar() {
        // At every scale, including 6, the hotbar texture must sit at x 69, which is 160 minus 91,
        // and y 216.
        for (int scale : new int[]{1, 2, 3, 4, 6}) {
            client.method_22683().scaleFactor = scale;
            assertTrue(drew("widgets.png, x=69.0, y=216.0"));
        }
    }

    @Test
    void noPlayerDrawsNothing() {
        client.field_1724 = null;
        // With no player every layer must draw nothing rather than throw.
        assertEquals(List.of(), draw());
    }

    @Test
    void heartKeepsOneRowPerShareOfHealth() {
        // The scissor keeps the rows from its y down to the heart's bottom at 233.
        player.health = 10;
        // Health 10 scissors from y 221, 12 rows above 233; absorption 4 raises it to 219, 14
        // rows.
        assertTrue(drew("scissor, subject=, x=148.0, y=221.0"));
        player.absorption = 4;
        assertTrue(drew("scissor, subject=, x=148.0, y=219.0"));
        player.health = player.absorption = 0;
        // At zero health and absorption neither a scissor nor the heart bar is drawn, though
        // icons.png still is.
        assertFalse(drew("scissor") || drew("hearth_bar"));
        assertTrue(drew("icons.png"));
    }

    @Test
    void heartTintTakesTheFirstMatch() {
        player.effects.add(class_1294.field_5898);
        player.frozen = true;
        // The fourth recorded call carries the tint, and adding wither overrides absorption and
        // freezing.
        assertEquals(0xFFFFEC00, draw().get(3).color());
        player.effects.add(class_1294.field_5920);
        assertEquals(0xFF2B2B2B, draw().get(3).color());
        // A colour with non-hex digits throws rather than falling back to a default.
        assertThrows(NumberFormatException.class, () -> CustomHotbarRenderer.hexToArgb("#zz1313"));
    }

    @Test
    void hotbarDrawsItemsCountsAndDurabilityInTheirSlots() {
        player.inventory.hotbar[0] = new class_1799("stone", 5);
        class_1799 sword = player.inventory.hotbar[4] = new class_1799("sword", 1);
        sword.damage = 5;
        sword.maxDamage = 10;
        player.inventory.selected = 4;
        player.offHand = new class_1799("shield", 2);
        // Slot 0 spans x 89 to 99, slot 4 x 176 to 186, both y 220 to 230.
        assertTrue(drew("stone, x=89.0, y=220.0, x2=99.0, y2=230.0, scale=0.625"));
        // Scale 0.625 shrinks the 16-pixel icon to the 10-pixel slot.
        assertTrue(drew("subject=5, x=92.75, y=225.625"));
        // The fill is 4.375 wide, 7 pixels at scale 0.625, for damage 5 of 10.
        assertTrue(drew("fill, subject=, x=177.25, y=228.125, x2=181.625"));
        // The selection frame starts 2 pixels left of and above slot 4.
        assertTrue(drew("widgets.png, x=174.0, y=218.0"));
        assertTrue(drew("shield, x=74.0, y=219.0"));
        assertTrue(drew("subject=2, x=77.75"));
    }

    @Test
    void heldItemNameIsCentredOverTheHeart() {
        player.inventory.hotbar[0] = new class_1799("torch", 1);
        // Torch is 30 wide in the 6-pixel font, so x 145 centres it on 160.
        assertTrue(drew("torch, x=145.0, y=195.0"));
    }

    // The numbers on the row over the slots at their x, and each bar's row with its fill in pixels.
    private Set<String> shown() {
        Set<String> shown = new HashSet<>();
        for (class_332.Drawn d : draw()) {
            // Row 206 is 240 - 24 - 10, read as value@x.
            if (d.y() == 206) shown.add(d.subject() + "@" + d.x());
            // The 0xFF202020 track is skipped, so each bar shows as y:fill width.
            if (d.what().equals("fill") && d.color() != 0xFF202020) shown.add(d.y() + ":" + (d.x2() - d.x()));
        }
        return shown;
    }

    @Test
    void statusNumbersAndBarsFollowTheMode() {
        player.health = 13;
        player.armor = 7;
        player.hunger.foodLevel = 17;
        player.air = -20;
        player.field_7510 = 0.5f;
        player.vehicle = new class_1297();
        // A plain class_1297 vehicle is not living, so there is no mount number, and air and food
        // still show.
        assertEquals(Set.of("13@87.0", "7@117.0", "17@218.0", "214.0:0.0", "238.0:91.0"), shown());
        class_1309 horse = new class_1309();
        horse.health = 24.5f;
        player.vehicle = horse;
        // A living mount replaces the air bar and food number with its health.
        assertEquals(Set.of("13@87.0", "7@117.0", "25@189.0", "238.0:91.0"), shown());
        player.creative = true;
        // Creative mode drops armor but keeps health and mount health.
        assertEquals(Set.of("13@87.0", "25@189.0", "238.0:91.0"), shown());
        player.vehicle = null;
        // Creative without a mount leaves only the experience bar.
        assertEquals(Set.of("238.0:91.0"), shown());
    }
}
