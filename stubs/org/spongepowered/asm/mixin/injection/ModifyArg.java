// Stand-in for Mixin (org.spongepowered.asm.mixin.injection.ModifyArg): only the members this mod calls.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ModifyArg {
	String[] method() default {};
	Slice slice() default @Slice;
	At at();
}
