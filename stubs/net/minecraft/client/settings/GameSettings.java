// Stand-in for Minecraft 1.12.2's game settings: the GUI scale, 0 for auto.
package net.minecraft.client.settings;

public class GameSettings {

    public int field_74335_Z;
}
