package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import java.util.Comparator;
import java.util.List;
import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.HoaVuLuuTinhEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

// The Hoa Vu Luu Tinh (fire rain) shout, while "shout_magic" runs from 20: the casting animation at 29, then at 42
// the shout entity is spawned at the caster and set up, and the counter resets.
public class HoaVuTimeProcedure {
	// Plays a player animation: the client starts it on its own player when the layer is idle, the server
	// sends it with this entity's id to every connected client, as the skill procedures do.
	private static void animate(LevelAccessor world, Entity entity, String name) {
		// Only the client's own player layer is touched, and only when it is idle, so a running
		// animation is never cut off and the new one is dropped rather than queued.
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
				// An animation name missing from the registry leaves the layer unchanged.
				if (animation != null && !animation.isActive() && PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", name)) != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", name))));
			}
		} else if (entity instanceof Player && world instanceof ServerLevel _server) {
			List<Connection> _conns = _server.m_7654_().m_129919_().m_184193_();
			// The shared connection list is walked while holding its lock, so it cannot change
			// during the loop.
			synchronized (_conns) {
				for (Connection c : _conns) {
					// Only connections passing both checks get the message, which carries the
					// caster's entity id so each client knows whose animation to play.
					if (!c.m_129537_() && c.m_129536_())
						WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_(name), entity.m_19879_(), false), c, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
	}

	private static void sound(LevelAccessor world, double px, double py, double pz, String id, float volume) {
		// The sound plays only on the server side, so the client's call of this method adds
		// nothing.
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_5594_(null, BlockPos.m_274561_(px, py, pz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id)), SoundSource.PLAYERS, volume, 1);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The counter runs from 20 (set by ShoutsMagicKeyProcedure) while PlayerGameMode2Procedure calls this each tick.
		entity.getPersistentData().m_128347_("shout_magic", entity.getPersistentData().m_128459_("shout_magic") + 1);
		// The counter is read back as a double: 29 must be hit exactly, while 42 uses >= so a
		// counter that overshoots still fires the shout.
		double tick_shout = entity.getPersistentData().m_128459_("shout_magic");
		// From 20, the first call makes 21, so the animation comes on the 9th call and the shout
		// on the 22nd.
		if (tick_shout == 29) {
			animate(world, entity, "40");
		} else if (tick_shout >= 42) {
			sound(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), "waifu_of_god:shout_wave", 4);
			if (world instanceof ServerLevel _level) {
				// Spawned 1.625 above the caster's feet, the same point the search below is
				// centred on, so the 1.5 box finds it.
				Entity entityToSpawn = WaifuOfGodModEntities.HOA_VU_LUU_TINH.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.625, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				// This random facing is replaced below once the entity is claimed.
				if (entityToSpawn != null)
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
			// The new shout entity (the one not yet claimed, "type_a" 0) gets the caster's sect, facing and look.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1.625, entity.m_20189_());
			// Every match in the box is handled, so the nearest-first order does not limit the
			// setup to one entity.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Setting "type_a" to 3 marks the shout as claimed, so a later cast nearby does
				// not re-aim it. If nothing was spawned, for example on the client, nothing
				// matches and only the reset below happens.
				if (entityiterator instanceof HoaVuLuuTinhEntity _shout && entityiterator.getPersistentData().m_128459_("type_a") == 0) {
					// A caster without the capability falls back to a fresh PlayerVariables.
					String sect = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon;
					entityiterator.m_6593_(Component.m_237113_(sect));
					entityiterator.getPersistentData().m_128359_("set_name_tong_mon", sect);
					entityiterator.getPersistentData().m_128347_("type_a", 3);
					entityiterator.getPersistentData().m_128347_("live_magic", 3);
					entityiterator.getPersistentData().m_128347_("tex_tick", 1);
					entityiterator.m_146922_(entity.m_146908_());
					entityiterator.m_146926_(entity.m_146909_());
					entityiterator.f_19859_ = entityiterator.m_146908_();
					entityiterator.f_19860_ = entityiterator.m_146909_();
					if (entityiterator instanceof LivingEntity _livEnt) {
						_livEnt.m_5618_(entityiterator.m_146908_());
						_livEnt.m_5616_(entityiterator.m_146908_());
					}
					// The synced angles are cast to int and lose their fraction: a yaw of 45.7
					// becomes 45 and -12.9 becomes -12.
					_shout.m_20088_().m_135381_(HoaVuLuuTinhEntity.DATA_yaw, (int) entity.m_146908_());
					_shout.m_20088_().m_135381_(HoaVuLuuTinhEntity.DATA_pitch, (int) entity.m_146909_());
					entityiterator.getPersistentData().m_128347_("buff_canh_gioi", entity.getPersistentData().m_128459_("buff_canh_gioi"));
					// The fixed origin is the same point the shout was spawned at and searched
					// from.
					entityiterator.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
					entityiterator.getPersistentData().m_128347_("y_fixed", entity.m_20186_() + 1.625);
					entityiterator.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
					entityiterator.getPersistentData().m_128347_("x1_look", entity.m_20154_().f_82479_);
					entityiterator.getPersistentData().m_128347_("y1_look", entity.m_20154_().f_82480_);
					entityiterator.getPersistentData().m_128347_("z1_look", entity.m_20154_().f_82481_);
				}
			}
			// The shout is spent: the counter goes back to 0 and the caster may shout again.
			entity.getPersistentData().m_128347_("shout_magic", 0);
			// The message is sent only from the server, so it appears once.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A76Shout Recovered"), false);
		}
	}
}
