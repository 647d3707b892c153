// Stand-in for Brigadier's argument types: each parses one word.
package com.mojang.brigadier.arguments

fun interface ArgumentType<T> {
	fun parse(word: String): T
}

object IntegerArgumentType {
	/**
	 * Below min this throws IllegalArgumentException, where Brigadier gives
	 * CommandSyntaxException.
	 */
	fun integer(min: Int) = ArgumentType { it.toInt().also { value -> require(value >= min) } }
}

object StringArgumentType {
	fun word() = ArgumentType { it }
}
