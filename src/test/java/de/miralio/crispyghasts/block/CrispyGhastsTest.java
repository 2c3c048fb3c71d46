/*
 * Tests the mod's entrypoints, its block, and its item and mixin behaviour for eating and placing
 * against the classes under stubs, which record placed states, hunger, effects, stats and stack
 * counts in public fields for the assertions. Registries are static and shared by all tests, so
 * item() runs the main entrypoints only while the item registry is still empty, and any test may
 * call it first. Each test instance gets its own world built with false, and player() puts the
 * given stack in hand field_5808. Several dried ghast expectations differ from what class_1792 and
 * class_1747 return on their own, so those tests pass only when the mod's mixins have changed
 * those classes at load.
 */
package de.miralio.crispyghasts.block;

import static net.minecraft.class_1268.*;
import static net.minecraft.class_1269.*;
import static net.minecraft.class_1839.*;
import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import de.miralio.crispyghasts.ModBlocks;
import de.miralio.crispyghasts.client.CrispyghastsClient;
import de.miralio.crispyghasts.item.CrispyGhastBlockItem;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import stubs.Launch;

// Beside the block, whose shape methods are protected.
class CrispyGhastsTest {
    /**
     * The cast holds because class_1802 builds field_59711 as a class_1747, whose block is
     * class_2246.field_59752 and not the mod's block.
     */
    private final class_1747 driedGhast = (class_1747) class_1802.field_59711;
    /**
     * The false flag is what method_8608 returns; the finishing test shows a world built with true
     * leaves the stack untouched.
     */
    private final class_1937 server = new class_1937(false);

    // Runs the "main" entrypoints once for all tests, as the game does at its start.
    private static class_1747 item() throws Exception {
        // Skipping the call once the shared registry has entries keeps main from registering its
        // block and item a second time.
        if (class_7923.field_41178.entries.isEmpty()) {
            Launch.invokeEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
        }
        // Looks up whatever main registered under ModBlocks.CRISPY_GHAST_ID; the cast throws
        // ClassCastException if that entry is not a class_1747.
        return (class_1747) class_7923.field_41178.entries.get(ModBlocks.CRISPY_GHAST_ID);
    }

    /**
     * Saturation starts at 5 from class_1702 and facing at field_11043 from class_1657; only hand
     * field_5808 holds a stack.
     */
    private static class_3222 player(int food, class_1799 stack) {
        class_3222 player = new class_3222();
        player.hunger.food = food;
        player.hands.put(field_5808, stack);
        return player;
    }

    @Test
    void mainRegistersTheBlockAndItsItemInTheFoodTab() throws Exception {
        class_1747 item = assertInstanceOf(CrispyGhastBlockItem.class, item());
        // assertSame demands the registered block be the very instance the item was built with,
        // not an equal one.
        assertSame(assertInstanceOf(CrispyGhastBlock.class, class_7923.field_41175.entries.get(ModBlocks.CRISPY_GHAST_ID)), item.block);
        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        // ItemGroupEvents keeps one event per group key, so this fires every listener main
        // registered for class_7706.field_41061 into an empty collector.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).invoker().modifyEntries(tab);
        // Exactly one entry is required: the item is added once and nothing else goes into that
        // group.
        assertEquals(List.of(item), tab.items);
    }

    @Test
    void clientEntrypointRuns() throws Exception {
        // invokeEntrypoints returns instances in fabric.mod.json order, so the mod's client class
        // must be the first one listed under "client".
        assertInstanceOf(CrispyghastsClient.class, Launch.invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient).get(0));
    }

    @Test
    void dataGeneratorCreatesOnePack() throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator();
        Launch.invokeEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        // The generator's list grows only through createPack, so this checks that the datagen
        // entrypoints call it exactly once in all.
        assertEquals(1, generator.packs.size());
    }

    @Test
    void itemMixinMakesOnlyTheDriedGhastEdible() {
        class_1799 stack = new class_1799(driedGhast, 2);
        class_3222 player = player(10, stack);
        // class_1792.method_7836 always returns field_5811 and class_1747 does not override it, so
        // field_21466 here shows the item mixin at work.
        assertEquals(field_21466, driedGhast.method_7836(server, player, field_5808));
        assertEquals(field_8950, driedGhast.method_7853(stack));
        assertEquals(32, driedGhast.method_7881(stack, player));
        // Finishing one of the 2 items at food 10 runs the eating effects checked below.
        driedGhast.method_7861(stack, server, player);
        // Food rises by 2, from 10 to 12.
        assertEquals(12, player.hunger.food);
        // Saturation goes from the starting 5 to 5.4, which stays under the food level of 12.
        assertEquals(5.4f, player.hunger.saturation, 1e-4);
        // List equality checks order as well, and class_1309.method_6092 appends each effect, so
        // no other effect may have been added.
        assertEquals(List.of(new class_1293(class_1294.field_5916, 200, 0), new class_1293(class_1294.field_5911, 200, 0)), player.effects);
        // One finish counts the stat once, since class_1657.method_7259 adds 1 per call.
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(driedGhast)));
        player.abilities.field_7477 = true;
        driedGhast.method_7861(stack, server, player);
        // Count 1 proves both steps: the first finish took one of the 2, and the second, with
        // field_7477 set, took none.
        assertEquals(1, stack.count);
        player.hunger.food = 20;
        // At food 20 the player is full, so use no longer starts eating.
        assertEquals(field_5811, driedGhast.method_7836(server, player, field_5808));

        class_1792 other = new class_1792(new class_1792.class_1793());
        // A hungry player with another item still gets field_5811, so only the dried ghast becomes
        // edible.
        assertEquals(field_5811, other.method_7836(server, player(10, new class_1799(other, 1)), field_5808));
    }

    @Test
    void blockItemMixinEatsTheDriedGhastWhenPlacementFails() {
        class_3222 player = player(10, new class_1799(driedGhast, 2));
        class_1838 context = new class_1838(server, player, field_5808, player.hands.get(field_5808), new class_2338(0, 64, 0));
        // No state is stored at (0, 64, 0) yet, so class_1747.method_7884 places one and returns
        // field_5812.
        assertEquals(field_5812, driedGhast.method_7884(context));
        // The position is now occupied, which by itself gives field_5814; field_21466 means the
        // failed placement was turned into eating.
        assertEquals(field_21466, driedGhast.method_7884(context));
        // The eating hand is recorded through class_1309.method_6019.
        assertEquals(field_5808, player.activeHand);
    }

    @Test
    void placedFacingAwayFromThePlayerElseEatenWhenHungry() throws Exception {
        class_1747 item = item();
        class_1799 stack = new class_1799(item, 2);
        class_3222 player = player(10, stack);
        player.facing = field_11034;
        class_2338 pos = new class_2338(0, 64, 0);
        class_1838 context = new class_1838(server, player, field_5810, stack, pos);
        assertEquals(field_5812, item.method_7884(context));
        // The block faces away from the player: field_11034 has ordinal 3, and
        // class_2350.method_10153 gives ordinal 3 xor 1 = 2, which is field_11039.
        assertEquals(field_11039, server.states.get(pos).method_11654(class_2383.field_11177));
        // The occupied position makes placement fail, and the hungry player eats instead, using
        // the context's hand field_5810.
        assertEquals(field_21466, item.method_7884(context));
        assertEquals(field_5810, player.activeHand);
        player.hunger.food = 20;
        // At food 20 the failed placement is returned unchanged as field_5814.
        assertEquals(field_5814, item.method_7884(context));
        // With no player in the context the failure is also returned as is.
        assertEquals(field_5814, item.method_7884(new class_1838(server, null, field_5810, stack, pos)));
    }

    @Test
    void shapesTurnWithTheFacing() throws Exception {
        CrispyGhastBlock block = (CrispyGhastBlock) item().block;
        // class_2248's constructor gives each property its first value, and field_11043 is the
        // first value of class_2741.field_12481.
        assertEquals(field_11043, block.method_9564().method_11654(class_2383.field_11177));
        // The part {0,0,5,3,1,7} for each facing, as x and z ranges.
        Map.of(field_11043, box(0, 5, 3, 7), field_11034, box(9, 0, 11, 3), field_11035, box(13, 9, 16, 11), field_11039, box(5, 13, 7, 16)).forEach((facing, box) -> {
            class_2680 state = block.method_9564().method_11657(class_2383.field_11177, facing);
            // World, position and shape context are null, so the shapes must depend on the state
            // alone.
            class_265 outline = block.method_9530(state, null, null, null);
            // box() scales pixels to block units: for field_11034, x 9..11 and z 0..3 become
            // 0.5625..0.6875 and 0..0.1875.
            assertTrue(outline.boxes().contains(box), facing.name());
            // class_265 is a record, so the collision shape must list the same boxes in the same
            // order as the outline.
            assertEquals(outline, block.method_9549(state, null, null, null));
        });
    }

    @Test
    void eatenWhenHungryAndFinishedOnlyOnTheServer() throws Exception {
        class_1747 item = item();
        class_1799 stack = new class_1799(item, 3);
        class_3222 player = player(20, stack);
        // Full at food 20, so use gives field_5811.
        assertEquals(field_5811, item.method_7836(server, player, field_5808));
        player.hunger.food = 10;
        assertEquals(field_21466, item.method_7836(server, player, field_5808));
        assertEquals(field_5808, player.activeHand);
        item.method_7861(stack, server, player);
        // Food goes from 10 to 18; one class_1702.method_7585(8, 0.8) call would give min(20, 10 +
        // 8) = 18.
        assertEquals(18, player.hunger.food);
        // The same call would give saturation min(18, 5 + 8 × 0.8 × 2) = 17.8.
        assertEquals(17.8f, player.hunger.saturation, 1e-4);
        assertEquals(List.of(new class_1293(class_1294.field_5918, 3600, 0), new class_1293(class_1294.field_5916, 100, 0)), player.effects);
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(item)));
        // class_1799 defines no equals, so the criterion must have been triggered with this very
        // stack and player.
        assertTrue(class_174.field_1198.triggered.contains(Map.entry(player, stack)));
        // Finishing took one of the 3 items.
        assertEquals(2, stack.count);
        player.abilities.field_7477 = true;
        item.method_7861(stack, server, player);
        item.method_7861(stack, new class_1937(true), player(10, stack));
        // With field_7477 set, and then in a world built with true for a new player, neither
        // finish takes an item, so the count stays 2.
        assertEquals(2, stack.count);
        item.method_7861(stack, server, new class_1309());
        // A plain class_1309 has no abilities or stats, yet finishing still takes one item, from 2
        // to 1.
        assertEquals(1, stack.count);
    }

    /**
     * The expected part is one pixel thick (y from 0 to 1/16), and pixel values are divided by 16
     * as class_2248.method_9541 does.
     */
    private static List<Double> box(double minX, double minZ, double maxX, double maxZ) {
        return List.of(minX / 16, 0d, minZ / 16, maxX / 16, 1 / 16d, maxZ / 16);
    }
}
