/*
 * Calls the script helpers, uwuify, the text manipulators and the client mixin hooks directly,
 * with Operation lambdas as the wrapped originals. Listeners registered on the shared chat and
 * slot events are never removed, so they stay active for later tests in the same run.
 */
package org.eu.net.pool.common_curses.mixin.client

import com.llamalad7.mixinextras.injector.wrapoperation.Operation
import java.io.StringReader
import net.minecraft.class_1263
import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2583
import net.minecraft.class_5481
import org.eu.net.pool.common_curses.SlotAccess
import org.eu.net.pool.common_curses.TextManipulator
import org.eu.net.pool.common_curses.client.modifyChatEvent
import org.eu.net.pool.common_curses.compileJS
import org.eu.net.pool.common_curses.execWithGlobals
import org.eu.net.pool.common_curses.uwuify
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.mozilla.javascript.RhinoException

class CommonCursesTest {
	@Test
	fun scripts() {
		val globals = mapOf("s" to "ab", "n" to 2, "l" to listOf(1, 2, 3))
		// Globals are visible by name, and l.size() calls the Java list's own method.
		assertEquals("ab2:3", compileJS("s + n + ':' + l.size()").execWithGlobals(globals).toString())
		assertEquals(6, (compileJS(StringReader("n * 3")).execWithGlobals(globals) as Number).toInt())
		// A syntax error already fails in compileJS, before anything runs.
		assertThrows<RhinoException> { compileJS("1 +") }
	}

	@Test
	fun uwuify() {
		assertEquals("h-hewwowo ^w^", "hello".uwuify())
		assertEquals("wuvvvv >w<", "love".uwuify())
		assertEquals("wuvvvv", "love".uwuify(false))
		assertEquals("%s-s S-SAY H-HI ^w^", "%s say hi".uwuify())
		// Digits and punctuation alone come back unchanged, with no face added.
		assertEquals("123 !?", "123 !?".uwuify())
	}

	@Test
	fun styledTextKeepsRunsAndEndsOnce() {
		val (a, b) = class_2583() to class_2583()
		// Two runs, "ab" in style a then "cd" in style b; visiting stops once the visitor returns
		// false.
		val text = class_5481 { v -> "ab".all { v.accept(0, a, it.code) } && "cd".all { v.accept(0, b, it.code) } }
		fun runs(manipulator: TextManipulator) = buildList {
			manipulator.modify(text).accept { _, style, c -> add(style to c.toChar()); true }
		}
		// The suffix comes once, after the last run and in its style b.
		assertEquals("ab".map { a to it } + "cd qwq".map { b to it }, runs(TextManipulator.Zephyr))
		// Here each run's last letter repeats, yet the face is still added only at the end.
		assertEquals("abbbb".map { a to it } + "cdddd OwO".map { b to it }, runs(TextManipulator.UwU))
	}

	@Test
	fun chatGoesThroughTheHighestPriority() {
		val sent = mutableListOf<Any?>()
		val send = { ClientPacketListenerMixin().sendChatMessage("hello", Operation<Void> { sent += it[0]; null }) }
		// No listener yet, so the message goes out unchanged.
		send()
		modifyChatEvent.register { TextManipulator.UwU }
		modifyChatEvent.register { TextManipulator.Empty }
		modifyChatEvent.register { TextManipulator.Zephyr }
		// Empty is the manipulator chosen by priority, so an empty message is sent.
		send()
		assertEquals(listOf("hello", ""), sent)
	}

	@Test
	fun lockedPlayerSlots() {
		val player = class_1657()
		// The always-ALLOW listener below cannot lift this lock, since the event keeps
		// LOCK_AND_DROP over ALLOW.
		SlotAccess.playerInventory.register { p, index, _ -> if (p === player && index == 3) SlotAccess.LOCK_AND_DROP else SlotAccess.ALLOW }
		SlotAccess.playerInventory.register { _, _, _ -> SlotAccess.ALLOW }
		val stack = class_1799(class_1792())
		fun slot(inventory: class_1263, index: Int) = object : SlotMixin() {
			override fun method_7677() = stack
		}.also {
			it.field_7871 = inventory
			SlotMixin::class.java.getDeclaredField("field_7875").apply { isAccessible = true }.setInt(it, index)
		}
		val yes = Operation { true }
		val locked = slot(class_1661(player), 3)
		assertFalse(locked.isEnabled(yes))
		assertFalse(locked.canInsert(stack, yes))
		assertFalse(locked.canTakeItems(player, yes))
		val other = slot(class_1661(player), 4)
		assertTrue(other.isEnabled(yes) && other.canInsert(stack, yes) && other.canTakeItems(player, yes))
		// An unlocked slot passes the wrapped result through, false included.
		assertFalse(other.isEnabled(Operation { false }))
		// Index 3 in an inventory that is not a player's stays fully open.
		val chest = slot(object : class_1263 {}, 3)
		assertTrue(chest.isEnabled(yes) && chest.canInsert(stack, yes) && chest.canTakeItems(player, yes))
	}
}
