/*
 * Hooks the start and end of GuiButton's drawButton so that, while a button draws, ClipContext
 * holds its position, size and label. The head hook records them for wide, labelled buttons, and
 * the return hook clears the record after every draw.
 */
package ru.brimevel.visualizer.clipper.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.brimevel.visualizer.clipper.ClipContext;

@Mixin(GuiButton.class)
public abstract class MixinGuiButton {

    /**
     * Shadowed so the hooks can read the target button's own fields; these names must match the
     * target's fields.
     */
    @Shadow public int field_146128_h;
    @Shadow public int field_146129_i;
    @Shadow public int field_146120_f;
    @Shadow public int field_146121_g;
    @Shadow public String field_146126_j;

    @Inject(method = "drawButton", at = @At("HEAD"))
    private void clipper$drawButtonHead(Minecraft mc, int mouseX, int mouseY, float partialTicks, CallbackInfo ci) {
        // Buttons 24 wide or narrower, or without a label, never call enterButton, so their text
        // draws are left unclipped and unscrolled.
        if (this.field_146120_f <= 24 || this.field_146126_j == null || this.field_146126_j.isEmpty()) {
            return;
        }
        ClipContext.enterButton(this.field_146128_h, this.field_146129_i,
                this.field_146120_f, this.field_146121_g, this.field_146126_j, mc);
    }

    @Inject(method = "drawButton", at = @At("RETURN"))
    private void clipper$drawButtonReturn(Minecraft mc, int mouseX, int mouseY, float partialTicks, CallbackInfo ci) {
        ClipContext.exitButton();
    }
}
