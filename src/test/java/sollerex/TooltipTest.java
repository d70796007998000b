/*
 * Collects the staff's tooltip lines through the consumer, passing null for the other arguments.
 * It then checks that there are four lines and checks the text or formatting of the first, third
 * and fourth.
 */
package sollerex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_5250;
import org.junit.jupiter.api.Test;

class TooltipTest extends StaffFixture {
	@Test
	void tooltipShowsFourTranslatedFormattedLines() {
		List<class_5250> lines = new ArrayList<>();
		// Casts each line to class_5250 to read its formatting list.
		staff.method_7909().method_67187(staff, null, null, line -> lines.add((class_5250) line), null);
		assertEquals(4, lines.size());
		assertEquals("Pulls nearby entities to an anchor in front of you and holds them there", lines.get(0).getString());
		assertEquals(List.of(class_124.field_1064), lines.get(0).formatting);
		assertEquals("Sneak while channeling to launch them at once", lines.get(2).getString());
		assertEquals(List.of(class_124.field_1080), lines.get(3).formatting);
	}
}
