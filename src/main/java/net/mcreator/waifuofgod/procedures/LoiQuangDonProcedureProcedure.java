package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LoiQuangDonProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity, double x_look, double y_look, double z_look, double speed) {
		if (entity == null)
			return;
		double step = 0;
		double max_dist = 0;
		double current_delta_x = 0;
		double current_delta_y = 0;
		double current_delta_z = 0;
		double candidate_x = 0;
		double candidate_y = 0;
		double candidate_z = 0;
		double step_2 = 0;
		double w = 0;
		double checkLead = 0;
		double h = 0;
		double jump_by = 0;
		// A scan starting from the future position downwards. 
		// If it hits ground within jump_range, we allow the cast. 
		// If not, we are running off a cliff/void, so we cancel it.
		double checkGap = 0;
		double check_z = 0;
		double jump_range = 0;
		double height = 0;
		double size1 = 0;
		double px = 0;
		double pz = 0;
		double len = 0;
		double dist = 0;
		boolean hit = false;
		step = 0.5;
		// With speed 2, the dash scans up to 10 blocks in 0.5 steps, which is 20 moves at most.
		max_dist = speed * 5;
		// The maximum number of blocks to scan ahead for a landing spot.
		jump_range = speed * 3;
		height = 1.8;
		size1 = 0.6;
		current_delta_x = entity.m_20185_();
		current_delta_y = entity.m_20186_();
		current_delta_z = entity.m_20189_();
		// 2. Calculate the "Right" vector (Sideways direction for Cross check).
		len = Math.sqrt(x_look * x_look + z_look * z_look);
		// The 0.0001 keeps a straight up or down look from dividing by zero; the sideways vector
		// is then near zero.
		px = (-z_look / (len + 0.0001));
		pz = (x_look / (len + 0.0001));
		// Each pass moves by step times the look vector, so the distance travelled per pass
		// depends on the look vector's length.
		for (dist = 0; dist < max_dist; dist += step) {
			candidate_x = current_delta_x + (x_look * step);
			candidate_y = current_delta_y + (y_look * step);
			candidate_z = current_delta_z + (z_look * step);
			{
				// Flooring maps each coordinate, negative ones included, to the block that
				// contains it.
				BlockPos _pos = new BlockPos((int) Math.floor(candidate_x), (int) Math.floor(candidate_y - 0.1), (int) Math.floor(candidate_z));
				// Air underfoot starts a forward search for ground before the dash goes on.
				if (world.m_46859_(_pos)) {
					hit = false;
					// With speed 2 this probes 0.5 to 6 blocks ahead, and up to 3 blocks below
					// each probe.
					for (step_2 = 0.5; step_2 <= jump_range; step_2 += 0.5) {
						checkLead = (candidate_x + (x_look * step_2));
						checkGap = (candidate_y + (y_look * step_2));
						check_z = (candidate_z + (z_look * step_2));
						// Check for ground at this scan position (Tolerates 3 blocks of air /
						// Cliff).
						for (int down = 0; down <= 3; down++) {
							BlockPos _groundPos = new BlockPos((int) Math.floor(checkLead), (int) Math.floor(checkGap - down), (int) Math.floor(check_z));
							if (!world.m_46859_(_groundPos) && !world.m_8055_(_groundPos).m_60812_(world, _groundPos).m_83281_()) {
								// Found ground!
								hit = true;
								break;
							}
						}
						if (hit)
							break;
					}
					if (!hit) {
						// Uhh we are going into the void. Stop the spell here.
						break;
					}
				}
			}
			// Checks a body-sized box at the candidate spot: widths -0.6 to 0.6 in 0.3 steps along
			// the sideways vector, heights 0.1 and 0.9.
			hit = false;
			for (w = -size1; w <= size1; w += 0.3) {
				for (h = 0.1; h <= height; h += 0.8) {
					checkLead = (candidate_x + (px * w));
					checkGap = (candidate_y + h);
					check_z = (candidate_z + (pz * w));
					{
						BlockPos _pos = new BlockPos((int) Math.floor(checkLead), (int) Math.floor(checkGap), (int) Math.floor(check_z));
						if (!(world.m_8055_(_pos).m_60812_(world, _pos).m_83281_())) {
							hit = true;
							break;
						}
					}
				}
				if (hit)
					break;
			}
			if (hit) {
				// Tries stepping up 0.5 to 2 blocks; the spot is accepted when the feet and head
				// blocks above both have empty collision.
				for (jump_by = 0.5; jump_by <= 2.0; jump_by += 0.5) {
					// 2. Check for 2 blocks of space above landing spot.
					// If we find a place we can "sit" in, we jump there.
					{
						BlockPos _pos = new BlockPos((int) Math.floor(candidate_x), (int) Math.floor(candidate_y + jump_by + 0.5), (int) Math.floor(candidate_z));
						if (world.m_8055_(_pos).m_60812_(world, _pos).m_83281_()) {
							{
								BlockPos _headPos = new BlockPos((int) Math.floor(candidate_x), (int) Math.floor(candidate_y + jump_by + 1.5), (int) Math.floor(candidate_z));
								if (world.m_8055_(_headPos).m_60812_(world, _headPos).m_83281_()) {
									candidate_y += jump_by;
									hit = false;
									break;
								}
							}
						}
					}
				}
				// A wall that no step-up clears ends the dash.
				if (hit)
					break;
			}
			// On flat or downward looks, snaps down onto ground found within 3 blocks below.
			if (y_look <= 0.2) {
				for (int index0 = 0; index0 < 3; index0++) {
					{
						BlockPos _pos = new BlockPos((int) Math.floor(candidate_x), (int) Math.floor(candidate_y) - 1 - index0, (int) Math.floor(candidate_z));
						if (!(world.m_46859_(_pos)) && !(world.m_8055_(_pos).m_60812_(world, _pos).m_83281_())) {
							candidate_y = (_pos.m_123342_() + 1);
							break;
						}
					}
				}
			}
			// We add the vertical pop (0.25).
			current_delta_x = candidate_x;
			current_delta_y = (candidate_y + 0.25);
			current_delta_z = candidate_z;
			{
				Entity _ent = entity;
				_ent.m_6021_((current_delta_x), (current_delta_y), (current_delta_z));
			}
			// Resetting fall distance each move stops the dash from stacking fall damage.
			entity.f_19789_ = 0;
			// Particle spawning trailing behind.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_2_LONGER.get(), (current_delta_x), (current_delta_y + 0.7), (current_delta_z), 4, 0.25, 0.45, 0.25,
						0.01);
		}
	}
}
