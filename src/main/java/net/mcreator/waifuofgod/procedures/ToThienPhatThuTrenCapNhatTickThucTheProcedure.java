/*
 * Runs one tick of a ToThienPhatThuEntity's timed strike. Each tick it holds the entity at the
 * stored x1/y1/z1 point with a fixed yaw, raises DATA_tick by one, and chooses effects from that
 * count. Living entities within 150 blocks whose UUID string matches DATA_uuid_source are pulled
 * to the point before tick 40 and hit during ticks 40–45. Ticks 2–5 play a sound and set animation
 * "1", ticks 40–45 spawn particles scaled by DATA_size, and the entity is removed at tick 60 or
 * when the accept_magic countdown runs out.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ToThienPhatThuEntity;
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

public class ToThienPhatThuTrenCapNhatTickThucTheProcedure
{
	public static void execute(LevelAccessor world, Entity entity)
	{
		if (entity == null)
			return;
		// phi2 is the angle for the particle ring, and x1/z1 are its local offsets; they are
		// separate from the persistent "x1"/"z1" keys.
		double phi2 = 0;
		double z1 = 0;
		double x1 = 0;
		// These values are written again on every tick, so anything else that sets them is
		// overwritten.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Yaw comes only from DATA_yaw, or 0 for any other entity type; pitch is forced to 0, and
		// the body, head and previous-tick rotations are all copied from it so the old and new
		// values match and nothing turns between ticks.
		entity.m_146922_(entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_yaw) : 0);
		entity.m_146926_(0);
		entity.m_5618_(entity.m_146908_());
		entity.m_5616_(entity.m_146908_());
		entity.f_19859_ = entity.m_146908_();
		entity.f_19860_ = entity.m_146909_();
		if (entity instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.m_146908_();
			_entity.f_20886_ = _entity.m_146908_();
		}
		{
			Entity _ent = entity;
			// The entity is held at the stored point every tick, so x1, y1 and z1 must be written
			// before the first tick. A server player also gets the same coordinates passed through
			// its f_8906_ field.
			_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"),
						_ent.m_146908_(), _ent.m_146909_());
		}
		// The count rises by one on each call before any phase check, so the first call already
		// reads 1.
		if (entity instanceof ToThienPhatThuEntity _datEntSet)
			_datEntSet.m_20088_().m_135381_(ToThienPhatThuEntity.DATA_tick, (entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_tick) : 0) + 1);
		if (entity instanceof ToThienPhatThuEntity animatable)
			animatable.setTexture("to_thien_phat_thu");
		final Vec3 center = new Vec3((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
		// Inflating the point box by 150 gives a 300-block cube. Sorting nearest-first only
		// changes the order in which targets are handled.
		List<Entity> entFound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(150), e -> true).stream().sorted(Comparator.comparingDouble(entFoundD -> entFoundD.m_20238_(center))).toList();
		for (Entity entI : entFound)
		{
			// For an entity that is not a ToThienPhatThuEntity the comparison is against "", and a
			// UUID string is never empty, so nothing matches.
			if (entI instanceof LivingEntity
					&& entI.m_20149_().equals(entity instanceof ToThienPhatThuEntity _datEntS ? _datEntS.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_uuid_source) : ""))
			{
				// The count is four times the target's height, truncated, so a height of 1.8 gives
				// 7 particles. The spread is a quarter block plus half the width or height.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175827_, entI.m_20185_(), entI.m_20186_() + entI.m_20206_() * 0.5, entI.m_20189_(), (int) (2 * entI.m_20206_() * 2), 0.25 + entI.m_20205_() * 0.5,
							0.25 + entI.m_20206_() * 0.5, 0.25 + entI.m_20205_() * 0.5, 0);
				// Until tick 40 the target is held with its middle at the point: y1 minus half its
				// height, so a target 2 tall is placed at y1 − 1.
				if ((entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_tick) : 0) < 40)
				{
					{
						Entity _ent = entI;
						_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")) - entI.m_20206_() * 0.5, (entity.getPersistentData().m_128459_("z1")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1") - entI.m_20206_() * 0.5,
									entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(), _ent.m_146909_());
					}
				}
				// The range is inclusive, so these hits repeat on six ticks (40 through 45).
				if ((entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_tick) : 0) >= 40
						&& (entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_tick) : 0) <= 45)
				{
					// Mobs get these two values whatever their canh_gioi.
					if (entI instanceof Mob)
					{
						entI.getPersistentData().m_128347_("thanh_khi", 3);
						entI.getPersistentData().m_128347_("antiregen", 3030);
					}
					if (entI.getPersistentData().m_128459_("canh_gioi") <= 10)
					{
						if (entI instanceof Mob)
						{
							// Mobs at canh_gioi 10 or below only get hu_khong_day_ai; this branch
							// deals no damage.
							entI.getPersistentData().m_128347_("hu_khong_day_ai", 300);
						}
						else
						{
							// Other living targets are first set to 22.5% of max health, so max 20
							// gives 4.5, and then take 300 damage of type DamageTypes.f_268433_.
							if (entI instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entI instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.225));
							entI.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 300);
						}
					}
					else if ((entI instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > ((entI instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.2))
					{
						// Reached only when canh_gioi is above 10 and health is above 20% of max.
						// With max 100 and health 50, health is set to 20 and then 300 damage is
						// dealt. Once health is at or below 20%, later ticks skip this step.
						if (entI instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entI instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2));
						entI.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 300);
					}
				}
			}
		}
		// This is an inclusive window of four ticks, so the animation call and the sound repeat
		// four times.
		if ((entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_tick) : 0) >= 2
				&& (entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_tick) : 0) <= 5)
		{
			if (entity instanceof ToThienPhatThuEntity _datEntSAnim)
				_datEntSAnim.setAnimation("1");
			if (world instanceof Level _level) {
				// On the server the sound goes to nearby players with no excluded player; on the
				// client it plays locally without distance delay.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 0.5f, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 0.5f, 1, false);
				}
			}
		}
		if ((entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_tick) : 0) >= 40
				&& (entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_tick) : 0) <= 45)
		{
			// The command runs at the entity's position with permission level 4. Spread is 5×size
			// and count is 25×size, so size 2 gives "particle waifu_of_god:fire_green ~ ~ ~ 10 10
			// 10 0.1 50 force @a"; the "##" format prints the rounded whole number.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(),
						("particle waifu_of_god:fire_green ~ ~ ~ " + new DecimalFormat("##").format(Math.round(5 * (entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_size) : 0)))
								+ " " + new DecimalFormat("##").format(Math.round(5 * (entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_size) : 0)))
								+ " " + new DecimalFormat("##").format(Math.round(5 * (entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_size) : 0)))
								+ " 0.1 " + new DecimalFormat("##").format(Math.round(25 * (entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_size) : 0))) + " force @a"));
			// With size 2 the explosion spread is round(3) = 3 and the count is 10.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(),
						("particle minecraft:explosion ~ ~ ~ " + new DecimalFormat("##").format(Math.round(1.5 * (entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_size) : 0)))
								+ " " + new DecimalFormat("##").format(Math.round(1.5 * (entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_size) : 0)))
								+ " " + new DecimalFormat("##").format(Math.round(1.5 * (entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_size) : 0)))
								+ " 0.1 " + new DecimalFormat("##").format(Math.round(5 * (entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_size) : 0))) + " force @a"));
			// The angle advances one degree at a time, about 360 steps, and draws a ring of radius
			// 3×size. Each particle's velocity points back toward the centre at 0.35 of its
			// offset, so size 2 gives radius 6 and an inward speed of 2.1.
			while (phi2 < (Math.PI * 2))
			{
				x1 = 3 * (entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_size) : 0) * Math.cos(phi2);
				z1 = 3 * (entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_size) : 0) * Math.sin(phi2);
				world.m_7106_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entity.m_20185_() + x1, entity.m_20186_(), entity.m_20189_() + z1, 0.35 * (entity.m_20185_() - (entity.m_20185_() + x1)), 0,
						0.35 * (entity.m_20189_() - (entity.m_20189_() + z1)));
				phi2 = phi2 + (Math.PI / 180);
			}
		}
		// The loud explosion sound plays only on tick 40 exactly, not on each tick of the 40–45
		// window.
		if ((entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_tick) : 0) == 40)
		{
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 10, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 10, 1, false);
				}
			}
		}
		// The entity is removed only when the level is not client side; the client copy is left
		// alone.
		if ((entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThienPhatThuEntity.DATA_tick) : 0) >= 60)
		{
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// While live is nonzero, accept_magic is reset to 3 on every tick.
		if (entity.getPersistentData().m_128459_("live") != 0)
		{
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0)
		{
			// Each tick subtracts 0.5. With live kept nonzero the value settles at 2.5. Once live
			// is 0 it falls to 2.0, then 1.5, then 1.0, and at 1.0 the entity is removed. If
			// accept_magic was never raised above 0, this block is skipped and only tick 60 ends
			// the entity.
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5)
			{
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
