/*
 * Keeps an entity circling its owner. Each call finds the HuyenAmThanhNuEntity whose UUID matches
 * the stored 'uuid' and records a point one block above it. It then hurts nearby mobs, and either
 * reaches its end step on the 50th call or places the entity on a 4-block circle around that point
 * and turns it. The counters 'thien_con', 'rad1' and 'rad2' live in persistent data, so each call
 * continues the count and the angles from the previous one.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HuyenThuong2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// follow the owner whose UUID is stored on this entity
			final Vec3 _center = new Vec3(x, y, z);
			// Searches 80 blocks around (x, y, z). Only an entity of that type whose UUID string
			// equals the stored 'uuid' updates x1, y1 and z1. If none is found, the values already
			// stored stay in use, so the circle stays around the last known point.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(80), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof HuyenAmThanhNuEntity && (entity.getPersistentData().m_128461_("uuid")).equals((entityiterator.m_20149_()))) {
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("x1", entityiterator.m_20185_());
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("y1", (entityiterator.m_20186_() + 1));
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("z1", entityiterator.m_20189_());
					}
				}
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Hits each Mob within 2.5 blocks of (x, y, z) that does not have 'type' or 'waifu'
			// equal to 1. Health is set to current minus 0.5% of max, then 100 damage is applied.
			// Example: a mob with 400 max health loses 2 before the damage.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.005));
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
				}
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 0.75, 0.1, 0.75, 0.01);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 4, 0.5, 0.1, 0.5, 0.01);
		{
			Entity _ent = entity;
			// Counts calls. The test below sees the new value, so calls 1 to 49 circle the owner
			// and the 50th reaches the server-side end step instead.
			_ent.getPersistentData().m_128347_("thien_con", (entity.getPersistentData().m_128459_("thien_con") + 1));
		}
		if (entity.getPersistentData().m_128459_("thien_con") >= 50) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			entity.m_6858_(true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// circle around the owner with radius 4
			{
				Entity _ent = entity;
				// rad2 is the orbit angle in radians. 0 gives the offset (4, 0); after six steps
				// of pi/12 it is pi/2, giving (0, 4). A full circle takes 24 calls, and each call
				// uses the angle stored before its own step.
				_ent.getPersistentData().m_128347_("x1_rad", (4 * Math.cos(((entity.getPersistentData().m_128459_("rad2"))))));
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("z1_rad", (4 * Math.sin(((entity.getPersistentData().m_128459_("rad2"))))));
			}
			{
				Entity _ent = entity;
				// Y is not offset, so the entity circles level with the point one block above the
				// owner. A ServerPlayer is also moved through its connection.
				_ent.m_6021_((entity.getPersistentData().m_128459_("x1") + entity.getPersistentData().m_128459_("x1_rad")), entity.getPersistentData().m_128459_("y1"),
						(entity.getPersistentData().m_128459_("z1") + entity.getPersistentData().m_128459_("z1_rad")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1") + entity.getPersistentData().m_128459_("x1_rad")), entity.getPersistentData().m_128459_("y1"),
							(entity.getPersistentData().m_128459_("z1") + entity.getPersistentData().m_128459_("z1_rad")), _ent.m_146908_(), _ent.m_146909_());
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("rad2", (entity.getPersistentData().m_128459_("rad2") + Math.PI / 12));
			}
			{
				Entity _ent = entity;
				// rad1 is used directly as a yaw in degrees with no conversion, and it drops by 60
				// after each call. The facing therefore turns a full circle every 6 calls, apart
				// from the orbit, while pitch is held at 0.
				float _val = (float) (entity.getPersistentData().m_128459_("rad1"));
				_ent.m_146922_(_val);
				_ent.m_5618_(_val);
				_ent.m_5616_(_val);
				_ent.f_19859_ = _val;
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _val;
					_entity.f_20886_ = _val;
				}
			}
			{
				Entity _ent = entity;
				float _val = 0;
				_ent.m_146926_(_val);
				_ent.f_19860_ = _val;
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("rad1", (entity.getPersistentData().m_128459_("rad1") - 60));
			}
		}
	}
}
