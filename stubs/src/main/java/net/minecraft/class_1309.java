// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 {
    public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public final List<class_1293> effects = new ArrayList<>();
    public class_1268 activeHand;

    public class_1799 method_5998(class_1268 hand) { return hands.get(hand); }

    public void method_6019(class_1268 hand) { activeHand = hand; }

    /**
     * Appends every effect, where Minecraft's merges one of the same type.
     */
    public boolean method_6092(class_1293 effect) { return effects.add(effect); }
}
