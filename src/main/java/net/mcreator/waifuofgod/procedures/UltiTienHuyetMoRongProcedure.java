/*
 * Runs one tick of a channelled area skill for a caster, keeping its state in the caster's
 * persistent data: the counter "ulti_tien_huyet_tick" and a centre under the x/y/z
 * "ulti_tien_huyet" keys, which this method reads but never writes. Each call advances the
 * counter. On tick 2 it freezes the caster's facing and starts animation "37", on the client
 * directly and for every remote connection by packet. It draws a ring of particles whose radius
 * equals the counter. From tick 3 to 29 it drains the caster, and at tick 30 it marks nearby mobs
 * and resets.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class UltiTienHuyetMoRongProcedure {
	/**
	 * Expected once per tick for as long as the skill runs; the counter only moves through these
	 * calls, so every phase below is measured in calls.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i2 = 0;
		double phi1 = 0;
		double yaw1 = 0;
		double CenterZ = 0;
		double rx1 = 0;
		double CenterY = 0;
		double ry1 = 0;
		double CenterX = 0;
		double pitch1 = 0;
		double distance = 0;
		double pitch = 0;
		double yaw = 0;
		// An absent counter reads as 0, so the first call makes it 1 and the first ring has a
		// one-block radius.
		entity.getPersistentData().m_128347_("ulti_tien_huyet_tick", (entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") + 1));
		// Tick 2 is the single setup tick, so facing and animation are fixed before the health
		// drain starts on tick 3.
		if (entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") == 2) {
			{
				// Copies the current yaw and pitch into the current and previous rotation fields
				// of entity, body and head, so the client has no turn to interpolate while the
				// animation starts.
				Entity _ent = entity;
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
			// The keyframe animation is only set when the layer is idle, so a second setup never
			// restarts an animation that is already playing.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null && !animation.isActive()) {
					animation.setAnimation(
							new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "37"))));
				}
			}
			// Server side: sends the animation id with the caster's network id to each connected,
			// non-in-memory connection, holding the list's lock while iterating it.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							WaifuOfGodMod.PACKET_HANDLER.sendTo(
									new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("37"), entity.m_19879_(), false),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		phi1 = 0;
		// The angle step is π/(10·tick), so the ring has about 20·tick + 1 points at a constant
		// arc spacing of π/10 blocks; e.g. tick 5 gives radius 5, step π/50, about 101 points.
		while (phi1 <= Math.PI * 2) {
			rx1 = (entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") * Math.sin(phi1));
			ry1 = (entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") * Math.cos(phi1));
			if (world instanceof ServerLevel _level) {
				// Runs a silenced particle command whose source sits on the ring point, so "~ ~ ~"
				// resolves there; the spread round(0.02·tick) is 0 up to tick 24 and 1 from tick
				// 25, and the count round(0.05·tick) is 0 below tick 10, 1 from 10 to 29 and 2 at
				// tick 30.
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(entity.getPersistentData().m_128459_("x_ulti_tien_huyet") + rx1,
										entity.getPersistentData().m_128459_("y_ulti_tien_huyet"),
										entity.getPersistentData().m_128459_("z_ulti_tien_huyet") + ry1),
								Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("particle waifu_of_god:smallgod_2 ~ ~ ~ "
								+ new DecimalFormat("##.##")
										.format((Math.round(0.02 * entity.getPersistentData().m_128459_("ulti_tien_huyet_tick"))))
								+ " "
								+ new DecimalFormat("##.##")
										.format((Math.round(0.02 * entity.getPersistentData().m_128459_("ulti_tien_huyet_tick"))))
								+ " "
								+ new DecimalFormat("##.##")
										.format((Math.round(0.02 * entity.getPersistentData().m_128459_("ulti_tien_huyet_tick"))))
								+ " 0 "
								+ new DecimalFormat("##.##")
										.format((Math.round(0.05 * entity.getPersistentData().m_128459_("ulti_tien_huyet_tick"))))
								+ " force @a"));
			}
			phi1 = phi1 + Math.PI / (10 * entity.getPersistentData().m_128459_("ulti_tien_huyet_tick"));
		}
		// Ticks 3 to 29, 27 calls in all: absorption is cleared and current health halved each
		// call, so 20 health becomes 10, 5, 2.5 over the first three; non-living entities skip
		// both.
		if (entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") > 2 && entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") < 30) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7911_(0);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(
						(float) ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) * 0.5));
		}
		if (entity.getPersistentData().m_128459_("ulti_tien_huyet_tick") >= 30) {
			// Puts whatever is in the main hand on a 20-tick cooldown; with an empty hand this is
			// the empty stack's item.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(),
						20);
			{
				Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_ulti_tien_huyet"), entity.getPersistentData().m_128459_("y_ulti_tien_huyet"),
						entity.getPersistentData().m_128459_("z_ulti_tien_huyet"));
				// Collects every entity in a 60-block cube, 30 each way, around the stored centre,
				// nearest first.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream()
						.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only mobs whose "type" is not 1 are touched: a mark from just above 0 up to
					// just below 600 is raised to 800 and tagged with the caster's UUID, a mark of
					// 0 becomes 1, and any other value is left as it is.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
						if (entityiterator.getPersistentData().m_128459_("tienhuyet_spec_target") > 0
								&& entityiterator.getPersistentData().m_128459_("tienhuyet_spec_target") < 600) {
							entityiterator.getPersistentData().m_128347_("tienhuyet_spec_target", 800);
							entityiterator.getPersistentData().m_128359_("tag_tien_huyet", (entity.m_20149_()));
						} else if (entityiterator.getPersistentData().m_128459_("tienhuyet_spec_target") == 0) {
							entityiterator.getPersistentData().m_128347_("tienhuyet_spec_target", 1);
						}
					}
				}
			}
			// Zeroing the counter and the flag ends the cast; the tick-30 ring, radius 30, has
			// already been drawn above.
			entity.getPersistentData().m_128347_("ulti_tien_huyet_tick", 0);
			entity.getPersistentData().m_128347_("ulti_tien_huyet", 0);
		}
	}
}
