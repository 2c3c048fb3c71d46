// Stand-in for Minecraft's ConsumeItemCriterion.
package net.minecraft;

import java.util.*;

public class class_2030 {
    public final List<Map.Entry<class_3222, class_1799>> triggered = new ArrayList<>();

    /**
     * Only records the call; no advancement is checked.
     */
    public void method_8821(class_3222 player, class_1799 stack) { triggered.add(Map.entry(player, stack)); }
}
