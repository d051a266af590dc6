/*
 * Holds fixed ModelLayerLocation keys in the waifu_of_god namespace as public static constants,
 * one per named model layer, so other code can pass them wherever a layer location is looked up.
 * Each key is built once, when the class loads. It pairs a ResourceLocation whose path is the
 * constant name in lowercase with a layer name equal to that same path.
 */
package net.mcreator.waifuofgod.init;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

/**
 * The class has no methods and no state beyond its constants. ModelLayerLocation compares both the
 * resource location and the layer name, so a key built elsewhere from the same two strings matches
 * one of these.
 */
public class WaifuOfGodModLayerDefinitions {
	/**
	 * The second argument is the layer name, and here it repeats the path. A lookup must use this
	 * constant or the exact same string pair, for example waifu_of_god:thien_loi_linh_vu with
	 * layer thien_loi_linh_vu.
	 */
	public static final ModelLayerLocation THIEN_LOI_LINH_VU = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "thien_loi_linh_vu"), "thien_loi_linh_vu");
	public static final ModelLayerLocation THON_THIEN_DIA_LUYEN_KIM_LUAN = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "thon_thien_dia_luyen_kim_luan"), "thon_thien_dia_luyen_kim_luan");
	public static final ModelLayerLocation U_MINH_CHI_QUANG = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "u_minh_chi_quang"), "u_minh_chi_quang");
	public static final ModelLayerLocation DE_UY_CHI_QUANG = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "de_uy_chi_quang"), "de_uy_chi_quang");
	public static final ModelLayerLocation LOI_DINH_CHI_QUANG = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "loi_dinh_chi_quang"), "loi_dinh_chi_quang");
	public static final ModelLayerLocation THO_NGUYEN_CHI_QUANG = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "tho_nguyen_chi_quang"), "tho_nguyen_chi_quang");
	public static final ModelLayerLocation SONG_HOA_HAN_CUC_CHI_LUAN = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "song_hoa_han_cuc_chi_luan"), "song_hoa_han_cuc_chi_luan");
	public static final ModelLayerLocation NHAT_QUANG_CHI_LUAN = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "nhat_quang_chi_luan"), "nhat_quang_chi_luan");
	public static final ModelLayerLocation LONG_CHAN_CHI_QUANG = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "long_chan_chi_quang"), "long_chan_chi_quang");
	public static final ModelLayerLocation CUU_DE_LOI_TRAN = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "cuu_de_loi_tran"), "cuu_de_loi_tran");
	/**
	 * The halo keys from here down to THAN_HALO follow the same pattern. ResourceLocation accepts
	 * only lowercase letters, digits and _ - . / in a path, so a new key with uppercase characters
	 * would throw when this class loads.
	 */
	public static final ModelLayerLocation THANH_CANH_HALO = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "thanh_canh_halo"), "thanh_canh_halo");
	public static final ModelLayerLocation DAI_THANH_CANH_HALO = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "dai_thanh_canh_halo"), "dai_thanh_canh_halo");
	public static final ModelLayerLocation THAN_CANH_HALO = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "than_canh_halo"), "than_canh_halo");
	public static final ModelLayerLocation TIEN_CANH_HALO = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "tien_canh_halo"), "tien_canh_halo");
	public static final ModelLayerLocation THIEN_TIEN_CANH_HALO = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "thien_tien_canh_halo"), "thien_tien_canh_halo");
	public static final ModelLayerLocation THAI_AT_KIM_TIEN_CANH_HALO = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "thai_at_kim_tien_canh_halo"), "thai_at_kim_tien_canh_halo");
	public static final ModelLayerLocation THAN_HALO = new ModelLayerLocation(new ResourceLocation("waifu_of_god", "than_halo"), "than_halo");
}
