/*
 * Gives the client the geometry for each custom entity model, by registering layer definitions
 * when Forge asks for them during client start-up. The single handler pairs each model class's
 * LAYER_LOCATION key with a reference to that class's createBodyLayer method. The game calls these
 * suppliers later, when it bakes models, and renderers then look up a baked part by the same key.
 */
package net.mcreator.waifuofgod.init;

import net.mcreator.waifuofgod.client.model.ModelDai_Thanh_Halo;
import net.mcreator.waifuofgod.client.model.ModelDiet_The_Quang;
import net.mcreator.waifuofgod.client.model.ModelHalo_1;
import net.mcreator.waifuofgod.client.model.ModelHalo_2;
import net.mcreator.waifuofgod.client.model.ModelHoa_Vu_Luu_Tinh;
import net.mcreator.waifuofgod.client.model.ModelHu_Am_So_Cau;
import net.mcreator.waifuofgod.client.model.ModelHuyen_Am_Tram;
import net.mcreator.waifuofgod.client.model.ModelLong_Quyen_Huy_Thien;
import net.mcreator.waifuofgod.client.model.ModelLuong_Xung_Kich;
import net.mcreator.waifuofgod.client.model.ModelMagic_1;
import net.mcreator.waifuofgod.client.model.ModelPha_Thien_Chan_Dia;
import net.mcreator.waifuofgod.client.model.ModelProjectile_Magic_1;
import net.mcreator.waifuofgod.client.model.ModelSong_Xung_Kich;
import net.mcreator.waifuofgod.client.model.ModelThan_De_Giap;
import net.mcreator.waifuofgod.client.model.ModelThan_Halo;
import net.mcreator.waifuofgod.client.model.ModelThien_Loi_Phach_Le;
import net.mcreator.waifuofgod.client.model.ModelThien_Toa_Hon_Diet;
import net.mcreator.waifuofgod.client.model.ModelVan_Kiem_Quy_Tong;
import net.mcreator.waifuofgod.client.model.Modelboobs;
import net.mcreator.waifuofgod.client.model.Modelelf_ear;
import net.mcreator.waifuofgod.client.model.Modelsoldier;
import net.mcreator.waifuofgod.client.model.Modelsword_projectile;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribing on the MOD bus with Dist.CLIENT makes Forge register the static handler
 * automatically, and only on the physical client. A dedicated server therefore never loads these
 * client model classes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WaifuOfGodModModels {
	/**
	 * Runs during client setup, before any layer is baked. A new model must be added inside this
	 * method, because layers registered outside this event are not collected.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// createBodyLayer is passed as a method reference and not called here. The LayerDefinition
		// is built later, when the game bakes layers, so an exception inside it shows up then
		// rather than at this line.
		event.registerLayerDefinition(ModelHu_Am_So_Cau.LAYER_LOCATION, ModelHu_Am_So_Cau::createBodyLayer);
		event.registerLayerDefinition(ModelThien_Toa_Hon_Diet.LAYER_LOCATION, ModelThien_Toa_Hon_Diet::createBodyLayer);
		event.registerLayerDefinition(ModelHuyen_Am_Tram.LAYER_LOCATION, ModelHuyen_Am_Tram::createBodyLayer);
		event.registerLayerDefinition(Modelsword_projectile.LAYER_LOCATION, Modelsword_projectile::createBodyLayer);
		event.registerLayerDefinition(ModelPha_Thien_Chan_Dia.LAYER_LOCATION, ModelPha_Thien_Chan_Dia::createBodyLayer);
		event.registerLayerDefinition(ModelProjectile_Magic_1.LAYER_LOCATION, ModelProjectile_Magic_1::createBodyLayer);
		event.registerLayerDefinition(ModelHoa_Vu_Luu_Tinh.LAYER_LOCATION, ModelHoa_Vu_Luu_Tinh::createBodyLayer);
		event.registerLayerDefinition(ModelThan_Halo.LAYER_LOCATION, ModelThan_Halo::createBodyLayer);
		event.registerLayerDefinition(ModelLuong_Xung_Kich.LAYER_LOCATION, ModelLuong_Xung_Kich::createBodyLayer);
		event.registerLayerDefinition(ModelDai_Thanh_Halo.LAYER_LOCATION, ModelDai_Thanh_Halo::createBodyLayer);
		event.registerLayerDefinition(ModelDiet_The_Quang.LAYER_LOCATION, ModelDiet_The_Quang::createBodyLayer);
		event.registerLayerDefinition(Modelsoldier.LAYER_LOCATION, Modelsoldier::createBodyLayer);
		event.registerLayerDefinition(ModelLong_Quyen_Huy_Thien.LAYER_LOCATION, ModelLong_Quyen_Huy_Thien::createBodyLayer);
		event.registerLayerDefinition(ModelSong_Xung_Kich.LAYER_LOCATION, ModelSong_Xung_Kich::createBodyLayer);
		event.registerLayerDefinition(ModelThan_De_Giap.LAYER_LOCATION, ModelThan_De_Giap::createBodyLayer);
		event.registerLayerDefinition(ModelHalo_2.LAYER_LOCATION, ModelHalo_2::createBodyLayer);
		event.registerLayerDefinition(ModelThien_Loi_Phach_Le.LAYER_LOCATION, ModelThien_Loi_Phach_Le::createBodyLayer);
		event.registerLayerDefinition(ModelVan_Kiem_Quy_Tong.LAYER_LOCATION, ModelVan_Kiem_Quy_Tong::createBodyLayer);
		// The registrations are independent of one another, so their order does not matter.
		// Twenty-two model classes are registered, and a renderer that bakes a location registered
		// nowhere fails with an error.
		event.registerLayerDefinition(Modelboobs.LAYER_LOCATION, Modelboobs::createBodyLayer);
		event.registerLayerDefinition(Modelelf_ear.LAYER_LOCATION, Modelelf_ear::createBodyLayer);
		event.registerLayerDefinition(ModelHalo_1.LAYER_LOCATION, ModelHalo_1::createBodyLayer);
		event.registerLayerDefinition(ModelMagic_1.LAYER_LOCATION, ModelMagic_1::createBodyLayer);
	}
}
