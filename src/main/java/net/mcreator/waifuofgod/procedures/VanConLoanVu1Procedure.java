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

// A released staff of Van Con Loan Vu, each tick.
public class VanConLoanVu1Procedure {
	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A staff of Van Con Loan Vu released ("thien_con_name_accept" 1, by ThienLongChanKhongProcedure): it flies at the
		// nearest mob within 24 blocks, 1.5 blocks a tick, strikes it on reaching it and goes back to circling (0).
		Entity prey = null;
		Vec3 _center = new Vec3(x, y, z);
		// A cube of 24 each way, sorted by squared distance, so the first match is the nearest.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(24), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Mobs marked "type" 1 or "waifu" 1 are never chosen.
			if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
				prey = entityiterator;
				break;
			}
		}
		// With no prey the staff goes back to circling at once, without moving.
		if (prey == null) {
			entity.getPersistentData().m_128347_("thien_con_name_accept", 0);
			return;
		}
		// Aims at the prey's mid-height, not its feet.
		Vec3 to = new Vec3(prey.m_20185_() - x, prey.m_20186_() + prey.m_20206_() * 0.5 - y, prey.m_20189_() - z);
		double distance = to.m_82553_();
		if (distance <= 1.5) {
			particles(world, ParticleTypes.f_123813_, prey.m_20185_(), prey.m_20186_() + 1, prey.m_20189_(), 6, 0.5);
			// 40 damage, with the staff entity as the source.
			prey.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 40);
			entity.getPersistentData().m_128347_("thien_con_name_accept", 0);
		} else {
			// Here distance is over 1.5, so the step is always 1.5 long; 6 blocks away scales by
			// 0.25.
			Vec3 step = to.m_82490_(Math.min(1.5, distance) / distance);
			entity.m_6021_(x + step.f_82479_, y + step.f_82480_, z + step.f_82481_);
		}
	}
}
