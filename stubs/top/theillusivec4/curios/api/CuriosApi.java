// Stand-in for Curios (top.theillusivec4.curios.api.CuriosApi): only the members this mod calls.
package top.theillusivec4.curios.api;

import top.theillusivec4.curios.api.type.util.ICuriosHelper;
import top.theillusivec4.curios.common.CuriosHelper;

public final class CuriosApi {
	private static final ICuriosHelper CURIOS_HELPER = new CuriosHelper();

	private CuriosApi() {
	}

	public static ICuriosHelper getCuriosHelper() {
		return CURIOS_HELPER;
	}
}
