package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import java.util.Comparator;
import java.util.List;
import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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

// A Van Ly Huyen Tuong shot of type 1, each tick.
public class VanLyHuyenAm1Procedure {
	private static void sound(LevelAccessor world, double px, double py, double pz, String id, float volume) {
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_5594_(null, BlockPos.m_274561_(px, py, pz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id)), SoundSource.PLAYERS, volume, 1);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Type 1, the shot of Huyen Am Thanh Nu's shield (Shield4Procedure): summoned on her target, it waits there
		// until tick 16 of the shield, when Shield4Procedure stores its place ("x/y/z_shield_huyen_am") and the line
		// from her to the target ("x1_look"/"z1_look"). From then it drives along that line and, as type 2
		// (VanLyHuyenAm2Procedure), strikes only the mob stored under "target", gone on the hit or after 120 calls.
		if (!entity.getPersistentData().m_128441_("x_shield_huyen_am"))
			return;
		entity.getPersistentData().m_128347_("tick", entity.getPersistentData().m_128459_("tick") + 1);
		// dis grows by 1.2 per call, times the look values: 12 at call 10, 144 at call 120. The
		// height stays at the stored y.
		double dis = entity.getPersistentData().m_128459_("tick") * 1.2;
		entity.m_6021_(entity.getPersistentData().m_128459_("x_shield_huyen_am") + entity.getPersistentData().m_128459_("x1_look") * dis, entity.getPersistentData().m_128459_("y_shield_huyen_am"),
				entity.getPersistentData().m_128459_("z_shield_huyen_am") + entity.getPersistentData().m_128459_("z1_look") * dis);
		final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 0.25, entity.m_20189_());
		// The search box is a cube of 2 around a point 0.25 above the shot.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Only the mob whose UUID string matches "target" is struck; others in reach are
			// passed over.
			if (entityiterator instanceof Mob && entity.getPersistentData().m_128461_("target").equals(entityiterator.m_20149_())) {
				if (entityiterator instanceof LivingEntity _entity)
					_entity.m_21153_((float) (_entity.m_21223_() - _entity.m_21233_() * 0.15));
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200f);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), _center.f_82479_, _center.f_82480_ + 0.5, _center.f_82481_, 20, 0.65, 0.65, 0.65, 0.0125);
				sound(world, _center.f_82479_, _center.f_82480_, _center.f_82481_, "waifu_of_god:shield_huyen_am_1", 2);
				// The shot is removed only on the server. The return ends the call after a single
				// hit and skips the lifetime check.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				return;
			}
		}
		if (entity.getPersistentData().m_128459_("tick") >= 120 && !entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
