package com.zaltalin.core.platform

// getPlatform() is defined in Platform_android.kt
