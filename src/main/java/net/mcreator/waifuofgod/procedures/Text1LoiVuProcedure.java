/*
 * Sends one line of speech to a player near a point, picked by the speaking entity's persistent
 * "lilith_melee_text_1" value, then resets that value. Entities within 32 blocks on each axis are
 * collected nearest first. The first Player in that list gets the line matching the value (2, 6,
 * 10, 14, or 20 through 26). The value is then set to 0, so every later player finds 0, which
 * matches no branch. Values outside the list send nothing but are still reset; with no player in
 * range the value is kept.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Text1LoiVuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Growing the zero-size box by 64 / 2d = 32 gives a 64-block cube; sorting by squared
			// distance to the centre makes the nearest player the one served first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					if (entity.getPersistentData().m_128459_("lilith_melee_text_1") == 2) {
						// Each branch checks the logical side again so the line is only sent from
						// the server; the second argument false puts it in chat rather than the
						// action bar.
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7e" + "\u00A7lL\u00F4i V\u0169 Ti\u00EAn T\u1EED:" + "\u00A7r" + " " + "Sword energy that splits mountains\u2014can you withstand it?"), false);
					} else if (entity.getPersistentData().m_128459_("lilith_melee_text_1") == 6) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7e" + "\u00A7lL\u00F4i V\u0169 Ti\u00EAn T\u1EED:" + "\u00A7r" + " " + "Can you hear it? My blade weeps for the weak like you!"),
									false);
					} else if (entity.getPersistentData().m_128459_("lilith_melee_text_1") == 10) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7e" + "\u00A7lL\u00F4i V\u0169 Ti\u00EAn T\u1EED:" + "\u00A7r" + " " + "Hah!"), false);
					} else if (entity.getPersistentData().m_128459_("lilith_melee_text_1") == 14) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7e" + "\u00A7lL\u00F4i V\u0169 Ti\u00EAn T\u1EED:" + "\u00A7r" + " " + "My sword intent does not cease\u2014how long can you last?"),
									false);
					} else if (entity.getPersistentData().m_128459_("lilith_melee_text_1") == 20) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7e" + "\u00A7lL\u00F4i V\u0169 Ti\u00EAn T\u1EED:" + "\u00A7r" + " " + "This strike\u2026 is destiny itself!"), false);
					} else if (entity.getPersistentData().m_128459_("lilith_melee_text_1") == 21) {
						// Values 21 and 25 build their text from two joined pieces, but the result
						// is still one chat line.
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A7e" + "\u00A7lL\u00F4i V\u0169 Ti\u00EAn T\u1EED:" + "\u00A7r" + " " + "Faster!") + " If not, you won\u2019t get a second chance!"), false);
					} else if (entity.getPersistentData().m_128459_("lilith_melee_text_1") == 22) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7e" + "\u00A7lL\u00F4i V\u0169 Ti\u00EAn T\u1EED:" + "\u00A7r" + " " + "Can you feel it? My sword energy surrounds you from all sides."),
									false);
					} else if (entity.getPersistentData().m_128459_("lilith_melee_text_1") == 23) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7e" + "\u00A7lL\u00F4i V\u0169 Ti\u00EAn T\u1EED:" + "\u00A7r" + " " + "You already know your fate\u2014why struggle?"), false);
					} else if (entity.getPersistentData().m_128459_("lilith_melee_text_1") == 24) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7e" + "\u00A7lL\u00F4i V\u0169 Ti\u00EAn T\u1EED:" + "\u00A7r" + " " + "Under the heavens, only the strong deserve to exist!"),
									false);
					} else if (entity.getPersistentData().m_128459_("lilith_melee_text_1") == 25) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A7e" + "\u00A7lL\u00F4i V\u0169 Ti\u00EAn T\u1EED:" + "\u00A7r" + " " + "Your swordsmanship is not bad\u2026 but unfortunately,") + " you met the wrong opponent."), false);
					} else if (entity.getPersistentData().m_128459_("lilith_melee_text_1") == 26) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7e" + "\u00A7lL\u00F4i V\u0169 Ti\u00EAn T\u1EED:" + "\u00A7r" + " " + "One strike severs worldly ties\u2014there shall be no regrets."),
									false);
					}
					// The reset sits inside the Player check, so it runs after the first player
					// even when no branch matched.
					entity.getPersistentData().m_128347_("lilith_melee_text_1", 0);
				}
			}
		}
	}
}
