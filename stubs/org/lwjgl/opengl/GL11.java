// Stand-in for LWJGL 2's GL11.
package org.lwjgl.opengl;

public class GL11 {

    public static final int GL_SCISSOR_TEST = 3089;
    public static boolean scissor;
    public static int[] box;

    /**
     * Unlike real GL, any cap toggles scissor.
     */
    public static void glEnable(int cap) {
        scissor = true;
    }

    public static void glDisable(int cap) {
        scissor = false;
    }

    public static void glScissor(int x, int y, int width, int height) {
        box = new int[] {x, y, width, height};
    }
}
