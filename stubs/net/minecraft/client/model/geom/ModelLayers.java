// Stand-in for Minecraft 1.20.1 (net.minecraft.client.model.geom.ModelLayers): only the members this mod calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation f_171162_ = m_171300_("player");
	public static final ModelLayerLocation f_171164_ = m_171303_("player", "inner_armor");
	public static final ModelLayerLocation f_171165_ = m_171303_("player", "outer_armor");
	public static final ModelLayerLocation f_171166_ = m_171300_("player_slim");
	public static final ModelLayerLocation f_171241_ = m_171300_("slime");
	public static final ModelLayerLocation f_171242_ = m_171303_("slime", "outer");

	private static ModelLayerLocation m_171300_(String name) {
		return m_171303_(name, "main");
	}

	private static ModelLayerLocation m_171303_(String name, String layer) {
		return new ModelLayerLocation(new ResourceLocation("minecraft", name), layer);
	}
}
