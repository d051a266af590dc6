// Stand-in for Mixin (org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable): only the members this mod calls.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
	public CallbackInfoReturnable(String name, boolean cancellable) {
		super(name, cancellable);
	}

	public void setReturnValue(R returnValue) {
		// Drops the value; Mixin stores it for getReturnValue.
		cancel();
	}
}
