/*
 * Holds the app's integer version, version name and display label.
 */
package com.zaltalin.core.platform

data class AppInfo(
    val version: Int,
    val versionName: String,
    val appName: String,
)
