/*
 * Chooses the listeners' highest-priority manipulator, the first one on ties, or None without
 * listeners.
 */
package org.eu.net.pool.common_curses.client

import org.eu.net.pool.common_curses.TextManipulator
import org.eu.net.pool.common_curses.createEvent

@JvmField
val modifyChatEvent = createEvent<() -> TextManipulator> { listeners ->
	{ listeners.map { it() }.maxByOrNull { it.priority } ?: TextManipulator.None }
}
