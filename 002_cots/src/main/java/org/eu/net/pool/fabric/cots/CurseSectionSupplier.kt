/*
 * Lazily produces curse feedback text for one enchantment, reading the name and level from the
 * execution only when asked.
 */
package org.eu.net.pool.fabric.cots

import net.minecraft.class_1887
import net.minecraft.class_2168
import net.minecraft.class_2561
import poollovernathan.fabric.CommandContext.CommandExecution

class CurseSectionSupplier(val name: (CommandExecution<class_2168>) -> class_2561, private val receiver: CommandExecution<class_2168>, private val ench: class_1887, val level: (CommandExecution<class_2168>) -> Int): () -> class_2561 {
	override fun invoke(): class_2561 {
		return TranslationKeys.innateCurse(true,
			name(receiver),
			null,
			ench,
			level(receiver).let { when {
				// Non-positive levels become null: 0 or -2 give null, while 3 stays 3.
				it > 0 -> it
				else -> null
			} }
		)
	}
}
