/*
 * Client-only mixin that applies a SlotAccess policy to slots whose container is a class_1661.
 * That policy gates whether the slot is enabled, accepts insertion and allows removal. Each check
 * is joined to the original result with &&, so the policy can only restrict.
 */
package org.eu.net.pool.common_curses.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

import org.eu.net.pool.common_curses.SlotAccess;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_1735.class)
public abstract class SlotMixin {
  @Shadow
  public abstract class_1799 method_7677();
  @Shadow
  @Final
  public class_1263 field_7871;
  @Shadow
  @Final
  private int field_7875;

  @Unique
  private SlotAccess access(class_1799 stack) {
    return field_7871 instanceof class_1661 inventory ?
      SlotAccess.playerInventory.invoker().invoke(inventory.field_7546, field_7875, stack) :
      SlotAccess.ALLOW;
  }

  @WrapMethod(method = "isEnabled")
  boolean isEnabled(Operation<Boolean> orig) {
    // Only LOCK_AND_DROP disables the slot. On it, short-circuiting skips the original call.
    return access(method_7677()) != SlotAccess.LOCK_AND_DROP && orig.call();
  }
  @WrapMethod(method = "canInsert")
  boolean canInsert(class_1799 stack, Operation<Boolean> orig) {
    // This tests the incoming stack rather than the slot's current contents.
    return access(stack).getCanInsert() && orig.call(stack);
  }

  @WrapMethod(method = {
      "canTakeItems",
      "canTakePartial"
  })
  boolean canTakeItems(class_1657 player, Operation<Boolean> orig) {
    // Both targets share this signature, so one wrapper handles them, judging the stack currently
    // in the slot.
    return access(method_7677()).getCanRemove() && orig.call(player);
  }
}
