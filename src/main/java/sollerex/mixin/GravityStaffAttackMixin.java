package sollerex.mixin;

import sollerex.item.GravityStaffItem;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class GravityStaffAttackMixin {

    /**
     * Kept per player and starts false, so sneaking on the first tick counts as a press.
     */
    @Unique
    private boolean gravityStaff$wasSneaking = false;

    // Pressing sneak while charging the staff launches the affected entities immediately (server side only)
    @Inject(method = "tick", at = @At("HEAD"))
    private void gravityStaff$onPlayerTick(CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;

        boolean isSneaking = player.method_5715();
        // True only on the tick sneak goes from up to down, so holding it launches once.
        boolean justPressedShift = isSneaking && !this.gravityStaff$wasSneaking;

        if (justPressedShift && player.method_6115()) {
            class_1799 activeStack = player.method_6030();
            if (activeStack.method_7909() instanceof GravityStaffItem && !player.method_37908().field_9236) {
                GravityStaffItem.launchAffectedNow(player, activeStack);
            }
        }

        // A use of the staff that ended without its stop callback still lets go of what it held.
        if (!player.method_6115() || !(player.method_6030().method_7909() instanceof GravityStaffItem)) {
            GravityStaffItem.releaseAffected(player);
        }

        // Stored every tick after the check, whatever the branch, so the next tick compares
        // against this tick's state.
        this.gravityStaff$wasSneaking = isSneaking;
    }
}
