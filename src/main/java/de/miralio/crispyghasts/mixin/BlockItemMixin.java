/*
 * Hooks every return of class_1747.method_7884. For stacks of class_1802.field_59711 whose result
 * fails method_23665, it starts using the hand and replaces the result with field_21466 when the
 * player passes method_7332(false). This matches the placement fallback that CrispyGhastBlockItem
 * has for its own item.
 */
package de.miralio.crispyghasts.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public abstract class BlockItemMixin {
    @Inject(method = "method_7884", at = @At("RETURN"), cancellable = true)
    private void crispyghasts$eatDriedGhastIfPlacementFails(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack = context.method_8041();
        // Other items, and results that already passed, are left as they are.
        if (!stack.method_31574(class_1802.field_59711) || cir.getReturnValue().method_23665()) {
            return;
        }

        class_1657 player = context.method_8036();
        // With a null player or a failed method_7332(false), the original result stands.
        if (player != null && player.method_7332(false)) {
            player.method_6019(context.method_20287());
            cir.setReturnValue(class_1269.field_21466);
        }
    }
}
