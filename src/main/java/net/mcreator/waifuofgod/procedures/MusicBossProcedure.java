/*
 * Keeps a boss theme playing for an entity while its boss is nearby and stops it after the boss is
 * gone. Each call searches 130 blocks around the entity for a LightGodEntity or
 * ToThachThanhNuEntity whose UUID string equals uuid_boss. If one is found, music_boss is refilled
 * to 3. Every call then spends 0.5 of it, so music_boss stays positive for five calls after the
 * last sighting, and the sixth call stops the themes and clears the boss keys. While music_boss is
 * positive, the theme named by name_music_boss starts once and restarts whenever game time passes
 * the loop length since tick_start_music_boss.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MusicBossProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String name_music_boss = "";
		double x_player = 0;
		double tick_loop_music = 0;
		double z_player = 0;
		double y_player = 0;
		x_player = entity.m_20185_();
		y_player = entity.m_20186_();
		z_player = entity.m_20189_();
		// With an empty uuid_boss no search runs, so music_boss can only drain.
		if (!(entity.getPersistentData().m_128461_("uuid_boss").equals(""))) {
			{
				Vec3 _center = new Vec3(x_player, y_player, z_player);
				// The search box reaches 130 blocks each way from the entity, making it a cube
				// rather than a sphere. Sorting by distance does not change the outcome, because
				// every match writes the same value.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(130), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LightGodEntity || entityiterator instanceof ToThachThanhNuEntity) {
						if (entity.getPersistentData().m_128461_("uuid_boss").equals(entityiterator.m_20149_())) {
							entity.getPersistentData().m_128347_("music_boss", 3);
						}
					}
				}
			}
		}
		if (entity.getPersistentData().m_128459_("music_boss") > 0) {
			entity.getPersistentData().m_128347_("music_boss", (entity.getPersistentData().m_128459_("music_boss") - 0.5));
			name_music_boss = entity.getPersistentData().m_128461_("name_music_boss");
			// Any other name, including an empty one, leaves the loop length at 0 and matches no
			// theme, so no sound is played.
			if (name_music_boss.equals("thien_loi_thanh_nu"))
				tick_loop_music = 2600;
			else if (name_music_boss.equals("to_thach_thanh_nu"))
				tick_loop_music = 2900;
			// A start tick of 0 means nothing has played yet. The current game time is stored
			// before the sound plays, so the next call takes the loop branch instead.
			if (entity.getPersistentData().m_128459_("tick_start_music_boss") == 0) {
				entity.getPersistentData().m_128347_("tick_start_music_boss", world.m_6106_().m_6793_());
				if (name_music_boss.equals("thien_loi_thanh_nu")) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The server-side call passes null as the excluded player. The
							// client-side branch plays the sound only locally. Both use volume 6
							// and pitch 1 at the entity's position.
							_level.m_5594_(null, BlockPos.m_274561_(x_player, y_player, z_player), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:theme_thien_loi_thanh_nu")), SoundSource.PLAYERS, 6, 1);
						} else {
							_level.m_7785_(x_player, y_player, z_player, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:theme_thien_loi_thanh_nu")), SoundSource.PLAYERS, 6, 1, false);
						}
					}
				} else if (name_music_boss.equals("to_thach_thanh_nu")) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x_player, y_player, z_player), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:theme_to_thach_thanh_nu")), SoundSource.PLAYERS, 6, 1);
						} else {
							_level.m_7785_(x_player, y_player, z_player, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:theme_to_thach_thanh_nu")), SoundSource.PLAYERS, 6, 1, false);
						}
					}
				}
			} else {
				// For thien_loi_thanh_nu the loop is 2600 ticks, so a start at game time 10000
				// replays once the time exceeds 12600. Math.abs also covers a stored start that is
				// later than the current time.
				if (Math.abs(world.m_6106_().m_6793_() - entity.getPersistentData().m_128459_("tick_start_music_boss")) > tick_loop_music) {
					entity.getPersistentData().m_128347_("tick_start_music_boss", world.m_6106_().m_6793_());
					if (name_music_boss.equals("thien_loi_thanh_nu")) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x_player, y_player, z_player), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:theme_thien_loi_thanh_nu")), SoundSource.PLAYERS, 6, 1);
							} else {
								_level.m_7785_(x_player, y_player, z_player, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:theme_thien_loi_thanh_nu")), SoundSource.PLAYERS, 6, 1, false);
							}
						}
					} else if (name_music_boss.equals("to_thach_thanh_nu")) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x_player, y_player, z_player), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:theme_to_thach_thanh_nu")), SoundSource.PLAYERS, 6, 1);
							} else {
								_level.m_7785_(x_player, y_player, z_player, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:theme_to_thach_thanh_nu")), SoundSource.PLAYERS, 6, 1, false);
							}
						}
					}
				}
			}
		} else {
			// This cleanup happens once, because name_music_boss is cleared at its end and later
			// calls with music_boss at 0 skip it.
			if (!entity.getPersistentData().m_128461_("name_music_boss").equals("")) {
				entity.getPersistentData().m_128347_("tick_start_music_boss", 0);
				{
					Entity _ent = entity;
					// The stopsound command runs as the entity with permission level 4 and targets
					// @s in the player sound category. It runs only on the server when a server
					// instance exists. Both themes are stopped whichever one was playing.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
								_ent.m_9236_().m_7654_(), _ent),
								("stopsound @s player " + "waifu_of_god:" + "theme_thien_loi_thanh_nu"));
				}
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
								_ent.m_9236_().m_7654_(), _ent),
								("stopsound @s player " + "waifu_of_god:" + "theme_to_thach_thanh_nu"));
				}
				// Clearing uuid_boss also stops further boss searches until something sets it
				// again.
				entity.getPersistentData().m_128359_("uuid_boss", "");
				entity.getPersistentData().m_128359_("name_music_boss", "");
			}
		}
	}
}
