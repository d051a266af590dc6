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

// A tribulation bolt striking the one breaking through.
public class LoiThanhKhao1Procedure {
	// Magic damage from the caster to every living entity within radius of the point, nearest first; the caster,
	// the mod's own spell entities ("type" 1) and companions ("waifu" 1) are spared. Returns how many were hit.
	private static int hurtAround(LevelAccessor world, Entity entity, double cx, double cy, double cz, double radius, float damage) {
		int hit = 0;
		Vec3 _center = new Vec3(cx, cy, cz);
		// The cube reaches radius×√3 at its corners (3 gives about 5.2 blocks); sorting orders
		// hits but drops none.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator != entity && entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
				// Damage is credited to the bolt entity passed in, which is itself never hit.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity), damage);
				hit++;
			}
		}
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
		// The tribulation bolt of a breakthrough (type_attack 1, aimed by UpCanhGioi2Procedure at "x/y/z_attack"):
		// while "accept" lasts, every 8 ticks a strike falls on the aimed point, harder in the later stage (accept 8).
		if (entity.getPersistentData().m_128459_("accept") <= 0)
			return;
		// Strikes fall on start 0, 8, 16 and so on; a fractional start like 8.5 leaves remainder
		// 0.5 and never strikes.
		if (entity.getPersistentData().m_128459_("start") % 8 != 0)
			return;
		// The aim is read from tags on every strike, so it only moves if those tags are rewritten.
		double ax = entity.getPersistentData().m_128459_("x_attack");
		double ay = entity.getPersistentData().m_128459_("y_attack");
		double az = entity.getPersistentData().m_128459_("z_attack");
		sound(world, ax, ay, az, "waifu_of_god:lightning_woosh", 2);
		// Particles run every 2 blocks from the aim up to this entity. A bolt at y 100 aimed at y
		// 70 draws 16 points (i from 0 to 30). A bolt below its aim draws none.
		for (double i = 0; i <= entity.m_20186_() - ay; i += 2)
			particles(world, ParticleTypes.f_175827_, ax, ay + i, az, 1, 0.1);
		// The burst is centred one block above the aim with radius 3; accept above 3 deals 40
		// instead of 20, so accept 8 hits at 40.
		hurtAround(world, entity, ax, ay + 1, az, 3, entity.getPersistentData().m_128459_("accept") > 3 ? 40 : 20);
	}
}
