/*
 * Runs one step of a timed teleport effect. The step is driven by a countdown kept in the entity's
 * persistent data under "tele_2", which drops by one on each call, so it is meant to be called
 * once per tick. When the counter reaches 59 it plays a sound and saves the look direction and a
 * target point "dist" blocks ahead of the eyes. From 59 down to 33 it holds the entity at the
 * "x_tele"/"y_tele"/"z_tele" point while drawing a particle ring that resizes and slides along the
 * saved look direction. From 32 down it moves the entity to the target on every call, adding an
 * effect and a particle burst, and at 1 it clears the counter and "dist" and sets "tele_1".
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TeleingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String particle_1 = "";
		double pitch_1 = 0;
		double yaw_1 = 0;
		double z_1 = 0;
		double y_1 = 0;
		double x_1 = 0;
		double phi_3 = 0;
		double r = 0;
		double z_3 = 0;
		double z_4 = 0;
		double x_3 = 0;
		double dis = 0;
		double y_4 = 0;
		double x_4 = 0;
		// The decrement comes first, so every check below sees this call's value; for example, a
		// stored 60 becomes 59 and triggers the setup block.
		entity.getPersistentData().m_128347_("tele_2", (entity.getPersistentData().m_128459_("tele_2") - 1));
		if (entity.getPersistentData().m_128459_("tele_2") == 59) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the logical server the sound is broadcast to nearby players from eye
					// height (feet + 1.625); on a client it is only played locally.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.625), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 2, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), (entity.m_20186_() + 1.625), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 2, 1, false);
				}
			}
			// Yaw and pitch are stored in radians because the ring math below passes them straight
			// to Math.sin and Math.cos.
			entity.getPersistentData().m_128347_("yaw_tele", Math.toRadians(entity.m_146908_()));
			entity.getPersistentData().m_128347_("pitch_tele", Math.toRadians(entity.m_146909_()));
			entity.getPersistentData().m_128347_("tele_vecto_x", (entity.m_20154_().f_82479_));
			entity.getPersistentData().m_128347_("tele_vecto_y", (entity.m_20154_()).f_82480_);
			entity.getPersistentData().m_128347_("tele_vecto_z", (entity.m_20154_()).f_82481_);
			// The target is the eye position plus the unit look vector times "dist"; for example,
			// standing at (0, 64, 0) looking along +z with dist 10 gives (0, 65.625, 10).
			entity.getPersistentData().m_128347_("tele_x", (entity.m_20185_() + entity.getPersistentData().m_128459_("tele_vecto_x") * entity.getPersistentData().m_128459_("dist")));
			entity.getPersistentData().m_128347_("tele_y", ((entity.m_20186_() + 1.625) + entity.getPersistentData().m_128459_("tele_vecto_y") * entity.getPersistentData().m_128459_("dist")));
			entity.getPersistentData().m_128347_("tele_z", (entity.m_20189_() + entity.getPersistentData().m_128459_("tele_vecto_z") * entity.getPersistentData().m_128459_("dist")));
			// The ring radius is 2 - |r_tele|, so it starts at 0, and dis_tele starts the ring 1.6
			// blocks behind its centre along the look vector.
			entity.getPersistentData().m_128347_("r_tele", 2);
			entity.getPersistentData().m_128347_("dis_tele", -1.6);
		}
		// The ring is drawn while the counter runs from 59 down to 33, which is 27 calls.
		if (entity.getPersistentData().m_128459_("tele_2") > 32) {
			// ring of particles, one every 2 degrees
			for (; phi_3 < 6.283185307179586; phi_3 += 0.03490658503988659) {
				// Once r_tele settles at -2.125 the radius is -0.125, which draws the same small
				// ring mirrored.
				x_3 = (2 - Math.abs(entity.getPersistentData().m_128459_("r_tele"))) * Math.cos(phi_3);
				z_3 = (2 - Math.abs(entity.getPersistentData().m_128459_("r_tele"))) * Math.sin(phi_3);
				// Each circle point is turned by the saved yaw and tilted by the saved pitch, then
				// placed on the stored point shifted by dis_tele along the saved look vector and
				// raised one block, so the ring follows the view direction saved at 59.
				x_4 = (entity.getPersistentData().m_128459_("x_tele") + entity.getPersistentData().m_128459_("tele_vecto_x") * entity.getPersistentData().m_128459_("dis_tele") + x_3 * Math.cos(entity.getPersistentData().m_128459_("yaw_tele")) - z_3 * Math.sin(entity.getPersistentData().m_128459_("yaw_tele")) * Math.sin(entity.getPersistentData().m_128459_("pitch_tele")));
				y_4 = (entity.getPersistentData().m_128459_("y_tele") + 1 + entity.getPersistentData().m_128459_("tele_vecto_y") * entity.getPersistentData().m_128459_("dis_tele") + z_3 * Math.cos(entity.getPersistentData().m_128459_("pitch_tele")));
				z_4 = (entity.getPersistentData().m_128459_("z_tele") + entity.getPersistentData().m_128459_("tele_vecto_z") * entity.getPersistentData().m_128459_("dis_tele") + x_3 * Math.sin(entity.getPersistentData().m_128459_("yaw_tele")) + z_3 * Math.cos(entity.getPersistentData().m_128459_("yaw_tele")) * Math.sin(entity.getPersistentData().m_128459_("pitch_tele")));
				// The particle id follows "max_dist"; any value other than the five listed leaves
				// particle_1 at its empty start value.
				if (entity.getPersistentData().m_128459_("max_dist") == 200) {
					particle_1 = "fire_blue";
				} else if (entity.getPersistentData().m_128459_("max_dist") == 400) {
					particle_1 = "fire_2";
				} else if (entity.getPersistentData().m_128459_("max_dist") == 600) {
					particle_1 = "fire_green";
				} else if (entity.getPersistentData().m_128459_("max_dist") == 800) {
					particle_1 = "fire_yellow";
				} else if (entity.getPersistentData().m_128459_("max_dist") == 1000) {
					particle_1 = "smallgauntlet";
				}
				if (world instanceof ServerLevel _level) {
					// The command runs from a level-4 source placed at the ring point, so "~ ~ ~"
					// resolves there; count 1 with zero spread and speed puts a single particle
					// exactly on the point, in force mode for all players.
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x_4, y_4, z_4), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "particle waifu_of_god:" + particle_1 + " ~ ~ ~ 0 0 0 0 1 force @a");
				}
			}
		}
		// This runs on even counter values, after this call's ring is drawn, so the first change
		// is at 58. The radius goes 0, 0.375, 0.75 ... up to 1.875 and then shrinks. After 11
		// steps r_tele is -2.125, the test fails, and both values stop with dis_tele at 3.35.
		if (entity.getPersistentData().m_128459_("tele_2") % 2 == 0 && entity.getPersistentData().m_128459_("r_tele") > -2) {
			entity.getPersistentData().m_128347_("r_tele", (entity.getPersistentData().m_128459_("r_tele") - 0.375));
			entity.getPersistentData().m_128347_("dis_tele", (entity.getPersistentData().m_128459_("dis_tele") + 0.45));
		}
		if (entity.getPersistentData().m_128459_("tele_2") > 32) {
			{
				Entity _ent = entity;
				// Re-placing the entity at the stored point on every call keeps it still while the
				// ring plays; for server players the position also goes through their connection,
				// with their current rotation, so the client follows.
				_ent.m_6021_((entity.getPersistentData().m_128459_("x_tele")), (entity.getPersistentData().m_128459_("y_tele")), (entity.getPersistentData().m_128459_("z_tele")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_tele")), (entity.getPersistentData().m_128459_("y_tele")), (entity.getPersistentData().m_128459_("z_tele")), _ent.m_146908_(), _ent.m_146909_());
			}
		}
		// In this phase the target y is lowered by one block, so the target above puts the feet at
		// 64.625.
		if (entity.getPersistentData().m_128459_("tele_2") <= 32) {
			// The effect is reapplied on the server on every call for 10 ticks at amplifier 10,
			// with the ambient and visible flags off, so it runs out about 10 ticks after the last
			// call.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 10, false, false));
			{
				Entity _ent = entity;
				_ent.m_6021_((entity.getPersistentData().m_128459_("tele_x")), ((entity.getPersistentData().m_128459_("tele_y")) - 1), (entity.getPersistentData().m_128459_("tele_z")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("tele_x")), ((entity.getPersistentData().m_128459_("tele_y")) - 1), (entity.getPersistentData().m_128459_("tele_z")), _ent.m_146908_(), _ent.m_146909_());
			}
			if (entity.getPersistentData().m_128459_("max_dist") == 200) {
				particle_1 = "fire_blue";
			} else if (entity.getPersistentData().m_128459_("max_dist") == 400) {
				particle_1 = "fire_2";
			} else if (entity.getPersistentData().m_128459_("max_dist") == 600) {
				particle_1 = "fire_green";
			} else if (entity.getPersistentData().m_128459_("max_dist") == 800) {
				particle_1 = "fire_yellow";
			} else if (entity.getPersistentData().m_128459_("max_dist") == 1000) {
				particle_1 = "smallgauntlet";
			}
			if (world instanceof ServerLevel _level) {
				// Unlike the ring, this burst puts 5 particles at the target with 0.5 spread on
				// each axis and speed 0.05.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(entity.getPersistentData().m_128459_("tele_x"), entity.getPersistentData().m_128459_("tele_y"), entity.getPersistentData().m_128459_("tele_z")), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:" + particle_1 + " ~ ~ ~ 0.5 0.5 0.5 0.05 5 force @a");
			}
			// 31 is the second call of this phase, so the arrival sound plays once, at the target
			// point.
			if (entity.getPersistentData().m_128459_("tele_2") == 31) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("tele_x"), entity.getPersistentData().m_128459_("tele_y"), entity.getPersistentData().m_128459_("tele_z")),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 2, 1);
					} else {
						_level.m_7785_((entity.getPersistentData().m_128459_("tele_x")), (entity.getPersistentData().m_128459_("tele_y")), (entity.getPersistentData().m_128459_("tele_z")),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 2, 1, false);
					}
				}
			}
		}
		// The counter is set straight to 0 and "dist" is cleared, so a later setup at 59 reads a
		// dist of 0 unless something sets it again.
		if (entity.getPersistentData().m_128459_("tele_2") == 1) {
			entity.getPersistentData().m_128347_("tele_2", 0);
			entity.getPersistentData().m_128347_("tele_1", 1);
			entity.getPersistentData().m_128347_("dist", 0);
		}
	}
}
