/*
 * Declares the mod's custom particle types and queues them for the game's particle-type registry
 * under the "waifu_of_god" namespace. Each field pairs an id string with a supplier, so REGISTRY
 * only stores the supplier now and builds the type later, during Forge's registration phase. That
 * happens only if REGISTRY is attached to the mod event bus before that phase. After registration,
 * other code reads the types through the static fields, for example when spawning a particle or
 * binding a client-side provider to it. Every entry is a SimpleParticleType, which carries no
 * extra data beyond its own type.
 */
package net.mcreator.waifuofgod.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, so loading the class runs every register call below in order. That
 * loading has to happen before the registry is attached to the bus and before registration fires,
 * or the entries are never queued.
 */
public class WaifuOfGodModParticleTypes {
	/**
	 * The namespace string sets the first half of every key, so "cyclegod" becomes
	 * waifu_of_god:cyclegod. Client assets are looked up under the same namespace. If this
	 * register is never attached to the mod event bus, no supplier runs and every get() on the
	 * fields below fails.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "waifu_of_god");
	/**
	 * The lambda is not run here; DeferredRegister calls it once during registration and the
	 * RegistryObject then resolves to that instance. The boolean is the type's override-limiter
	 * flag: false means client spawns of this type are subject to the usual distance cut-off and
	 * the minimal-particles setting.
	 */
	public static final RegistryObject<SimpleParticleType> CYCLEGOD = REGISTRY.register("cyclegod", () -> new SimpleParticleType(false));
	/**
	 * Passes true, unlike the entries around it, so client spawns of this type go through even
	 * past the normal distance cut-off and with minimal particles selected.
	 */
	public static final RegistryObject<SimpleParticleType> SMALLGOD = REGISTRY.register("smallgod", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PARTICLEGOD = REGISTRY.register("particlegod", () -> new SimpleParticleType(false));
	/**
	 * The id keeps the spelling "cylce_light" and the field matches it. Changing the string
	 * changes the registry key and the particle description path the client looks up, so the id
	 * and the asset file name must change together.
	 */
	public static final RegistryObject<SimpleParticleType> CYLCE_LIGHT = REGISTRY.register("cylce_light", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMALLLIGHT = REGISTRY.register("smalllight", () -> new SimpleParticleType(false));
	/**
	 * Same as above: the registered path is "lightpartical" as written, and any asset or command
	 * that names this particle must use that exact spelling.
	 */
	public static final RegistryObject<SimpleParticleType> LIGHTPARTICAL = REGISTRY.register("lightpartical", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELEC_PARTICLE = REGISTRY.register("elec_particle", () -> new SimpleParticleType(false));
	/**
	 * FIRE_1, FIRE_2 and FIRE_GREEN pass true, so they ignore the client's distance and
	 * minimal-setting limits when spawned.
	 */
	public static final RegistryObject<SimpleParticleType> FIRE_1 = REGISTRY.register("fire_1", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FIRE_2 = REGISTRY.register("fire_2", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FIRE_GREEN = REGISTRY.register("fire_green", () -> new SimpleParticleType(true));
	/**
	 * Passes false even though several other fire entries pass true; the flag is set per type, not
	 * per colour family, so changing one fire entry leaves the others as they are.
	 */
	public static final RegistryObject<SimpleParticleType> FIRE_BLUE = REGISTRY.register("fire_blue", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIRE_YELLOW = REGISTRY.register("fire_yellow", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIRE_BROWN = REGISTRY.register("fire_brown", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIRE_WHITE = REGISTRY.register("fire_white", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIRE_DARK = REGISTRY.register("fire_dark", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SPINLIGHT = REGISTRY.register("spinlight", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMALLGAUNTLET = REGISTRY.register("smallgauntlet", () -> new SimpleParticleType(false));
	/**
	 * The two shield entries are separate keys; nothing in the registry links them, so the code
	 * that spawns them decides which one appears.
	 */
	public static final RegistryObject<SimpleParticleType> GOD_SHIELD_1 = REGISTRY.register("god_shield_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GOD_SHIELD_2 = REGISTRY.register("god_shield_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMALLGOD_2 = REGISTRY.register("smallgod_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMOKE_RAIL_GUN = REGISTRY.register("smoke_rail_gun", () -> new SimpleParticleType(false));
	/**
	 * Separate from SMOKE_PRO_J_RAIL_GUN on the next line; each id is a distinct registry key with
	 * its own client provider and asset.
	 */
	public static final RegistryObject<SimpleParticleType> PRO_J_RAIL_GUN = REGISTRY.register("pro_j_rail_gun", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMOKE_PRO_J_RAIL_GUN = REGISTRY.register("smoke_pro_j_rail_gun", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> POISON_MAGIC = REGISTRY.register("poison_magic", () -> new SimpleParticleType(false));
	/**
	 * Passes true, so this type, like SMALLGOD and the true fire entries, is not dropped by the
	 * client's particle limiter.
	 */
	public static final RegistryObject<SimpleParticleType> THIEN_QUANG_KIEP_ELEC = REGISTRY.register("thien_quang_kiep_elec", () -> new SimpleParticleType(true));
	/**
	 * Each canh_gioi entry from here down is a separate type. Registration order does not affect
	 * lookup because fields and ids are matched by key, and a further variant appears further down
	 * with no provider of its own.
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
	 * The smoke_large_2, 3, 6 and 12 entries pass true, while smoke_large_16 and smoke_large_24
	 * further down pass false, so these sizes differ in limiter behaviour as well as in id.
	 */
	public static final RegistryObject<SimpleParticleType> SMOKE_LARGE_2 = REGISTRY.register("smoke_large_2", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SMOKE_LARGE_3 = REGISTRY.register("smoke_large_3", () -> new SimpleParticleType(true));
	/**
	 * Passes true, placing it among the limiter-exempt types even though it sits between smoke
	 * entries.
	 */
	public static final RegistryObject<SimpleParticleType> LAP_PHUONG_NGUC = REGISTRY.register("lap_phuong_nguc", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SMOKE_LARGE_6 = REGISTRY.register("smoke_large_6", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> HUYEN_AM = REGISTRY.register("huyen_am", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> THAI_CO_CHUNG = REGISTRY.register("thai_co_chung", () -> new SimpleParticleType(true));
	/**
	 * Passes true, unlike FIRE_BLUE, FIRE_YELLOW, FIRE_BROWN, FIRE_WHITE and FIRE_DARK above,
	 * which all pass false.
	 */
	public static final RegistryObject<SimpleParticleType> FIRE_RED = REGISTRY.register("fire_red", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> EXPLOSION_ICE = REGISTRY.register("explosion_ice", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HAN_LINH_KIEM_PARTICLE = REGISTRY.register("han_linh_kiem_particle", () -> new SimpleParticleType(false));
	/**
	 * EXPLOSION_FIRE passes true while EXPLOSION_ICE just above passes false, so only the fire
	 * variant bypasses the client's distance and setting limits.
	 */
	public static final RegistryObject<SimpleParticleType> EXPLOSION_FIRE = REGISTRY.register("explosion_fire", () -> new SimpleParticleType(true));
	/**
	 * Passes true; compare SMOKE_LARGE_16 and SMOKE_LARGE_24 below, which pass false.
	 */
	public static final RegistryObject<SimpleParticleType> SMOKE_LARGE_12 = REGISTRY.register("smoke_large_12", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ELEC_PARTICLE_2 = REGISTRY.register("elec_particle_2", () -> new SimpleParticleType(false));
	/**
	 * Passes true, like FIRE_GREEN; the two are still separate keys with separate assets.
	 */
	public static final RegistryObject<SimpleParticleType> LARGE_FIRE_GREEN = REGISTRY.register("large_fire_green", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> U_MINH_SMOKE = REGISTRY.register("u_minh_smoke", () -> new SimpleParticleType(false));
	/**
	 * HAN_TINH_SNOW and TO_THACH pass true and are the last limiter-exempt entries; every entry
	 * from ANTI_REGEN_PARTICLE to the end passes false.
	 */
	public static final RegistryObject<SimpleParticleType> HAN_TINH_SNOW = REGISTRY.register("han_tinh_snow", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> TO_THACH = REGISTRY.register("to_thach", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ANTI_REGEN_PARTICLE = REGISTRY.register("anti_regen_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BEAM_LUAN_HOI = REGISTRY.register("beam_luan_hoi", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BEAM_THIEN_QUANG = REGISTRY.register("beam_thien_quang", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CAO_PHAM_PARTICLE = REGISTRY.register("cao_pham_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CIRCLE_GREEN = REGISTRY.register("circle_green", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELEC_PARTICLE_LONGER = REGISTRY.register("elec_particle_longer", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HA_PHAM_PARTICLE = REGISTRY.register("ha_pham_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HUYEN_PHAM_PARTICLE = REGISTRY.register("huyen_pham_particle", () -> new SimpleParticleType(false));
	/**
	 * Registered well before HU_KHONG_FRAGS further down; the "_2" suffix makes it a separate id,
	 * so the two can be changed independently.
	 */
	public static final RegistryObject<SimpleParticleType> HU_KHONG_FRAGS_2 = REGISTRY.register("hu_khong_frags_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HU_KHONG_STEP = REGISTRY.register("hu_khong_step", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_1_LUAN_HOI = REGISTRY.register("shock_1_luan_hoi", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_2_LUAN_HOI = REGISTRY.register("shock_2_luan_hoi", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_HU_KHONG_2 = REGISTRY.register("shock_hu_khong_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_HU_KHONG_4 = REGISTRY.register("shock_hu_khong_4", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_HU_KHONG_6 = REGISTRY.register("shock_hu_khong_6", () -> new SimpleParticleType(false));
	/**
	 * The shock wave entries differ only by colour and numeric suffix. Each combination is its own
	 * registry key, and no code here ties the numbers to a size or duration, so the spawning code
	 * and the client provider decide what each one looks like.
	 */
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_BLUE_1 = REGISTRY.register("shock_wave_blue_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_BLUE_2 = REGISTRY.register("shock_wave_blue_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_BLUE_4 = REGISTRY.register("shock_wave_blue_4", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_BLUE_6 = REGISTRY.register("shock_wave_blue_6", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_GREEN_1 = REGISTRY.register("shock_wave_green_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_GREEN_2 = REGISTRY.register("shock_wave_green_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_GREEN_4 = REGISTRY.register("shock_wave_green_4", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_GREEN_6 = REGISTRY.register("shock_wave_green_6", () -> new SimpleParticleType(false));
	/**
	 * The purple series has no _1 entry, and yellow below starts at _2 with an extra _3; spawning
	 * code that builds a name from colour and number must only use combinations registered here.
	 */
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_PURPLE_2 = REGISTRY.register("shock_wave_purple_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_PURPLE_4 = REGISTRY.register("shock_wave_purple_4", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_PURPLE_6 = REGISTRY.register("shock_wave_purple_6", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_RED_1 = REGISTRY.register("shock_wave_red_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_RED_2 = REGISTRY.register("shock_wave_red_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_RED_4 = REGISTRY.register("shock_wave_red_4", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_RED_6 = REGISTRY.register("shock_wave_red_6", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_WHITE_1 = REGISTRY.register("shock_wave_white_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_WHITE_2 = REGISTRY.register("shock_wave_white_2", () -> new SimpleParticleType(false));
	/**
	 * The three "large" variants extend the white _2 name and are still independent ids, not
	 * parameters of SHOCK_WAVE_WHITE_2.
	 */
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_WHITE_2_LARGE_1 = REGISTRY.register("shock_wave_white_2_large_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_WHITE_2_LARGE_2 = REGISTRY.register("shock_wave_white_2_large_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_WHITE_2_LARGE_3 = REGISTRY.register("shock_wave_white_2_large_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_WHITE_3 = REGISTRY.register("shock_wave_white_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_WHITE_4 = REGISTRY.register("shock_wave_white_4", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_WHITE_6 = REGISTRY.register("shock_wave_white_6", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_YELLOW_2 = REGISTRY.register("shock_wave_yellow_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_YELLOW_3 = REGISTRY.register("shock_wave_yellow_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_YELLOW_4 = REGISTRY.register("shock_wave_yellow_4", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHOCK_WAVE_YELLOW_6 = REGISTRY.register("shock_wave_yellow_6", () -> new SimpleParticleType(false));
	/**
	 * SMOKE_LARGE_16 and SMOKE_LARGE_24 pass false, so, unlike the smaller smoke_large entries,
	 * they are subject to the client's distance cut-off and minimal-particles setting.
	 */
	public static final RegistryObject<SimpleParticleType> SMOKE_LARGE_16 = REGISTRY.register("smoke_large_16", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMOKE_LARGE_24 = REGISTRY.register("smoke_large_24", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SOUTH_BORDER = REGISTRY.register("south_border", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SPINGOD = REGISTRY.register("spingod", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> THUONG_PHAM_PARTICLE = REGISTRY.register("thuong_pham_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> TINH_HA = REGISTRY.register("tinh_ha", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> TINH_HA_PARTICAL = REGISTRY.register("tinh_ha_partical", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> TINH_HA_TARGET = REGISTRY.register("tinh_ha_target", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> TRUNG_PHAM_PARTICLE = REGISTRY.register("trung_pham_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> TRUYEN_TONG_BEAM = REGISTRY.register("truyen_tong_beam", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> UP_BORDER = REGISTRY.register("up_border", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WALK_THANH = REGISTRY.register("walk_thanh", () -> new SimpleParticleType(false));
	/**
	 * "wave_shock_1" is a different key from the shock_wave_* series above, despite the similar
	 * wording, and needs its own asset and provider.
	 */
	public static final RegistryObject<SimpleParticleType> WAVE_SHOCK_1 = REGISTRY.register("wave_shock_1", () -> new SimpleParticleType(false));
	/**
	 * Last entry before the block described below; the directional border entries (south, up,
	 * west) are registered independently and share nothing but the naming pattern.
	 */
	public static final RegistryObject<SimpleParticleType> WEST_BORDER = REGISTRY.register("west_border", () -> new SimpleParticleType(false));
	/**
	 * Types that the mod spawns and that have no particle class of their own: with no provider
	 * registered for them, the client draws nothing for these.
	 */
	public static final RegistryObject<SimpleParticleType> BAN_NHAN_QUA = REGISTRY.register("ban_nhan_qua", () -> new SimpleParticleType(false));
	/**
	 * Still registered and available to spawn on the server side like any other entry; only the
	 * client rendering differs, as the comment above describes.
	 */
	public static final RegistryObject<SimpleParticleType> BLOOD = REGISTRY.register("blood", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CANH_GIOI_CAM = REGISTRY.register("canh_gioi_cam", () -> new SimpleParticleType(false));
	/**
	 * Distinct from ELEC_PARTICLE_LONGER above; the two ids must not be swapped when spawning,
	 * since only the keys separate them.
	 */
	public static final RegistryObject<SimpleParticleType> ELEC_2_LONGER = REGISTRY.register("elec_2_longer", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GRAVITY = REGISTRY.register("gravity", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HAC_VIEM_PHAO = REGISTRY.register("hac_viem_phao", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HON_DIET_TARGET = REGISTRY.register("hon_diet_target", () -> new SimpleParticleType(false));
	/**
	 * Registered after HU_KHONG_FRAGS_2 but unrelated to it in the registry; each resolves to its
	 * own instance.
	 */
	public static final RegistryObject<SimpleParticleType> HU_KHONG_FRAGS = REGISTRY.register("hu_khong_frags", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HU_KHONG_PARTICLE = REGISTRY.register("hu_khong_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> KHONG_SON_AN_TARGET = REGISTRY.register("khong_son_an_target", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LOTUS_FLOWER = REGISTRY.register("lotus_flower", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LOTUS_LEAVE = REGISTRY.register("lotus_leave", () -> new SimpleParticleType(false));
	/**
	 * LUAN_HOI_PARTICLE, LUAN_HOI_TARGET and LUAN_HOI_TARGET_2 are three separate keys; the shock
	 * and beam luan_hoi types above are also separate.
	 */
	public static final RegistryObject<SimpleParticleType> LUAN_HOI_PARTICLE = REGISTRY.register("luan_hoi_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LUAN_HOI_TARGET = REGISTRY.register("luan_hoi_target", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LUAN_HOI_TARGET_2 = REGISTRY.register("luan_hoi_target_2", () -> new SimpleParticleType(false));
	/**
	 * Like every entry here, the type carries no options, so any text or colour a particle of this
	 * id shows cannot come from the spawn call's data.
	 */
	public static final RegistryObject<SimpleParticleType> NHAN_QUA_TEXT = REGISTRY.register("nhan_qua_text", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SON_HA_CLOUD = REGISTRY.register("son_ha_cloud", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SON_HA_DO_ENTER = REGISTRY.register("son_ha_do_enter", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> THANH_PHAM_1 = REGISTRY.register("thanh_pham_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> THAN_THIEN_VU_KHIEU_FRAGMENTS = REGISTRY.register("than_thien_vu_khieu_fragments", () -> new SimpleParticleType(false));
	/**
	 * The time_* entries are plain particle types; registering them does not change game timing.
	 * Any such effect depends on code that spawns or reacts to them.
	 */
	public static final RegistryObject<SimpleParticleType> TIME_REVERSE = REGISTRY.register("time_reverse", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> TIME_SLOW_DOWN = REGISTRY.register("time_slow_down", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> TIME_SPEED_UP = REGISTRY.register("time_speed_up", () -> new SimpleParticleType(false));
	/**
	 * To add a type, append a field with a new lowercase id. DeferredRegister rejects a repeated
	 * id with an exception at the register call, which fails class loading, so ids must stay
	 * unique within this class.
	 */
	public static final RegistryObject<SimpleParticleType> TIME_STOP_TEMPORARY = REGISTRY.register("time_stop_temporary", () -> new SimpleParticleType(false));
}
