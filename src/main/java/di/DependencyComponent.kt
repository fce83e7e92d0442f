package di

import org.koin.core.component.KoinComponent

/** A screen that takes its dependencies from the app's Koin container. */
interface DependencyComponent : KoinComponent
