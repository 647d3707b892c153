/*
 * Registers two enchantments and an innatecurse command that reads or sets per-player curse
 * levels, kept in a component map keyed by enchantment and slot. Handlers resolve the curse and
 * the optional slot through section, and writes are synced after storing.
 */
package org.eu.net.pool.fabric.cots

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.arguments.StringArgumentType
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_1304
import net.minecraft.class_2164
import net.minecraft.class_2168
import net.minecraft.class_2186
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_3222
import net.minecraft.class_5321
import net.minecraft.class_7079
import net.minecraft.class_7923
import net.minecraft.class_7924
import poollovernathan.fabric.CommandContext.CommandExecution

/**
 * Every id of this mod uses the stars namespace, e.g. getId("sol_curse") gives stars:sol_curse.
 */
fun getId(path: String) = class_2960("stars", path)

/**
 * StarsComponents attaches one component for each of these keys to every player.
 */
val INNATE_CURSES = ComponentRegistry.getOrCreate(getId("innate_curses"), InnateCurseComponent::class.java)
val PLAYER_INFO = ComponentRegistry.getOrCreate(getId("player_info"), PlayerInfoComponent::class.java)

private val player = ArgumentGetter(
	PlayerArgument("player", "player")
)

/**
 * Assumes the player argument resolved to a server player; any other type fails the cast.
 */
fun the(command: CommandExecution<class_2168>) = player(command) as class_3222

class StarsComponents : EntityComponentInitializer {
	override fun registerEntityComponentFactories(registry: EntityComponentFactoryRegistry) {
		registry.registerForPlayers(INNATE_CURSES) { InnateCurseComponent(it) }
		registry.registerForPlayers(PLAYER_INFO) { PlayerInfoComponent(it) }
	}
}

fun init() {
	// These must be registered before section can find them by id.
	class_2378.method_10230(class_7923.field_41176, getId("sol_curse"), SunCurse)
	class_2378.method_10230(class_7923.field_41176, getId("no_inventory_curse"), NoInventoryCurse)
	CommandRegistrationCallback.EVENT.register { dispatcher, _, _ ->
		val name = { command: CommandExecution<class_2168> -> the(command).method_5476() }
		val level = ArgumentGetter(
			IntArgument("level", "level")
		).let { arg -> { command: CommandExecution<class_2168> -> arg(command) as Int } }
		// The curse named by the key that `curse` reads, and the slot when one is given
		fun section(curse: (CommandExecution<class_2168>) -> Any?) = { command: CommandExecution<class_2168> ->
			val id = (curse(command) as class_5321<*>).method_29177()
			val ench = class_7923.field_41176.method_10223(id) ?: throw class_2164(class_2561.method_43469("enchantment.unknown", id.toString()))
			ench to runCatching { command.context.getArgument("slot", String::class.java) }.getOrNull()?.let { class_1304.method_5924(it) }
		}
		Shim.makeContext(dispatcher).literal("innatecurse") {
			argument("player", class_2186.method_9305()) {
				literal("get") {
					argument("curse", class_7079.method_41224(class_7924.field_41265)) {
						argument("slot", StringArgumentType.word()) {
							runs(GetInnateCurseCommand(
								section(ArgumentGetter(
									RegistryKeyArgument("curse", "curse")
								)),
								{ player, (ench, slot) -> INNATE_CURSES.get(player as class_3222).curses[ench to slot!!] ?: 0 },
								name
							))
						}
					}
				}
				literal("set") {
					argument("curse", class_7079.method_41224(class_7924.field_41265)) {
						// One command object serves both the slot and the no-slot path below.
						val set = SetInnateCurseCommand<class_2168>(
							section(ArgumentGetter(
								RegistryKeyArgument("curse", "curse")
							)),
							{ command, ench, slot, lvl ->
								val target = the(command)
								// The setter needs a concrete slot; !! throws when handed null.
								INNATE_CURSES.get(target).curses[ench to slot!!] = lvl
								INNATE_CURSES.sync(target)
							},
							level,
							name
						)
						argument("slot", StringArgumentType.word()) {
							argument("level", IntegerArgumentType.integer(0)) { runs(set) }
						}
						argument("level", IntegerArgumentType.integer(0)) { runs(set) }
					}
				}
			}
		}
	}
}
