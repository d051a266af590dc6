package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import java.util.Comparator;
import java.util.List;
import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.HuKhongLoanluuChiMonEntity;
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

// Each tick of the Hu Khong Loan Luu Chi Mon (void-turbulence gate).
public class HuKhongLoanluuChiMonTrenCapNhatTickThucTheProcedure {
	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Any entity other than the gate returns at once.
		if (!(entity instanceof HuKhongLoanluuChiMonEntity _gate))
			return;
		// The void-turbulence gate counts its life in DATA_tick and closes after 1200 ticks. While open, whatever
		// living thing steps into it (within 1 block) is carried to its other end, DATA_x2/y2/z2, when one is set;
		// a carried entity may not pass again for 40 ticks ("loan_luu_cd").
		_gate.m_20088_().m_135381_(HuKhongLoanluuChiMonEntity.DATA_tick, _gate.m_20088_().m_135370_(HuKhongLoanluuChiMonEntity.DATA_tick) + 1);
		// The test is strictly greater than 1200, so the gate stays open for 1200 ticks, 60
		// seconds. Only the server removes it; the client just stops.
		if (_gate.m_20088_().m_135370_(HuKhongLoanluuChiMonEntity.DATA_tick) > 1200) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			return;
		}
		// The gate's particles show every tick while it is open, even before a destination is set.
		particles(world, ParticleTypes.f_123760_, x, y + 1, z, 2, 0.6);
		int x2 = _gate.m_20088_().m_135370_(HuKhongLoanluuChiMonEntity.DATA_x2);
		int y2 = _gate.m_20088_().m_135370_(HuKhongLoanluuChiMonEntity.DATA_y2);
		int z2 = _gate.m_20088_().m_135370_(HuKhongLoanluuChiMonEntity.DATA_z2);
		// 0, 0, 0 means no destination, so a gate can never send anything to that exact block.
		if (x2 == 0 && y2 == 0 && z2 == 0)
			return;
		Vec3 _center = new Vec3(x, y + 1, z);
		// The box has a half-width of 1 and is centred one block above the gate's position.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// The gate itself, non-living entities and anything with "type" 1 are never carried.
			if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.getPersistentData().m_128459_("type") == 1)
				continue;
			// The cooldown counts down only on ticks spent inside a gate's box, so 40 means 40
			// ticks standing in a gate, not 40 ticks of time.
			if (entityiterator.getPersistentData().m_128459_("loan_luu_cd") > 0) {
				entityiterator.getPersistentData().m_128347_("loan_luu_cd", entityiterator.getPersistentData().m_128459_("loan_luu_cd") - 1);
				continue;
			}
			entityiterator.getPersistentData().m_128347_("loan_luu_cd", 40);
			// The 0.5 offsets centre the arrival on the block in x and z. y is used unchanged.
			entityiterator.m_6021_(x2 + 0.5, y2, z2 + 0.5);
			// Server players are also moved through their connection, keeping their current
			// facing.
			if (entityiterator instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(x2 + 0.5, y2, z2 + 0.5, entityiterator.m_146908_(), entityiterator.m_146909_());
			// Arrival particles appear at the destination, one block up.
			particles(world, ParticleTypes.f_123760_, x2 + 0.5, y2 + 1, z2 + 0.5, 20, 0.6);
		}
	}
}
