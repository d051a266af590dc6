/*
 * Runs one step of a charged beam skill for the caster. Each call puts a flame particle on the
 * caster and copies its view yaw and pitch into its body, head and previous-tick rotation fields.
 * It starts animation "36" locally on the client, or sends it to clients from the server, and adds
 * one to a counter in the caster's persistent data. On the call that makes the counter 8, it plays
 * a sound and sweeps 31 points along the view line, hurting and pushing mobs near each point. When
 * the counter is between 11 and 19, it sets a 20-tick cooldown on the held item and jumps the
 * counter to 40.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class PhiLongThuongProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i2 = 0;
		double yaw1 = 0;
		double phi1 = 0;
		double rx1 = 0;
		double CenterZ = 0;
		double ry1 = 0;
		double CenterY = 0;
		double pitch1 = 0;
		double CenterX = 0;
		double yaw = 0;
		double distance = 0;
		double pitch = 0;
		// Spawns one particle about chest height (1.35 above the feet) with a small spread, so it
		// shows on every call while the skill runs.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), entity.m_20185_(), entity.m_20186_() + 1.35, entity.m_20189_(), 1, 0.25, 0.45, 0.25, 0.025);
		{
			Entity _ent = entity;
			// Writes the current yaw and pitch back into the entity, its previous-tick fields and,
			// for living entities, its body and head yaw, so that all of them match the view
			// direction on this tick.
			_ent.m_146922_(entity.m_146908_());
			_ent.m_146926_(entity.m_146909_());
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// Starts the animation only when the layer is idle, so repeated calls while it plays do
		// not restart it from the first frame.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("waifu_of_god", "player_animation"));
			if (animation != null) {
				if (!animation.isActive()) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "36"))));
				}
			}
		}
		// The server sends the animation message, tagged with the caster's entity id, to each
		// connection that passes both state checks. Iteration holds the list's monitor, which
		// excludes other code that locks the same list.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
			List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				Iterator<Connection> iterator = connections.iterator();
				while (iterator.hasNext()) {
					Connection connection = iterator.next();
					if (!connection.m_129537_() && connection.m_129536_())
						WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("36"), entity.m_19879_(), false),
								connection, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// A missing key reads as 0, so the first call stores 1 and the eighth call stores 8.
		// Adding 1 to a whole-number double gives exact values, which makes the equality test
		// below reliable.
		entity.getPersistentData().m_128347_("phi_long_thuong_ulti_tick", entity.getPersistentData().m_128459_("phi_long_thuong_ulti_tick") + 1);
		// Exact equality means the sound and the beam fire on one call only, the one that moves
		// the counter from 7 to 8.
		if (entity.getPersistentData().m_128459_("phi_long_thuong_ulti_tick") == 8) {
			{
				Level _level = world instanceof Level ? (Level) world : null;
				if (_level != null) {
					if (!_level.m_5776_()) {
						// On the server the sound is played for nearby players; on the client it
						// is only played locally.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// Converts the angles from degrees to radians for the trigonometry in the loop below.
			yaw = Math.toRadians(entity.m_146908_());
			pitch = Math.toRadians(entity.m_146909_());
			// The loop covers distances 0 to 30 inclusive, which is 31 points spaced one block
			// apart.
			for (; distance <= 30; ++distance) {
				// These are the points along the view ray, starting 1.5 above the feet. Example:
				// with yaw 0 and pitch 0 the direction is (0, 0, 1), so at distance 10 the point
				// is 10 blocks toward +Z. With yaw 90 the points run toward -X.
				CenterX = entity.m_20185_() + -1 * Math.sin(yaw) * Math.cos(pitch) * distance;
				CenterY = entity.m_20186_() + 1.5 + -1 * Math.sin(pitch) * distance;
				CenterZ = entity.m_20189_() + Math.cos(yaw) * Math.cos(pitch) * distance;
				{
					Vec3 _center = new Vec3(CenterX, CenterY, CenterZ);
					// Each box is 4 blocks wide around its point, and its entities are sorted
					// nearest first. Neighbouring points are only one block apart, so a mob close
					// to the line falls into several boxes and is handled once for each box.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
							.sorted((Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))).toList();
					for (Entity entityiterator : _entfound) {
						// Only mobs whose "type" value is not 1 are affected. Players, which are
						// not mobs, are skipped, and so is the caster.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							// A mob with "canh_gioi" at 12 or more loses 1.5% of its maximum
							// health; any other mob loses 5%. Example: with a maximum of 200 that
							// is 3 or 10 health per hit.
							if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 12) {
								{
									Entity _entity = entityiterator;
									if (_entity instanceof LivingEntity _livingEntity)
										_livingEntity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.015));
								}
							} else {
								{
									Entity _entity = entityiterator;
									if (_entity instanceof LivingEntity _livingEntity)
										_livingEntity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
								}
							}
							// After the health cut, deals 100 damage and adds twice the caster's
							// look vector to the mob's velocity, pushing it along the beam.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
							entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + 2 * (entity.m_20154_()).f_82479_, entityiterator.m_20184_().m_7098_() + 2 * (entity.m_20154_()).f_82480_,
									entityiterator.m_20184_().m_7094_() + 2 * (entity.m_20154_()).f_82481_));
						}
					}
				}
				// Runs a particle command at each ray point with permission level 4. The "force
				// @a" mode makes the explosion visible to every player, not only nearby ones.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX, CenterY, CenterZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle minecraft:explosion ~ ~ ~ 0 0 0 0 1 force @a");
			}
		}
		// The counter jumps to 40 inside this window, so in practice this runs once, on the call
		// that reaches 11. Later calls keep counting up from 40 and never enter either branch
		// while the value stays at 40 or above.
		if (entity.getPersistentData().m_128459_("phi_long_thuong_ulti_tick") >= 11 && entity.getPersistentData().m_128459_("phi_long_thuong_ulti_tick") < 20) {
			// Puts the main-hand item type on a 20-tick cooldown for players.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 20);
			entity.getPersistentData().m_128347_("phi_long_thuong_ulti_tick", 40);
		}
	}
}
