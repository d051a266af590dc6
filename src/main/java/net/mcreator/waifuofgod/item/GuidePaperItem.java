/*
 * Defines a stackable paper item whose only behaviour is a fixed tooltip of warnings and
 * key-binding notes, each note given first in English and then in Vietnamese.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GuidePaperItem extends Item {
	public GuidePaperItem() {
		// Stacks up to 64 and has common rarity.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// The lines from super come first, so the fixed text is appended after them.
		super.m_7373_(itemstack, level, list, flag);
		// Section-sign codes set colour and style, with §4 dark red, §l bold, §f white and §6
		// gold, and a colour carries along the line until the next code.
		list.add(Component.m_237113_("§4§lWarning: "));
		list.add(Component.m_237113_("§4- §fDo not use the Optifine mod to avoid armor and weapon model glitches."));
		list.add(Component.m_237113_("§4- §fKhông sử dụng bản mod Optifine để tránh lỗi mô hình áo giáp và vũ khí."));
		list.add(Component.m_237113_("§6§lNotice: "));
		list.add(Component.m_237113_("§6- §fYou can also §1Dash §fusing the §1B §fkey + §3movement keys §f(when your level is above 500). Open the GUI mod: §4General Control Panel§f with §cRight Ctrl§f. Teleport based on view distance using the §dX §fkey (unlocked at level >100,000) + SHIFT to confirm. Press §aC§f to cast a general spell. Press §6Left Ctrl §fto configure your Ultimate Skill. Press §6V §fto configure your Special Skill."));
		list.add(Component.m_237113_("§6- §fBạn có thể §1Lướt §fvới phím §1B §fkèm §3phím di chuyển §f(khi cấp >500). Mở bảng điều khiển bằng §cRight Ctrl§f. Dịch chuyển bằng phím §dX §f(khi cấp >100.000) + SHIFT để xác nhận. Nhấn §aC§f để dùng phép. Nhấn §6Left Ctrl§f để chỉnh Tuyệt kỹ. Nhấn §6V§f để chỉnh Kỹ năng đặc biệt."));
	}
}
