package sollerex.mixin;

import net.minecraft.class_1661;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads and writes the selected hotbar slot, so a scroll during a channel can be put back.
 */
@Mixin(class_1661.class)
public interface PlayerInventoryAccessor {
    @Accessor("field_7545")
    int getSelectedSlot();

    @Accessor("field_7545")
    void setSelectedSlot(int slot);
}
