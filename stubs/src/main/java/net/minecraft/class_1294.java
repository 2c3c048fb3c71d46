// Stand-in for Minecraft's StatusEffects: fire resistance, nausea, weakness.
package net.minecraft;

public final class class_1294 {
    public static final class_1291 field_5918 = new class_1291();
    public static final class_1291 field_5916 = new class_1291();
    public static final class_1291 field_5911 = new class_1291();
}
