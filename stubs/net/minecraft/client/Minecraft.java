// Stand-in for Minecraft 1.12.2's client: the window's size, the settings and the font.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {

    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public GameSettings field_71474_y = new GameSettings();
    public FontRenderer field_71466_p = new FontRenderer();
}
