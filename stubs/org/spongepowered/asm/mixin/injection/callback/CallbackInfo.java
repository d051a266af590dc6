// Stand-in for Mixin (org.spongepowered.asm.mixin.injection.callback.CallbackInfo): only the members this mod calls.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
	private final String name;
	private final boolean cancellable;

	public CallbackInfo(String name, boolean cancellable) {
		this.name = name;
		this.cancellable = cancellable;
	}

	public String getId() {
		return name;
	}

	public void cancel() {
		// Records nothing, unlike Mixin; the refusal is IllegalStateException here,
		// CancellationException in Mixin.
		if (!cancellable)
			throw new IllegalStateException("The call " + name + " is not cancellable");
	}
}
