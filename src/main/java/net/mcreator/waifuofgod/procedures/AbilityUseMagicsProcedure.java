/*
 * Dispatches an ability activation for an entity, choosing the action from its synced player
 * variables. When item_gecko is above zero, the main-hand item decides which weapon skill
 * procedure runs or which persistent-data flag is raised. Otherwise the value of Magic_GUI selects
 * a spell. Values 1 and 2 fire a projectile and lock the value at 40 for a short delay. Values 3
 * to 6 delegate to other procedures. Value 7 toggles a summoned VanKhiPhiDang entity, which it
 * tags with the caster's UUID.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.LightGodSpell2ProjectileEntity;
import net.mcreator.waifuofgod.entity.LightGodSpellProjectileEntity;
import net.mcreator.waifuofgod.entity.VanKhiPhiDangEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AbilityUseMagicsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no capability or persistent data to read, so the call does nothing.
		if (entity == null)
			return;
		boolean ulti_lilith = false;
		double StaffTimer = 0;
		double spawn = 0;
		double radius1 = 0;
		double counter2 = 0;
		double z1 = 0;
		double z2 = 0;
		double x1 = 0;
		double i = 0;
		double x2 = 0;
		double counter = 0;
		double radius = 0;
		double spawn1 = 0;
		double a = 0;
		double r = 0;
		double b = 0;
		double dinhy6 = 0;
		double dinhy5 = 0;
		double dinhy4 = 0;
		double dinhy2 = 0;
		double dinhy1 = 0;
		double vertz1 = 0;
		double vertz2 = 0;
		double vertx1 = 0;
		double vertz3 = 0;
		double ry2 = 0;
		double ry1 = 0;
		double vertx2 = 0;
		double vertz4 = 0;
		double vertx3 = 0;
		double vertz5 = 0;
		double vertx4 = 0;
		double vertz6 = 0;
		double vertx5 = 0;
		double vertx6 = 0;
		double phi2 = 0;
		double phi3 = 0;
		double dinhx6 = 0;
		double dinhx5 = 0;
		double dinhx4 = 0;
		double dinhx3 = 0;
		double dinhx2 = 0;
		double dinhx1 = 0;
		double dinhz3 = 0;
		double verty1 = 0;
		double rx1 = 0;
		double verty2 = 0;
		double verty3 = 0;
		double verty4 = 0;
		double verty5 = 0;
		double rx2 = 0;
		double verty6 = 0;
		double phi = 0;
		double y1 = 0;
		double delta = 0;
		double y2 = 0;
		double pitch = 0;
		double theta = 0;
		double yaw = 0;
		// orElse supplies a fresh PlayerVariables, so an entity without the capability reads that
		// object's default values. Every branch below compares against the main-hand item, so at
		// most one of them matches per call.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).item_gecko > 0) {
			// Non-living entities fall back to a placeholder stack, which matches none of these
			// items. This combo needs DE_THAN_KHIEN and DE_THAN_KIEM in both held slots at once.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.DE_THAN_KHIEN.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.DE_THAN_KIEM.get()) {
				UltiGodGearProcedure.execute(world, entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LONG_CHAN_KHONG_CON.get()) {
				// getDouble returns 0 for a missing key, so an entity that never set 1_skill runs
				// the procedure. A value of 3 only raises the flag, and any other value does
				// nothing.
				if (entity.getPersistentData().m_128459_("1_skill") >= 0 && entity.getPersistentData().m_128459_("1_skill") <= 2) {
					ThienLongChanKhongProcedure.execute(world, entity);
				} else if (entity.getPersistentData().m_128459_("1_skill") == 3) {
					entity.getPersistentData().m_128347_("thien_tru_dia_toai", 1);
				}
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_BA_VUONG_QUYEN.get()) {
				// Same pattern as above: 2_skill values 0 to 2 run the procedure, and 3 only sets
				// loi_quang_dan_duong.
				if (entity.getPersistentData().m_128459_("2_skill") >= 0 && entity.getPersistentData().m_128459_("2_skill") <= 2) {
					ThienLoiBaVuongProcedure.execute(world, entity);
				} else if (entity.getPersistentData().m_128459_("2_skill") == 3) {
					entity.getPersistentData().m_128347_("loi_quang_dan_duong", 1);
				}
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.U_MINH_THAN_KIEM.get()) {
				UltiDarkSpellProcedure.execute(world, x, y, z, entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_KIEM.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LOI_THAN_THUONG.get()) {
				SpecThunderSwordProcedure.execute(world, entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()) {
				EarthGodSpellProcedure.execute(world, entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THO_HOANG_KIEM.get()) {
				Spec2ThoHoangKiemProcedure.execute(entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TRONG_LUC_HAI.get()) {
				Spec2TrongLucHaiProcedure.execute(world, x, y, z, entity);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TIEN_HUYET_KIEM.get()) {
				UltiTienHuyetKiemProcedure.execute(world, x, y, z, entity);
			}
			// The flag is reset to 1 only while it is below 3. For example, a value of 2 becomes
			// 1, while a value of 3 or more is left unchanged.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAO_THIEN_BUA.get()
					&& entity.getPersistentData().m_128459_("hao_thien_bua_ulti") < 3) {
				entity.getPersistentData().m_128347_("hao_thien_bua_ulti", 1);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.PHI_LONG_THUONG.get()) {
				entity.getPersistentData().m_128347_("phi_long_thuong_ulti", 1);
			}
		} else {
			// These are separate ifs, not else-ifs. Branches 1 and 2 immediately set Magic_GUI to
			// 40, and 40 matches no later check, so a single call can fire only one spell.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI == 1) {
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					// Projectiles are created only when the shooter's level is not client-side.
					if (!projectileLevel.m_5776_()) {
						// An anonymous helper builds a LightGodSpellProjectileEntity of the
						// registered type, with damage 60 and knockback 1.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, float damage, int knockback) {
								AbstractArrow entityToSpawn = new LightGodSpellProjectileEntity((EntityType) WaifuOfGodModEntities.THIEN_LOI_KICH_PROJECTILE.get(), level);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, 60, 1);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						// Aims the projectile along the shooter's view vector, with 2 and 0 as the
						// last two shoot arguments.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				{
					// Setting the value to 40 works as a lockout. While it holds, any press finds
					// no matching branch, and the sync pushes the change to the player.
					double _setval = 40;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Magic_GUI = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// After the queued delay of 10 the selection is restored to 1. So a press gives 1,
				// then 40, then 1 again ten later.
				WaifuOfGodMod.queueServerWork(10, () -> {
					{
						double _setval = 1;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Magic_GUI = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI == 2) {
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, float damage, int knockback) {
								// Spell 2 uses the second projectile class with damage 80 and
								// knockback 3. It follows the same spawn-and-lock sequence, but
								// restores the value to 2.
								AbstractArrow entityToSpawn = new LightGodSpell2ProjectileEntity((EntityType) WaifuOfGodModEntities.NGU_LOI_PHAP_PROJECTILE.get(), level);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, 80, 3);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				{
					double _setval = 40;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Magic_GUI = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				WaifuOfGodMod.queueServerWork(10, () -> {
					{
						double _setval = 2;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Magic_GUI = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI == 3) {
				DiaChanProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI == 4) {
				LuuTinhChuongProcedure.execute(world, entity);
			}
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI == 5) {
				VanKiemQuyTongProcedure.execute(world, entity);
			}
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI == 6) {
				DiaChiLucProcedure.execute(world, entity);
			}
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).Magic_GUI == 7) {
				// The persistent flag van_khi_phi_dang toggles this spell: 0 summons and claims an
				// entity, and any other value dismisses the caster's claimed entities.
				if (entity.getPersistentData().m_128459_("van_khi_phi_dang") == 0) {
					entity.getPersistentData().m_128347_("van_khi_phi_dang", 1);
					{
						if (world instanceof ServerLevel _level) {
							// Spawns at the given coordinates only on a server level, and gives
							// the new entity a random yaw between 0 and 360.
							Entity entityToSpawn = ((EntityType) WaifuOfGodModEntities.VAN_KHI_PHI_DANG.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360));
							}
						}
					}
					{
						final Vec3 _center = new Vec3(x, y, z);
						// Searches a box extending 10 blocks from the centre (20 / 2), nearest
						// first. Every unclaimed VanKhiPhiDang found gets live_type 1 and the
						// caster's UUID string, so more than one can be claimed if several are
						// nearby.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof VanKhiPhiDangEntity && entityiterator.getPersistentData().m_128459_("live_type") == 0) {
								entityiterator.getPersistentData().m_128347_("live_type", 1);
								entityiterator.getPersistentData().m_128359_("uuid", entity.m_20149_());
							}
						}
					}
				} else {
					{
						final Vec3 _center = new Vec3(x, y, z);
						// Dismissal uses a much wider box, extending 100 blocks from the centre
						// (200 / 2). Only entities claimed with this caster's UUID match.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof VanKhiPhiDangEntity && entityiterator.getPersistentData().m_128459_("live_type") == 1
									&& (entityiterator.getPersistentData().m_128461_("uuid").equals(entity.m_20149_()))) {
								// Before removal, 30 smoke particles are spread 0.5 around a point
								// half a block above the entity.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_()) + 0.5,
											(entityiterator.m_20189_()), 30, 0.5, 0.5, 0.5, 0.02);
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
					}
					// The flag is cleared even if nothing matched, so the next press summons
					// again.
					entity.getPersistentData().m_128347_("van_khi_phi_dang", 0);
				}
			}
		}
	}
}
