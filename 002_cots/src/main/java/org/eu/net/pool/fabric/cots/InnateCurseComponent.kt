/*
 * Keeps a per-entity map from (class_1887, class_1304) pairs to a level, and round-trips it
 * through an NBT list stored under "InnateCurses". writeToNbt emits one compound per entry,
 * holding the registry id string, the slot's ordinal and the level. readFromNbt clears the map and
 * rebuilds it from those compounds, skipping any entry whose id, enchantment or slot can't be
 * resolved.
 */
package org.eu.net.pool.fabric.cots

import dev.onyxstudios.cca.api.v3.component.Component
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent
import net.minecraft.class_1297
import net.minecraft.class_1304
import net.minecraft.class_1887
import net.minecraft.class_2487
import net.minecraft.class_2499
import net.minecraft.class_2520
import net.minecraft.class_2960
import net.minecraft.class_7923

data class InnateCurseComponent(
    val entity: class_1297,
    val curses: MutableMap<Pair<class_1887, class_1304>, Int> = mutableMapOf()
) : Component, AutoSyncedComponent {
    override fun readFromNbt(nbt: class_2487) {
        // Clearing first makes the map match the NBT exactly, rather than merging it with stale
        // entries.
        curses.clear()
        val list = nbt.method_10554("InnateCurses", class_2520.field_33260.toInt())
        list.filterIsInstance<class_2487>().forEach {
            val key = it.method_10558("Enchantment").takeIf { name -> name != "" } ?: return@forEach
            val id = class_2960.method_12829(key) ?: return@forEach
            val enchantment = class_7923.field_41176.method_10223(id) ?: return@forEach
            val slot = it.method_10550("Slot")
            // Slots are stored by ordinal, so reordering the class_1304 entries would remap saved
            // data. Out-of-range ordinals are skipped.
            val slotEnum = class_1304.entries.getOrNull(slot) ?: return@forEach
            val level = it.method_10550("Level")
            // If the same enchantment/slot pair appears twice, the last level read wins.
            curses[enchantment to slotEnum] = level
        }
    }

    override fun writeToNbt(nbt: class_2487) {
        val list = class_2499()
        curses.forEach { (curse, level) ->
            val (enchantment, slot) = curse
            // Enchantments with no registry id are left out of the saved list.
            val id = class_7923.field_41176.method_10221(enchantment)?.let { it.toString() } ?: return@forEach
            val entry = class_2487().also {
                it.method_10582("Enchantment", id)
                it.method_10569("Slot", slot.ordinal)
                it.method_10569("Level", level)
            }
            list.add(entry)
        }
        nbt.method_10566("InnateCurses", list)
    }
}
