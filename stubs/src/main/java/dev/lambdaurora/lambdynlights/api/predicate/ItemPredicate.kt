// Stand-in for LambDynamicLights' item predicate.
package dev.lambdaurora.lambdynlights.api.predicate

import java.util.Optional
import net.minecraft.class_2035
import net.minecraft.class_2096
import net.minecraft.class_2105

class ItemPredicate(
	items: Optional<Any>,
	count: class_2096.class_2100,
	durability: class_2096.class_2100,
	private val enchantments: Array<class_2035>,
	storedEnchantments: Array<class_2035>,
	potion: Optional<Any>,
	nbt: class_2105
) {
	override fun toString() = "enchantments " + enchantments.contentToString()
}
