// Stand-in for Minecraft's Blocks: the dried ghast.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_59752 = new class_2248(new class_4970.class_2251());
}
