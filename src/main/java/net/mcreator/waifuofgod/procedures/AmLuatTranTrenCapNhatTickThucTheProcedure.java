/*
 * Counts calls in tick_mgic, and while the count is below 288 keeps the entity fixed and attacks
 * nearby mobs. After that it removes the entity and runs a particle command at its anchor. Each
 * call rewrites the entity's tags, clears its effects and teleports it back to x/y/z_am_luat.
 * Every 20th call plays a sound, wounds and pulls in mobs within 10 blocks, and draws a particle
 * ring. Every call below 288 snaps mobs within 5 blocks to the given x, y, z.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.AmLuatTranEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AmLuatTranTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dx = 0;
		double dy = 0;
		double x1 = 0;
		// Rewritten on every call, so type stays 1 and canh_gioi stays 13. Type 1 also keeps the
		// damage loops in this document from hitting this entity.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		{
			// Pins the entity to its stored anchor on each call. If the keys are missing they read
			// as 0, which sends it to the world origin.
			Entity _ent = entity;
			_ent.m_6021_(entity.getPersistentData().m_128459_("x_am_luat"), entity.getPersistentData().m_128459_("y_am_luat"), entity.getPersistentData().m_128459_("z_am_luat"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_am_luat"), entity.getPersistentData().m_128459_("y_am_luat"), entity.getPersistentData().m_128459_("z_am_luat"),
						_ent.m_146908_(), _ent.m_146909_());
		}
		if (entity instanceof AmLuatTranEntity animatable)
			animatable.setTexture("am_luat_tran");
		// A missing counter reads as 0, so the first call is a pulse. Pulses fall on counts 0, 20,
		// …, 280, fifteen in all.
		if (entity.getPersistentData().m_128459_("tick_mgic") < 288) {
			if (entity.getPersistentData().m_128459_("tick_mgic") % 20 == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Mobs tagged type 1 or waifu 1 are spared.
						if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
							// Health first drops by 7.5% of max health, and then 200 damage is
							// dealt. For example, a mob at 20/20 health goes to 18.5 before the
							// hit.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt
										? _livEnt.m_21233_()
										: -1) * (0.075)));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
							// Particle counts scale with height: a 1.8-tall mob gets (int)10.8 =
							// 10 of the first kind and (int)7.2 = 7 of the second.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123789_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * (0.5)),
										(entityiterator.m_20189_()), (int) (3 * entityiterator.m_20206_() * 2), (0.25 + entityiterator.m_20205_() * 0.25), (0.25 + entityiterator.m_20206_() * 0.25),
										(0.25 + entityiterator.m_20205_() * 0.25), (0.02));
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123810_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * (0.5)),
										(entityiterator.m_20189_()), (int) (2 * entityiterator.m_20206_() * 2), (0.25 + entityiterator.m_20205_() * 0.25), (0.25 + entityiterator.m_20206_() * 0.25),
										(0.25 + entityiterator.m_20205_() * 0.25), (0));
							// Sets velocity to half the offset back toward this entity, so a mob 4
							// blocks east gets -2 on x.
							entityiterator.m_20256_(new Vec3(-(0.5) * (entityiterator.m_20185_() - entity.m_20185_()), -(0.5) * (entityiterator.m_20186_() - entity.m_20186_()),
									-(0.5) * (entityiterator.m_20189_() - entity.m_20189_())));
						}
					}
				}
				// A step of π/240 places about 480 particles on a radius-1 ring 0.25 above the
				// entity, each moving inward.
				for (x1 = 0; x1 < (6.2831853071795864769252867665590); x1 += (Math.PI / 240)) {
					dx = 1 * Math.cos(x1);
					dy = 1 * Math.sin(x1);
					world.m_7106_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.m_20185_() + dx), (entity.m_20186_() + 0.25), (entity.m_20189_() + dy),
							(0.5 * (entity.m_20185_() - (entity.m_20185_() + dx))), (0), (0.5 * (entity.m_20189_() - (entity.m_20189_() + dy))));
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// Runs on every call below 288, not only on pulses, and holds mobs at the given x,
				// y, z.
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_(x, y, z);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(x, y, z, _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		} else {
			// The entity is removed only on the server side.
			if (!entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
			if (world instanceof ServerLevel _level) {
				// Runs the command with permission level 4 and output suppressed, from a source at
				// the anchor, so "~ ~ ~" resolves there.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("x_am_luat"),
						entity.getPersistentData().m_128459_("y_am_luat"), entity.getPersistentData().m_128459_("z_am_luat")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						("particle waifu_of_god:smallgod ~ ~ ~ 3 0.25 3 0.01 60 force @a"));
			}
		}
		// The counter is incremented last, so the checks above see the count from before this
		// call.
		entity.getPersistentData().m_128347_("tick_mgic", (entity.getPersistentData().m_128459_("tick_mgic") + 1));
	}
}
