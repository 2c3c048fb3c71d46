// Stand-in for Minecraft's StateManager and its Builder.
package net.minecraft;

import java.util.*;

public record class_2689<O, S>(S defaultState) {
    public S method_11664() { return defaultState; }

    public static final class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        /**
         * No duplicate or name checks, unlike Minecraft.
         */
        public class_2690<O, S> method_11667(class_2769<?>... properties) { this.properties.addAll(List.of(properties)); return this; }
    }
}
