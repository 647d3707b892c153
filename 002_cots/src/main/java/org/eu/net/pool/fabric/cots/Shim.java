/*
 * Helpers that set a property on a state without generic checks, and build a command context
 * rooted at a dispatcher's root node.
 */
package org.eu.net.pool.fabric.cots;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2680;
import net.minecraft.class_2769;

import poollovernathan.fabric.CommandContext;

class Shim {
    // Raw Comparable sidesteps the property's generic bound
    static <T> class_2680 setPropertyUnchecked(
            class_2680 state,
            class_2769<?> property,
            T value
    ) {
        // Because the call is unchecked, its return type is erased, so the result is cast back.
        return (class_2680) state.method_47968((class_2769) property, (Comparable) value);
    }

    static CommandContext<class_2168> makeContext(CommandDispatcher<class_2168> dispatcher) {
        return new CommandContext.NodeContext<>(dispatcher.getRoot());
    }

}
