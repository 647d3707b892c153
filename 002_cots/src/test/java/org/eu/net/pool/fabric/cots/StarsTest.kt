/*
 * Types innatecurse lines into the loader's server() with Steve as the only player, collecting
 * each feedback message as text. It also checks the generated light data, each curse's target and
 * item rules, and that both components survive an NBT round trip.
 */
package org.eu.net.pool.fabric.cots

import net.fabricmc.loader.datagen
import net.fabricmc.loader.server
import net.minecraft.class_1304
import net.minecraft.class_1738
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1886
import net.minecraft.class_1887
import net.minecraft.class_2168
import net.minecraft.class_2378
import net.minecraft.class_2487
import net.minecraft.class_3222
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class StarsTest {
	private val dispatcher = server()
	/**
	 * A fresh Steve per test keeps cached per-player components apart, since players are compared
	 * by identity.
	 */
	private val steve = class_3222("Steve")
	private val feedback = mutableListOf<String>()
	private val source = class_2168(listOf(steve)) { feedback += it.method_10851() }

	private fun run(line: String) = dispatcher.execute(line, source)
	/**
	 * Gives the thrown message, which for command errors is the rendered text.
	 */
	private fun fails(line: String) = assertThrows<Exception> { run(line) }.message

	@Test
	fun setThenGet() {
		run("innatecurse Steve set stars:sol_curse head 2")
		assertEquals(2, run("innatecurse Steve get stars:sol_curse head"))
		// The set and the get send the same feedback line.
		assertEquals(listOf("Steve has innate Curse of Sol 2", "Steve has innate Curse of Sol 2"), feedback)
	}

	@Test
	fun setEverySlot() {
		run("innatecurse Steve set stars:no_inventory_curse 1")
		assertEquals(1, run("innatecurse Steve get stars:no_inventory_curse feet"))
		assertEquals(1, run("innatecurse Steve get stars:no_inventory_curse mainhand"))
	}

	@Test
	fun commandFailures() {
		// For get, an unset pair is an error rather than a 0 result.
		assertEquals("Steve has no innate Curse of Sol", fails("innatecurse Steve get stars:sol_curse chest"))
		// This enchantment stays in the shared registry for the rest of the run.
		class_2378.method_10230(class_7923.field_41176, getId("plain"), object : class_1887(class_1887.class_1888.field_9087, class_1886.field_9068, arrayOf()) {})
		// The key stays untranslated because no language file gives it text.
		assertEquals("enchantment.stars.plain cannot be an innate curse", fails("innatecurse Steve set stars:plain 1"))
		assertEquals("Unknown enchantment: stars:nothing", fails("innatecurse Steve get stars:nothing head"))
		assertEquals("No player was found", fails("innatecurse Alex get stars:sol_curse head"))
	}

	@Test
	fun solCurseLight() {
		assertEquals(listOf("stars:sol_curse luminance 15 enchantments [stars:sol_curse level 1 or more]"), datagen())
	}

	@Test
	fun curseRules() {
		assertEquals(class_1886.field_9082, SunCurse.field_9083)
		assertEquals(class_1886.field_9071, NoInventoryCurse.field_9083)
		assertTrue(NoInventoryCurse.method_8195())
		assertTrue(NoInventoryCurse.method_8192(class_1799(class_1738(class_1304.field_6174))))
		assertFalse(NoInventoryCurse.method_8192(class_1799(class_1738(class_1304.field_6169))))
		assertTrue(SunCurse.method_8192(class_1799(class_1792())))
	}

	@Test
	fun componentsRoundTrip() {
		val curses = InnateCurseComponent(steve, mutableMapOf((SunCurse to class_1304.field_6169) to 2, (NoInventoryCurse to class_1304.field_6174) to 1))
		val nbt = class_2487().also(curses::writeToNbt)
		// The extra entries reach the stored list only because writeToNbt already put one there; a
		// missing list would be returned detached.
		for ((id, slot) in listOf("stars:nothing" to 0, "stars:sol_curse" to 9)) nbt.method_10554("InnateCurses", 10).add(class_2487().apply {
			method_10582("Enchantment", id)
			method_10569("Slot", slot)
			method_10569("Level", 3)
		})
		// The unknown id and slot 9 are dropped on read, so only the written pairs remain.
		assertEquals(curses.curses, InnateCurseComponent(steve).also { it.readFromNbt(nbt) }.curses)
		for (slot in listOf(null, 4)) {
			val info = class_2487().also(PlayerInfoComponent(steve, slot)::writeToNbt)
			// Reading replaces the preset 7, clearing it when the stored slot is null.
			assertEquals(slot, PlayerInfoComponent(steve, 7).also { it.readFromNbt(info) }.settlerLockedSlot)
		}
	}
}
