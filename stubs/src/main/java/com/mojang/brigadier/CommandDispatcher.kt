// Stand-in for Brigadier's dispatcher: a line is parsed word by word down the tree, the first branch that fits wins.
package com.mojang.brigadier

import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.tree.CommandNode

fun interface Command<S> {
	fun run(context: CommandContext<S>): Int
}

class CommandDispatcher<S> {
	private val root = CommandNode<S>("", null, null)

	fun getRoot() = root

	fun execute(input: String, source: S): Int {
		fun fit(node: CommandNode<S>, words: List<String>, args: Map<String, Any>): Int? =
			if (words.isEmpty()) node.command?.run(CommandContext(source, args))
			else node.children.firstNotNullOfOrNull { child ->
				val value = if (child.type == null) words[0].takeIf { it == child.name } else runCatching { child.type.parse(words[0]) }.getOrNull()
				value?.let { fit(child, words.drop(1), args + (child.name to it)) }
			}
		// Throws IllegalArgumentException here; Brigadier throws CommandSyntaxException.
		return fit(root, input.trim().split(Regex("\\s+")), mapOf()) ?: throw IllegalArgumentException("Unknown or incomplete command: $input")
	}
}
