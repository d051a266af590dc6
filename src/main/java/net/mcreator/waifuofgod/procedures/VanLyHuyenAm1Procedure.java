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

// A Van Ly Huyen Tuong shot of type 1, each tick.
public class VanLyHuyenAm1Procedure {
	private static void sound(LevelAccessor world, double px, double py, double pz, String id, float volume) {
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_5594_(null, BlockPos.m_274561_(px, py, pz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id)), SoundSource.PLAYERS, volume, 1);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Type 1 of the Van Ly Huyen Tuong shot: where type 2 (VanLyHuyenAm2Procedure) seeks only its stored "target",
		// this one flies straight along "x1_look"/"y1_look"/"z1_look" and bursts on the first mob it meets (10% of
		// max health, then 150), gone on its first hit or after 120 calls.
		entity.m_6021_(x + entity.getPersistentData().m_128459_("x1_look") * 1.2, y + entity.getPersistentData().m_128459_("y1_look") * 1.2, z + entity.getPersistentData().m_128459_("z1_look") * 1.2);
		final Vec3 _center = new Vec3(x, y + 0.25, z);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
				if (entityiterator instanceof LivingEntity _entity)
					_entity.m_21153_((float) (_entity.m_21223_() - _entity.m_21233_() * 0.1));
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150f);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (WaifuOfGodModParticleTypes.PARTICLEGOD.get()), x, y + 0.75, z, 20, 0.65, 0.65, 0.65, 0.0125);
				sound(world, x, y, z, "waifu_of_god:shield_huyen_am_1", 2);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				return;
			}
		}
		entity.getPersistentData().m_128347_("tick", entity.getPersistentData().m_128459_("tick") + 1);
		if (entity.getPersistentData().m_128459_("tick") >= 120 && !entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
