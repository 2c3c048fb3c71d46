/*
 * Builds the CrispyGhastBlockItem around ModBlocks.CRISPY_GHAST under the block's own id,
 * registers it, and stores it in CRISPY_GHAST. It also hooks Fabric's ItemGroupEvents so the item
 * is added to the entries of item group class_7706.field_41061.
 */
package de.miralio.crispyghasts;

import de.miralio.crispyghasts.item.CrispyGhastBlockItem;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItems {
    /**
     * Null until initialize runs, and read later by the item group listener.
     */
    public static class_1792 CRISPY_GHAST;

    private ModItems() {
    }

    public static void initialize() {
        // The null check limits creation and registration to the first call. The listener below is
        // registered again on every call.
        if (CRISPY_GHAST == null) {
            class_2960 id = ModBlocks.CRISPY_GHAST_ID;
            // The item key is built from the block's id and set on the item settings.
            class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, id);
            CRISPY_GHAST = register(id, new CrispyGhastBlockItem(
                    ModBlocks.CRISPY_GHAST,
                    new class_1792.class_1793().method_63686(itemKey)
            ));
        }

        // The lambda reads CRISPY_GHAST when the event fires, after the assignment above has
        // happened.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries ->
                entries.method_45421(CRISPY_GHAST));
    }

    /**
     * Returns the registered item so the caller can store it.
     */
    private static class_1792 register(class_2960 id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }
}
