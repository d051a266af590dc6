// Stand-in for GeckoLib 4 (software.bernie.geckolib.animatable.GeoItem): only the members this mod calls.
package software.bernie.geckolib.animatable;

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

	@Override
	default double getTick(Object itemStack) {
		return RenderUtils.getCurrentTick();
	}

	final class IdCounter {
		private IdCounter() {
		}
	}
}
