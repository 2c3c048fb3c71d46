// Stand-in for Minecraft's AbstractBlock and its Settings.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public abstract class class_4970 {
    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) { return new MapCodec<>(factory); }

    protected abstract MapCodec<? extends class_4970> method_53969();

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_2248.method_9541(0, 0, 0, 16, 16, 16); }

    /**
     * Always the outline; Minecraft's is empty for non-collidable blocks.
     */
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return method_9530(state, world, pos, context); }

    public static class class_2251 {
        /**
         * Ignores the block, whose settings Minecraft copies.
         */
        public static class_2251 method_9630(class_4970 block) { return new class_2251(); }

        public class_2251 method_63500(class_5321<class_2248> key) { return this; }
    }
}
