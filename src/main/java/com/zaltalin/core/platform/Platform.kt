/*
 * Models the running platform as a sealed Android or iOS variant that carries the OS version,
 * debug flag and app info, while each variant sets its own dynamic color support.
 */
package com.zaltalin.core.platform

import android.app.Activity
import android.os.Build

sealed class Platform(open val osVersion: Int, open val debug: Boolean, open val appInfo: AppInfo,
                      val isDynamicColorSupported: Boolean){
    /**
     * Dynamic color is supported from API level S upward, so a lower osVersion gives false;
     * activity may be null.
     */
    data class Android(override val osVersion: Int, override val debug: Boolean, 
                       override val appInfo: AppInfo,
                       val activity: Activity?) :
        Platform(osVersion, debug, appInfo, (osVersion >= Build.VERSION_CODES.S))
    /**
     * iOS always reports no dynamic color support.
     */
    data class Ios(override val osVersion: Int, override val debug: Boolean, 
                   override val appInfo: AppInfo, val exactVersion: IosVersion) : 
        Platform(osVersion, debug, appInfo, false)
}
