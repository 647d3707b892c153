// Stand-in for Brigadier's node builders.
package com.mojang.brigadier.builder

import com.mojang.brigadier.Command
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.tree.CommandNode

abstract class ArgumentBuilder<S, T : ArgumentBuilder<S, T>>(private val name: String, private val type: ArgumentType<*>?) {
	private val arguments = mutableListOf<CommandNode<S>>()
	private var command: Command<S>? = null

	/**
	 * Same-named children are both kept here, unlike Brigadier, which merges a repeated name into
	 * one node.
	 */
	fun then(argument: ArgumentBuilder<S, *>) = apply { arguments += argument.build() }
	fun executes(command: Command<S>) = apply { this.command = command }
	fun build() = CommandNode(name, type, command).apply { arguments.forEach(::addChild) }
}

class LiteralArgumentBuilder<S>(literal: String) : ArgumentBuilder<S, LiteralArgumentBuilder<S>>(literal, null) {
	companion object {
		fun <S> literal(name: String) = LiteralArgumentBuilder<S>(name)
	}
}

class RequiredArgumentBuilder<S, T>(name: String, type: ArgumentType<T>) : ArgumentBuilder<S, RequiredArgumentBuilder<S, T>>(name, type) {
	companion object {
		fun <S, T> argument(name: String, type: ArgumentType<T>) = RequiredArgumentBuilder<S, T>(name, type)
	}
}
