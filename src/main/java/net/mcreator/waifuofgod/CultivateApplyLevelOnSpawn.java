/*
 * Whenever an entity joins a level, looks up its type in
 * CultivateLevelMobsCommand.CULTIVATE_LEVELS and, on a match, writes that level as an int under
 * the persistent key "canh_gioi".
 */
package net.mcreator.waifuofgod;

import net.mcreator.waifuofgod.command.CultivateLevelMobsCommand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CultivateApplyLevelOnSpawn {

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        Entity entity = event.getEntity();

        // Kiểm tra nếu entity thuộc danh sách CULTIVATE_LEVELS
        EntityType<?> type = entity.m_6095_();
        // Types absent from the map are left untouched. A match overwrites any earlier "canh_gioi"
        // value each time the entity joins a level.
        if (CultivateLevelMobsCommand.CULTIVATE_LEVELS.containsKey(type)) {
            int level = CultivateLevelMobsCommand.CULTIVATE_LEVELS.get(type);
            entity.getPersistentData().m_128405_("canh_gioi", level);
        }
    }
}
