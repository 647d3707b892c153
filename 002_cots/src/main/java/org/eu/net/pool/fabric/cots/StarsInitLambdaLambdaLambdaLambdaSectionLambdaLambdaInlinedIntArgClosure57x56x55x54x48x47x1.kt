package org.eu.net.pool.fabric.cots

import net.minecraft.class_2168
import poollovernathan.fabric.CommandContext.CommandExecution

// Reads the integer argument registered under nameInlined.
class StarsInitLambdaLambdaLambdaLambdaSectionLambdaLambdaInlinedIntArgClosure57x56x55x54x48x47x1(
	val name: String,
	val nameInlined: String
): (CommandExecution<class_2168>, Any?) -> Any {
	override fun invoke(builder: CommandExecution<class_2168>, arg: Any?): Any {
		return builder.context.getArgument(nameInlined, Int::class.javaObjectType)
	}
}
