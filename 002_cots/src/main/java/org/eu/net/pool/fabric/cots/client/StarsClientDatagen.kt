/*
 * Client-only data generation entry: it creates one pack and adds the item light source provider,
 * built from the pack's output and registries.
 */
package org.eu.net.pool.fabric.cots.client

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator

@Environment(EnvType.CLIENT)
class StarsClientDatagen : DataGeneratorEntrypoint {
	override fun onInitializeDataGenerator(generator: FabricDataGenerator) {
		generator.createPack().addProvider(::StarsItemLightSourceProvider)
	}
}
