// Stand-in for Fabric Loader's side annotation.
package net.fabricmc.api

enum class EnvType { CLIENT, SERVER }

annotation class Environment(val value: EnvType)
