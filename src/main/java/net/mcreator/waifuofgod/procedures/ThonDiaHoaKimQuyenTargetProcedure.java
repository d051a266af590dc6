/*
 * Sweeps a short ray forward from the entity's eye height along where it is looking, and marks
 * each qualifying mob found along it for a follow-up attack. The facing direction is worked out
 * once, cached in the caster's persistent data, then copied onto every mob it hits. A sound plays
 * at each hit mob, and the attack value depends on the caster's special-attack flag.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThonDiaHoaKimQuyenTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Distance along the ray in blocks, advanced by 0.25 at the end of each pass.
		double i = 0;
		// Unit look vector from the entity's yaw and pitch
		entity.getPersistentData().m_128347_("yaw_pha_liet_quyen", (Math.toRadians(entity.m_146908_())));
		// Minecraft pitch is positive when looking down, which is why the y component below is the
		// negated sine.
		entity.getPersistentData().m_128347_("pitch_pha_liet_quyen", (Math.toRadians(entity.m_146909_())));
		// Example: yaw 90° and pitch 0 give x = -1, z = 0, while yaw 0 gives x = 0, z = 1.
		entity.getPersistentData().m_128347_("x_pha_liet_quyen",
				(-1 * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
		entity.getPersistentData().m_128347_("y_pha_liet_quyen", (-1 * Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
		entity.getPersistentData().m_128347_("z_pha_liet_quyen",
				(Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
		// (int)(2 / 0.25) is 8, and the inclusive bound gives 9 samples at distances 0, 0.25, …,
		// 2.0.
		for (int index0 = 0; index0 <= (int) (2 / 0.25); index0++) {
			{
				// Sample point on the ray, starting 1.6 above the entity's position.
				final Vec3 _center = new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("x_pha_liet_quyen") * i),
						(entity.m_20186_() + 1.6 + entity.getPersistentData().m_128459_("y_pha_liet_quyen") * i),
						(entity.m_20189_() + entity.getPersistentData().m_128459_("z_pha_liet_quyen") * i));
				// The zero-size box is grown by 1 on each side into a 2-block cube, with results
				// ordered nearest first. Neighbouring cubes overlap, so one mob can be caught at
				// several steps, which rewrites its values and replays the sound each time.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only mobs count, and any whose "type" or "waifu" value is exactly 1 is
					// skipped.
					if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
						entityiterator.getPersistentData().m_128347_("x_look_player1", (entity.getPersistentData().m_128459_("x_pha_liet_quyen")));
						entityiterator.getPersistentData().m_128347_("y_look_player1", (entity.getPersistentData().m_128459_("y_pha_liet_quyen")));
						entityiterator.getPersistentData().m_128347_("z_look_player1", (entity.getPersistentData().m_128459_("z_pha_liet_quyen")));
						// On the server the sound goes to nearby players; on the client it plays
						// only locally.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1"))), SoundSource.NEUTRAL, (float) 0.5, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1"))), SoundSource.NEUTRAL, (float) 0.5, 1,
										false);
							}
						}
						// A positive special flag gives the mob 30 and zeroes its spec value;
						// otherwise it gets 1.
						if (entity.getPersistentData().m_128459_("thon_dia_hoa_spec_attack") > 0) {
							entityiterator.getPersistentData().m_128347_("thon_dia_hoa_attack", (30));
							entityiterator.getPersistentData().m_128347_("thon_dia_hoa_spec", (0));
						} else {
							entityiterator.getPersistentData().m_128347_("thon_dia_hoa_attack", (1));
						}
					}
				}
			}
			i = i + 0.25;
		}
	}
}
