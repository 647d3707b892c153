// Stand-in for Fabric Loader and the Minecraft server: runs the mods found on the class path, then each line of
// standard input as a console command from the players named by the arguments; with --datagen, data generation.
package net.fabricmc.loader

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.mojang.brigadier.CommandDispatcher
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator
import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_2561
import net.minecraft.class_3222
import net.minecraft.class_7157

private val loader = Thread.currentThread().contextClassLoader
private val mods = loader.getResources("fabric.mod.json").toList().map { JsonParser.parseString(it.readText()).asJsonObject }

// "pkg.FileKt::method" calls a static method, a class name makes an instance.
private fun entrypoints(kind: String) = mods.flatMap { it.getAsJsonObject("entrypoints")?.getAsJsonArray(kind) ?: JsonArray() }.map {
	val (owner, method) = (it.asString + "::").split("::")
	val type = Class.forName(owner, true, loader)
	// A method entry always becomes a Runnable here, so only callers that cast to Runnable, as for
	// main, can use it; Fabric Loader instead makes an instance of the entrypoint's own interface.
	if (method.isEmpty()) type.getConstructor().newInstance() else Runnable { type.getMethod(method).invoke(null) }
}

private val started by lazy {
	for (id in mods.map { it["id"].asString } + "minecraft") loader.getResource("assets/$id/lang/en_us.json")?.let { lang ->
		JsonParser.parseString(lang.readText()).asJsonObject.entrySet().forEach { (key, text) -> class_2561.lang[key] = text.asString }
	}
	entrypoints("main").forEach { (it as Runnable).run() }
}

fun server(): CommandDispatcher<class_2168> {
	started
	val registry = EntityComponentFactoryRegistry()
	entrypoints("cardinal-components-entity").forEach { (it as EntityComponentInitializer).registerEntityComponentFactories(registry) }
	return CommandDispatcher<class_2168>().also { CommandRegistrationCallback.EVENT.invoker().register(it, class_7157(), class_2170.class_5364.field_25419) }
}

fun datagen(): List<String> {
	started
	val generator = FabricDataGenerator()
	entrypoints("fabric-datagen").forEach { (it as DataGeneratorEntrypoint).onInitializeDataGenerator(generator) }
	return buildList { generator.providers.forEach { it.method_10319(::add) } }
}

fun main(args: Array<String>) {
	if (args.firstOrNull() == "--datagen") return datagen().forEach(::println)
	val dispatcher = server()
	val source = class_2168(args.map(::class_3222)) { println(it.method_10851()) }
	generateSequence(::readLine).forEach {
		try {
			dispatcher.execute(it, source)
		} catch (e: Exception) {
			println(e.message)
		}
	}
}
