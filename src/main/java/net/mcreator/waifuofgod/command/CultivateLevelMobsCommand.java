/*
 * An operator can assign a cultivation stage from 0 to 16 to an entity type given by registry id.
 * The stage is stored in the public static CULTIVATE_LEVELS map, and the change is announced to
 * every player. The map lives only in memory and this class never writes it anywhere else. A
 * repeated command for the same type replaces the earlier stage. Reads from other code see the
 * change as soon as the put runs.
 */
package net.mcreator.waifuofgod.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CultivateLevelMobsCommand {
    // MAP LƯU TRỮ CẤP TU LUYỆN TẠM THỜI
    public static final Map<EntityType<?>, Integer> CULTIVATE_LEVELS = new HashMap<>();

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // Only sources with permission level 4 can run the command. Brigadier rejects a level
        // outside 0 to 16 before executes is reached.
        event.getDispatcher().register(
                Commands.m_82127_("setcultivatelevelmobs")
                        .requires(source -> source.m_6761_(4)) // Yêu cầu OP
                        .then(Commands.m_82129_("entity_id", ResourceLocationArgument.m_106984_())
                                .then(Commands.m_82129_("level", IntegerArgumentType.integer(0, 16))
                                        .executes(context -> {
                                            ResourceLocation entityId = ResourceLocationArgument.m_107011_(context, "entity_id");
                                            int level = IntegerArgumentType.getInteger(context, "level");

                                            // An id that is not a registered entity type ends the
                                            // command with result 0 and sends no message.
                                            if (!BuiltInRegistries.f_256780_.m_7804_(entityId)) {
                                                return 0;
                                            }

                                            // The lookup comes after the containsKey check, so
                                            // only ids present in the entity type registry reach
                                            // the map.
                                            EntityType<?> entityType = BuiltInRegistries.f_256780_.m_7745_(entityId);
                                            // The key is the EntityType itself, so every entity of
                                            // that type shares one stage.
                                            CULTIVATE_LEVELS.put(entityType, level); // LƯU TẠM THỜI

                                            // THÔNG BÁO ĐỎ CHO TẤT CẢ NGƯỜI CHƠI
                                            String message = String.format("§4§lWarning: §cSet cultivation level of %s §cto stage %d",
                                                    entityId.toString(), level);
                                            // Example: entity_id minecraft:zombie with level 5
                                            // gives the text "Warning: Set cultivation level of
                                            // minecraft:zombie to stage 5", with its § formatting
                                            // codes, shown to all players.
                                            context.getSource().m_81377_().m_6846_().m_240416_(
                                                    Component.m_237113_(message), false
                                            );
                                            // Success returns 1 and an unknown id returns 0, so
                                            // the two outcomes can be told apart.
                                            return 1;
                                        }))));
    }
}
