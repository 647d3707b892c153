// Stand-in for Cardinal Components API 5's synced component.
package dev.onyxstudios.cca.api.v3.component.sync

import dev.onyxstudios.cca.api.v3.component.Component

interface AutoSyncedComponent : Component
