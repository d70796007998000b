/*
 * Runs a channelled pull on the server. method_7836 stamps the start time, method_7852 runs with
 * the remaining use ticks to pull or hold nearby entities at an anchor point ahead of the player's
 * eyes, and method_7840 ends the use with either a launch or a soft release. All per-player state
 * sits in static maps keyed by player UUID: anchor distance, the held entity set, a
 * pull-suppression deadline and a global cooldown deadline, all in world time. launchAffectedNow
 * and releaseAffected act on the same held set from outside a use.
 */
package sollerex.item;

import sollerex.GravityStaff;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1530;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

public class GravityStaffItem extends class_1792 {
    /**
     * Used as the half-width of the cube searched in getNearbyEntities; a squared-distance check
     * then trims the cube to a sphere of this radius.
     */
    private static final double PULL_RANGE = 192.0D;
    /**
     * Returned by method_7881 for every stack.
     */
    private static final int MAX_USE_TIME = 72000;
    /**
     * Length of the cooldown after a soft release; both launch paths use a literal 120 instead.
     */
    private static final int COOLDOWN_TICKS = 60;
    private static final double DEFAULT_ANCHOR_DISTANCE = 9.0D;
    /**
     * Set by launchAffectedNow only. While it runs, method_7852 pulls nothing, so the launched
     * entities fly free instead of being caught again.
     */
    private static final int POST_LAUNCH_SUPPRESS_TICKS = 30;

    /**
     * Player UUID to the UUIDs of the entities pulled on the last method_7852 call; method_7852
     * rebuilds it in place, and method_7840 and releaseAffected remove the entry.
     */
    private static final Map<UUID, Set<UUID>> AFFECTED_ENTITIES = new HashMap<>();
    private static final Map<UUID, Long> SUPPRESS_PULL_UNTIL = new HashMap<>();
    private static final Map<UUID, Long> GLOBAL_COOLDOWN_UNTIL = new HashMap<>();
    private static final Map<UUID, Long> CHANNEL_STARTED_AT = new HashMap<>();
    /**
     * Compared against the channel's age. With a start at world time 1000, time 1059 is still
     * stage 1 and time 1060 switches to holding.
     */
    private static final int STAGE1_TICKS = 60; // 3 seconds at 20 tps

    /**
     * Holds only values that went through setAnchorDistance's clamp; a player with no entry gets
     * DEFAULT_ANCHOR_DISTANCE.
     */
    private static final Map<UUID, Double> ANCHOR_DISTANCE = new HashMap<>();

    public GravityStaffItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public static double getAnchorDistance(class_1657 player) {
        return ANCHOR_DISTANCE.getOrDefault(player.method_5667(), DEFAULT_ANCHOR_DISTANCE);
    }

    public static void setAnchorDistance(class_1657 player, double value) {
        UUID id = player.method_5667();
        // Clamps to the range 1.5–150 blocks, so 200 is stored as 150 and 0.65 as 1.5.
        double next = Math.max(1.5D, Math.min(150.0D, value));
        ANCHOR_DISTANCE.put(id, next);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_5998(hand);
        user.method_6019(hand);

        // The timer and sound happen only where field_9236 is false, the same condition under
        // which method_7852 casts the world to class_3218.
        if (!world.field_9236) {
            // Start channel timer
            CHANNEL_STARTED_AT.put(user.method_5667(), world.method_8510());
            // Channel start sfx
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14703, class_3419.field_15248, 0.5F, 1.5F);
        }
        return class_1269.field_21466;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) {
            return;
        }

        if (world.field_9236) {
            return;
        }

        class_3218 serverWorld = (class_3218) world;

        // Respect global cooldown: if the staff is cooling down, release entities immediately
        Long globalUntil = GLOBAL_COOLDOWN_UNTIL.get(player.method_5667());
        // While the global cooldown deadline lies ahead, held entities are dropped and nothing is
        // pulled. A deadline set at 500 + 120 blocks every call up to time 619.
        if (globalUntil != null && world.method_8510() < globalUntil) {
            // Release any affected entities
            releaseAffected(player);
            return;
        }

        // A stack cooldown also ends the call early, but unlike the global cooldown it leaves the
        // held set untouched.
        if (player.method_7357().method_7904(stack)) {
            return;
        }

        long now = world.method_8510();
        // With no stored start time, startedAt equals now, so the channel counts as freshly
        // started and stays in stage 1.
        long startedAt = CHANNEL_STARTED_AT.getOrDefault(player.method_5667(), now);
        boolean stage1 = (now - startedAt) < STAGE1_TICKS;

        Long until = SUPPRESS_PULL_UNTIL.get(player.method_5667());
        boolean suppressPull = until != null && now < until;

        class_243 targetPoint = getTargetPoint(player);
        List<class_1297> nearbyEntities = getNearbyEntities(world, player, PULL_RANGE);

        // Create a live set that references the stored member set so changes persist
        Set<UUID> currentlyAffected = AFFECTED_ENTITIES.computeIfAbsent(player.method_5667(), k -> new HashSet<>());
        // maintain previous members for release logic
        Set<UUID> previouslyAffected = new HashSet<>(currentlyAffected);
        // clear current set so we repopulate with entities we affect this tick
        currentlyAffected.clear();

        // While pulling is suppressed, currentlyAffected stays empty, so the release loop below
        // lets go of every entity held on the previous call.
        if (!suppressPull) {
            for (class_1297 entity : nearbyEntities) {
                // Stage 1 moves entities along the line toward the anchor with a looser snap;
                // after that, holdEntityAtTarget pins them more tightly.
                if (stage1) {
                    pullEntityTowardStage1(entity, targetPoint);
                } else {
                    holdEntityAtTarget(entity, targetPoint);
                }
                // Every entity in range is added, so after this loop the stored set matches
                // exactly the entities pulled on this call.
                currentlyAffected.add(entity.method_5667());
                spawnPullParticles(serverWorld, entity);
            }
        }

        // Release entities that were affected previously but are no longer affected this tick
        for (UUID eId : previouslyAffected) {
            // Entities that left range, died or were filtered out since the last call get
            // field_5960 reset, the flag both movement helpers set to true; a null lookup is
            // skipped.
            if (!currentlyAffected.contains(eId)) {
                class_1297 e = serverWorld.method_66347(eId);
                if (e != null) {
                    e.field_5960 = false;
                }
            }
        }

        // Particles are drawn whether or not pulling is suppressed.
        if (stage1) {
            spawnStage1Particles(serverWorld, player, targetPoint);
        } else {
            spawnStage2Particles(serverWorld, targetPoint);
        }

        // Channel sfx: play once per second, pitch rises with anchor distance
        if (remainingUseTicks % 20 == 0) {
            // Pitch rises linearly with anchor distance: the default 9 gives 0.9 + 0.06 × 0.3 =
            // 0.918, and the maximum 150 gives 1.2.
            float pitch = 0.9f + (float) (getAnchorDistance(player) / 150.0D) * 0.3f;
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), GravityStaff.GRAVITY_SFX, class_3419.field_15248, 0.35F, pitch);
        }
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) {
            return false;
        }

        if (!world.field_9236) {
            // clear channel timer
            CHANNEL_STARTED_AT.remove(player.method_5667());
            // A stack that never had the component counts as not launching.
            boolean shouldLaunch = stack.method_58695(GravityStaff.LAUNCH_COMPONENT, false);
            // Removing the entry here means the next use starts with a fresh set from
            // computeIfAbsent.
            Set<UUID> affectedSet = AFFECTED_ENTITIES.remove(player.method_5667());

            // A launch needs both the queued flag and at least one held entity; otherwise the
            // soft-release branch runs, even when the flag is set.
            if (shouldLaunch && affectedSet != null && !affectedSet.isEmpty()) {
                class_243 dir = player.method_5828(1.0F).method_1029();
                final double launchSpeed = 64.0D;
                // Every held entity gets the same velocity, the normalized look direction scaled
                // to 64.
                class_243 launchDirection = dir.method_1021(launchSpeed);

                for (UUID entityId : affectedSet) {
                    class_1297 entity = ((class_3218) world).method_66347(entityId);
                    if (entity == null || !entity.method_5805()) continue;
                    // The held flag is cleared before the new velocity is set; dead or missing
                    // entities are skipped.
                    entity.field_5960 = false;
                    entity.method_18800(launchDirection.field_1352, launchDirection.field_1351, launchDirection.field_1350);
                    entity.field_6007 = true;
                }

                // Launch sfx
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14550, class_3419.field_15248, 1.0F, 0.8F);
                // Clears the flag so the next use ends in a soft release unless the flag is set
                // again.
                stack.method_57379(GravityStaff.LAUNCH_COMPONENT, false);
                // The stack cooldown and the global deadline both use 120 ticks, so method_7852
                // also drops any new pulls until the deadline passes.
                player.method_7357().method_62835(stack, 120);
                GLOBAL_COOLDOWN_UNTIL.put(player.method_5667(), world.method_8510() + 120L);
            } else {
                if (affectedSet != null) {
                    for (UUID entityId : affectedSet) {
                        class_1297 entity = ((class_3218) world).method_66347(entityId);
                        if (entity == null) continue;
                        entity.field_5960 = false;
                        // Halve horizontal velocity and limit downward speed on soft release
                        class_243 v = entity.method_18798();
                        // Upward speed is kept, and downward speed is capped at 0.2. For example,
                        // v = (0.8, -1.0, 0.4) becomes (0.4, -0.2, 0.2).
                        double vy = Math.max(v.field_1351, -0.2D);
                        entity.method_18800(v.field_1352 * 0.5D, vy, v.field_1350 * 0.5D);
                        // Reset together with the velocity, as in the pull helpers.
                        entity.field_6017 = 0.0F;
                    }
                }
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_19344, class_3419.field_15248, 0.5F, 1.2F);
                // A longer cooldown left by launchAffectedNow is kept.
                if (!player.method_7357().method_7904(stack)) {
                    // Setting the cooldown only when none is active keeps, for example, the
                    // 120-tick cooldown from launchAffectedNow instead of cutting it to 60.
                    player.method_7357().method_62835(stack, COOLDOWN_TICKS);
                }
                // merge with max keeps the later deadline. An existing 700 against a new 660 stays
                // 700.
                GLOBAL_COOLDOWN_UNTIL.merge(player.method_5667(), world.method_8510() + COOLDOWN_TICKS, Math::max);
            }
        }

        // Returns false on both sides and in every branch.
        return false;
    }

    /**
     * Launches mid-channel without ending the use. It uses the same rules as the launch in
     * method_7840 but a speed of 72, and it reads the set with get, so the entry stays in the map.
     * The suppression and global-cooldown deadlines set at the end then make the following
     * method_7852 calls release the set through releaseAffected.
     */
    public static void launchAffectedNow(class_1657 player, class_1799 stack) {
        if (!(player.method_37908() instanceof class_3218 serverWorld)) {
            return;
        }
        if (!(stack.method_7909() instanceof GravityStaffItem)) {
            return;
        }
        // A running stack cooldown blocks a repeat launch, including the one this method sets
        // below.
        if (player.method_7357().method_7904(stack)) {
            return;
        }
        Set<UUID> affectedSet = AFFECTED_ENTITIES.get(player.method_5667());
        if (affectedSet == null || affectedSet.isEmpty()) {
            return;
        }
        class_243 dir = player.method_5828(1.0F).method_1029();
        final double launchSpeed = 72.0D;
        class_243 launchDirection = dir.method_1021(launchSpeed);
        for (UUID entityId : affectedSet) {
            class_1297 entity = serverWorld.method_66347(entityId);
            if (entity == null || !entity.method_5805()) continue;
            entity.field_5960 = false;
            entity.method_18800(launchDirection.field_1352, launchDirection.field_1351, launchDirection.field_1350);
            entity.field_6007 = true;
        }
        serverWorld.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14550, class_3419.field_15248, 1.0F, 0.8F);
        player.method_7357().method_62835(stack, 120);
        long now = serverWorld.method_8510();
        // Suppression lasts 30 ticks but the global cooldown lasts 120, so the global check in
        // method_7852 takes over for the remaining ticks.
        SUPPRESS_PULL_UNTIL.put(player.method_5667(), now + POST_LAUNCH_SUPPRESS_TICKS);
        GLOBAL_COOLDOWN_UNTIL.put(player.method_5667(), now + 120L);
    }

    /**
     * Lets go of the entities held for a player: during the global cooldown, and when a use ended
     * without method_7840, as after a hotbar switch or death.
     */
    public static void releaseAffected(class_1657 player) {
        if (!(player.method_37908() instanceof class_3218 serverWorld)) {
            return;
        }
        // Removing the entry, rather than clearing it, leaves no held set behind for method_7840
        // to launch or soft-release.
        Set<UUID> affectedSet = AFFECTED_ENTITIES.remove(player.method_5667());
        if (affectedSet != null) {
            for (UUID entityId : affectedSet) {
                class_1297 entity = serverWorld.method_66347(entityId);
                if (entity == null) continue;
                entity.field_5960 = false;
            }
        }
    }

    /**
     * The point lies along the normalized line of sight from the eye position, at the anchor
     * distance. With the default 9 and a level look along +x, it is 9 blocks ahead of the eyes on
     * x.
     */
    private class_243 getTargetPoint(class_1657 player) {
        class_243 dir = player.method_5828(1.0F).method_1029();
        return player.method_33571().method_1019(dir.method_1021(getAnchorDistance(player)));
    }

    private List<class_1297> getNearbyEntities(class_1937 world, class_1657 player, double range) {
        class_238 searchBox = new class_238(
            player.method_23317() - range,
            player.method_23318() - range,
            player.method_23321() - range,
            player.method_23317() + range,
            player.method_23318() + range,
            player.method_23321() + range
        );

        List<class_1297> entities = new ArrayList<>();
        for (class_1297 entity : world.method_8335(player, searchBox)) {
            // The player, entities that fail method_5805, and entities for which method_7325 is
            // true are never pulled.
            if (entity == player || !entity.method_5805() || entity.method_7325()) {
                continue;
            }
            // Instances of class_1530 are excluded outright.
            if (entity instanceof class_1530) {
                continue;
            }
            // Compares against the squared range, 192² = 36864, so the box corners beyond 192
            // blocks are dropped.
            if (entity.method_5858(player) <= range * range) {
                entities.add(entity);
            }
        }

        return entities;
    }

    /**
     * Stage-1 movement. The entity's mid-height point is steered toward the anchor, with sideways
     * velocity damped and speed capped so that no single step passes the snap radius.
     */
    private void pullEntityTowardStage1(class_1297 entity, class_243 target) {
        entity.field_5960 = true;

        double yOffset = entity.method_17682() * 0.5D;
        class_243 center = entity.method_19538().method_1031(0.0D, yOffset, 0.0D);
        class_243 toTarget = target.method_1020(center);
        double dist = toTarget.method_1033();
        // A non-finite distance leaves the entity untouched apart from field_5960.
        if (Double.isNaN(dist) || Double.isInfinite(dist)) {
            return;
        }

        orientEntityToward(entity, target);

        // snapThreshold: when we're this close, lock to exact target position
        final double snapThreshold = 0.5D;

        // Within 0.5 blocks, the entity is placed so that its mid-height point sits on the target,
        // and its velocity is zeroed.
        if (dist <= snapThreshold) {
            // Lock to target precisely so they don't jitter around it
            entity.method_23327(target.field_1352, target.field_1351 - yOffset, target.field_1350);
            entity.method_18800(0.0D, 0.0D, 0.0D);
        } else {
            // Move velocity toward target center along the straight path to target
            class_243 dir = toTarget.method_1029();
            class_243 vel = entity.method_18798();
            double parallel = vel.method_1026(dir);
            class_243 vParallel = dir.method_1021(parallel);
            // Splits velocity into the part along the line to the target and the part across it,
            // so that only the sideways part gets damped.
            class_243 vPerp = vel.method_1020(vParallel);

            // Damp perpendicular component slightly to allow smooth arc
            class_243 dampedPerp = vPerp.method_1021(0.35D);
            class_243 dampedVel = vParallel.method_1019(dampedPerp);

            // Set target velocity so that the linear distance traveled this tick can't exceed remaining
            final double maxVel = 12.0D;
            // Speed aims at the snap radius, not the target. At distance 5, remaining is 4.5 and
            // the desired speed is 4.5; at distance 20, it is min(12, 19.5) = 12.
            double remaining = Math.max(0.0D, dist - snapThreshold);
            double desiredSpeed = Math.min(maxVel, remaining);
            class_243 desired = dir.method_1021(desiredSpeed);

            double blend = 0.4D;
            class_243 newVel = dampedVel.method_35590(desired, blend);
            // Final clamp: ensure speed doesn't exceed remaining distance (prevent overshoot)
            double newMag = newVel.method_1033();
            // After blending, speed is scaled down to remaining if it exceeds it, so this step
            // ends no further than the snap radius.
            if (newMag > remaining) {
                newVel = newVel.method_1029().method_1021(remaining);
            }
            entity.method_18799(newVel);
        }

        // Both fields are reset on every call in which the entity is moved, in either branch.
        entity.field_6017 = 0.0F;
        entity.field_6007 = true;
    }

    /**
     * Same steps as the stage-1 pull, with tighter numbers: snap at 0.08 instead of 0.5, sideways
     * damping to 0.3 instead of 0.35, a speed cap of 10 instead of 12, and a blend weight of 0.5
     * instead of 0.4.
     */
    private void holdEntityAtTarget(class_1297 entity, class_243 target) {
        entity.field_5960 = true;

        double yOffset = entity.method_17682() * 0.5D;
        class_243 center = entity.method_19538().method_1031(0.0D, yOffset, 0.0D);
        class_243 toTarget = target.method_1020(center);
        double dist = toTarget.method_1033();
        if (Double.isNaN(dist) || Double.isInfinite(dist)) {
            return;
        }

        orientEntityToward(entity, target);

        final double snapThreshold = 0.08D;
        if (dist <= snapThreshold) {
            entity.method_23327(target.field_1352, target.field_1351 - yOffset, target.field_1350);
            entity.method_18800(0.0D, 0.0D, 0.0D);
        } else {
            // Reduce tangential (non-radial) velocity to damp orbiting while holding
            class_243 dir = toTarget.method_1029();
            class_243 vel = entity.method_18798();
            double parallel = vel.method_1026(dir);
            class_243 vParallel = dir.method_1021(parallel);
            class_243 vPerp = vel.method_1020(vParallel);

            // damp sidewise motion but retain small amount for natural movement
            class_243 dampedPerp = vPerp.method_1021(0.3D);
            class_243 dampedVel = vParallel.method_1019(dampedPerp);

            // Set target velocity so that the linear distance traveled this tick can't exceed remaining
            final double maxVel = 10.0D;
            // Example: at distance 3, remaining is 2.92, so the target velocity is 2.92 along the
            // line.
            double remaining = Math.max(0.0D, dist - snapThreshold);
            double desiredSpeed = Math.min(maxVel, remaining);
            class_243 desired = dir.method_1021(desiredSpeed);

            double blend = 0.5D;
            class_243 newVel = dampedVel.method_35590(desired, blend);
            // Final clamp: ensure speed doesn't exceed remaining distance (prevent overshoot)
            double newMag = newVel.method_1033();
            if (newMag > remaining) {
                newVel = newVel.method_1029().method_1021(remaining);
            }
            entity.method_18799(newVel);
        }

        entity.field_6017 = 0.0F;
        entity.field_6007 = true;
    }

    private void spawnPullParticles(class_3218 world, class_1297 entity) {
        // The spawn height is the entity's position plus half its height, the same mid-height
        // point the movement helpers steer.
        world.method_65096(
            class_2398.field_11214,
            entity.method_23317(),
            entity.method_23318() + entity.method_17682() / 2.0F,
            entity.method_23321(),
            3,
            0.3D,
            0.3D,
            0.3D,
            0.1D
        );

        // The extra particle is spawned only when method_43048(3) returns 0.
        if (world.field_9229.method_43048(3) == 0) {
            world.method_65096(
                class_2398.field_11249,
                entity.method_23317(),
                entity.method_23318() + entity.method_17682() / 2.0F,
                entity.method_23321(),
                1,
                0.2D,
                0.2D,
                0.2D,
                0.0D
            );
        }
    }

    /**
     * Three bursts at the anchor, with the count falling (8, 6, 4) as the spread grows (0.8, 1.2,
     * 1.8).
     */
    private void spawnStage2Particles(class_3218 world, class_243 target) {
        world.method_65096(
            class_2398.field_11214,
            target.field_1352,
            target.field_1351,
            target.field_1350,
            8,
            0.8D,
            0.8D,
            0.8D,
            0.0D
        );

        world.method_65096(
            class_2398.field_11215,
            target.field_1352,
            target.field_1351,
            target.field_1350,
            6,
            1.2D,
            1.2D,
            1.2D,
            0.0D
        );

        world.method_65096(
            class_2398.field_11249,
            target.field_1352,
            target.field_1351,
            target.field_1350,
            4,
            1.8D,
            1.8D,
            1.8D,
            0.0D
        );
    }

    private void spawnStage1Particles(class_3218 world, class_1657 player, class_243 target) {
        // Sparkles at the player's eye position
        class_243 eye = player.method_33571();
        world.method_65096(
            class_2398.field_11215,
            eye.field_1352,
            eye.field_1351,
            eye.field_1350,
            6,
            0.2D,
            0.2D,
            0.2D,
            0.4D
        );
        // trail along the line of sight toward the anchor point
        class_243 dir = player.method_5828(1.0F).method_1029();
        // Trail points sit at 1/5 to 4/5 of the anchor distance; with the default 9, they fall at
        // 1.8, 3.6, 5.4 and 7.2 blocks.
        for (int i = 1; i <= 4; i++) {
            class_243 p = eye.method_1019(dir.method_1021(i * (getAnchorDistance(player) / 5.0D)));
            world.method_65096(
                class_2398.field_11214,
                p.field_1352,
                p.field_1351,
                p.field_1350,
                4,
                0.3D,
                0.3D,
                0.3D,
                0.1D
            );
        }
    }

    private void orientEntityToward(class_1297 entity, class_243 target) {
        double yOffset = entity.method_17682() * 0.5D;
        class_243 center = entity.method_19538().method_1031(0.0D, yOffset, 0.0D);
        class_243 d = target.method_1020(center);
        double horizontal = Math.sqrt(d.field_1352 * d.field_1352 + d.field_1350 * d.field_1350);
        // Rotation is left unchanged when the target is within 1e-5 blocks of the entity's
        // mid-height point.
        if (d.method_1027() < 1.0e-10D) {
            return;
        }
        // atan2 of z over x minus 90 gives the yaw. A target toward +z gives 90 − 90 = 0, and one
        // toward +x gives −90.
        float yaw = (float) class_3532.method_15338(Math.toDegrees(Math.atan2(d.field_1350, d.field_1352)) - 90.0D);
        // Pitch is negated, so a target above gives a negative value: d = (0, 1, 1) gives atan2(1,
        // 1) = 45, stored as −45.
        float pitch = (float) class_3532.method_15338(-Math.toDegrees(Math.atan2(d.field_1351, horizontal)));
        entity.method_36456(yaw);
        entity.method_36457(pitch);
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return MAX_USE_TIME;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Four translation keys are added, with the first line in a different formatting than the
        // three after it.
        textConsumer.accept(class_2561.method_43471("item.gravity-staff-u6ayquf2.sollerex.tooltip").method_27692(class_124.field_1064));
        textConsumer.accept(class_2561.method_43471("item.gravity-staff-u6ayquf2.sollerex.tooltip.use").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.gravity-staff-u6ayquf2.sollerex.tooltip.launch").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.gravity-staff-u6ayquf2.sollerex.tooltip.scroll").method_27692(class_124.field_1080));
    }

}
