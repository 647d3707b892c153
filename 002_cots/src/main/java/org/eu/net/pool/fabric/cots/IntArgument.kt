/*
 * Ignores name and the second parameter, and looks up only nameInlined.
 */
package org.eu.net.pool.fabric.cots

import net.minecraft.class_2168
import poollovernathan.fabric.CommandContext.CommandExecution

// Reads the integer argument registered under nameInlined.
class IntArgument(
	val name: String,
	val nameInlined: String
): (CommandExecution<class_2168>, Any?) -> Any {
	override fun invoke(command: CommandExecution<class_2168>, arg: Any?): Any {
		// Brigadier throws IllegalArgumentException if the argument is missing or is not an
		// Integer.
		return command.context.getArgument(nameInlined, Int::class.javaObjectType)
	}
}
