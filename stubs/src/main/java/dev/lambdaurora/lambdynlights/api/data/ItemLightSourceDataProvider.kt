// Stand-in for LambDynamicLights' item light source data provider: each source added is written as a line.
package dev.lambdaurora.lambdynlights.api.data

import dev.lambdaurora.lambdynlights.api.item.ItemLuminance
import dev.lambdaurora.lambdynlights.api.predicate.ItemPredicate
import java.util.concurrent.CompletableFuture
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.minecraft.class_2405
import net.minecraft.class_2960
import net.minecraft.class_7225

abstract class ItemLightSourceDataProvider(
	output: FabricDataOutput,
	registries: CompletableFuture<class_7225.class_7874>,
	modId: String
) : class_2405 {
	abstract fun generate(context: Context)

	override fun method_10319(writer: (String) -> Unit) = generate(Context(writer))

	class Context(private val writer: (String) -> Unit) {
		// Ignores waterSensitive and writes a text line, where a real data provider writes JSON
		// files.
		fun add(id: class_2960, predicate: ItemPredicate, luminance: ItemLuminance, waterSensitive: Boolean) =
			writer("$id luminance ${luminance.luminance} $predicate")
	}
}
