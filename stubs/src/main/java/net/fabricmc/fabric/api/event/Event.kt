// Stand-in for Fabric API's events: listeners kept in order of registration, merged by the invoker factory.
package net.fabricmc.fabric.api.event

class Event<T>(private val type: Class<in T>, private val factory: (Array<T>) -> T) {
	private val listeners = ArrayList<T>()

	fun register(listener: T) {
		listeners += listener
	}

	@Suppress("UNCHECKED_CAST")
	fun invoker() = factory((java.lang.reflect.Array.newInstance(type, listeners.size) as Array<T>).also { listeners.forEachIndexed { i, l -> it[i] = l } })
}

object EventFactory {
	fun <T> createArrayBacked(type: Class<in T>, invokerFactory: (Array<T>) -> T) = Event(type, invokerFactory)
}
