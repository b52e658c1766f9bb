/*
 * Checks clipping and scrolling of button labels through the stub game.
 */
package ru.brimevel.visualizer.clipper;

import static org.junit.Assert.*;

import host.Game;
import net.minecraft.client.gui.FontRenderer;

import org.junit.Test;

public class ClipperTest {

    @Test
    public void clipsAndScrollsLongLabels() throws Exception {
        Game.start();
        Game.draw("Singleplayer worlds", 100, 0);
        String[] drawn = FontRenderer.drawn.split("x=| clipped to ");
        float x = Float.parseFloat(drawn[1]);
        // The 114-wide label overflows the 88-wide clip by 26, so its left edge may scroll from 16
        // down to -10.
        assertTrue(x >= 16 - 26 && x <= 16);
        assertEquals("[32, 400, 176, 40]", drawn[2]);
        Game.draw("Singleplayer worlds", 100, 1);
        assertTrue(FontRenderer.drawn.endsWith("clipped to [16, 440, 88, 20]"));
        Game.draw("Done", 100, 0);
        // "Done" is 24 wide and fits, so it centres at 10+50-12=48, unclipped.
        assertEquals("\"Done\" at x=48.0", FontRenderer.drawn);
    }
}
