// Stand-in for Minecraft 1.20.1's classes, under their intermediary names: only the members the mods call.
package net.minecraft

import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.context.CommandContext
import java.util.function.Supplier

open class class_1297
open class class_1657 : class_1297()
class class_3222(val name: String) : class_1657() {
	fun method_5476() = class_2561.method_43470(name)
}

interface class_1263
class class_1661(@JvmField val field_7546: class_1657) : class_1263
class class_1735
class class_634

open class class_1792
class class_1738(private val slot: class_1304) : class_1792() {
	fun method_7685() = slot
}
class class_1799(private val item: class_1792) {
	fun method_7909() = item
}

enum class class_1304(private val type: class_1305, private val id: String) {
	field_6173(class_1305.field_6177, "mainhand"),
	field_6171(class_1305.field_6177, "offhand"),
	field_6166(class_1305.field_6178, "feet"),
	field_6172(class_1305.field_6178, "legs"),
	field_6174(class_1305.field_6178, "chest"),
	field_6169(class_1305.field_6178, "head");

	fun method_5925() = type

	enum class class_1305 { field_6177, field_6178 }

	companion object {
		fun method_5924(name: String) = entries.firstOrNull { it.id == name } ?: throw IllegalArgumentException("Invalid slot '$name'")
	}
}

enum class class_1886 { field_9068, field_9079, field_9076, field_9071, field_9080, field_9074, field_9082 }

open class class_1887(rarity: class_1888, @JvmField val field_9083: class_1886, slots: Array<out class_1304>) {
	open fun method_8195() = false
	/**
	 * Always false here, where Minecraft accepts an item whenever field_9083 accepts its item
	 * type.
	 */
	open fun method_8192(stack: class_1799) = false
	fun method_8184() = "enchantment.${class_7923.field_41176.method_10221(this)}".replace(':', '.')

	enum class class_1888 { field_9087, field_9090, field_9088, field_9091 }
}
/**
 * Keeps the false method_8195, so it is no curse here, unlike Minecraft's binding curse.
 */
class class_1883 : class_1887(class_1888.field_9091, class_1886.field_9068, class_1304.entries.toTypedArray())

data class class_2960(private val namespace: String, private val path: String) {
	override fun toString() = "$namespace:$path"

	companion object {
		fun method_12829(id: String) = Regex("(?:([a-z0-9_.-]+):)?([a-z0-9_./-]+)").matchEntire(id)
			?.let { class_2960(it.groupValues[1].ifEmpty { "minecraft" }, it.groupValues[2]) }
	}
}
data class class_5321<T>(private val value: class_2960) {
	fun method_29177() = value
}

open class class_2378<T> {
	private val entries = LinkedHashMap<class_2960, T>()
	fun method_10223(id: class_2960) = entries[id]
	fun method_10221(value: T) = entries.entries.firstOrNull { it.value == value }?.key

	companion object {
		/**
		 * A repeated id replaces the entry here; Minecraft's registry rejects a duplicate key.
		 */
		fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, value: T) = value.also { registry.entries[id] = it }
	}
}
object class_7923 {
	/**
	 * Holds only the binding curse here, where Minecraft registers every vanilla enchantment.
	 */
	@JvmField
	val field_41176 = class_2378<class_1887>().also { class_2378.method_10230(it, class_2960("minecraft", "binding_curse"), class_1883()) }
}
object class_7924 {
	@JvmField
	val field_41265 = class_5321<class_2378<class_1887>>(class_2960("minecraft", "enchantment"))
}

class class_2487 {
	private val values = HashMap<String, Any>()
	fun method_10566(key: String, value: Any) { values[key] = value }
	fun method_10582(key: String, value: String) = method_10566(key, value)
	fun method_10569(key: String, value: Int) = method_10566(key, value)
	fun method_10556(key: String, value: Boolean) = method_10566(key, value)
	fun method_10558(key: String) = values[key] as? String ?: ""
	fun method_10550(key: String) = values[key] as? Int ?: 0
	fun method_10577(key: String) = values[key] as? Boolean ?: false
	/**
	 * The type is ignored here; Minecraft returns an empty list when the stored element type
	 * differs.
	 */
	fun method_10554(key: String, type: Int) = values[key] as? class_2499 ?: class_2499()
}
class class_2499 : ArrayList<Any>()
object class_2520 { const val field_33260: Byte = 10 }

class class_2769<T : Comparable<T>>
class class_2680(private val values: Map<class_2769<*>, Any> = mapOf()) {
	fun <T : Comparable<T>, V : T> method_47968(property: class_2769<T>, value: V) = class_2680(values + (property to value))
}

class class_2583
fun interface class_5224 {
	fun accept(index: Int, style: class_2583, codePoint: Int): Boolean
}
fun interface class_5481 {
	fun accept(visitor: class_5224): Boolean
}

// Translatable or literal text; translations are read from the language files by the start.
class class_2561 private constructor(private val key: String, private val args: Array<out Any?>?) {
	fun method_10851(): String = if (args == null) key
	else lang[key]?.format(*args.map { (it as? class_2561)?.method_10851() ?: it }.toTypedArray()) ?: key

	companion object {
		val lang = HashMap<String, String>()
		fun method_43470(text: String) = class_2561(text, null)
		fun method_43471(key: String) = class_2561(key, arrayOf())
		fun method_43469(key: String, vararg args: Any?) = class_2561(key, args)
	}
}
class class_2164(text: class_2561) : RuntimeException(text.method_10851())

class class_2168(val players: List<class_3222>, private val output: (class_2561) -> Unit) {
	/**
	 * broadcastToOps is ignored here; Minecraft also tells online operators when it is true.
	 */
	fun method_9226(feedback: Supplier<class_2561>, broadcastToOps: Boolean) = output(feedback.get())
}
class class_7157
class class_2170 {
	enum class class_5364 { field_25419 }
}
object class_2186 {
	/**
	 * Any word passes here and is matched to a source player by name in method_9315; Minecraft
	 * also parses entity selectors.
	 */
	fun method_9305() = ArgumentType { it }
	fun method_9315(context: CommandContext<class_2168>, name: String) = context.getArgument(name, String::class.java)
		.let { player -> context.source.players.firstOrNull { it.name == player } }
		?: throw class_2164(class_2561.method_43471("argument.entity.notfound.player"))
}
object class_7079 {
	fun <T> method_41224(registryRef: class_5321<out class_2378<T>>) =
		ArgumentType { class_5321<T>(class_2960.method_12829(it) ?: throw IllegalArgumentException(it)) }
}

interface class_2405 {
	fun method_10319(writer: (String) -> Unit)
}
class class_7225 {
	class class_7874
}
class class_2096 {
	class class_2100(private val min: Int?) {
		override fun toString() = min?.let { "level $it or more" } ?: "any level"

		companion object {
			val field_9708 = class_2100(null)
			fun method_9053(min: Int) = class_2100(min)
		}
	}
}
class class_2035(private val enchantment: class_1887, private val levels: class_2096.class_2100) {
	override fun toString() = "${class_7923.field_41176.method_10221(enchantment)} $levels"
}
class class_2105 {
	companion object {
		val field_9716 = class_2105()
	}
}
