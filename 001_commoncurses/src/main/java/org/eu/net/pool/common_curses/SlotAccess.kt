/*
 * Rules each player inventory slot: the event keeps the listeners' answer declared latest in the
 * enum, so LOCK_AND_DROP beats ALLOW, and yields ALLOW when there are no listeners.
 */
package org.eu.net.pool.common_curses

import net.minecraft.class_1657
import net.minecraft.class_1799

// Declared from least to most restrictive.
enum class SlotAccess(val canInsert: Boolean, val canRemove: Boolean) {
	ALLOW(true, true),
	LOCK_AND_DROP(false, false);

	companion object {
		@JvmField
		val playerInventory = createEvent<(class_1657, Int, class_1799) -> SlotAccess> { listeners ->
			{ player, slot, stack -> listeners.maxOfOrNull { it(player, slot, stack) } ?: ALLOW }
		}
	}
}
