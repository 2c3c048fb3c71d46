// Stand-in for Minecraft's HungerManager.
package net.minecraft;

public class class_1702 {
    public int food = 20;
    public float saturation = 5;

    public void method_7585(int nutrition, float saturationModifier) {
        food = Math.min(20, food + nutrition);
        saturation = Math.min(food, saturation + nutrition * saturationModifier * 2);
    }
}
