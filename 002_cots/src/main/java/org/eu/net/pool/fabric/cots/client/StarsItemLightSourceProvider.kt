/*
 * Builds dynamic-light source data during data generation. The constructor hands the data output,
 * a future of registry lookups and the string "stars" to the library base class. generate then
 * adds a single entry through the context it receives.
 */
package org.eu.net.pool.fabric.cots.client

import dev.lambdaurora.lambdynlights.api.data.ItemLightSourceDataProvider
import dev.lambdaurora.lambdynlights.api.item.ItemLuminance
import dev.lambdaurora.lambdynlights.api.predicate.ItemPredicate

import java.util.Optional
import java.util.concurrent.CompletableFuture

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.minecraft.class_2035
import net.minecraft.class_2096
import net.minecraft.class_2105
import net.minecraft.class_7225

import org.eu.net.pool.fabric.cots.SunCurse
import org.eu.net.pool.fabric.cots.getId

/**
 * The Fabric annotation limits this class to the client environment.
 */
@Environment(EnvType.CLIENT)
class StarsItemLightSourceProvider(
    out: FabricDataOutput,
    registries: CompletableFuture<class_7225.class_7874>
) : ItemLightSourceDataProvider(out, registries, "stars") {
    // Items carrying the sun curse enchantment emit full-brightness dynamic light.
    override fun generate(context: ItemLightSourceDataProvider.Context) {
        // Adds one entry under the sol_curse id. Its item predicate pairs SunCurse with a bound
        // built from 1. The other positions are filled with empty Optionals, an empty array and
        // shared constants. The luminance of 15 and false are passed with it.
        context.add(
            getId("sol_curse"), ItemPredicate(
                Optional.empty(), class_2096.class_2100.field_9708,
                class_2096.class_2100.field_9708,
                arrayOf(
                    class_2035(
                        SunCurse,
                        class_2096.class_2100.method_9053(1)
                    )
                ),
                arrayOf(), Optional.empty(), class_2105.field_9716,
            ), ItemLuminance.of(15), false
        )
    }
}
