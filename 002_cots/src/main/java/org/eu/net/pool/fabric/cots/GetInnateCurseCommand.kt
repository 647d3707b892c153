/*
 * Brigadier command that looks up a curse level and replies with it, or fails when the level is
 * not positive.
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

class GetInnateCurseCommand<S>(
	private val cs: (CommandExecution<class_2168>) -> Pair<class_1887, class_1304?>,
	private val getter: (Any?, Pair<class_1887, class_1304?>) -> Number,
	private val name: (CommandExecution<class_2168>) -> class_2561
) : Command<S> {
	override fun run(context: CommandContext<S>): Int {
		// Assumes the source type S is class_2168, and the cast is unchecked.
		@Suppress("UNCHECKED_CAST")
		val command = CommandExecution(context as CommandContext<class_2168>)
		val cs = cs(command)
		// toInt truncates, so 0.9 gives 0 and the command fails.
		val lvl = getter(the(command), cs).toInt()
		val text = CurseLevelText(name, command, cs)
		if (lvl > 0) {
			command.reply(true, LevelTextSupplier(text, lvl))
			// The positive level doubles as the Brigadier result.
			return lvl
		} else throw class_2164(text(null))
	}
}
