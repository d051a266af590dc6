// Stand-in for GeckoLib 4 (software.bernie.geckolib.animatable.GeoItem): only the members this mod calls.
package software.bernie.geckolib.animatable;

import java.util.concurrent.atomic.AtomicLong;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.util.RenderUtils;

/**
 * An animated item. Each stack gets its own animation instance through the id kept in its tag
 * ("GeckoLibID"); a stack without one shares the instance of id Long.MAX_VALUE.
 */
public interface GeoItem extends GeoAnimatable {
	String ID_NBT_KEY = "GeckoLibID";

	static long getId(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		if (tag == null || !tag.m_128441_(ID_NBT_KEY))
			return Long.MAX_VALUE;
		return tag.m_128454_(ID_NBT_KEY);
	}

	static long getOrAssignId(ItemStack stack) {
		CompoundTag tag = stack.m_41784_();
		if (!tag.m_128441_(ID_NBT_KEY))
			tag.m_128356_(ID_NBT_KEY, IdCounter.NEXT.getAndIncrement());
		return tag.m_128454_(ID_NBT_KEY);
	}

	@Override
	default double getTick(Object itemStack) {
		return RenderUtils.getCurrentTick();
	}

	default boolean isPerspectiveAware() {
		return false;
	}

	default void triggerAnim(long instanceId, String controllerName, String animName) {
		getAnimatableInstanceCache().getManagerForId(instanceId).tryTriggerAnimation(controllerName, animName);
	}

	final class IdCounter {
		static final AtomicLong NEXT = new AtomicLong();

		private IdCounter() {
		}
	}
}
