/*
 * literal and argument each create a builder, run the nested block on a BuilderContext around it
 * so inner calls attach there, then pass the builder to add. NodeContext adds built nodes to an
 * existing node, BuilderContext chains them with then, and runs sets the enclosing builder's
 * handler.
 */
package poollovernathan.fabric

import com.mojang.brigadier.Command
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.builder.LiteralArgumentBuilder
import com.mojang.brigadier.builder.RequiredArgumentBuilder
import com.mojang.brigadier.tree.CommandNode
import net.minecraft.class_2168
import net.minecraft.class_2561

// Builds a command tree: each context adds its children where it stands.
abstract class CommandContext<S> {
	protected abstract fun add(child: ArgumentBuilder<S, *>)

	fun literal(name: String, body: BuilderContext<S>.() -> Unit) = nest(LiteralArgumentBuilder.literal(name), body)

	fun <T> argument(name: String, type: ArgumentType<T>, body: BuilderContext<S>.() -> Unit) =
		nest(RequiredArgumentBuilder.argument(name, type), body)

	/**
	 * The block runs before add, because the parent may build the child at once and children added
	 * later would be missed.
	 */
	private fun nest(builder: ArgumentBuilder<S, *>, body: BuilderContext<S>.() -> Unit) = add(builder.also { BuilderContext(it).body() })

	class NodeContext<S>(private val node: CommandNode<S>) : CommandContext<S>() {
		override fun add(child: ArgumentBuilder<S, *>) = node.addChild(child.build())
	}

	class BuilderContext<S>(private val builder: ArgumentBuilder<S, *>) : CommandContext<S>() {
		override fun add(child: ArgumentBuilder<S, *>) {
			builder.then(child)
		}

		fun runs(command: Command<S>) {
			builder.executes(command)
		}
	}

	class CommandExecution<S>(val context: com.mojang.brigadier.context.CommandContext<S>) {
		/**
		 * Casts the source to class_2168, so any other source type fails here.
		 */
		fun reply(broadcastToOps: Boolean, text: () -> class_2561) = (context.source as class_2168).method_9226({ text() }, broadcastToOps)
	}
}
