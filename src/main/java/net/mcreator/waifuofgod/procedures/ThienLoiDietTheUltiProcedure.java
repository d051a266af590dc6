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
import net.minecraft.world.effect.MobEffect;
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

// Each player tick while Loi Than Thuong's ultimate is held.
public class ThienLoiDietTheUltiProcedure {
	// Plays a player animation: the client starts it on its own player when the layer is idle, the server
	// sends it with this entity's id to every connected client, as the skill procedures do.
	private static void animate(LevelAccessor world, Entity entity, String name) {
		// A client player only starts the animation when its layer is idle, so a running animation
		// is never cut off by a new one.
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
				// A name missing from the animation registry plays nothing and raises no error.
				if (animation != null && !animation.isActive() && PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", name)) != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", name))));
			}
		} else if (entity instanceof Player && world instanceof ServerLevel _server) {
			List<Connection> _conns = _server.m_7654_().m_129919_().m_184193_();
			// The list's monitor is held for the whole loop, so code that changes the list under
			// the same lock waits until every connection has been sent to.
			synchronized (_conns) {
				for (Connection c : _conns) {
					// Every passing connection gets the packet, the caster's own included; the
					// entity id tells each client which player should animate.
					if (!c.m_129537_() && c.m_129536_())
						WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_(name), entity.m_19879_(), false), c, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
	}

	/**
	 * The same spread is used on all three axes and the speed is fixed at 0.05; on the client this
	 * does nothing.
	 */
	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Thien Loi Diet The, Loi Than Thuong's ultimate: the magic key press sets "thunder_lance_tick_ulti" to 1 and its
		// release clears it. While held the lance charges for 40 ticks, then UltiThunderLanceProcedure casts the
		// lance (the ThienLoiDietThe beam, which traces and strikes by itself) and sets the charge back to 3.
		entity.getPersistentData().m_128347_("thunder_lance_tick_ulti", entity.getPersistentData().m_128459_("thunder_lance_tick_ulti") + 1);
		// The press sets the value to 1 and this call has already added 1, so the first held tick
		// reads 2.
		double tick = entity.getPersistentData().m_128459_("thunder_lance_tick_ulti");
		particles(world, ParticleTypes.f_175827_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 2, 0.5);
		// The animation fires once per press, on the first held tick; once the cast resets the
		// charge to 3, the counter never comes back to 2.
		if (tick == 2)
			animate(world, entity, "52");
		// The check is >= rather than ==; after each cast the charge climbs again from 4, so a
		// held key recasts every 37 ticks.
		if (tick >= 40)
			UltiThunderLanceProcedure.execute(world, entity);
	}
}
