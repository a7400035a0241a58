/*
 * Calls isInDarkTheme on each mode with both flag values: LIGHT is never dark, DARK always is, and
 * SYSTEM returns the flag.
 */
package com.zaltalin.core.events.enums

import org.junit.Assert.assertEquals
import org.junit.Test

class ThemeModeTest {
    @Test
    fun onlySystemFollowsTheFlag() {
        for (flag in listOf(false, true)) {
            assertEquals(false, ThemeMode.LIGHT.isInDarkTheme(flag))
            assertEquals(true, ThemeMode.DARK.isInDarkTheme(flag))
            assertEquals(flag, ThemeMode.SYSTEM.isInDarkTheme(flag))
        }
    }
}
