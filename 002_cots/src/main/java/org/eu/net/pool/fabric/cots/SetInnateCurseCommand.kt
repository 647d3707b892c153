/*
 * Brigadier command that writes an innate curse level to one slot or to every class_1304 entry,
 * then replies with confirmation text that is built lazily.
 */
package org.eu.net.pool.fabric.cots

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_1304
import net.minecraft.class_1887
import net.minecraft.class_2164
import net.minecraft.class_2168
import net.minecraft.class_2561
import poollovernathan.fabric.CommandContext.CommandExecution

class SetInnateCurseCommand<S>(
	private val cs: (CommandExecution<class_2168>) -> Pair<class_1887, class_1304?>,
	private val setter: (CommandExecution<class_2168>, class_1887, class_1304?, lvl: Int) -> Unit,
	private val level: (CommandExecution<class_2168>) -> Int,
	private val name: (CommandExecution<class_2168>) -> class_2561
) : Command<S> {
	override fun run(context: CommandContext<S>): Int {
		@Suppress("UNCHECKED_CAST")
		val command = CommandExecution(context as CommandContext<class_2168>)
		val (ench, slot) = cs(command)
		// The check comes before any setter call, so a rejection leaves all slots untouched.
		if (ench !is InnateCurseCompatible) {
			throw class_2164(
				class_2561.method_43469(TranslationKeys.innateCurseIncompatible, ench.method_8184())
			)
		}
		// No slot given: apply to every equipment slot
		if (slot == null) {
			// level is called once per slot here, and again when the reply text is built.
			class_1304.entries.forEach { sl ->
				setter(command, ench, sl, level(command))
			}
		} else setter(command, ench, slot, level(command))
		command.reply(true, CurseSectionSupplier(name, command, ench, level))
		// Returns 0 whatever level was set.
		return 0
	}
}
