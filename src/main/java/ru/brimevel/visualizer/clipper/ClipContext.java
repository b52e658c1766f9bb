/*
 * Scrolls button labels that are too wide for their button, clipping them to the button's padded
 * interior. enterButton and exitButton record the current button in static state. beforeTextDraw
 * reads that state; for an overflowing label it enables a GL scissor box and shifts the draw, and
 * afterTextDraw must follow to undo both. The scroll position comes from the wall clock, so no
 * progress is stored between frames.
 */
package ru.brimevel.visualizer.clipper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

public class ClipContext {

    /**
     * Horizontal inset on each side; the usable text width is the button width minus twice this.
     */
    private static final int PADDING = 6;
    private static final double SCROLL_SPEED = 20.0;
    private static final long PAUSE_MS = 1200L;

    private static boolean insideButton = false;
    private static int btnX, btnY, btnW, btnH;
    private static String btnText;
    private static Minecraft mc;
    private static boolean scissorActive = false;
    private static float translateDelta = 0;

    public static void enterButton(int x, int y, int w, int h, String text, Minecraft minecraft) {
        insideButton = true;
        btnX = x;
        btnY = y;
        btnW = w;
        btnH = h;
        btnText = text;
        mc = minecraft;
    }

    public static void exitButton() {
        insideButton = false;
        btnText = null;
    }

    public static boolean isInsideButton() {
        return insideButton;
    }

    public static void beforeTextDraw(String text, float x, FontRenderer fr) {
        if (!insideButton) return;
        if (mc == null) return;

        int maxTextWidth = btnW - PADDING * 2;
        int textWidth = fr.func_78256_a(text);
        // Labels that fit return before any GL state changes, so afterTextDraw then finds
        // scissorActive false and overflow below is at least 1.
        if (textWidth <= maxTextWidth) return;

        int overflow = textWidth - maxTextWidth;
        float scrollOffset = computeScrollOffset(overflow);

        int scaleFactor = computeScaleFactor(mc);

        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // GL scissor boxes are in window pixels with a bottom-left origin, so GUI units are
        // multiplied by the scale and the button's bottom edge is subtracted from field_71440_d.
        GL11.glScissor((btnX + PADDING) * scaleFactor,
                mc.field_71440_d - (btnY + btnH) * scaleFactor,
                maxTextWidth * scaleFactor,
                btnH * scaleFactor);

        // The text's left edge lands scrollOffset pixels left of the padded start, whatever x the
        // caller used.
        float targetX = btnX + PADDING - scrollOffset;
        translateDelta = targetX - x;
        GlStateManager.func_179109_b(translateDelta, 0, 0);
        scissorActive = true;
    }

    public static void afterTextDraw() {
        if (scissorActive) {
            GlStateManager.func_179109_b(-translateDelta, 0, 0);
            GL11.glDisable(GL11.GL_SCISSOR_TEST);
            scissorActive = false;
            translateDelta = 0;
        }
    }

    // Cycle: pause at start, scroll forward, pause at end, scroll back.
    private static float computeScrollOffset(int overflow) {
        double scrollDuration = overflow / SCROLL_SPEED;
        // Example: overflow 40 gives scrollDuration 2 s and a 6.4 s cycle; at phase 2.0 s, between
        // p1 1.2 and p2 3.2, the offset is (2.0 - 1.2) * 20 = 16.
        double cycleLength = scrollDuration * 2 + (PAUSE_MS / 1000.0) * 2;
        double phase = System.currentTimeMillis() % (long)(cycleLength * 1000) / 1000.0;

        double p1 = PAUSE_MS / 1000.0;
        double p2 = p1 + scrollDuration;
        double p3 = p2 + PAUSE_MS / 1000.0;

        int scrollOffset;
        if (phase < p1) {
            scrollOffset = 0;
        } else if (phase < p2) {
            scrollOffset = (int)((phase - p1) * SCROLL_SPEED);
        } else if (phase < p3) {
            scrollOffset = overflow;
        } else {
            scrollOffset = overflow - (int)((phase - p3) * SCROLL_SPEED);
        }

        return Math.max(0, Math.min(scrollOffset, overflow));
    }

    // Largest GUI scale that keeps the scaled screen at least 320x240.
    private static int computeScaleFactor(Minecraft mc) {
        int scale = mc.field_71474_y.field_74335_Z;
        // A setting of 0 starts the search at 1000, and any other value is only lowered; with
        // field_71443_c 1920 and field_71440_d 1080 the search from 1000 ends at 4, since 1080 / 5
        // = 216 is below 240.
        if (scale == 0) {
            scale = 1000;
            while (scale > 1 && (mc.field_71443_c / scale < 320 || mc.field_71440_d / scale < 240)) {
                scale--;
            }
        }
        while (scale > 1 && (mc.field_71443_c / scale < 320 || mc.field_71440_d / scale < 240)) {
            scale--;
        }
        return Math.max(1, scale);
    }
}
