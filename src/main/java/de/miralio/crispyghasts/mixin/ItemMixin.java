/*
 * Four injections at the head of class_1792 methods. Each acts only on stacks of
 * class_1802.field_59711 and otherwise leaves the return value unset, so the original method runs.
 * They start use in method_7836, apply finishing effects in method_7861, and force the use action
 * and length in method_7853 and method_7881. The values match CrispyGhastBlockItem except for the
 * finishing effects. CrispyGhastBlockItem overrides all four methods without calling super, so
 * these hooks do not run for it.
 */
package de.miralio.crispyghasts.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3468;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public abstract class ItemMixin {
    @Unique
    private static final int DRIED_GHAST_NUTRITION = 2;
    @Unique
    private static final float DRIED_GHAST_SATURATION = 0.1F;

    @Inject(method = "method_7836", at = @At("HEAD"), cancellable = true)
    private void crispyghasts$makeDriedGhastEdible(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // The stack is read from the user's hand because this method receives no stack.
        class_1799 stack = user.method_5998(hand);
        // If method_7332(false) fails, the original method_7836 runs as usual.
        if (stack.method_31574(class_1802.field_59711) && user.method_7332(false)) {
            user.method_6019(hand);
            cir.setReturnValue(class_1269.field_21466);
        }
    }

    @Inject(method = "method_7861", at = @At("HEAD"), cancellable = true)
    private void crispyghasts$applyDriedGhastEffects(class_1799 stack, class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
        // Returning without setting a value lets the original method_7861 run for every other
        // item.
        if (!stack.method_31574(class_1802.field_59711)) {
            return;
        }

        if (user instanceof class_1657 player) {
            // Applies method_7585(2, 0.1F) and effects field_5916 and field_5911, each for 200 at
            // amplifier 0, only where world.method_8608() is false.
            if (!world.method_8608()) {
                player.method_7344().method_7585(DRIED_GHAST_NUTRITION, DRIED_GHAST_SATURATION);
                player.method_6092(new class_1293(class_1294.field_5916, 200, 0));
                player.method_6092(new class_1293(class_1294.field_5911, 200, 0));
                if (player instanceof class_3222 serverPlayer) {
                    class_174.field_1198.method_8821(serverPlayer, stack);
                }
                // The stat is recorded against class_1802.field_59711 named directly.
                player.method_7259(class_3468.field_15372.method_14956(class_1802.field_59711));
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }
            }
            // Setting the value cancels the original method, and the same stack is returned,
            // shrunk or not.
            cir.setReturnValue(stack);
            return;
        }

        // Users that are not players always lose one item on that side, with no field_7477 check.
        if (!world.method_8608()) {
            stack.method_7934(1);
        }
        cir.setReturnValue(stack);
    }

    @Inject(method = "method_7853", at = @At("HEAD"), cancellable = true)
    private void crispyghasts$driedGhastUseAction(class_1799 stack, CallbackInfoReturnable<class_1839> cir) {
        if (stack.method_31574(class_1802.field_59711)) {
            // Only field_59711 stacks get field_8950. All others keep the original result.
            cir.setReturnValue(class_1839.field_8950);
        }
    }

    @Inject(method = "method_7881", at = @At("HEAD"), cancellable = true)
    private void crispyghasts$driedGhastMaxUseTime(class_1799 stack, class_1309 user, CallbackInfoReturnable<Integer> cir) {
        if (stack.method_31574(class_1802.field_59711)) {
            // Gives field_59711 stacks a use length of 32, matching
            // CrispyGhastBlockItem.method_7881.
            cir.setReturnValue(32);
        }
    }
}
