/*
 * Projects a point a stored distance ("distance_dnhq") along the entity's look direction from
 * roughly eye height, holds any non-"type 1" mob found there at that point with brief effects,
 * reports the distance or a blocking block on the holder's action bar, and marks the point with
 * particles. The direction and the rotation it came from are written into persistent data each
 * call and then read back for every position calculation.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SuperLightLaserKhiVatPhamOTrenTayProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double light_beam = 0;
		double pi = 0;
		double d = 0;
		double x = 0;
		double y = 0;
		String localized = "";
		// A distance below 1, including a missing key read as 0, makes the whole call do nothing.
		if (entity.getPersistentData().m_128459_("distance_dnhq") >= 1) {
			// The rotation is stored in radians and the unit direction is derived from it. Later
			// lines re-read these keys rather than local variables.
			entity.getPersistentData().m_128347_("yaw_dnhq", Math.toRadians(entity.m_146908_()));
			entity.getPersistentData().m_128347_("pitch_dnhq", Math.toRadians(entity.m_146909_()));
			entity.getPersistentData().m_128347_("x_target_dnhq", (-1 * Math.sin(entity.getPersistentData().m_128459_("yaw_dnhq")) * Math.cos(entity.getPersistentData().m_128459_("pitch_dnhq"))));
			entity.getPersistentData().m_128347_("y_target_dnhq", (-1 * Math.sin(entity.getPersistentData().m_128459_("pitch_dnhq"))));
			entity.getPersistentData().m_128347_("z_target_dnhq", (Math.cos(entity.getPersistentData().m_128459_("yaw_dnhq")) * Math.cos(entity.getPersistentData().m_128459_("pitch_dnhq"))));
			{
				// The target point is the feet position plus 1.625 up plus direction times
				// distance. For example, an entity at (0, 64, 0) facing yaw 0 and pitch 0 with
				// distance 5 gives (0, 65.625, 5).
				Vec3 _center = new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq"))),
						(entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq"))),
						(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq"))));
				// Inflating by 1 searches a 2-block cube around the target point, nearest entities
				// first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob) {
						if (entityiterator.getPersistentData().m_128459_("type") != 1) {
							// Both effects last only 2 ticks at amplifier 1 with hidden particles,
							// so they lapse almost immediately unless a later call reapplies them.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 2, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 2, 1, false, false));
							{
								// The mob is moved so its vertical midpoint sits on the target
								// point. In the example above, a mob 1.8 tall is placed at y
								// 65.625 − 0.9 = 64.725.
								Entity _ent = entityiterator;
								_ent.m_6021_((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq"))),
										((entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq")))
												- (entityiterator.m_20206_() * 0.5)),
										(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq"))));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq"))),
											((entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq")))
													- (entityiterator.m_20206_() * 0.5)),
											(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq"))), _ent.m_146908_(),
											_ent.m_146909_());
							}
						}
					}
				}
			}
			// If the block at the target point is not air, a warning is shown instead of the
			// distance. The distance is formatted with "##", which rounds to a whole number (7.5
			// becomes "8", 6.5 becomes "6"). The true flag sends either message to the action bar.
			if (!(world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq"))),
					(entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq"))),
					(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq")))))
					.m_60734_() == Blocks.f_50016_)) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("" + "\u00A76" + "Encountering a Block that is Not an Air Block")), true);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("" + "\u00A76" + "Distance: " + (new DecimalFormat("##").format(entity.getPersistentData().m_128459_("distance_dnhq"))))), true);
			}
			// Marks the target point with a small forced particle puff visible to all players.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_,
								new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq"))),
										(entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq"))),
										(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_target_dnhq") * entity.getPersistentData().m_128459_("distance_dnhq")))),
								Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:smallgod_2 ~ ~ ~ 0.5 0.5 0.5 0 4 force @a");
		}
	}
}
