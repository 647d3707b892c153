/*
 * Keeps one shared Rhino context set to ES6 whose wrap factory hands null, strings, numbers and
 * booleans to scripts unchanged and turns chars into strings. The compile helpers and
 * execWithGlobals each enter that context before their work and exit it in a finally block. A
 * helper builds array-backed Fabric events, and uwuify rewrites text based on its original length.
 */
package org.eu.net.pool.common_curses

import java.io.Reader
import net.fabricmc.fabric.api.event.Event
import net.fabricmc.fabric.api.event.EventFactory
import org.mozilla.javascript.Context
import org.mozilla.javascript.Script
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.WrapFactory

val jsContext =
	Context().apply {
		languageVersion = Context.VERSION_ES6
		// Every other object goes through the default wrapping.
		wrapFactory = object : WrapFactory() {
			override fun wrap(
				cx: Context,
				scope: Scriptable,
				obj: Any?,
				staticType: Class<*>?
			): Any? {
				return when (obj) {
					null -> obj
					is String -> obj
					is Number -> obj
					is Boolean -> obj
					is Char -> obj.toString()
					else -> super.wrap(cx, scope, obj, staticType)
				}
			}
		}
	}

inline fun <reified T : Any> createEvent(crossinline merge: (Array<T>) -> T): Event<T> {
	return EventFactory.createArrayBacked(T::class.java) { merge(it) }
}

// 编译JavaScript脚本（从字符串）
fun compileJS(
	code: String,
	name: String = "unknown",
	line: Int = 1
): Script {
	Context.enter(jsContext)
	try {
		val script = jsContext.compileString(code, name, line, null)
		return script
	} finally {
		Context.exit()
	}
}

// 编译JavaScript脚本（从Reader）
fun compileJS(
	code: Reader,
	name: String = "unknown",
	line: Int = 1
): Script {
	Context.enter(jsContext)
	try {
		val script = jsContext.compileReader(code, name, line, null)
		return script
	} finally {
		Context.exit()
	}
}

// 执行已编译的脚本，并注入自定义变量
fun Script.execWithGlobals(globals: Map<String, Any?>): Any {
	Context.enter(jsContext)
	try {
		// Each run gets a fresh standard scope, so globals from one call never reach the next.
		val scope = jsContext.initStandardObjects()
		globals.forEach { (key, value) ->
			scope.put(key, scope, value)
		}
		return this.exec(jsContext, scope)
	} finally {
		Context.exit()
	}
}

private val UWUIFY_PHRASES = arrayOf("UwU", "owo", "OwO", "uwu", ">w<", "^w^", ":3", "^-^", "^_^", "^w^", ":3")

fun String.uwuify(addPhrase: Boolean = true): String {
	// Text with no letters comes back as is, without a phrase.
	if (!any { it.isLetter() }) return this

	// The original length drives the uppercase, stutter and phrase choices below, so later
	// replacements never change them.
	val stringLength = length
	var s = this

	// Translations
	s = s.replace(Regex("[rl]"), "w")
	s = s.replace(Regex("[RL]"), "W")
	// This runs after r/l become w, so "love" turns into "wove" and then "wuv".
	s = s.replace(Regex("ove"), "uv")
	s = s.replace(Regex("OVE"), "UV")
	s = s.replace(Regex("o"), "owo")
	s = s.replace(Regex("O"), "OwO")
	s = s.replace(Regex("!"), "!!!")
	s = s.replace(Regex("\\?"), "???")

	if (stringLength % 3 == 0) {
		s = s.uppercase()
	}

	// Keep format specifiers lowercase
	s = s.replace(Regex("%(\\p{L})")) { "%${it.groupValues[1].lowercase()}" }
	s = s.replace(Regex("\\$(\\p{L})")) { "\$${it.groupValues[1].lowercase()}" }

	if (stringLength % 2 == 0) {
		// Even length repeats each word's last letter: "hi" becomes "hiiii", then gets phrase 2 %
		// 11 = 2, "OwO".
		s = s.replace(Regex("(\\p{L})(\\b)"), "$1$1$1$1$2")
	} else {
		// Odd length stutters the first letter: "hey" has length 3, so it is uppercased to "HEY",
		// becomes "H-HEY", and gets phrase 3, "uwu".
		s = s.replace(Regex("\\b(\\p{L})(\\p{L}*)\\b"), "$1-$1$2")
	}

	if (addPhrase) {
		s += " ${UWUIFY_PHRASES[stringLength % UWUIFY_PHRASES.size]}"
	}
	return s
}

fun init() {}
