// Stand-in for Minecraft 1.12.2's button.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton {

    public int field_146128_h = 10;
    public int field_146129_i = 20;
    public int field_146120_f;
    public int field_146121_g = 20;
    public String field_146126_j;

    public GuiButton(int width, String label) {
        field_146120_f = width;
        field_146126_j = label;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        FontRenderer fr = mc.field_71466_p;
        // Draws only the label; the real button also draws its texture.
        fr.drawStringWithShadow(field_146126_j, field_146128_h + field_146120_f / 2 - fr.func_78256_a(field_146126_j) / 2,
                field_146129_i + (field_146121_g - 8) / 2, 0xE0E0E0);
    }
}
