/*
 * Brackets each drawStringWithShadow call with ClipContext hooks: before, with the text, x and
 * renderer; after, at return.
 */
package ru.brimevel.visualizer.clipper.mixin;

import net.minecraft.client.gui.FontRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.brimevel.visualizer.clipper.ClipContext;

@Mixin(FontRenderer.class)
public abstract class MixinFontRenderer {

    @Inject(method = "drawStringWithShadow", at = @At("HEAD"))
    private void clipper$drawStringHead(String text, float x, float y, int color, CallbackInfoReturnable<Integer> cir) {
        // The Object cast lets the mixin refer to itself as its FontRenderer target.
        ClipContext.beforeTextDraw(text, x, (FontRenderer) (Object) this);
    }

    /**
     * RETURN covers every return instruction; an exception skips the after-hook.
     */
    @Inject(method = "drawStringWithShadow", at = @At("RETURN"))
    private void clipper$drawStringReturn(String text, float x, float y, int color, CallbackInfoReturnable<Integer> cir) {
        ClipContext.afterTextDraw();
    }
}
