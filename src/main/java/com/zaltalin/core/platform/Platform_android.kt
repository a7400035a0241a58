/*
 * Builds a fresh Android Platform on every call by taking the Context from Koin's root scope and
 * reading the debuggable flag, SDK level and package metadata from it, then attaching the current
 * activity when one can be obtained.
 */
package com.zaltalin.core.platform

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import com.zaltalin.utils.StarterAndroidProvider
import com.zaltalin.utils.requireActivity

/**
 * Native Android implementation, resolving the Context from Koin.
 */
fun getPlatform(): Platform {
    val koin = org.koin.mp.KoinPlatform.getKoin()
    // Koin must already hold a Context in its root scope, or this lookup throws.
    val context: Context = koin.scopeRegistry.rootScope.get()
    // Masks the application flags, so debug is true only when the debuggable bit is set.
    val debug = (context.applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    val osVersion = Build.VERSION.SDK_INT
    val appInfo = getAppInfo(context)

    // Any failure to get an activity becomes null, so the rest of the Platform is still built.
    val activity = runCatching { StarterAndroidProvider.requireActivity() }.getOrNull()

    return Platform.Android(
        osVersion = osVersion,
        debug = debug,
        appInfo = appInfo,
        activity = activity
    )
}

private fun getAppInfo(context: Context): AppInfo {
    val applicationContext = context.applicationContext
    val pm = applicationContext.packageManager
    val packageInfo = pm.getPackageInfo(applicationContext.packageName, 0)

    // From API P the long version code is used, and toInt keeps only its low 32 bits.
    val version = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageInfo.longVersionCode.toInt()
    } else {
        @Suppress("DEPRECATION")
        packageInfo.versionCode
    }

    val name = applicationContext.applicationInfo.loadLabel(pm).toString()
    // A null version name is stored as an empty string.
    val versionName = packageInfo.versionName ?: ""
    return AppInfo(version, versionName, name)
}
