/*
 * A singleton Curse with rarity field_9091 that is bound to the single slot field_6174. The
 * secondary constructor therefore gives it the target field_9071.
 */
package org.eu.net.pool.fabric.cots

import net.minecraft.class_1304
import net.minecraft.class_1887

object NoInventoryCurse: Curse(class_1887.class_1888.field_9091, class_1304.field_6174)
