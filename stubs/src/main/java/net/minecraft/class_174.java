// Stand-in for Minecraft's Criteria.
package net.minecraft;

public final class class_174 {
    public static final class_2030 field_1198 = new class_2030();
}
