package org.eu.net.pool.fabric.cots

import net.minecraft.class_2168
import poollovernathan.fabric.CommandContext.CommandExecution

// Adapts a two-argument getter to a one-argument one by passing Unit.
class ArgumentGetter(
	val f: (CommandExecution<class_2168>, Any?) -> Any?
): (CommandExecution<class_2168>) -> Any? {
	/**
	 * Unit is a placeholder; IntArgument, PlayerArgument and RegistryKeyArgument ignore it.
	 */
	override fun invoke(command: CommandExecution<class_2168>): Any? {
		return f(command, Unit)
	}
}
