// Stand-in for Minecraft's Items: the dried ghast.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_59711 = new class_1747(class_2246.field_59752, new class_1792.class_1793());
}
