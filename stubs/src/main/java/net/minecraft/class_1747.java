// Stand-in for Minecraft's BlockItem.
package net.minecraft;

public class class_1747 extends class_1792 {
    public final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_1269 method_7884(class_1838 context) {
        class_1750 placement = new class_1750(context);
        // Any stored state makes placement fail; Minecraft checks whether the block is
        // replaceable.
        if (placement.world.states.containsKey(placement.pos)) return class_1269.field_5814;
        placement.world.states.put(placement.pos, block.method_9605(placement));
        if (placement.player == null || !placement.player.abilities.field_7477) placement.stack.method_7934(1);
        return class_1269.field_5812;
    }
}
