/*
 * Keeps the user's theme choice in the shared preferences DataStore, stored as the enum name under
 * one string key. themeMode maps each preferences snapshot back to a ThemeMode, and setThemeMode
 * writes the name.
 */
package com.zaltalin.core.datastore.theme

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zaltalin.core.events.enums.ThemeMode
import com.zaltalin.utils.datastore.AppDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ThemeDataStore(
    appDataStore: AppDataStore
) {
    companion object {
        private val PREF_THEME_MODE = stringPreferencesKey("theme_mode")
    }

    private val dataStore: DataStore<Preferences> = appDataStore.dataStore

    /**
     * A missing key reads as SYSTEM, so a fresh install follows the system.
     */
    val themeMode: Flow<ThemeMode> = dataStore.data.map { pref ->
        pref[PREF_THEME_MODE]?.let(ThemeMode::valueOf) ?: ThemeMode.SYSTEM
    }

    suspend fun setThemeMode(value: ThemeMode) {
        dataStore.edit { pref ->
            pref[PREF_THEME_MODE] = value.name
        }
    }
}
