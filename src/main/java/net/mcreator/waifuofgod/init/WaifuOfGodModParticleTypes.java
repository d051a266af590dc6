package net.mcreator.waifuofgod.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every particle type of the mod. Each entry only becomes usable once REGISTRY has been
 * registered on the mod event bus and Forge has fired the particle-type registry event. Calling
 * get() on an entry before that throws, so other code should resolve these entries lazily and not
 * in static initializers.
 */
public class WaifuOfGodModParticleTypes {
	/**
	 * The namespace must be the mod id, because each particle's id is "waifu_of_god:<name>". The
	 * client looks up the particle definition and textures under that namespace.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "waifu_of_god");
	/**
	 * The boolean is the override-limiter flag. With false, the client may drop the particle when
	 * it is far from the camera or when the player has lowered the particle setting. With true, it
	 * is spawned regardless, so set true only for effects that must always be seen.
	 */
	public static final RegistryObject<SimpleParticleType> CYCLEGOD = REGISTRY.register("cyclegod", () -> new SimpleParticleType(false));
	/**
	 * One of the few types that bypass the client particle limiter.
	 */
	public static final RegistryObject<SimpleParticleType> SMALLGOD = REGISTRY.register("smallgod", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PARTICLEGOD = REGISTRY.register("particlegod", () -> new SimpleParticleType(false));
	/**
	 * Names here are registry ids, not labels. Renaming one changes the id, and any particle
	 * definition file, command or saved reference using the old spelling stops resolving. Keep ids
	 * as they are unless every such reference changes with them.
	 */
	public static final RegistryObject<SimpleParticleType> CYLCE_LIGHT = REGISTRY.register("cylce_light", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMALLLIGHT = REGISTRY.register("smalllight", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LIGHTPARTICAL = REGISTRY.register("lightpartical", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELEC_PARTICLE = REGISTRY.register("elec_particle", () -> new SimpleParticleType(false));
	/**
	 * The fire types are not uniform. FIRE_1, FIRE_2, FIRE_GREEN and FIRE_RED ignore the limiter,
	 * while the blue, yellow, brown, white and dark variants can be culled. Check the flag when
	 * copying an entry to make a new colour.
	 */
	public static final RegistryObject<SimpleParticleType> FIRE_1 = REGISTRY.register("fire_1", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FIRE_2 = REGISTRY.register("fire_2", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FIRE_GREEN = REGISTRY.register("fire_green", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FIRE_BLUE = REGISTRY.register("fire_blue", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIRE_YELLOW = REGISTRY.register("fire_yellow", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIRE_BROWN = REGISTRY.register("fire_brown", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIRE_WHITE = REGISTRY.register("fire_white", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIRE_DARK = REGISTRY.register("fire_dark", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SPINLIGHT = REGISTRY.register("spinlight", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMALLGAUNTLET = REGISTRY.register("smallgauntlet", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GOD_SHIELD_1 = REGISTRY.register("god_shield_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GOD_SHIELD_2 = REGISTRY.register("god_shield_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMALLGOD_2 = REGISTRY.register("smallgod_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMOKE_RAIL_GUN = REGISTRY.register("smoke_rail_gun", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PRO_J_RAIL_GUN = REGISTRY.register("pro_j_rail_gun", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMOKE_PRO_J_RAIL_GUN = REGISTRY.register("smoke_pro_j_rail_gun", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> POISON_MAGIC = REGISTRY.register("poison_magic", () -> new SimpleParticleType(false));
	/**
	 * Forced visible so this effect still shows on low particle settings and at a distance.
	 */
	public static final RegistryObject<SimpleParticleType> THIEN_QUANG_KIEP_ELEC = REGISTRY.register("thien_quang_kiep_elec", () -> new SimpleParticleType(true));
	/**
	 * The CANH_GIOI_* family all share false, so they can be culled like ordinary particles.
	 */
	public static final RegistryObject<SimpleParticleType> CANH_GIOI_DO = REGISTRY.register("canh_gioi_do", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CANH_GIOI_DEN = REGISTRY.register("canh_gioi_den", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CANH_GIOI_HONG = REGISTRY.register("canh_gioi_hong", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CANH_GIOI_LAM = REGISTRY.register("canh_gioi_lam", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CANH_GIOI_LUC = REGISTRY.register("canh_gioi_luc", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CANH_GIOI_TRANG = REGISTRY.register("canh_gioi_trang", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CANH_GIOI_VANG = REGISTRY.register("canh_gioi_vang", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CANH_GIOI_XAM = REGISTRY.register("canh_gioi_xam", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CANH_GIOI_XANH_BIEN = REGISTRY.register("canh_gioi_xanh_bien", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> NGOC_LAN_QUANG_TRUONG_PARTICLE = REGISTRY.register("ngoc_lan_quang_truong_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> TIEN_HUYET_TARGET = REGISTRY.register("tien_huyet_target", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HAN_TINH_THUONG_PARTICLE = REGISTRY.register("han_tinh_thuong_particle", () -> new SimpleParticleType(false));
	/**
	 * The large smoke, explosion fire, snow and similar burst effects are forced visible. Many of
	 * them at once can be costly, because the limiter will not thin them out.
	 */
	public static final RegistryObject<SimpleParticleType> SMOKE_LARGE_2 = REGISTRY.register("smoke_large_2", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SMOKE_LARGE_3 = REGISTRY.register("smoke_large_3", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LAP_PHUONG_NGUC = REGISTRY.register("lap_phuong_nguc", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SMOKE_LARGE_6 = REGISTRY.register("smoke_large_6", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> HUYEN_AM = REGISTRY.register("huyen_am", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> THAI_CO_CHUNG = REGISTRY.register("thai_co_chung", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FIRE_RED = REGISTRY.register("fire_red", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> EXPLOSION_ICE = REGISTRY.register("explosion_ice", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HAN_LINH_KIEM_PARTICLE = REGISTRY.register("han_linh_kiem_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> EXPLOSION_FIRE = REGISTRY.register("explosion_fire", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SMOKE_LARGE_12 = REGISTRY.register("smoke_large_12", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ELEC_PARTICLE_2 = REGISTRY.register("elec_particle_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LARGE_FIRE_GREEN = REGISTRY.register("large_fire_green", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> U_MINH_SMOKE = REGISTRY.register("u_minh_smoke", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HAN_TINH_SNOW = REGISTRY.register("han_tinh_snow", () -> new SimpleParticleType(true));
	/**
	 * Each id must be unique within the namespace. Registering the same name twice fails during
	 * registration, and so does adding an entry after registration has closed.
	 */
	public static final RegistryObject<SimpleParticleType> TO_THACH = REGISTRY.register("to_thach", () -> new SimpleParticleType(true));
}
