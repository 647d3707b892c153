/*
 * Client-only mixin that intercepts outgoing chat. The text passes through the modifyChatEvent
 * invoker before the original send method runs.
 */
package org.eu.net.pool.common_curses.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_634;

import org.eu.net.pool.common_curses.client.CommonCursesClientKt;
import org.spongepowered.asm.mixin.Mixin;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class ClientPacketListenerMixin {
  @WrapMethod(method = "sendChatMessage")
  void sendChatMessage(String content, Operation<Void> original) {
    // The original call receives the modified string, not the typed content, so whatever the
    // invoker returns is what gets sent.
    original.call(CommonCursesClientKt.modifyChatEvent.invoker().invoke().modify(content, true));
  }
}
