package org.eu.net.pool.fabric.cots.mixin;

import net.minecraft.class_1883;

import org.eu.net.pool.fabric.cots.InnateCurseCompatible;
import org.spongepowered.asm.mixin.Mixin;

/**
 * See {@link InnateCurseCompatible}. This mixin applies
 * the interface to the enchantment.
 */
@Mixin(class_1883.class)
public class BindingCurseEnchantmentMixin implements InnateCurseCompatible {}
