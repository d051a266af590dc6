/*
 * Registers this mod's sound events through a Forge DeferredRegister. Each constant pairs a
 * registry name with a supplier that builds a SoundEvent from a ResourceLocation with the same
 * namespace and path. Loading the class only queues the suppliers. They run when REGISTRY, once
 * attached to the mod event bus, handles the sound-event registry event, and only then do the
 * returned RegistryObject handles resolve. Other code keeps these static handles and calls get()
 * on them when it needs the actual SoundEvent, which is only valid after registration has
 * finished.
 */
package net.mcreator.waifuofgod.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The class holds only static fields and no methods. The first access to any field runs every
 * initializer below from top to bottom, so all entries are queued together and in declaration
 * order.
 */
public class WaifuOfGodModSounds {
	/**
	 * This field must stay first. Static initializers run in textual order, and every later field
	 * calls REGISTRY.register, so a REGISTRY declared below them would still be null and class
	 * initialization would fail. The mod id given here sets the namespace of every registry key.
	 * Each supplier repeats "waifu_of_god" by hand in its ResourceLocation, so the two must change
	 * together, or an event's own location and its registry key would disagree.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"waifu_of_god");
	/**
	 * Every entry follows this pattern. The first string becomes the registry path, and the lambda
	 * is stored, not called, so the SoundEvent is only built during registration. The supplier's
	 * path equals the registry name, so the location passed to m_262824_ matches the key: here
	 * both are waifu_of_god:aha. Calling AHA.get() before registration has run throws instead of
	 * returning null.
	 */
	public static final RegistryObject<SoundEvent> AHA = REGISTRY.register("aha",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "aha")));
	/**
	 * DeferredRegister throws IllegalArgumentException when a name already in its list is
	 * registered again. That would happen while this class initializes, so every name string in
	 * the file must be unique or nothing here loads.
	 */
	public static final RegistryObject<SoundEvent> ARASONANO = REGISTRY.register("arasonano",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "arasonano")));
	public static final RegistryObject<SoundEvent> POIPOI = REGISTRY.register("poipoi",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "poipoi")));
	public static final RegistryObject<SoundEvent> NYASONG = REGISTRY.register("nyasong",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "nyasong")));
	/**
	 * A ResourceLocation path may hold only lowercase letters, digits, underscore, hyphen, dot and
	 * slash. register builds a key from the name at once, so a string like "Shock_Doom" would
	 * throw during class loading. The same text inside the supplier would throw again when
	 * registration runs.
	 */
	public static final RegistryObject<SoundEvent> SHOCK_DOOM = REGISTRY.register("shock_doom",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "shock_doom")));
	public static final RegistryObject<SoundEvent> DRAMATIC_WHOOSH = REGISTRY.register("dramatic_whoosh",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "dramatic_whoosh")));
	public static final RegistryObject<SoundEvent> DARK_SPELL = REGISTRY.register("dark_spell",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "dark_spell")));
	public static final RegistryObject<SoundEvent> MIKU_OKAIMONO = REGISTRY.register("miku_okaimono",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "miku_okaimono")));
	/**
	 * The trailing digit is part of the path, so waifu_of_god:miku_song1 is its own key. The
	 * client looks up the sound definition by this exact key, and a resource entry spelled any
	 * other way leaves the event with nothing to play.
	 */
	public static final RegistryObject<SoundEvent> MIKU_SONG1 = REGISTRY.register("miku_song1",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "miku_song1")));
	public static final RegistryObject<SoundEvent> MIKU_DAYO = REGISTRY.register("miku_dayo",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "miku_dayo")));
	public static final RegistryObject<SoundEvent> GASP = REGISTRY.register("gasp",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "gasp")));
	public static final RegistryObject<SoundEvent> SMILE = REGISTRY.register("smile",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "smile")));
	public static final RegistryObject<SoundEvent> SIGH = REGISTRY.register("sigh",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "sigh")));
	public static final RegistryObject<SoundEvent> MIKU_HMMM = REGISTRY.register("miku_hmmm",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "miku_hmmm")));
	public static final RegistryObject<SoundEvent> MIKU_SCREAM = REGISTRY.register("miku_scream",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "miku_scream")));
	public static final RegistryObject<SoundEvent> MIKU_NANI = REGISTRY.register("miku_nani",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "miku_nani")));
	public static final RegistryObject<SoundEvent> MIKU_HURT = REGISTRY.register("miku_hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "miku_hurt")));
	public static final RegistryObject<SoundEvent> ANGRY = REGISTRY.register("angry",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "angry")));
	public static final RegistryObject<SoundEvent> GREET = REGISTRY.register("greet",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "greet")));
	public static final RegistryObject<SoundEvent> SCREAM = REGISTRY.register("scream",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "scream")));
	/**
	 * The string is the identity that registries store and that is compared between server and
	 * client, not the Java identifier. Renaming SUPRISE only touches source that refers to it.
	 * Changing "suprise" changes the key, which any sound definition and any other lookup by name
	 * must then match.
	 */
	public static final RegistryObject<SoundEvent> SUPRISE = REGISTRY.register("suprise",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "suprise")));
	/**
	 * As with the entry above, the field and the key are spelled identically, and "laught" is what
	 * resource files and name lookups must use. Keep the two strings in this call in step if
	 * either is edited, since they supply the registry key and the event's own location.
	 */
	public static final RegistryObject<SoundEvent> LAUGHT = REGISTRY.register("laught",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "laught")));
	public static final RegistryObject<SoundEvent> HURT = REGISTRY.register("hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "hurt")));
	public static final RegistryObject<SoundEvent> NYA = REGISTRY.register("nya",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "nya")));
	public static final RegistryObject<SoundEvent> NYAAA = REGISTRY.register("nyaaa",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "nyaaa")));
	public static final RegistryObject<SoundEvent> SENKO_SAYING = REGISTRY.register("senko_saying",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "senko_saying")));
	/**
	 * This entry and DARK_SPELL are fully separate registrations with keys
	 * waifu_of_god:dark_spell_2 and waifu_of_god:dark_spell. Nothing here ties one to the other,
	 * so removing one leaves the other working.
	 */
	public static final RegistryObject<SoundEvent> DARK_SPELL_2 = REGISTRY.register("dark_spell_2",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "dark_spell_2")));
	public static final RegistryObject<SoundEvent> DARK_HOLE = REGISTRY.register("dark_hole",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "dark_hole")));
	public static final RegistryObject<SoundEvent> MAGIC_SPELL_REVERSE_3 = REGISTRY.register("magic_spell_reverse_3",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "magic_spell_reverse_3")));
	public static final RegistryObject<SoundEvent> NYA2 = REGISTRY.register("nya2",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "nya2")));
	public static final RegistryObject<SoundEvent> NYAHH = REGISTRY.register("nyahh",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "nyahh")));
	/**
	 * This is the only key with a hyphen, which a ResourceLocation path allows, while the constant
	 * uses an underscore because Java identifiers cannot hold one. The key stays
	 * waifu_of_god:nya-sen, so any text search or resource entry must use the hyphen.
	 */
	public static final RegistryObject<SoundEvent> NYA_SEN = REGISTRY.register("nya-sen",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "nya-sen")));
	public static final RegistryObject<SoundEvent> NYA_HURT = REGISTRY.register("nya_hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "nya_hurt")));
	public static final RegistryObject<SoundEvent> WOLF_HURT = REGISTRY.register("wolf_hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "wolf_hurt")));
	public static final RegistryObject<SoundEvent> SMILE_FEMALE = REGISTRY.register("smile_female",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "smile_female")));
	public static final RegistryObject<SoundEvent> DEATH_NYA = REGISTRY.register("death_nya",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "death_nya")));
	public static final RegistryObject<SoundEvent> DEATH_WOLF = REGISTRY.register("death_wolf",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "death_wolf")));
	public static final RegistryObject<SoundEvent> WOLF_HUG = REGISTRY.register("wolf_hug",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "wolf_hug")));
	public static final RegistryObject<SoundEvent> EXPLOSION_MAGIC = REGISTRY.register("explosion_magic",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "explosion_magic")));
	public static final RegistryObject<SoundEvent> EXPLOSION = REGISTRY.register("explosion",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "explosion")));
	public static final RegistryObject<SoundEvent> LILITH_COMBAT = REGISTRY.register("lilith_combat",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "lilith_combat")));
	/**
	 * Position in this list does not affect lookups, since each handle resolves by its own key.
	 * Reordering fields only changes the order in which entries are queued, as long as REGISTRY
	 * stays above them all.
	 */
	public static final RegistryObject<SoundEvent> PHASE_1_COMBAT = REGISTRY.register("phase_1_combat",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "phase_1_combat")));
	public static final RegistryObject<SoundEvent> GOD_SHIELD = REGISTRY.register("god_shield",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "god_shield")));
	public static final RegistryObject<SoundEvent> INFINITY_JUMP = REGISTRY.register("infinity_jump",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "infinity_jump")));
	public static final RegistryObject<SoundEvent> SWORD_OF_LIGHT_GOD = REGISTRY.register("sword_of_light_god",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "sword_of_light_god")));
	public static final RegistryObject<SoundEvent> EHH_FEMALE = REGISTRY.register("ehh_female",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "ehh_female")));
	public static final RegistryObject<SoundEvent> SIGH_FEMALE = REGISTRY.register("sigh_female",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "sigh_female")));
	public static final RegistryObject<SoundEvent> YES_DADDY_FEMALE = REGISTRY.register("yes_daddy_female",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "yes_daddy_female")));
	public static final RegistryObject<SoundEvent> RAIL_GUN = REGISTRY.register("rail_gun",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "rail_gun")));
	public static final RegistryObject<SoundEvent> MAHOU_SMITE = REGISTRY.register("mahou_smite",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "mahou_smite")));
	public static final RegistryObject<SoundEvent> BLACKHOLELOOP = REGISTRY.register("blackholeloop",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "blackholeloop")));
	public static final RegistryObject<SoundEvent> FIRE_BREATH = REGISTRY.register("fire_breath",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "fire_breath")));
	public static final RegistryObject<SoundEvent> LIGHTNING_WOOSH = REGISTRY.register("lightning_woosh",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "lightning_woosh")));
	public static final RegistryObject<SoundEvent> ATTACKED_SKY = REGISTRY.register("attacked_sky",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "attacked_sky")));
	public static final RegistryObject<SoundEvent> LIGHT_SWORD = REGISTRY.register("light_sword",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "light_sword")));
	public static final RegistryObject<SoundEvent> EARTH_STAFF = REGISTRY.register("earth_staff",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "earth_staff")));
	public static final RegistryObject<SoundEvent> HOP_THE_DE_THAN_KHI_DEATH_GOD = REGISTRY.register("hop_the_de_than_khi_death_god",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "hop_the_de_than_khi_death_god")));
	/**
	 * This entry is registered exactly like the others. No property set here marks it as
	 * different, so what it sounds like comes only from the sound definition behind its key.
	 */
	public static final RegistryObject<SoundEvent> EMPTY_SILENT = REGISTRY.register("empty_silent",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "empty_silent")));
	public static final RegistryObject<SoundEvent> THIEN_QUANG_KIEP_1 = REGISTRY.register("thien_quang_kiep_1",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "thien_quang_kiep_1")));
	public static final RegistryObject<SoundEvent> PREPARE_THAN_KIEP = REGISTRY.register("prepare_than_kiep",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "prepare_than_kiep")));
	public static final RegistryObject<SoundEvent> CUA_MA_PHAP_3X3 = REGISTRY.register("cua_ma_phap_3x3",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "cua_ma_phap_3x3")));
	public static final RegistryObject<SoundEvent> EARTH_QUAKE = REGISTRY.register("earth_quake",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "earth_quake")));
	public static final RegistryObject<SoundEvent> LILITH_SHIELD_BLOCK = REGISTRY.register("lilith_shield_block",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "lilith_shield_block")));
	public static final RegistryObject<SoundEvent> PUNCH_DARKNESS = REGISTRY.register("punch_darkness",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "punch_darkness")));
	public static final RegistryObject<SoundEvent> LASTER_EXPLOSION = REGISTRY.register("laster_explosion",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "laster_explosion")));
	public static final RegistryObject<SoundEvent> THIEN_CON = REGISTRY.register("thien_con",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "thien_con")));
	/**
	 * THIEN_CON, THIEN_CON_1, THIEN_CON_2 and THIEN_CON_3 are four independent keys. Any choice
	 * between them is made by the code that plays them, not here.
	 */
	public static final RegistryObject<SoundEvent> THIEN_CON_1 = REGISTRY.register("thien_con_1",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "thien_con_1")));
	public static final RegistryObject<SoundEvent> THIEN_CON_2 = REGISTRY.register("thien_con_2",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "thien_con_2")));
	public static final RegistryObject<SoundEvent> THIEN_CON_3 = REGISTRY.register("thien_con_3",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "thien_con_3")));
	public static final RegistryObject<SoundEvent> THIEN_TRU_1 = REGISTRY.register("thien_tru_1",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "thien_tru_1")));
	/**
	 * Each entry's supplier builds a fresh SoundEvent when the registry event runs. The
	 * RegistryObject then hands back the registered instance, so callers should keep using the
	 * handle rather than building their own event from the same location.
	 */
	public static final RegistryObject<SoundEvent> THIEN_CON_HURT = REGISTRY.register("thien_con_hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "thien_con_hurt")));
	public static final RegistryObject<SoundEvent> LOI_DIEN_CHAIN = REGISTRY.register("loi_dien_chain",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "loi_dien_chain")));
	public static final RegistryObject<SoundEvent> BREATH = REGISTRY.register("breath",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "breath")));
	public static final RegistryObject<SoundEvent> HAN_TINH_THUONG_TARGET = REGISTRY.register("han_tinh_thuong_target",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "han_tinh_thuong_target")));
	public static final RegistryObject<SoundEvent> LUC_DAO_HUYEN_AM_ATTACK = REGISTRY.register("luc_dao_huyen_am_attack",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "luc_dao_huyen_am_attack")));
	public static final RegistryObject<SoundEvent> HURT_FEMALE_2 = REGISTRY.register("hurt_female_2",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "hurt_female_2")));
	public static final RegistryObject<SoundEvent> SHIELD_HUYEN_AM_1 = REGISTRY.register("shield_huyen_am_1",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "shield_huyen_am_1")));
	public static final RegistryObject<SoundEvent> EXPLOSION_ULTIMATE_MAGIC = REGISTRY.register("explosion_ultimate_magic",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "explosion_ultimate_magic")));
	public static final RegistryObject<SoundEvent> EXPLOSION_MAGIC_WAVE = REGISTRY.register("explosion_magic_wave",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "explosion_magic_wave")));
	public static final RegistryObject<SoundEvent> SHOUT_WAVE = REGISTRY.register("shout_wave",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "shout_wave")));
	public static final RegistryObject<SoundEvent> SHOUT_FIRE = REGISTRY.register("shout_fire",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "shout_fire")));
	public static final RegistryObject<SoundEvent> SHOUT_LIGHTNING = REGISTRY.register("shout_lightning",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "shout_lightning")));
	public static final RegistryObject<SoundEvent> SHOUT_AURA = REGISTRY.register("shout_aura",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "shout_aura")));
	public static final RegistryObject<SoundEvent> SHOUT_SOUL = REGISTRY.register("shout_soul",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "shout_soul")));
	public static final RegistryObject<SoundEvent> EXPLOSION_ICE = REGISTRY.register("explosion_ice",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "explosion_ice")));
	public static final RegistryObject<SoundEvent> ICE_START = REGISTRY.register("ice_start",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "ice_start")));
	public static final RegistryObject<SoundEvent> LASER_HIT = REGISTRY.register("laser_hit",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "laser_hit")));
	/**
	 * Whether a sound repeats is not set here, because SoundEvent carries no loop flag in this
	 * call. Repetition depends on how the playing code or the sound definition handles it.
	 */
	public static final RegistryObject<SoundEvent> LASER_LOOP = REGISTRY.register("laser_loop",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "laser_loop")));
	public static final RegistryObject<SoundEvent> TELE_PORTAL = REGISTRY.register("tele_portal",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "tele_portal")));
	public static final RegistryObject<SoundEvent> LASER_IMPACT = REGISTRY.register("laser_impact",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "laser_impact")));
	/**
	 * To add a sound, append another register call below REGISTRY. Give it a new unique lowercase
	 * name, repeat the same path inside the supplier's ResourceLocation, and provide a matching
	 * sound definition under that key.
	 */
	public static final RegistryObject<SoundEvent> FROST_HOA_HAN_SONG_CUC = REGISTRY.register("frost_hoa_han_song_cuc",
			() -> SoundEvent.m_262824_(new ResourceLocation("waifu_of_god", "frost_hoa_han_song_cuc")));
}
