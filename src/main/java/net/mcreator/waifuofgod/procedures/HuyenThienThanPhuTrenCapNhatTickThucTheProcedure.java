/*
 * Runs once per tick for a HuyenThienThanPhuEntity and drives a timed area attack from its synced
 * DATA_tick counter. Each call tags the entity and clears its effects. It cycles the texture,
 * keeps the entity alive only while magic is fed, pins it in place facing DATA_yaw, then advances
 * the counter. At tick 69 it bursts once and strikes along its facing line. From tick 69 on it
 * holds and drains nearby mobs on every call. After tick 220 it emits closing particles and
 * removes itself. Every damage step spares mobs tagged type 1 or waifu 1.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenThienThanPhuEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HuyenThienThanPhuTrenCapNhatTickThucTheProcedure {
	/**
	 * The burst, pull and sound center on the caller's x, y, z. The particles and line strikes use
	 * the entity's own position after it is pinned below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double select_block = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double x_look1 = 0;
		double z_look1 = 0;
		double dis_look = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double rand = 0;
		// Tagging itself type 1 makes the type != 1 filters below skip this entity.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// While live_magic is positive, accept_magic is reset to 3, and the decrement below only
		// lowers it to 2.5.
		if ((entity.getPersistentData().m_128459_("live_magic") > 0)) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		// tex_tick counts calls. Every 4th call resets it and steps tex through 1, 2, 3, 4 and
		// back to 1, so from tex 0 the first switch gives tex 1.
		entity.getPersistentData().m_128347_("tex_tick", ((entity.getPersistentData().m_128459_("tex_tick")) + 1));
		if ((entity.getPersistentData().m_128459_("tex_tick")) >= 4) {
			entity.getPersistentData().m_128347_("tex_tick", 0);
			if (entity.getPersistentData().m_128459_("tex") < 4) {
				entity.getPersistentData().m_128347_("tex", ((entity.getPersistentData().m_128459_("tex")) + 1));
			} else {
				entity.getPersistentData().m_128347_("tex", 1);
			}
		}
		if ((entity.getPersistentData().m_128459_("tex") >= 1 && entity instanceof HuyenThienThanPhuEntity animatable)) {
			// DecimalFormat "##.##" prints whole doubles without a fraction, so tex 2.0 names
			// huyen_thien_than_phu_2.
			animatable.setTexture("huyen_thien_than_phu_" + new DecimalFormat("##.##").format((entity.getPersistentData().m_128459_("tex"))));
		}
		if ((entity.getPersistentData().m_128459_("accept_magic") > 0)) {
			entity.getPersistentData().m_128347_("accept_magic", ((entity.getPersistentData().m_128459_("accept_magic")) - 0.5));
			// Once live_magic stops, accept_magic goes 2.0, 1.5, then 1.0, and only that third
			// call falls below 1.5 and discards the entity on the server. If accept_magic was
			// never set, it stays at 0 and skips this.
			if ((entity.getPersistentData().m_128459_("accept_magic")) < 1.5 && !entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
		}
		{
			Entity _ent = entity;
			// The entity is moved back to the stored x1, y1, z1 every tick. Missing keys read as
			// 0, so they must be set before the first tick.
			_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(), _ent.m_146909_());
		}
		{
			Entity _ent = entity;
			_ent.m_146922_((float) ((entity instanceof HuyenThienThanPhuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenThienThanPhuEntity.DATA_yaw) : 0)));
			_ent.m_146926_((float) 0.0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			// Copying the current rotation into the previous-tick fields keeps the renderer from
			// interpolating a turn.
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// The counter is incremented before any stage check, so a counter starting at 0 reads 1 on
		// the first call.
		if (entity instanceof HuyenThienThanPhuEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(HuyenThienThanPhuEntity.DATA_tick, ((((((entity instanceof HuyenThienThanPhuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenThienThanPhuEntity.DATA_tick) : 0))) + 1))));
		// The start animation is requested on counter values 2, 3 and 4.
		if (((((((entity instanceof HuyenThienThanPhuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenThienThanPhuEntity.DATA_tick) : 0))) >= 2)) && (((((entity instanceof HuyenThienThanPhuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenThienThanPhuEntity.DATA_tick) : 0))) <= 4)))) {
			if (entity instanceof HuyenThienThanPhuEntity) {
				((HuyenThienThanPhuEntity) entity).setAnimation("start");
			}
		}
		// Only the call at counter 69 runs the burst. The >= 69 block below also runs on that same
		// call.
		if ((((entity instanceof HuyenThienThanPhuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenThienThanPhuEntity.DATA_tick) : 0)) == 69)) {
			{
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// On the server the sound is broadcast with no excluded player. On a
						// client it plays only locally.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 4, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 4, 1, false);
					}
				}
			}
			// This is a particle command at permission level 4 with its output suppressed. The
			// numbers are spread x y z, speed and count, and "force @a" shows it to all players.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4,
						"", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "particle " + ("waifu_of_god:huyen_am" + " ~ ~ ~ ") + 1 + " " + 1 + " " + 1 + " " + 0.1 + " " + 100 + " force @a");
			{
				final Vec3 _center = new Vec3(x, y, z);
				// inflate(3) turns the zero-size box at x, y, z into a 6-block cube, sorted
				// nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Mob && ((entityiterator.getPersistentData().m_128459_("type")) != 1)) && ((entityiterator.getPersistentData().m_128459_("waifu")) != 1)) {
						if (entityiterator instanceof LivingEntity _entity) {
							// Health is cut directly by 35% of max health before the 300 hurt
							// call, so a mob at 40 of 40 drops to 26 first.
							_entity.m_21153_((float) ((((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))
									- (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * 0.35))));
						}
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 300);
					}
				}
			}
			// The facing vector comes from yaw with pitch ignored. Yaw 0 gives (0, 1) along +z,
			// and yaw 90 gives (-1, 0) along -x.
			x_look1 = (-1 * Math.sin(Math.toRadians(entity.m_146908_()))) * Math.cos(Math.toRadians(0));
			z_look1 = Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(0));
			dis_look = -6;
			// dis_look steps -6, -3, 0, 3, 6, giving five strike points on a 12-block line
			// centered on the entity.
			while (dis_look <= 6) {
				x2 = entity.m_20185_() + (x_look1 * dis_look);
				y2 = entity.m_20186_();
				z2 = entity.m_20189_() + (z_look1 * dis_look);
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x2, y2, z2), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(), "particle " + ("waifu_of_god:huyen_am" + " ~ ~ ~ ") + 0.5 + " " + 1 + " " + 0.5 + " " + 0.1 + " " + 40 + " force @a");
				RungChan5Procedure.execute(world, 7, 3, 5, 2, 3, x2, y2, z2);
				rand = 0;
				// rand takes 0, 0.5, 1.0 and 1.5, so falling blocks are cleared from four stacked
				// 2.5-block cubes at each point, on the server only.
				while (rand <= 1.5) {
					{
						final Vec3 _center = new Vec3(x2, y2 + rand, z2);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof FallingBlockEntity && !entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
					rand = rand + 0.5;
				}
				{
					final Vec3 _center = new Vec3(x2, y2, z2);
					// These 5-block cubes sit 3 apart and overlap. A mob between two points can be
					// caught by both, losing 5% of max health plus a 190 hurt call each time.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob && ((entityiterator.getPersistentData().m_128459_("type")) != 1)) && ((entityiterator.getPersistentData().m_128459_("waifu")) != 1)) {
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.m_21153_((float) ((((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))
										- (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * 0.05))));
							}
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 190);
						}
					}
				}
				dis_look = dis_look + 3;
			}
		}
		// This block runs on every call from counter 69 until the removal after 220.
		if (((((entity instanceof HuyenThienThanPhuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenThienThanPhuEntity.DATA_tick) : 0))) >= 69)) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Mob && ((entityiterator.getPersistentData().m_128459_("type")) != 1)) && ((entityiterator.getPersistentData().m_128459_("waifu")) != 1)) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 11, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 11, false, false));
						// Sticking the mob in air with factors 0.25, 0.05, 0.25 damps its
						// movement, most strongly on the vertical axis.
						entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3((0.25), (0.05), (0.25)));
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.m_21153_((float) ((((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))
									- (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * 0.01))));
						}
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
						{
							Entity _ent = entityiterator;
							// Each caught mob is teleported to x, y, z on every call, which keeps
							// it inside the 6-block cube for the next drain.
							_ent.m_6021_(x, y, z);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(x, y, z, _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
		}
		// The first call above 220 is counter 221. It emits the closing particles and discards the
		// entity on the server.
		if (((((entity instanceof HuyenThienThanPhuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenThienThanPhuEntity.DATA_tick) : 0))) > 220)) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "particle " + ("waifu_of_god:huyen_am" + " ~ ~ ~ ") + 1 + " " + 0.5 + " " + 1 + " " + 0.01 + " " + 60 + " force @a");
			x_look1 = (-1 * Math.sin(Math.toRadians(entity.m_146908_()))) * Math.cos(Math.toRadians(0));
			z_look1 = Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(0));
			// dis_look steps -4, -2, 0, 2, 4, giving five smaller puffs along the facing line.
			dis_look = -4;
			while (dis_look <= 4) {
				x2 = entity.m_20185_() + (x_look1 * dis_look);
				y2 = entity.m_20186_();
				z2 = entity.m_20189_() + (z_look1 * dis_look);
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x2, y2, z2), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(), "particle " + ("waifu_of_god:huyen_am" + " ~ ~ ~ ") + 0.5 + " " + 0.5 + " " + 0.5 + " " + 0.01 + " " + 30 + " force @a");
				dis_look = dis_look + 2;
			}
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
