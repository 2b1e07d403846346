// Stand-in for Mixin.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> {
    /**
     * Does nothing here, while Mixin's version sets the value and cancels.
     */
    public void setReturnValue(R value) {
    }
}
