// Stand-in for Minecraft 1.12.2's font renderer.
package net.minecraft.client.gui;

import java.util.Arrays;

import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

public class FontRenderer {

    public static String drawn;

    public int func_78256_a(String text) {
        // Every character is 6 wide here; real glyph widths vary.
        return text.length() * 6;
    }

    public int drawStringWithShadow(String text, float x, float y, int color) {
        drawn = "\"" + text + "\" at x=" + (x + GlStateManager.x);
        if (GL11.scissor) {
            drawn += " clipped to " + Arrays.toString(GL11.box);
        }
        System.out.println(drawn);
        return (int) x + func_78256_a(text);
    }
}
