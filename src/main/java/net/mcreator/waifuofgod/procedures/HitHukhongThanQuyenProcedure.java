/*
 * Handles a hit on the struck entity, immediatesourceentity, which is aliased as entity2;
 * sourceentity is the attacker. It pins the entity by storing its position and fixed-tick
 * counters, and it arms anti-regen data only when that data has run out. Hits are counted in
 * "absolute_hu_khong_dmg", with a flag allowing one increment per tick. From 20 counted hits on,
 * the entity is killed by command; below that, it takes damage scaled by the gap between a fixed
 * tier of 16.75 and its stored "canh_gioi". Separately, a flag cleared after 10 ticks gates the
 * summoning of a HuKhongQuyenEntity at the target's centre, which is then sized and named from the
 * attacker.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.HuKhongQuyenEntity;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class HitHukhongThanQuyenProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity, Entity immediatesourceentity) {
		if (sourceentity == null || immediatesourceentity == null)
			return;
		double dmg_canh_gioi_loop = 0;
		double dmg_hp_loop = 0;
		double pct = 0;
		double dischoathuan = 0;
		double canh_gioi_chu_chu_nhuong_them = 0;
		double dmg_hp = 0;
		double dmg = 0;
		Entity entity2 = null;
		Entity mob_entity = null;
		entity2 = immediatesourceentity;
		if (entity2 != null) {
			entity2.getPersistentData().m_128347_("fixed_tick_accept", 1);
			// The position snapshot and the counters are rewritten on every hit.
			entity2.getPersistentData().m_128347_("x_fixed_tick", entity2.m_20185_());
			entity2.getPersistentData().m_128347_("y_fixed_tick", entity2.m_20186_());
			entity2.getPersistentData().m_128347_("z_fixed_tick", entity2.m_20189_());
			entity2.getPersistentData().m_128347_("fixed_tick", 20);
			entity2.getPersistentData().m_128347_("absolute_fixed_tick", 2);
			// Anti-regen is armed only once "antiregen" has dropped to 0 or below, so repeated
			// hits do not refresh 3050 or "than_cap".
			if ((entity2.getPersistentData().m_128459_("antiregen")) <= 0) {
				entity2.getPersistentData().m_128347_("antiregen", 3050);
				entity2.getPersistentData().m_128347_("than_cap", 2.5);
			}
			// The flag lets the hit counter rise at most once per server tick even when several
			// hits land together. The queued task clears it one tick later through
			// immediatesourceentity, which is the same object as entity2.
			if (entity2.getPersistentData().m_128459_("hu_khong_quyen_absolute") == 0) {
				entity2.getPersistentData().m_128347_("hu_khong_quyen_absolute", 1);
				entity2.getPersistentData().m_128347_("absolute_hu_khong_dmg", ((entity2.getPersistentData().m_128459_("absolute_hu_khong_dmg")) + 1));
				WaifuOfGodMod.queueServerWork(1, () -> {
					immediatesourceentity.getPersistentData().m_128347_("hu_khong_quyen_absolute", 0);
				});
			}
			if ((entity2.getPersistentData().m_128459_("absolute_hu_khong_dmg")) >= 20) {
				{
					Entity _ent = entity2;
					// The command runs as the entity at permission level 4, only on the server
					// side and only when a server is attached.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent),
								"kill @s");
					}
				}
				entity2.getPersistentData().m_128347_("mixin_health_absolute", -1);
				// pct is 0 or 1 since both bounds are inclusive. Half the time this adds ten
				// rounds of a 1.5% max-health cut plus 50 damage with no attacker, followed by one
				// 200 hit credited to sourceentity.
				pct = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
				if (pct == 1) {
					for (int index0 = 0; index0 < 10; index0++) {
						if (entity2 instanceof LivingEntity _entity) {
							_entity.m_21153_((float) ((entity2 instanceof LivingEntity _livEnt ? (double) _livEnt.m_21223_() : -1) - (entity2 instanceof LivingEntity _livEnt ? (double) _livEnt.m_21233_() : -1) * 0.015));
						}
						entity2.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:than_cap_gioi")))), 50);
					}
					entity2.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:than_cap_gioi"))), sourceentity), 200);
				}
			} else {
				// Example: a tier 10 target has a gap of 6.75, giving dmg_hp = 0.05 × 7.75 =
				// 0.3875 and dmg = 600 × 7.75 = 4650. At tier 17.75 the fraction becomes 0.05 ×
				// e^-3 ≈ 0.0025 and dmg stays 600, because this decay uses -3 rather than the -0.5
				// of the sword procedure.
				canh_gioi_chu_chu_nhuong_them = 16.75;
				dmg_hp_loop = 0.05;
				dmg_canh_gioi_loop = 600;
				// Scale damage by the realm gap to the target; weaker when the target's realm is higher
				if (canh_gioi_chu_chu_nhuong_them >= entity2.getPersistentData().m_128459_("canh_gioi")) {
					dmg_hp = dmg_hp_loop + dmg_hp_loop * (canh_gioi_chu_chu_nhuong_them - entity2.getPersistentData().m_128459_("canh_gioi"));
					dmg = dmg_canh_gioi_loop + dmg_canh_gioi_loop * (canh_gioi_chu_chu_nhuong_them - entity2.getPersistentData().m_128459_("canh_gioi"));
				} else if (entity2.getPersistentData().m_128459_("canh_gioi") - canh_gioi_chu_chu_nhuong_them > 0) {
					dmg_hp = dmg_hp_loop * Math.pow(Math.E, -3 * (entity2.getPersistentData().m_128459_("canh_gioi") - canh_gioi_chu_chu_nhuong_them));
					dmg = dmg_canh_gioi_loop;
				}
				// The same reduced health is both recorded and then applied by setHealth.
				entity2.getPersistentData().m_128347_("mixin_health_absolute",
						(entity2 instanceof LivingEntity _livEnt ? (double) _livEnt.m_21223_() : -1) - (entity2 instanceof LivingEntity _livEnt ? (double) _livEnt.m_21233_() : -1) * dmg_hp);
				if (entity2 instanceof LivingEntity _entity) {
					_entity.m_21153_((float) ((entity2 instanceof LivingEntity _livEnt ? (double) _livEnt.m_21223_() : -1) - (entity2 instanceof LivingEntity _livEnt ? (double) _livEnt.m_21233_() : -1) * dmg_hp));
				}
				// dmg is dealt twice: first with no attacker, then credited to sourceentity.
				entity2.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:than_cap_gioi")))),
						(float) dmg);
				entity2.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:than_cap_gioi"))), sourceentity),
						(float) dmg);
			}
			// The "hu_khong_quyen" flag is cleared 10 ticks later at the end of this block, which
			// limits summoning to once per 10 ticks per target.
			if (entity2.getPersistentData().m_128459_("hu_khong_quyen") == 0) {
				entity2.getPersistentData().m_128347_("mark_hu_khong_quyen", ((entity2.getPersistentData().m_128459_("mark_hu_khong_quyen")) + 1));
				entity2.getPersistentData().m_128347_("mark_hu_khong", 2);
				entity2.getPersistentData().m_128347_("hu_khong_quyen", 1);
				// Takes the larger of width and height, rounded up. For example, 0.6 wide by 1.8
				// tall gives 2, which later becomes DATA_size.
				dischoathuan = Math.ceil(Math.max((entity2.m_20205_()), (entity2.m_20206_())));
				// Output is suppressed. The custom name joins, with underscores, "3", the
				// attacker's UUID string, its persistent "name_tong_mon", the target centre
				// coordinates, the yaw minus 25 to 65 and the pitch plus 25 to 65, both in steps
				// of 5. Each number has one or two decimals, and commas are turned into dots for
				// locales that use a decimal comma.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity2.m_20185_()), (entity2.m_20186_() + entity2.m_20206_() * 0.5), (entity2.m_20189_())), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							"summon waifu_of_god:hu_khong_quyen ~ ~ ~ {CustomName:\"\\\"3" + "_" + (sourceentity.m_20149_()) + "_" + (sourceentity.getPersistentData().m_128461_("name_tong_mon")) + "_"
									+ (new DecimalFormat("#0.0#").format((entity2.m_20185_()))).replace(",", ".") + "_" + (new DecimalFormat("#0.0#").format((entity2.m_20186_() + entity2.m_20206_() * 0.5))).replace(",", ".") + "_"
									+ (new DecimalFormat("#0.0#").format((entity2.m_20189_()))).replace(",", ".") + "_"
									+ (new DecimalFormat("#0.0#").format((sourceentity.m_146908_()) - (45 + 5 * Mth.m_216271_(RandomSource.m_216327_(), -4, 4)))).replace(",", ".")
									+ "_"
									+ (new DecimalFormat("#0.0#").format(((sourceentity.m_146909_()) + 45) + 5 * Mth.m_216271_(RandomSource.m_216327_(), -4, 4))).replace(",", ".")
									+ "\\\"\",CustomNameVisible:0}");
				// AABB.ofSize takes full sizes, so this searches 0.25 each way around the centre
				// and keeps the HuKhongQuyenEntity nearest by squared distance.
				mob_entity = world.m_6443_(HuKhongQuyenEntity.class, AABB.m_165882_(new Vec3((entity2.m_20185_()), (entity2.m_20186_() + entity2.m_20206_() * 0.5), (entity2.m_20189_())), 0.5, 0.5, 0.5), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf((entity2.m_20185_()), (entity2.m_20186_() + entity2.m_20206_() * 0.5), (entity2.m_20189_()))).findFirst().orElse(null);
				// Fields are written only while DATA_size is still 0, so an entity that is already
				// sized is left alone. The name comes from the attacker's player-variables
				// capability, or from a default PlayerVariables when that capability is absent.
				if (mob_entity != null && (mob_entity instanceof HuKhongQuyenEntity _datEntI ? (int) _datEntI.m_20088_().m_135370_(HuKhongQuyenEntity.DATA_size) : 0) == 0) {
					if (mob_entity instanceof HuKhongQuyenEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(HuKhongQuyenEntity.DATA_size, (int) dischoathuan);
					if (mob_entity instanceof HuKhongQuyenEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(HuKhongQuyenEntity.DATA_name_tong_mon, (((sourceentity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon)));
				}
				WaifuOfGodMod.queueServerWork(10, () -> {
					immediatesourceentity.getPersistentData().m_128347_("hu_khong_quyen", 0);
				});
			}
		}
	}
}
