package net.mcreator.waifuofgod.init;

import net.mcreator.waifuofgod.client.model.ModelDai_Thanh_Halo;
import net.mcreator.waifuofgod.client.model.ModelDiu1ec7t_Thu1ebf_Quang;
import net.mcreator.waifuofgod.client.model.ModelHalo_1;
import net.mcreator.waifuofgod.client.model.ModelHalo_2;
import net.mcreator.waifuofgod.client.model.ModelHu1b0_uc2m_Su1edf_Cu1ea7u;
import net.mcreator.waifuofgod.client.model.ModelHu1ecfa_Vu169_Lu1b0u_Tinh;
import net.mcreator.waifuofgod.client.model.ModelHuyu1ec1n_uc2m_Tru1ea3m;
import net.mcreator.waifuofgod.client.model.ModelLong_Quyu1ec3n_Hu1ee7y_Thiuean;
import net.mcreator.waifuofgod.client.model.ModelLuu1ed3ng_Xung_Kuedch;
import net.mcreator.waifuofgod.client.model.ModelMagic_1;
import net.mcreator.waifuofgod.client.model.ModelPhue1_Thiuean_Chu1ea5n_u110u1ecba;
import net.mcreator.waifuofgod.client.model.ModelProjectile_Magic_1;
import net.mcreator.waifuofgod.client.model.ModelSuf3ng_Xung_Kuedch;
import net.mcreator.waifuofgod.client.model.ModelThan_Halo;
import net.mcreator.waifuofgod.client.model.ModelThiuean_Luf4i_Phue1ch_Lu1ec7;
import net.mcreator.waifuofgod.client.model.ModelThiuean_Tu1ecfa_Hu1ed3n_Diu1ec7t;
import net.mcreator.waifuofgod.client.model.ModelThu1ea7n_u110u1ebf_Giue1p;
import net.mcreator.waifuofgod.client.model.ModelVu1ea1n_Kiu1ebfm_Quy_Tuf4ng;
import net.mcreator.waifuofgod.client.model.Modelboobs;
import net.mcreator.waifuofgod.client.model.Modelelf_ear;
import net.mcreator.waifuofgod.client.model.Modelsoldier;
import net.mcreator.waifuofgod.client.model.Modelsword_projectile;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * This class is subscribed on the mod bus and only on the physical client. The model classes below
 * are client-only, so loading them on a dedicated server is avoided.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WaifuOfGodModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Method references defer building the mesh until the game bakes layers, so no geometry is
		// created at subscription time.
		event.registerLayerDefinition(ModelHu1b0_uc2m_Su1edf_Cu1ea7u.LAYER_LOCATION, ModelHu1b0_uc2m_Su1edf_Cu1ea7u::createBodyLayer);
		event.registerLayerDefinition(ModelThiuean_Tu1ecfa_Hu1ed3n_Diu1ec7t.LAYER_LOCATION, ModelThiuean_Tu1ecfa_Hu1ed3n_Diu1ec7t::createBodyLayer);
		event.registerLayerDefinition(ModelHuyu1ec1n_uc2m_Tru1ea3m.LAYER_LOCATION, ModelHuyu1ec1n_uc2m_Tru1ea3m::createBodyLayer);
		event.registerLayerDefinition(Modelsword_projectile.LAYER_LOCATION, Modelsword_projectile::createBodyLayer);
		event.registerLayerDefinition(ModelPhue1_Thiuean_Chu1ea5n_u110u1ecba.LAYER_LOCATION, ModelPhue1_Thiuean_Chu1ea5n_u110u1ecba::createBodyLayer);
		event.registerLayerDefinition(ModelProjectile_Magic_1.LAYER_LOCATION, ModelProjectile_Magic_1::createBodyLayer);
		event.registerLayerDefinition(ModelHu1ecfa_Vu169_Lu1b0u_Tinh.LAYER_LOCATION, ModelHu1ecfa_Vu169_Lu1b0u_Tinh::createBodyLayer);
		event.registerLayerDefinition(ModelThan_Halo.LAYER_LOCATION, ModelThan_Halo::createBodyLayer);
		event.registerLayerDefinition(ModelLuu1ed3ng_Xung_Kuedch.LAYER_LOCATION, ModelLuu1ed3ng_Xung_Kuedch::createBodyLayer);
		event.registerLayerDefinition(ModelDai_Thanh_Halo.LAYER_LOCATION, ModelDai_Thanh_Halo::createBodyLayer);
		event.registerLayerDefinition(ModelDiu1ec7t_Thu1ebf_Quang.LAYER_LOCATION, ModelDiu1ec7t_Thu1ebf_Quang::createBodyLayer);
		event.registerLayerDefinition(Modelsoldier.LAYER_LOCATION, Modelsoldier::createBodyLayer);
		event.registerLayerDefinition(ModelLong_Quyu1ec3n_Hu1ee7y_Thiuean.LAYER_LOCATION, ModelLong_Quyu1ec3n_Hu1ee7y_Thiuean::createBodyLayer);
		event.registerLayerDefinition(ModelSuf3ng_Xung_Kuedch.LAYER_LOCATION, ModelSuf3ng_Xung_Kuedch::createBodyLayer);
		event.registerLayerDefinition(ModelThu1ea7n_u110u1ebf_Giue1p.LAYER_LOCATION, ModelThu1ea7n_u110u1ebf_Giue1p::createBodyLayer);
		event.registerLayerDefinition(ModelHalo_2.LAYER_LOCATION, ModelHalo_2::createBodyLayer);
		event.registerLayerDefinition(ModelThiuean_Luf4i_Phue1ch_Lu1ec7.LAYER_LOCATION, ModelThiuean_Luf4i_Phue1ch_Lu1ec7::createBodyLayer);
		event.registerLayerDefinition(ModelVu1ea1n_Kiu1ebfm_Quy_Tuf4ng.LAYER_LOCATION, ModelVu1ea1n_Kiu1ebfm_Quy_Tuf4ng::createBodyLayer);
		event.registerLayerDefinition(Modelboobs.LAYER_LOCATION, Modelboobs::createBodyLayer);
		event.registerLayerDefinition(Modelelf_ear.LAYER_LOCATION, Modelelf_ear::createBodyLayer);
		event.registerLayerDefinition(ModelHalo_1.LAYER_LOCATION, ModelHalo_1::createBodyLayer);
		event.registerLayerDefinition(ModelMagic_1.LAYER_LOCATION, ModelMagic_1::createBodyLayer);
	}
}
