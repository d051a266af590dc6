// Stand-in for Minecraft 1.20.1 (net.minecraft.client.resources.model.BakedModel): only the members this mod calls.
package net.minecraft.client.resources.model;

public interface BakedModel {
	BakedModel EMPTY = new BakedModel() {
		@Override
		public boolean m_7539_() {
			return false;
		}
	};

	boolean m_7539_();
}
