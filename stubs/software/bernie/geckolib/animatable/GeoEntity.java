// Stand-in for GeckoLib 4 (software.bernie.geckolib.animatable.GeoEntity): only the members this mod calls.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
	@Override
	default double getTick(Object entity) {
		return ((Entity) entity).f_19797_;
	}

	default void stopTriggeredAnimation(String controllerName) {
		getAnimatableInstanceCache().getManagerForId(((Entity) this).m_19879_()).stopTriggeredAnimation(controllerName);
	}
}
