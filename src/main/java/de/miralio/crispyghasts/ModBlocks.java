/*
 * Holds the crispy ghast block's id, its key and the CrispyGhastBlock instance, all built by
 * static initializers when the class first loads. The empty initialize method exists so callers
 * can force that loading at a chosen point.
 */
package de.miralio.crispyghasts;

import de.miralio.crispyghasts.block.CrispyGhastBlock;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModBlocks {
    /**
     * ModItems reuses this same id for the item, so the block and its item share one name.
     */
    public static final class_2960 CRISPY_GHAST_ID = class_2960.method_60655(Crispyghasts.MOD_ID, "crispy_ghast");
    /**
     * Passed into the block settings through method_63500 below.
     */
    public static final class_5321<class_2248> CRISPY_GHAST_KEY = class_5321.method_29179(class_7924.field_41254, CRISPY_GHAST_ID);
    /**
     * Static fields initialize in textual order, so CRISPY_GHAST_ID and CRISPY_GHAST_KEY must stay
     * declared above this line, or they would still be null when the block is built.
     */
    public static final class_2248 CRISPY_GHAST = class_2378.method_10230(
            class_7923.field_41175,
            CRISPY_GHAST_ID,
            new CrispyGhastBlock(class_4970.class_2251.method_9630(class_2246.field_59752)
                    .method_63500(CRISPY_GHAST_KEY))
    );

    private ModBlocks() {
    }

    /**
     * Has no body. Calling it only triggers the static initialization above.
     */
    public static void initialize() {
    }
}
