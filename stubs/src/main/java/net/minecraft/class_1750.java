// Stand-in for Minecraft's ItemPlacementContext.
package net.minecraft;

public class class_1750 extends class_1838 {
    /**
     * Keeps the position unshifted, unlike Minecraft's.
     */
    public class_1750(class_1838 context) { super(context.world, context.player, context.hand, context.stack, context.pos); }

    public class_2350 method_8042() { return player == null ? class_2350.field_11043 : player.facing; }
}
