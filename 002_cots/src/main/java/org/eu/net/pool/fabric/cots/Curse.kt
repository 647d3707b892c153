/*
 * Defines an abstract class_1887 subclass that keeps its class_1304 slots and implements
 * InnateCurseCompatible. A secondary constructor picks the class_1886 target from those slots, and
 * method_8192 decides which stacks it accepts by checking the same slots.
 */
package org.eu.net.pool.fabric.cots

import net.minecraft.class_1304
import net.minecraft.class_1738
import net.minecraft.class_1799
import net.minecraft.class_1886
import net.minecraft.class_1887

abstract class Curse(
    rarity: class_1887.class_1888 = class_1887.class_1888.field_9088,
    target: class_1886,
    vararg val slots: class_1304
) : class_1887(rarity, target, slots), InnateCurseCompatible {
    // Derives the enchantment target from the given slots
    @JvmOverloads
    constructor(
        rarity: class_1887.class_1888 = class_1887.class_1888.field_9088,
        vararg slots: class_1304
    ) : this(rarity, kotlin.run {
        // A single slot is matched first. A single slot that is not listed in the when falls
        // through to the group checks below.
        if (slots.size == 1) {
            when (slots[0]) {
                class_1304.field_6173, class_1304.field_6171 -> return@run class_1886.field_9074
                class_1304.field_6166 -> return@run class_1886.field_9079
                class_1304.field_6172 -> return@run class_1886.field_9076
                class_1304.field_6174 -> return@run class_1886.field_9071
                class_1304.field_6169 -> return@run class_1886.field_9080
            }
        }
        // An empty slots array passes this all() check, so it yields field_9068.
        if (slots.all { it.method_5925() == class_1304.class_1305.field_6178 }) return@run class_1886.field_9068
        if (slots.all { it.method_5925() == class_1304.class_1305.field_6177 }) return@run class_1886.field_9074
        // Slots from mixed method_5925() groups fall back to field_9082.
        class_1886.field_9082
    }, *slots)

    override fun method_8195(): Boolean = true

    override fun method_8192(stack: class_1799): Boolean {
        val item = stack.method_7909()
        if (item is class_1738 && item.method_7685() in slots) return true
        // Any slot in the field_6177 group makes every stack acceptable, whatever its item.
        if (slots.any { it.method_5925() == class_1304.class_1305.field_6177 }) return true
        return false
    }
}
