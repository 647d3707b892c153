// Stand-in for Fabric API's data generation: packs hand their providers to the generator.
package net.fabricmc.fabric.api.datagen.v1

import java.util.concurrent.CompletableFuture
import net.minecraft.class_2405
import net.minecraft.class_7225

class FabricDataOutput

interface DataGeneratorEntrypoint {
	fun onInitializeDataGenerator(generator: FabricDataGenerator)
}

class FabricDataGenerator {
	val providers = mutableListOf<class_2405>()

	fun createPack() = Pack()

	inner class Pack {
		// Passes an empty output, where Fabric's carries the mod and the output path.
		fun <T : class_2405> addProvider(factory: (FabricDataOutput, CompletableFuture<class_7225.class_7874>) -> T) =
			factory(FabricDataOutput(), CompletableFuture.completedFuture(class_7225.class_7874())).also { providers += it }
	}
}
