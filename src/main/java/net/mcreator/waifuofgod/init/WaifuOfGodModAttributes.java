/*
 * Declares two bounded numeric attributes in a deferred register and hooks that register onto the
 * mod event bus during mod construction. Later it attaches one of them to matching living entity
 * types. Both handlers are static listeners on the mod bus.
 */
package net.mcreator.waifuofgod.init;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaifuOfGodModAttributes {
	public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "waifu_of_god");
	/**
	 * Default 0, allowed range 0 to 100000; the nhan_qua_state entry below uses the same default
	 * with a 10000 cap.
	 */
	public static final RegistryObject<Attribute> HUKHONGDAYAISTATE = ATTRIBUTES.register("hu_khong_day_ai_state", () -> new RangedAttribute("attribute.waifu_of_god.hu_khong_day_ai_state", 0, 0, 100000).m_22084_(true));

	public static final RegistryObject<Attribute> NHANQUASTATE = ATTRIBUTES.register("nhan_qua_state", () -> new RangedAttribute("attribute.waifu_of_god.nhan_qua_state", 0, 0, 10000).m_22084_(true));

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		event.enqueueWork(() -> {
			// Registering the deferred register on the bus here lets both suppliers be built when
			// the attribute registry event fires.
			ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
		});
	}

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		List<EntityType<? extends LivingEntity>> entityTypes = event.getTypes();
		entityTypes.forEach(e -> {
			Class<? extends Entity> baseClass = e.m_142225_();
			// This is true only when the base class is Mob or one of Mob's supertypes, such as
			// LivingEntity, so a base class that extends Mob gets no attribute here.
			if (baseClass.isAssignableFrom(Mob.class)) {
				event.add(e, HUKHONGDAYAISTATE.get());
			}
		});
	}
}
