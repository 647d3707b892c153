/*
 * Rewrites text either as a plain string or as a styled stream of code points. The default styled
 * modify groups neighbouring code points that share a style into runs. It passes each run through
 * the string modify and emits the results with that run's style. The built-ins pass text through
 * at the lowest priority, uwuify it, add a suffix, or clear it at priority 2000.
 */
package org.eu.net.pool.common_curses

import net.minecraft.class_2583
import net.minecraft.class_5481

public interface TextManipulator {
	fun modify(text: String, atEnd: Boolean = true): String

	fun modify(text: class_5481, atEnd: Boolean = true): class_5481 {
		return class_5481 { f ->
			val list = mutableListOf<Pair<class_2583, MutableList<Int>>>()
			text.accept { _, style, codePoint ->
				if (list.isNotEmpty() && list.last().first == style) list.last().second.add(codePoint)
				else list.add(style to mutableListOf(codePoint))
				true
			}
			list.forEachIndexed { i, (style, codePoints) ->
				modify(codePoints.map(Int::toChar).toCharArray().concatToString(), atEnd && (i == list.lastIndex)).forEachIndexed { j, c ->
					if (!f.accept(j, style, c.code)) return@class_5481 false
				}
			}
			true
		}
	}

	val priority: Int get() = 0

	object None : TextManipulator {
		override fun modify(text: String, atEnd: Boolean) = text
		override val priority: Int
			get() = Int.MIN_VALUE
	}

	object UwU : TextManipulator {
		override fun modify(text: String, atEnd: Boolean) = text.uwuify(atEnd)
	}

	object Zephyr : TextManipulator {
		/**
		 * With runs, only the last styled run gets " qwq".
		 */
		override fun modify(text: String, atEnd: Boolean) = if (atEnd) "$text qwq" else text
	}

	object Empty : TextManipulator {
		override val priority: Int
			get() = 2000

		override fun modify(text: String, atEnd: Boolean) = ""
	}
}
