// Stand-in for Cardinal Components API 5's entity components.
package dev.onyxstudios.cca.api.v3.entity

import dev.onyxstudios.cca.api.v3.component.Component
import dev.onyxstudios.cca.api.v3.component.ComponentKey
import net.minecraft.class_1657

interface EntityComponentInitializer {
	fun registerEntityComponentFactories(registry: EntityComponentFactoryRegistry)
}

class EntityComponentFactoryRegistry {
	fun <C : Component> registerForPlayers(key: ComponentKey<C>, factory: (class_1657) -> C) {
		// Non-players fail this cast here; Cardinal Components attaches these components to
		// players only.
		key.factory = { factory(it as class_1657) }
	}
}
