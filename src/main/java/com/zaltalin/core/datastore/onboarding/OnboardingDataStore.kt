/*
 * Keeps one boolean onboarding flag in the preferences DataStore taken from AppDataStore;
 * isOnboarded streams the flag and setIsOnboarded writes it, which makes the flow emit the new
 * value.
 */
package com.zaltalin.core.datastore.onboarding

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.zaltalin.utils.datastore.AppDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OnboardingDataStore(
    appDataStore: AppDataStore
) {
    companion object {
        private val PREF_ONBOARDED = booleanPreferencesKey("onboarded")
    }

    private val dataStore: DataStore<Preferences> = appDataStore.dataStore

    /**
     * A key that was never written reads as false, so the flow emits false until setIsOnboarded
     * stores a value.
     */
    val isOnboarded: Flow<Boolean> = dataStore.data.map { pref ->
        pref[PREF_ONBOARDED] ?: false
    }

    suspend fun setIsOnboarded(value: Boolean) {
        // DataStore's edit applies the change atomically and suspends until it has been written to
        // disk.
        dataStore.edit { pref ->
            pref[PREF_ONBOARDED] = value
        }
    }
}
