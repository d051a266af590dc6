/*
 * Runs once per tick for a projectile that stays pinned at its stored x1/y1/z1 anchor and drives a
 * timed spell through counters in its persistent data. The tick1 counter sets the order of events:
 * periodic sounds up to 160, block-display copies of nearby solid blocks while it is at most 180,
 * a burst of particles and sound at 185, a damage pass over nearby mobs at 190, and removal at
 * 200. The accept value decays by 0.5 per call and is refilled to 3 only while the mob whose UUID
 * is stored in uuid_target stays close. Once accept drops below 1.5, the projectile and every
 * entity tagged with its UUID are removed. Summoned displays carry the projectile's UUID as tag
 * and name, get a target point when created, and glide toward it on later calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.DiaTamChanToaProjectileEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DiaTamChanToaProjectileTrenCapNhatTickThucTheProcedure {
	/**
	 * x, y, z are the position the caller passes in; the hold scan and the sounds use them, while
	 * the display and damage scans use the entity's position after it is pinned.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		// keep the projectile pinned at its stored anchor point
		{
			Entity _ent = entity;
			_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
			// Only a player needs its connection told of the move; for any other entity the
			// teleport alone applies.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")), _ent.m_146908_(), _ent.m_146909_());
		}
		{
			Entity _countEntity = entity;
			// Both markers are rewritten on every call, so a value set elsewhere lasts only until
			// the next tick; type 1 is also the marker the damage pass below uses to skip
			// entities.
			_countEntity.getPersistentData().m_128347_("type", 1);
		}
		{
			Entity _countEntity = entity;
			_countEntity.getPersistentData().m_128347_("canh_gioi", 13);
		}
		// Strips every effect from the projectile itself on each call, if it is a living entity.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Decays 0.5 per call and stops once it is -1 or lower. Trace from a refill of 3: 2.5, 2.0
		// and 1.5 still pass the 1.5 test, and the fourth call without a refill reaches 1.0 and
		// ends the spell.
		if ((entity.getPersistentData().m_128459_("accept")) > (-1)) {
			{
				Entity _countEntity = entity;
				_countEntity.getPersistentData().m_128347_("accept", ((entity.getPersistentData().m_128459_("accept")) - 0.5));
			}
		}
		// Tested before the increment further down, so the sound plays on calls that start with
		// tick1 at 0, 20, ..., 160, at volume ceil(rad).
		if ((entity.getPersistentData().m_128459_("tick1")) <= 160) {
			if (((entity.getPersistentData().m_128459_("tick1")) % 20) == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// On the server the sound is sent to nearby players with no one excluded;
						// on a client it is played locally only.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell"))), SoundSource.NEUTRAL,
								(float) Math.ceil((entity.getPersistentData().m_128459_("rad"))), 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell"))),
								SoundSource.NEUTRAL, (float) Math.ceil((entity.getPersistentData().m_128459_("rad"))), 1, false);
					}
				}
			}
		}
		// Runs as the projectile at permission level 4 and kills every entity tagged with the
		// projectile's UUID, which is how the summoned block displays are cleared. Because tick1
		// is read before its increment, this fires on each call that starts at 190 or later, and
		// on any call once accept is under 1.5.
		if ((entity.getPersistentData().m_128459_("accept")) < 1.5 || (entity.getPersistentData().m_128459_("tick1")) >= 190) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("kill @e[tag=" + (entity.m_20149_()) + "]"));
			}
		}
		{
			Entity _countEntity = entity;
			// Every tick1 test after this line sees the incremented value, so the == 190 test
			// below matches on the call that began at 189.
			_countEntity.getPersistentData().m_128347_("tick1", ((entity.getPersistentData().m_128459_("tick1")) + 1));
		}
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// inflate adds the amount on each side, so the box is a cube reaching 5*rad from the
			// pinned projectile; for example, rad 2 gives 10 blocks each way. The distance sort
			// only sets the loop order.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((entity.getPersistentData().m_128459_("rad")) * 10 / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// move this projectile's block displays a quarter of the way toward their target point each tick
				if (entityiterator instanceof Display.BlockDisplay && ((entityiterator.m_5446_().getString()).equals(entity.m_20149_()))
						&& (entityiterator.getPersistentData().m_128459_("locate")) == 1) {
					// From 190 on, displays are removed on the server; before that they keep
					// gliding.
					if ((entity.getPersistentData().m_128459_("tick1")) >= 190) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					} else {
						{
							Entity _ent = entityiterator;
							// Each axis closes a quarter of its remaining gap, so a display 8
							// blocks off is then 6, 4.5 and 3.375 away; it keeps approaching with
							// no fixed arrival tick.
							_ent.m_6021_((entityiterator.m_20185_() + ((entityiterator.getPersistentData().m_128459_("x1")) - entityiterator.m_20185_()) * 0.25),
									(entityiterator.m_20186_() + ((entityiterator.getPersistentData().m_128459_("y1")) - entityiterator.m_20186_()) * 0.25),
									(entityiterator.m_20189_() + ((entityiterator.getPersistentData().m_128459_("z1")) - entityiterator.m_20189_()) * 0.25));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + ((entityiterator.getPersistentData().m_128459_("x1")) - entityiterator.m_20185_()) * 0.25),
										(entityiterator.m_20186_() + ((entityiterator.getPersistentData().m_128459_("y1")) - entityiterator.m_20186_()) * 0.25),
										(entityiterator.m_20189_() + ((entityiterator.getPersistentData().m_128459_("z1")) - entityiterator.m_20189_()) * 0.25), _ent.m_146908_(), _ent.m_146909_());
						}
					}
					// Also removes the displays once accept falls under 1.5, alongside the kill
					// command above.
					if ((entity.getPersistentData().m_128459_("accept")) < 1.5) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
				if (entityiterator instanceof Mob) {
					// Skips mobs marked type 1 or waifu 1, including anything that stamps type 1
					// on itself the way this projectile does.
					if (!((entityiterator.getPersistentData().m_128459_("type")) == 1) && !((entityiterator.getPersistentData().m_128459_("waifu")) == 1)) {
						// The strike happens on a single call; every hostile mob in the box also
						// gets thanh_khi 3 and antiregen 3040 written to its data.
						if ((entity.getPersistentData().m_128459_("tick1")) == 190) {
							{
								Entity _countEntity = entityiterator;
								_countEntity.getPersistentData().m_128347_("thanh_khi", 3);
							}
							{
								Entity _countEntity = entityiterator;
								_countEntity.getPersistentData().m_128347_("antiregen", 3040);
							}
							// Only the mob whose UUID string matches uuid_target takes the heavy
							// strike.
							if ((entity.getPersistentData().m_128461_("uuid_target")).equals(entityiterator.m_20149_())) {
								// A target with canh_gioi 9 or more loses 70% of max health once,
								// then takes 200 damage; with max 100 and health 100, it is left
								// at 30 before the hit.
								if ((entityiterator.getPersistentData().m_128459_("canh_gioi")) >= 9) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livingEntity ? _livingEntity.m_21223_() : -1)
												- ((entityiterator instanceof LivingEntity _livingEntity ? _livingEntity.m_21233_() : -1) * 0.70)));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
								} else {
									// Weaker targets go through six rounds of losing 10% of max
									// health plus 200 damage. They are then killed by a command
									// run as themselves and discarded, so their removal does not
									// depend on the damage landing.
									for (int index0 = 0; index0 < 6; index0++) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livingEntity ? _livingEntity.m_21223_() : -1)
													- ((entityiterator instanceof LivingEntity _livingEntity ? _livingEntity.m_21233_() : -1) * 0.10)));
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
									}
									{
										Entity _ent = entityiterator;
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"kill @s");
									}
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
								}
							} else {
								// Non-target mobs lose 15% of max health, then take 60 damage;
								// with 100 of 100 health, they drop to 85 before the hit.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_(
											(float) ((entityiterator instanceof LivingEntity _livingEntity ? _livingEntity.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livingEntity ? _livingEntity.m_21233_() : -1) * 0.15)));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 60);
							}
						}
					}
				}
			}
		}
		// The spell continues only while accept holds at 1.5 or more; otherwise the else branch
		// discards the projectile on the server.
		if ((entity.getPersistentData().m_128459_("accept")) >= 1.5) {
			// hold the target in place at the anchor point
			{
				final Vec3 _center = new Vec3(x, y, z);
				// This box is centred on the x, y, z argument and reaches 10*rad on each side,
				// twice the reach of the damage scan.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20 * (entity.getPersistentData().m_128459_("rad")) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob) {
						if ((entity.getPersistentData().m_128461_("uuid_target")).equals(entityiterator.m_20149_())) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 11, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 11, false, false));
							// Applies the stuck-in-block slowdown with air as the block, scaling
							// movement to 0.25 horizontally and 0.05 vertically.
							entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							{
								Entity _ent = entityiterator;
								// Subtracting half the mob's height puts its vertical middle on
								// the anchor rather than its feet.
								_ent.m_6021_((entity.getPersistentData().m_128459_("x1")),
										((entity.getPersistentData().m_128459_("y1")) - (entityiterator.m_20206_() * 0.5)), (entity.getPersistentData().m_128459_("z1")));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")),
											((entity.getPersistentData().m_128459_("y1")) - (entityiterator.m_20206_() * 0.5)), (entity.getPersistentData().m_128459_("z1")), _ent.m_146908_(), _ent.m_146909_());
							}
							// Math.round makes each spread a whole number. A mob 0.6 wide and 1.95
							// tall gives 0.46 rounded to 0 horizontally and 0.9325 rounded to 1
							// vertically, and a count of round(2*1.95*1.5) = 6.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(entityiterator.m_20185_(), (entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5)), entityiterator.m_20189_()),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										("particle waifu_of_god:smoke_large_3 ~ ~ ~ " + new DecimalFormat("##.##").format(Math.round((0.25 + entityiterator.m_20205_() * 0.35))) + " "
												+ new DecimalFormat("##.##").format(Math.round((0.25 + entityiterator.m_20206_() * 0.35))) + " "
												+ new DecimalFormat("##.##").format(Math.round((0.25 + entityiterator.m_20205_() * 0.35))) + " 0 "
												+ new DecimalFormat("##.##").format(Math.round(2 * entityiterator.m_20206_() * 1.5)) + " force @a"));
						}
					}
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Refills accept to 3 only when the target is within 1.5*rad of the projectile on
				// each axis; this is what keeps the spell alive from one call to the next.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((entity.getPersistentData().m_128459_("rad")) * 3 / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob && (entity.getPersistentData().m_128461_("uuid_target")).equals(entityiterator.m_20149_())) {
						{
							Entity _countEntity = entity;
							// Repeated matches just write 3 again, so several hits in one scan
							// change nothing.
							_countEntity.getPersistentData().m_128347_("accept", 3);
						}
					}
				}
			}
			// Uses the incremented tick1, so spawning stops from the call that began at 180.
			if ((entity.getPersistentData().m_128459_("tick1")) <= 180) {
				// The modulus is redrawn from 3 to 5 on each call, so spawn calls come at
				// irregular intervals; a tick1 divisible by 60 qualifies under any draw.
				if ((entity.getPersistentData().m_128459_("tick1")) % Mth.m_216271_(RandomSource.m_216327_(), 3, 5) == 0) {
					// copy random nearby solid blocks as glowing block displays
					for (int index1 = 0; index1 < (int) (Math.ceil((entity.getPersistentData().m_128459_("rad")) * 5) * Mth.m_216271_(RandomSource.m_216327_(), 1, 3)); index1++) {
						{
							Entity _countEntity = entity;
							// Each sample lands up to 4*rad from the projectile on each axis; the
							// coordinates are stored in persistent data and read back for the
							// block test and the summon.
							_countEntity.getPersistentData().m_128347_("x_source", (entity.m_20185_() + (entity.getPersistentData().m_128459_("rad")) * Mth.m_216263_(RandomSource.m_216327_(), -4, 4)));
						}
						{
							Entity _countEntity = entity;
							_countEntity.getPersistentData().m_128347_("y_source", (entity.m_20186_() + (entity.getPersistentData().m_128459_("rad")) * Mth.m_216263_(RandomSource.m_216327_(), -4, 4)));
						}
						{
							Entity _countEntity = entity;
							_countEntity.getPersistentData().m_128347_("z_source", (entity.m_20189_() + (entity.getPersistentData().m_128459_("rad")) * Mth.m_216263_(RandomSource.m_216327_(), -4, 4)));
						}
						x1 = (entity.getPersistentData().m_128459_("x_source"));
						y1 = (entity.getPersistentData().m_128459_("y_source"));
						z1 = (entity.getPersistentData().m_128459_("z_source"));
						// Only block states that can occlude are copied; a sample that hits air or
						// another non-occluding block produces nothing.
						if (world.m_8055_(BlockPos.m_274561_((entity.getPersistentData().m_128459_("x_source")), (entity.getPersistentData().m_128459_("y_source")), (entity.getPersistentData().m_128459_("z_source")))).m_60815_()) {
							// The display is summoned at the exact sample point with the
							// projectile's UUID as both tag and custom name, full light and a
							// fixed glow colour. Its block state holds only the sampled block's
							// registry id, so block properties are not copied.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_()
										.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.getPersistentData().m_128459_("x_source")), (entity.getPersistentData().m_128459_("y_source")), (entity.getPersistentData().m_128459_("z_source"))),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
												("summon block_display ~ ~ ~ {Glowing:1b,Tags:[\"" + entity.m_20149_() + "\"],CustomName:'\"" + entity.m_20149_()
														+ "\"',glow_color_override:3126602,brightness:{sky:15,block:15},block_state:{Name:\""
														+ ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_((entity.getPersistentData().m_128459_("x_source")), (entity.getPersistentData().m_128459_("y_source")),
																(entity.getPersistentData().m_128459_("z_source")))).m_60734_()).toString()
														+ "\"}}"));
							{
								final Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_source")), (entity.getPersistentData().m_128459_("y_source")), (entity.getPersistentData().m_128459_("z_source")));
								// A 0.25 box around the sample finds the display just summoned;
								// the locate == 0 test stops displays that already have a target
								// from being reassigned.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.25), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// give each freshly summoned display a random target point around the projectile
									if (entityiterator instanceof Display.BlockDisplay && ((entityiterator.m_5446_().getString()).equals(entity.m_20149_()))
											&& (entityiterator.getPersistentData().m_128459_("locate")) == 0) {
										{
											Entity _countEntity = entityiterator;
											// locate 1 is what lets the glide step above move this
											// display on later calls.
											_countEntity.getPersistentData().m_128347_("locate", 1);
										}
										{
											Entity _countEntity = entityiterator;
											// Horizontal targets fall within 0.65 times the
											// projectile's synced size on each side, or on the
											// projectile itself if the entity is not this
											// projectile type; for example, size 4 reaches up to
											// 2.6 blocks out. Vertical targets fall within half of
											// high.
											_countEntity.getPersistentData().m_128347_("x1",
													(entity.m_20185_() + ((entity instanceof DiaTamChanToaProjectileEntity _datEntL245 ? _datEntL245.m_20088_().m_135370_(DiaTamChanToaProjectileEntity.DATA_size) : 0) * Mth.m_216263_(RandomSource.m_216327_(), -0.65, 0.65))));
										}
										{
											Entity _countEntity = entityiterator;
											_countEntity.getPersistentData().m_128347_("y1", (entity.m_20186_() + (entity.getPersistentData().m_128459_("high")) * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5)));
										}
										{
											Entity _countEntity = entityiterator;
											_countEntity.getPersistentData().m_128347_("z1",
													(entity.m_20189_() + ((entity instanceof DiaTamChanToaProjectileEntity _datEntL248 ? _datEntL248.m_20088_().m_135370_(DiaTamChanToaProjectileEntity.DATA_size) : 0) * Mth.m_216263_(RandomSource.m_216327_(), -0.65, 0.65))));
										}
									}
								}
							}
						}
					}
				}
			}
			// From 180 on, the projectile is set to animation 1 on every call.
			if ((entity.getPersistentData().m_128459_("tick1")) >= 180) {
				if (entity instanceof DiaTamChanToaProjectileEntity _datEntSetL)
					_datEntSetL.setAnimation("1");
				// A single burst at 185: particle spread round(rad) on each axis, speed 0.125 and
				// count round(15*rad), so rad 2 gives spread 2 and 30 particles, with an explosion
				// sound at volume ceil(2*rad).
				if ((entity.getPersistentData().m_128459_("tick1")) == 185) {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
										.m_81324_(),
								("particle waifu_of_god:smoke_large_2 ~ ~ ~ " + new DecimalFormat("##.##").format(Math.round(1 * (entity.getPersistentData().m_128459_("rad")))) + " "
										+ new DecimalFormat("##.##").format(Math.round(1 * (entity.getPersistentData().m_128459_("rad")))) + " "
										+ new DecimalFormat("##.##").format(Math.round(1 * (entity.getPersistentData().m_128459_("rad")))) + " 0.125 "
										+ new DecimalFormat("##.##").format(Math.round(15 * (entity.getPersistentData().m_128459_("rad")))) + " force @a"));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave"))),
									SoundSource.NEUTRAL, (float) Math.ceil((entity.getPersistentData().m_128459_("rad")) * 2), 1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave"))),
									SoundSource.NEUTRAL, (float) Math.ceil((entity.getPersistentData().m_128459_("rad")) * 2), 1, false);
						}
					}
				}
				// Discards the projectile on the call that began at 199, after the strike at 190
				// and the display clean-up have already run.
				if ((entity.getPersistentData().m_128459_("tick1")) >= 200) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
		} else {
			// Losing the target ends the spell early; since accept is below 1.5, the kill command
			// above has already run on this call.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
