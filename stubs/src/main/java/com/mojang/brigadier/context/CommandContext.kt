// Stand-in for Brigadier's command context: the source and the parsed arguments.
package com.mojang.brigadier.context

class CommandContext<S>(val source: S, private val arguments: Map<String, Any>) {
	/**
	 * Unlike Brigadier, a primitive class such as Int::class.java fails this cast.
	 */
	fun <V> getArgument(name: String, clazz: Class<V>): V =
		clazz.cast(arguments[name] ?: throw IllegalArgumentException("No such argument '$name' exists on this command"))
}
