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

// Each player tick of Thien Long Chan Khong Con's strike.
public class SpecThienLongChanKhongConProcedure {
	/**
	 * Particles are sent only from a server level; on a client world this does nothing. The spread
	 * applies on all three axes, at speed 0.05.
	 */
	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	// Gives an effect to every living entity within radius of the point except the caster, the mod's own spell
	// entities ("type" 1) and companions ("waifu" 1).
	private static void effectAround(LevelAccessor world, Entity entity, double cx, double cy, double cz, double radius, MobEffect effect, int duration, int amplifier) {
		Vec3 _center = new Vec3(cx, cy, cz);
		// The search area is a cube of half-side radius, not a sphere, so its corners reach about
		// 1.73 × radius. A key that is not set reads as 0, so entities without it are included.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Effects are added only on the server.
			if (entityiterator != entity && entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_() && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1)
				_livEnt.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, false));
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// While the Thien Long Chan Khong Con strike runs ("thien_con", whose timeline PlayerGameMode8Procedure keeps):
		// from 11 the head of the staff's shock, at "dis_thien_con" along the captured direction with radius
		// "radias_thien_con", shows and holds what it reaches.
		if (entity.getPersistentData().m_128459_("thien_con") <= 10)
			return;
		double dis = entity.getPersistentData().m_128459_("dis_thien_con");
		// The head is the start plus the stored direction times dis. For example, start x 10,
		// direction 0.5 and dis 8 give hx 14.
		double hx = entity.getPersistentData().m_128459_("x_thien_con") + entity.getPersistentData().m_128459_("x_thien_con_dis") * dis;
		double hy = entity.getPersistentData().m_128459_("y_thien_con") + entity.getPersistentData().m_128459_("y_thien_con_dis") * dis;
		double hz = entity.getPersistentData().m_128459_("z_thien_con") + entity.getPersistentData().m_128459_("z_thien_con_dis") * dis;
		// Floored at 1 so that an unset (0) radius still covers a block. With a radius of 4, the
		// particles spread 2.
		double radius = Math.max(1, entity.getPersistentData().m_128459_("radias_thien_con"));
		particles(world, ParticleTypes.f_123813_, hx, hy, hz, 4, radius * 0.5);
		// Slowness lasts 10 ticks at amplifier 3 and is re-added each tick, so it holds only while
		// the target stays in reach.
		effectAround(world, entity, hx, hy, hz, radius, MobEffects.f_19597_, 10, 3);
	}
}
