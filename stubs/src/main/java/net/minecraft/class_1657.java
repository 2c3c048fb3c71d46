// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
    public final class_1702 hunger = new class_1702();
    public final class_1656 abilities = new class_1656();
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    public class_2350 facing = class_2350.field_11043;

    /**
     * Ignores abilities; Minecraft's also lets invulnerable players eat.
     */
    public boolean method_7332(boolean ignoreHunger) { return ignoreHunger || hunger.food < 20; }

    public class_1702 method_7344() { return hunger; }

    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }

    public class_1656 method_31549() { return abilities; }
}
