/*
 * Carries one distance value as a network payload, named by the mod's "adjust_anchor" id and
 * turned to and from bytes by a codec over that single field.
 */
package sollerex.network;

import sollerex.GravityStaff;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record AdjustAnchorPayload(double distance) implements class_8710 {

    public static final class_8710.class_9154<AdjustAnchorPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655(GravityStaff.MOD_ID, "adjust_anchor"));

    /**
     * Encoding reads distance through its accessor, and decoding passes the value read to the
     * record constructor.
     */
    public static final class_9139<class_9129, AdjustAnchorPayload> CODEC =
            class_9139.method_56434(
                    class_9135.field_48553, AdjustAnchorPayload::distance,
                    AdjustAnchorPayload::new
            );

    /**
     * Every instance returns the same shared ID.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
