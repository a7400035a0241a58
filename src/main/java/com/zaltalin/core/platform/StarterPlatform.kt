package com.zaltalin.core.platform

/**
 * Cross-platform utility functions for Platform.
 */
fun Platform.isIos(): Boolean = this is Platform.Ios

fun Platform.isAndroid(): Boolean = this is Platform.Android

/**
 * Executes the given action if the platform is Android.
 * Passes the platform cast to Android.
 */
inline fun Platform.ifAndroid(action: (Platform.Android) -> Unit) {
    // The cast cannot fail because isAndroid() has just checked the type.
    if (isAndroid()) {
        action(this as Platform.Android)
    }
}

/**
 * Executes the given action if the platform is iOS.
 * Passes the platform cast to iOS.
 */
inline fun Platform.ifIos(action: (Platform.Ios) -> Unit) {
    // Safe cast for the same reason: isIos() has just checked the type.
    if (isIos()) {
        action(this as Platform.Ios)
    }
}
