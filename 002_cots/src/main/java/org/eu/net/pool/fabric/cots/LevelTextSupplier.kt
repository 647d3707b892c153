/*
 * Defers building level text until invoked, binding a fixed level.
 */
package org.eu.net.pool.fabric.cots

import net.minecraft.class_2561

class LevelTextSupplier(val text: (Int?) -> class_2561, val lvl: Int): () -> class_2561 {
	override fun invoke(): class_2561 {
		return text(lvl)
	}
}
