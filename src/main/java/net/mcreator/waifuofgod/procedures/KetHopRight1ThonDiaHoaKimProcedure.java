package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import java.util.Comparator;
import java.util.List;
import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

// The combined right fist of Thon Dia Hoa Kim Quyen.
public class KetHopRight1ThonDiaHoaKimProcedure {
	// Plays a player animation: the client starts it on its own player when the layer is idle, the server
	// sends it with this entity's id to every connected client, as the skill procedures do.
	private static void animate(LevelAccessor world, Entity entity, String name) {
		// The client branch only plays on its own player; the server branch does not animate, it
		// only sends the name and this entity's id so each client can find the player to animate.
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
				// Playing only on an idle layer means a running pose is never cut off; an unknown
				// animation name does nothing instead of failing.
				if (animation != null && !animation.isActive() && PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", name)) != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", name))));
			}
		} else if (entity instanceof Player && world instanceof ServerLevel _server) {
			List<Connection> _conns = _server.m_7654_().m_129919_().m_184193_();
			// The list is walked under its own lock, so no code holding that lock can change it
			// mid-loop.
			synchronized (_conns) {
				for (Connection c : _conns) {
					// Only connections passing both checks get the packet.
					if (!c.m_129537_() && c.m_129536_())
						WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_(name), entity.m_19879_(), false), c, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
	}

	// Magic damage from the caster to every living entity within radius of the point, nearest first; the caster,
	// the mod's own spell entities ("type" 1) and companions ("waifu" 1) are spared. Returns how many were hit.
	private static int hurtAround(LevelAccessor world, Entity entity, double cx, double cy, double cz, double radius, float damage) {
		int hit = 0;
		Vec3 _center = new Vec3(cx, cy, cz);
		// The box is a cube of side 2×radius, so its corners reach radius×√3 (3 gives about 5.2
		// blocks); sorting only orders hits, it drops none.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator != entity && entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
				// Damage is credited to the caster, not dealt sourceless.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity), damage);
				hit++;
			}
		}
		// The count is returned, but execute ignores it.
		return hit;
	}

	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	private static void sound(LevelAccessor world, double px, double py, double pz, String id, float volume) {
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_5594_(null, BlockPos.m_274561_(px, py, pz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id)), SoundSource.PLAYERS, volume, 1);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The combined right fist of Thon Dia Hoa Kim Quyen ("thon_dia_hoa_spec" counting down by 0.5 from 30 to 25,
		// with spec_skill 0): the pose on its first tick, the blow at 27, a burst 3 blocks ahead.
		double tick = entity.getPersistentData().m_128459_("thon_dia_hoa_spec");
		// The check uses >= 29.5, so the pose is tried on both 30 and 29.5, and a missed first
		// tick still plays it; animate skips if a pose is already running.
		if (tick >= 29.5)
			animate(world, entity, "42");
		// Exact equality holds because steps of 0.5 from 30 are exact in binary; a step like 0.3
		// could pass over 27 and never strike.
		if (tick == 27) {
			// Standing at x 10 facing level along +x gives px 13, and py is feet height plus 1.2,
			// so the burst sits 3 blocks ahead near chest height.
			double px = entity.m_20185_() + entity.m_20154_().f_82479_ * 3;
			double py = entity.m_20186_() + 1.2 + entity.m_20154_().f_82480_ * 3;
			double pz = entity.m_20189_() + entity.m_20154_().f_82481_ * 3;
			sound(world, px, py, pz, "entity.generic.explode", 1);
			particles(world, ParticleTypes.f_123813_, px, py, pz, 10, 1);
			// The burst hits at radius 3 for 50 each; the caster and the tagged entities are
			// spared.
			hurtAround(world, entity, px, py, pz, 3, 50);
		}
	}
}
