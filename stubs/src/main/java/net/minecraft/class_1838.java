// Stand-in for Minecraft's ItemUsageContext.
package net.minecraft;

public class class_1838 {
    final class_1937 world;
    final class_1657 player;
    final class_1268 hand;
    final class_1799 stack;
    final class_2338 pos;

    /**
     * Takes a bare position; Minecraft's takes a hit result.
     */
    public class_1838(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_2338 pos) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.pos = pos;
    }

    public class_1799 method_8041() { return stack; }

    public class_1657 method_8036() { return player; }

    public class_1268 method_20287() { return hand; }
}
