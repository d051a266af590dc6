/*
 * Renders HacYemGiapItem as GeckoLib armor, using HacYemGiapModel with the inherited armor
 * rendering unchanged.
 */
package net.mcreator.waifuofgod.client.renderer;

import net.mcreator.waifuofgod.item.HacYemGiapItem;
import net.mcreator.waifuofgod.item.model.HacYemGiapModel;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class HacYemGiapArmorRenderer extends GeoArmorRenderer<HacYemGiapItem> {
	public HacYemGiapArmorRenderer() {
		super(new HacYemGiapModel());
	}
}
