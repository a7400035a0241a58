/*
 * Holds an iOS version as three numbers, with value equality.
 */
package com.zaltalin.core.platform

data class IosVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
)
