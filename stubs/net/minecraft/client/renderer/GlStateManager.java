// Stand-in for Minecraft 1.12.2's GL state manager: the x translation.
package net.minecraft.client.renderer;

public class GlStateManager {

    public static float x;

    public static void func_179109_b(float x, float y, float z) {
        GlStateManager.x += x;
    }
}
