/*
 * Stores an optional settler slot number for each entity. It persists the value as a boolean
 * "SettlerActive" flag, plus an int "SettlerSlot" that is written only when a value is present.
 */
package org.eu.net.pool.fabric.cots

import dev.onyxstudios.cca.api.v3.component.Component
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent
import net.minecraft.class_1297
import net.minecraft.class_2487

data class PlayerInfoComponent(
    val entity: class_1297,
    var settlerLockedSlot: Int? = null
): Component, AutoSyncedComponent {
    override fun readFromNbt(nbt: class_2487) {
        // The flag alone decides between null and the stored slot, so slot 0 stays distinct from
        // "no slot".
        settlerLockedSlot = if (nbt.method_10577("SettlerActive")) nbt.method_10550("SettlerSlot") else null
    }

    override fun writeToNbt(nbt: class_2487) {
        val value = settlerLockedSlot

        if (value == null) {
            nbt.method_10556("SettlerActive", false)
        } else {
            nbt.method_10556("SettlerActive", true)
            nbt.method_10569("SettlerSlot", value)
        }
    }
}
