/*
 * A block with a facing value whose outline and collision shapes are built from seven boxes laid
 * out for the north orientation. At class load, createShape rotates those boxes once per
 * horizontal direction into four cached shapes. getFacingShape then picks one by the state's
 * field_11177 value, so no shape is built per call. Placement sets field_11177 from
 * ctx.method_8042().method_10153(), and the constructor defaults it to class_2350.field_11043.
 */
package de.miralio.crispyghasts.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class CrispyGhastBlock extends class_2383 {
    /**
     * Built from the constructor reference and returned by method_53969.
     */
    public static final MapCodec<CrispyGhastBlock> CODEC = method_54094(CrispyGhastBlock::new);
    /**
     * Each row is {minX, minY, minZ, maxX, maxY, maxZ} in the 0 to 16 grid used by
     * class_2248.method_9541. Row 0 is a 10 by 10 box 10 high. The other six rows are boxes 1 high
     * touching the block's edges at x 0 or 16, or at z 16.
     */
    private static final float[][] NORTH_PARTS = {
            {3f, 0f, 3f, 13f, 10f, 13f},
            {0f, 0f, 5f, 3f, 1f, 7f},
            {0f, 0f, 9f, 3f, 1f, 11f},
            {13f, 0f, 5f, 16f, 1f, 7f},
            {13f, 0f, 9f, 16f, 1f, 11f},
            {5f, 0f, 13f, 7f, 1f, 16f},
            {9f, 0f, 13f, 11f, 1f, 16f}
    };

    /**
     * These must stay below NORTH_PARTS. createShape reads that array during static initialization
     * and would find it null if declared earlier.
     */
    private static final class_265 SHAPE_NORTH = createShape(class_2350.field_11043);
    private static final class_265 SHAPE_EAST = createShape(class_2350.field_11034);
    private static final class_265 SHAPE_SOUTH = createShape(class_2350.field_11035);
    private static final class_265 SHAPE_WEST = createShape(class_2350.field_11039);

    public CrispyGhastBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default matches SHAPE_NORTH, which is also getFacingShape's fallback.
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    public MapCodec<CrispyGhastBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Starts from the default state and only replaces field_11177.
        return method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // method_9530 and method_9549 both return the same cached shape for a state, so the two
        // always agree.
        return getFacingShape(state);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getFacingShape(state);
    }

    private static class_265 getFacingShape(class_2680 state) {
        // field_11043, and any value not listed, falls to SHAPE_NORTH.
        return switch (state.method_11654(field_11177)) {
            case field_11034 -> SHAPE_EAST;
            case field_11035 -> SHAPE_SOUTH;
            case field_11039 -> SHAPE_WEST;
            default -> SHAPE_NORTH;
        };
    }

    // Rotates the north-facing parts around the block's vertical axis.
    private static class_265 createShape(class_2350 facing) {
        // Starts empty, and each rotated box is merged into it with method_1084.
        class_265 shape = class_259.method_1073();

        for (float[] part : NORTH_PARTS) {
            float minX = part[0];
            float minY = part[1];
            float minZ = part[2];
            float maxX = part[3];
            float maxY = part[4];
            float maxZ = part[5];

            float rotatedMinX;
            float rotatedMinZ;
            float rotatedMaxX;
            float rotatedMaxZ;

            // Y values never change. Where a coordinate is mirrored as 16 minus a value, the old
            // max becomes the new min, so every box keeps min at or below max.
            switch (facing) {
                case field_11034 -> {
                    // Example for row {0,0,5,3,1,7}: x becomes 16-7=9 to 16-5=11, and z becomes 0
                    // to 3.
                    rotatedMinX = 16f - maxZ;
                    rotatedMinZ = minX;
                    rotatedMaxX = 16f - minZ;
                    rotatedMaxZ = maxX;
                }
                case field_11035 -> {
                    // The same row becomes x 16-3=13 to 16-0=16 and z 16-7=9 to 16-5=11.
                    rotatedMinX = 16f - maxX;
                    rotatedMinZ = 16f - maxZ;
                    rotatedMaxX = 16f - minX;
                    rotatedMaxZ = 16f - minZ;
                }
                case field_11039 -> {
                    // The same row becomes x 5 to 7 and z 16-3=13 to 16-0=16.
                    rotatedMinX = minZ;
                    rotatedMinZ = 16f - maxX;
                    rotatedMaxX = maxZ;
                    rotatedMaxZ = 16f - minX;
                }
                // Covers field_11043 and any other value by leaving the box as it is.
                default -> {
                    rotatedMinX = minX;
                    rotatedMinZ = minZ;
                    rotatedMaxX = maxX;
                    rotatedMaxZ = maxZ;
                }
            }

            shape = class_259.method_1084(
                    shape,
                    class_2248.method_9541(rotatedMinX, minY, rotatedMinZ, rotatedMaxX, maxY, rotatedMaxZ)
            );
        }

        return shape;
    }
}
