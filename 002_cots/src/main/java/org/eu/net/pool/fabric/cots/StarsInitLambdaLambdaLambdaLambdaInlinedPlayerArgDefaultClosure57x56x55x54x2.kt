package org.eu.net.pool.fabric.cots

import net.minecraft.class_2168
import poollovernathan.fabric.CommandContext.CommandExecution

// Adapts a two-argument getter to a one-argument one by passing Unit.
class StarsInitLambdaLambdaLambdaLambdaInlinedPlayerArgDefaultClosure57x56x55x54x2(
	val f: (CommandExecution<class_2168>, Any?) -> Any?
): (CommandExecution<class_2168>) -> Any? {
	override fun invoke(builder: CommandExecution<class_2168>): Any? {
		return f(builder, Unit)
	}
}
