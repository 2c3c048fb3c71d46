/*
 * Item for the crispy ghast block that can be placed or, failing that, used over time. method_7884
 * tries the inherited placement first and falls back to starting use. method_7836 starts use
 * directly. method_7853 and method_7881 fix the use action and length. method_7861 applies the
 * NUTRITION and SATURATION values and two effects on the side where world.method_8608() is false,
 * then shrinks the stack.
 */
package de.miralio.crispyghasts.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_3222;
import net.minecraft.class_3468;

public class CrispyGhastBlockItem extends class_1747 {
    /**
     * Passed together with SATURATION to method_7585 in method_7861.
     */
    private static final int NUTRITION = 8;
    private static final float SATURATION = 0.8F;

    public CrispyGhastBlockItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1269 result = super.method_7884(context);
        // A result that passes method_23665 is returned unchanged. The fallback below runs only
        // when the inherited call did not succeed.
        if (result.method_23665()) {
            return result;
        }

        class_1657 player = context.method_8036();
        // The context may carry no player. method_7332(false) decides whether use may start.
        if (player != null && player.method_7332(false)) {
            player.method_6019(context.method_20287());
            return class_1269.field_21466;
        }

        return result;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Does not call super, so the inherited method_7836 never runs for this item. It returns
        // field_5811 when use cannot start.
        if (user.method_7332(false)) {
            user.method_6019(hand);
            return class_1269.field_21466;
        }

        return class_1269.field_5811;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8950;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 32;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Players get method_7585(8, 0.8F), effect field_5918 for 3600 and field_5916 for 100
        // (both at amplifier 0), the class_174.field_1198 trigger when they are a class_3222, and
        // a stat increment.
        if (user instanceof class_1657 player) {
            if (!world.method_8608()) {
                player.method_7344().method_7585(NUTRITION, SATURATION);
                player.method_6092(new class_1293(class_1294.field_5918, 3600, 0));
                player.method_6092(new class_1293(class_1294.field_5916, 100, 0));
                if (player instanceof class_3222 serverPlayer) {
                    class_174.field_1198.method_8821(serverPlayer, stack);
                }
                player.method_7259(class_3468.field_15372.method_14956(this));
                // The stack shrinks by one unless the player's method_31549().field_7477 is set.
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }
            }
            // When method_8608 is true, nothing above is applied, but the stack is still returned.
            return stack;
        }

        // Users that are not players always lose one item on that side, with no field_7477 check.
        if (!world.method_8608()) {
            stack.method_7934(1);
        }
        return stack;
    }
}
