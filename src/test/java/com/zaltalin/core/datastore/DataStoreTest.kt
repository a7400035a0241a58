/*
 * Robolectric tests that take the stores from the global Koin. They check that each store starts
 * at its default and that values written through it read back.
 */
package com.zaltalin.core.datastore

import com.zaltalin.core.datastore.onboarding.OnboardingDataStore
import com.zaltalin.core.datastore.theme.ThemeDataStore
import com.zaltalin.core.events.enums.ThemeMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStoreTest {
    @After
    fun tearDown() {
        // Stops the global Koin so the next test can start it again, since startKoin fails while
        // one is already running.
        stopKoin()
    }

    @Test
    fun onboardingFlagIsKept() = runBlocking {
        val store = KoinPlatform.getKoin().get<OnboardingDataStore>()
        assertEquals(false, store.isOnboarded.first())
        store.setIsOnboarded(true)
        assertEquals(true, store.isOnboarded.first())
        // Writing false back checks that a stored false is read, not just the absent default.
        store.setIsOnboarded(false)
        assertEquals(false, store.isOnboarded.first())
    }

    @Test
    fun themeModeIsKept() = runBlocking {
        val store = KoinPlatform.getKoin().get<ThemeDataStore>()
        // SYSTEM here is the missing-key default, so this check has to come before any write.
        assertEquals(ThemeMode.SYSTEM, store.themeMode.first())
        store.setThemeMode(ThemeMode.DARK)
        assertEquals(ThemeMode.DARK, store.themeMode.first())
    }
}
