/*
 * Prints a throwable's stack trace only when the current platform reports a debug build.
 */
package com.zaltalin.core.platform

fun Throwable.printStackTracesIfDebug() {
    if (getPlatform().debug) {
        printStackTrace()
    }
}
