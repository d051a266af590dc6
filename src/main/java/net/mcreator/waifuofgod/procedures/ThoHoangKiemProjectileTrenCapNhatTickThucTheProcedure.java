/*
 * Per-tick logic for the sword projectile. Each tick it tags itself with type 1 and canh_gioi 11,
 * clears its effects, and looks within 80 blocks for the Lilith whose UUID matches its stored
 * uuid. While that Lilith has a target, it copies the target's position and height and refills
 * accept_magic to 3. While accept_magic stays at least 1.5, it damages nearby living entities,
 * drags or strikes marked ones depending on its phase counters, and passes movement to
 * ThoHoang1Procedure or ThoHoang2Procedure.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LilithEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThoHoangKiemProjectileTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dinhy6 = 0;
		double dinhy5 = 0;
		double dinhy4 = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		// Type 1 matters because the damage loops below skip entities tagged 1, so the projectile
		// never hits itself or others carrying the same tag.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 11);
		// All effects are removed every tick.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// copy the target of the owning Lilith
		{
			Vec3 _center = new Vec3(x, y, z);
			// The search is centred on the x, y, z passed in and sorted nearest first. The loop
			// does not stop at a match, so every matching Lilith writes in turn.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(80), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LilithEntity && entity.getPersistentData().m_128461_("uuid").equals(entityiterator.m_20149_())) {
					if ((entityiterator instanceof Mob _entNPC ? _entNPC.m_5448_() : null) != null) {
						// Any tick where the owner has a target restores the lifetime value to 3.
						entity.getPersistentData().m_128347_("accept_magic", 3);
						entity.getPersistentData().m_128347_("x_target", (entityiterator instanceof Mob _entNPC ? _entNPC.m_5448_() : null).m_20185_());
						entity.getPersistentData().m_128347_("y_target", (entityiterator instanceof Mob _entNPC ? _entNPC.m_5448_() : null).m_20186_());
						entity.getPersistentData().m_128347_("z_target", (entityiterator instanceof Mob _entNPC ? _entNPC.m_5448_() : null).m_20189_());
						// The stored height lets ThoHoang2Procedure aim at mid-body.
						entity.getPersistentData().m_128347_("hight_target", (entityiterator instanceof Mob _entNPC ? _entNPC.m_5448_() : null).m_20206_());
					}
				}
			}
		}
		// If no refill ever happened, the value stays 0 and this whole block is skipped, so
		// nothing else happens that tick.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			// Each tick subtracts 0.5 after a refill to 3, giving 2.5. Once the target is lost,
			// the next two ticks read 2.0 and 1.5 and keep the projectile alive. On the third tick
			// the value reads 1.0 and the projectile is removed.
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Every living entity within 2 blocks takes 50 damage each tick, except those
					// tagged type 1 or boss 1.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("boss") != 1) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
						}
					}
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// A wider 4-block box handles drag and strike, which depend on the phase
					// counters.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("boss") != 1) {
							// A lilith_phi_kiem value from 5 to 49 takes precedence. The
							// lilith_kiemquyet strike branch runs only when lilith_phi_kiem lies
							// outside that window.
							if (entity.getPersistentData().m_128459_("lilith_phi_kiem") >= 5 && entity.getPersistentData().m_128459_("lilith_phi_kiem") <= 49) {
								// drag marked targets along with the sword
								if (entityiterator.getPersistentData().m_128459_("phi_kiem_target_accept") == 1) {
									{
										Entity _ent = entityiterator;
										// Marked targets are pinned one block below the sword each
										// tick, so they travel with it.
										_ent.m_6021_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_());
										if (_ent instanceof ServerPlayer _serverPlayer) {
											_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
										}
									}
								}
							} else if (entity.getPersistentData().m_128459_("lilith_kiemquyet") > 23) {
								// Only entities carrying the second mark are struck. Note that the
								// check against 23 is strict, so the strike starts from count 24.
								if (entityiterator.getPersistentData().m_128459_("phi_kiem_target_accept_2") == 1) {
									// The server broadcasts the sound, while a client level plays
									// it locally at the target.
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.75f, 1);
										} else {
											_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.75f, 1, false);
										}
									}
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.001)));
									// 15 damage is dealt on every tick the marked target stays
									// inside the box.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 15);
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 50, 1, (false), (false)));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 50, 11, (false), (false)));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 11, (false), (false)));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 50, 11, (false), (false)));
									// Treating the entity as stuck in air scales its motion by
									// 0.25 horizontally and 0.05 vertically, which holds it near
									// the sword.
									entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								}
							}
						}
					}
				}
				// lilith_phi_kiem takes priority. The lilith_kiemquyet flight runs only when
				// lilith_phi_kiem is below 1.
				if (entity.getPersistentData().m_128459_("lilith_phi_kiem") >= 1) {
					ThoHoang1Procedure.execute(world, entity);
				} else if (entity.getPersistentData().m_128459_("lilith_kiemquyet") > 0) {
					ThoHoang2Procedure.execute(world, entity);
				}
			}
		}
	}
}
