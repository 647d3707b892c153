/*
 * Defines a Curse singleton limited to six listed class_1304 slots.
 */
package org.eu.net.pool.fabric.cots

import net.minecraft.class_1304

object SunCurse : Curse(slots = arrayOf(class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166, class_1304.field_6173, class_1304.field_6171))
