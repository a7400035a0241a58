/*
 * Declares an empty Koin module for events, with no definitions registered.
 */
package com.zaltalin.core.events.di

import org.koin.core.module.Module
import org.koin.dsl.module

val eventsModule: Module = module {
}
