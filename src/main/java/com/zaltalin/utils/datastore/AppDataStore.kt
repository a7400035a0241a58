/*
 * Creates the single preferences DataStore in app.preferences_pb under the app's files directory,
 * which stores such as ThemeDataStore share.
 */
package com.zaltalin.utils.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

// Koin keeps one instance: DataStore allows one per file.
class AppDataStore(
    context: Context
) {
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        File(context.filesDir, "app.preferences_pb")
    }
}
