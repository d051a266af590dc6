package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.block.DarknessPortalBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class DarknessItem extends Item {
	public DarknessItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	/** Lights a U Minh Gioi portal in the frame around the air block next to the face used on. */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		Level world = context.m_43725_();
		boolean success = false;
		// success reflects only this check on pos. SUCCESS is returned even if portalSpawn lights
		// nothing.
		if (world.m_46859_(pos)) {
			DarknessPortalBlock.portalSpawn(world, pos);
			success = true;
		}
		// FAIL rather than PASS, so a failed check still ends the use here.
		return success ? InteractionResult.SUCCESS : InteractionResult.FAIL;
	}
}
