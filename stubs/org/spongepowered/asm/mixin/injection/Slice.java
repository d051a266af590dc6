// Stand-in for Mixin (org.spongepowered.asm.mixin.injection.Slice): only the members this mod calls.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Slice {
}
