/*
 * Builds curse feedback text for one fixed execution, so callers only supply an optional level.
 */
package org.eu.net.pool.fabric.cots

import net.minecraft.class_1304
import net.minecraft.class_1887
import net.minecraft.class_2168
import net.minecraft.class_2561
import poollovernathan.fabric.CommandContext.CommandExecution

class CurseLevelText(val name: (CommandExecution<class_2168>) -> class_2561, private val receiver: CommandExecution<class_2168>, val cs: Pair<class_1887, class_1304?>): (Int?) -> class_2561 {

	override fun invoke(lvl: Int?): class_2561 {
		// The name is resolved on each invoke, and a null level passes straight to innateCurse.
		return TranslationKeys.innateCurse(true, name(receiver), null, cs.first, lvl)
	}

}
