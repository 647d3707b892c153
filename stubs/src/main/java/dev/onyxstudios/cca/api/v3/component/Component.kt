// Stand-in for Cardinal Components API 5: a key makes a provider's component with its factory once, then answers the same one.
package dev.onyxstudios.cca.api.v3.component

import net.minecraft.class_2487
import net.minecraft.class_2960

interface Component {
	fun readFromNbt(tag: class_2487)
	fun writeToNbt(tag: class_2487)
}

class ComponentKey<C : Component>(val id: class_2960, val componentClass: Class<C>) {
	internal var factory: (Any) -> C = { throw NoSuchElementException("$id is not registered for $it") }
	private val components = HashMap<Any, C>()

	fun get(provider: Any) = components.getOrPut(provider) { factory(provider) }

	// No client is connected here to be sent the component.
	fun sync(provider: Any) {}
}

object ComponentRegistry {
	private val keys = HashMap<class_2960, ComponentKey<*>>()

	@Suppress("UNCHECKED_CAST")
	fun <C : Component> getOrCreate(id: class_2960, componentClass: Class<C>) = keys.getOrPut(id) { ComponentKey(id, componentClass) } as ComponentKey<C>
}
