/*
 * Lists theme choices with display labels and resolves each one to a dark-theme flag.
 */
package com.zaltalin.core.events.enums

enum class ThemeMode(val displayName: String) {
    LIGHT("Light"),
    DARK("Dark"),
    SYSTEM("System");

    /**
     * SYSTEM follows the caller's system reading, so true gives dark.
     */
    fun isInDarkTheme(isSystemInDarkTheme: Boolean): Boolean = when (this) {
        LIGHT -> false
        DARK -> true
        SYSTEM -> isSystemInDarkTheme
    }
}
