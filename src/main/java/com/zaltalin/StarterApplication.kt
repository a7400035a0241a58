/*
 * Starts the app: registers the activity tracker, then starts Koin with a module that binds this
 * Application as the Context and holds a single AppDataStore, along with the datastore and events
 * modules.
 */
package com.zaltalin

import android.app.Application
import android.content.Context
import com.zaltalin.core.datastore.di.dataStoreModule
import com.zaltalin.core.events.di.eventsModule
import com.zaltalin.utils.StarterAndroidProvider
import com.zaltalin.utils.datastore.AppDataStore
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

class StarterApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // This runs before any activity is created, so the provider sees the first activity's
        // create callback.
        registerActivityLifecycleCallbacks(StarterAndroidProvider)
        startKoin {
            modules(
                module {
                    single<Context> { this@StarterApplication }
                    singleOf(::AppDataStore)
                },
                dataStoreModule,
                eventsModule,
            )
        }
    }
}
