// Stand-in for Minecraft's VoxelShapes.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public final class class_259 {
    public static class_265 method_1073() { return new class_265(List.of()); }

    /**
     * Concatenates the boxes; Minecraft's union merges overlapping ones.
     */
    public static class_265 method_1084(class_265 first, class_265 second) { return new class_265(Stream.concat(first.boxes().stream(), second.boxes().stream()).toList()); }
}
