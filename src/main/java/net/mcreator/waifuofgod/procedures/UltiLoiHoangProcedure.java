package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import java.util.Comparator;
import java.util.List;
import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.LightGodEntity;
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

// The Light God's thunder-emperor ultimate, each tick.
public class UltiLoiHoangProcedure {
	// Magic damage from the boss to every player within radius of the point (creative and spectators aside).
	private static void hurtPlayers(LevelAccessor world, Entity entity, double cx, double cy, double cz, double radius, float damage) {
		// The search box is a cube of side twice the radius, so radius 3 also reaches its corners.
		// The distance sort does not change who is hit.
		Vec3 _center = new Vec3(cx, cy, cz);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof Player _player && !_player.m_7500_() && !_player.m_5833_())
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity), damage);
		}
	}

	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	private static void sound(LevelAccessor world, double px, double py, double pz, String id, float volume) {
		// Server only, with no excluded player, so every nearby client hears it.
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_5594_(null, BlockPos.m_274561_(px, py, pz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id)), SoundSource.PLAYERS, volume, 1);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The Loi Hoang (thunder emperor) ultimate: three bolts on the target at 20, 30 and 40, the last twice as heavy,
		// ending at 60. The Light God runs it as its attack type 12 (ControlLightGodTickProcedure picks it once
		// "can_ulti" passes 2), counted in "tick_normal" like its specials (LoiHoangSpecialProcedure), and its end
		// clears the attack and "can_ulti"; MeleeThienLoiThanhNuProcedure starts it at "demigod_ulti_attack" 1.
		boolean lightGod = entity instanceof LightGodEntity _lgT && _lgT.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) == 12;
		String key = lightGod ? "tick_normal" : "demigod_ulti_attack";
		// Any other caster runs only after something else has set its counter to 1 or more.
		if (!lightGod && entity.getPersistentData().m_128459_(key) < 1)
			return;
		// The counter is raised before it is read. A Light God starting at 0 sees 1 on its first
		// tick; a demigod started at 1 sees 2.
		entity.getPersistentData().m_128347_(key, entity.getPersistentData().m_128459_(key) + 1);
		double tick = entity.getPersistentData().m_128459_(key);
		if (tick <= 3 && entity instanceof LightGodEntity _lg)
			_lg.setAnimation("ulti");
		// Only a Mob has a target. Without one the counter still runs to 60, but no bolt falls.
		Entity target = entity instanceof Mob _mob ? _mob.m_5448_() : null;
		if (target != null && (tick == 20 || tick == 30 || tick == 40)) {
			sound(world, target.m_20185_(), target.m_20186_(), target.m_20189_(), "waifu_of_god:lightning_woosh", 3);
			// 21 particles, one per block from the target's feet to 20 blocks up.
			for (double i = 0; i <= 20; i += 1)
				particles(world, ParticleTypes.f_175827_, target.m_20185_(), target.m_20186_() + i, target.m_20189_(), 1, 0.2);
			hurtPlayers(world, entity, target.m_20185_(), target.m_20186_(), target.m_20189_(), 3, tick == 40 ? 80 : 40);
			// A target that is no player (a companion, another mob) is struck as well.
			if (!(target instanceof Player))
				target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity), tick == 40 ? 80 : 40);
		}
		// ">=" rather than "==", so a counter already past 60 still ends the cycle.
		if (tick >= 60) {
			entity.getPersistentData().m_128347_(key, 0);
			if (lightGod && entity instanceof LightGodEntity _lgE) {
				_lgE.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 0);
				entity.getPersistentData().m_128347_("can_ulti", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
			}
			// Any Light God gets the empty animation here, whichever counter ran.
			if (entity instanceof LightGodEntity _lg)
				_lg.setAnimation("empty");
		}
	}
}
