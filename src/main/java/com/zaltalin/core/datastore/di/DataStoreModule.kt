/*
 * Registers ThemeDataStore and OnboardingDataStore as Koin singletons, so each one is built once
 * and shared by everything that injects it.
 */
package com.zaltalin.core.datastore.di

import com.zaltalin.core.datastore.onboarding.OnboardingDataStore
import com.zaltalin.core.datastore.theme.ThemeDataStore
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val dataStoreModule = module {
    singleOf(::ThemeDataStore)
    singleOf(::OnboardingDataStore)
}
