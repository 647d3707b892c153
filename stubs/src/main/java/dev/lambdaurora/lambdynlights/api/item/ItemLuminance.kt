// Stand-in for LambDynamicLights' item luminance.
package dev.lambdaurora.lambdynlights.api.item

class ItemLuminance(val luminance: Int) {
	companion object {
		fun of(luminance: Int) = ItemLuminance(luminance)
	}
}
