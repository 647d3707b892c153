/*
 * Resolves a player argument through class_2186.method_9315 using nameInlined, and leaves name and
 * the extra parameter unused.
 */
package org.eu.net.pool.fabric.cots

import net.minecraft.class_2168
import net.minecraft.class_2186
import poollovernathan.fabric.CommandContext.CommandExecution

// Reads the player argument registered under nameInlined.
class PlayerArgument(
	val name: String,
	val nameInlined: String
): (CommandExecution<class_2168>, Any?) -> Any {
	override fun invoke(command: CommandExecution<class_2168>, arg: Any?): Any {
		// Any failure raised by method_9315 propagates to the caller.
		return class_2186.method_9315(command.context, nameInlined)
	}
}
