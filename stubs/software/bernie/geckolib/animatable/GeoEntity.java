// Stand-in for GeckoLib 4 (software.bernie.geckolib.animatable.GeoEntity): only the members this mod calls.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.DataTicket;

public interface GeoEntity extends GeoAnimatable {
	@Override
	default double getTick(Object entity) {
		return ((Entity) entity).f_19797_;
	}

	default <D> D getAnimData(DataTicket<D> dataTicket) {
		return getAnimatableInstanceCache().getManagerForId(((Entity) this).m_19879_()).getData(dataTicket);
	}

	default <D> void setAnimData(DataTicket<D> dataTicket, D data) {
		getAnimatableInstanceCache().getManagerForId(((Entity) this).m_19879_()).setData(dataTicket, data);
	}

	default void triggerAnim(String controllerName, String animName) {
		getAnimatableInstanceCache().getManagerForId(((Entity) this).m_19879_()).tryTriggerAnimation(controllerName, animName);
	}

	default void stopTriggeredAnimation(String controllerName) {
		getAnimatableInstanceCache().getManagerForId(((Entity) this).m_19879_()).stopTriggeredAnimation(controllerName);
	}
}
