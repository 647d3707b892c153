// Stand-in for Brigadier's command nodes: a literal when it has no argument type.
package com.mojang.brigadier.tree

import com.mojang.brigadier.Command
import com.mojang.brigadier.arguments.ArgumentType

class CommandNode<S>(val name: String, val type: ArgumentType<*>?, val command: Command<S>?) {
	val children = mutableListOf<CommandNode<S>>()

	/**
	 * A same-named child is appended here; Brigadier merges it into the existing one.
	 */
	fun addChild(node: CommandNode<S>) {
		children += node
	}
}
