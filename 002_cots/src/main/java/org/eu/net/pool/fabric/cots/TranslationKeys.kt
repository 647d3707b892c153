package org.eu.net.pool.fabric.cots

import net.minecraft.class_1304
import net.minecraft.class_1887
import net.minecraft.class_2561

object TranslationKeys {
	const val innateCurseIncompatible = "commands.stars.innatecurse.incompatible"

	// "<name> has innate <curse> <lvl>", or "<name> has no innate <curse>" without a level
	fun innateCurse(innate: Boolean, name: class_2561, slot: class_1304?, ench: class_1887, lvl: Int?): class_2561 {
		// method_43471 makes translatable text from the enchantment's key, so the name is
		// translated rather than shown raw.
		val curse = class_2561.method_43471(ench.method_8184())
		// Only a null lvl selects the none key; 0 is still printed as a level.
		return if (lvl == null) class_2561.method_43469("commands.stars.innatecurse.none", name, curse)
		else class_2561.method_43469("commands.stars.innatecurse.has", name, curse, lvl)
	}
}
