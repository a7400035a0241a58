/*
 * Tracks the app's current activity through lifecycle callbacks. Creating or resuming an activity
 * replaces the held reference, destroying it clears the reference only for that same activity, and
 * requireActivity reads the result. The weak reference lets a finished activity be collected.
 */
package com.zaltalin.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

// Registered by StarterApplication; holds the current activity weakly.
object StarterAndroidProvider : Application.ActivityLifecycleCallbacks {
    /**
     * Only the callbacks below write it, while internal code may read it.
     */
    internal var activity: WeakReference<Activity>? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activity = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check stops a late destroy of an older activity from clearing a newer one
        // that has already resumed.
        if (this.activity?.get() === activity) {
            this.activity = null
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/**
 * The current activity; throws IllegalStateException when there is none.
 */
fun StarterAndroidProvider.requireActivity(): Activity =
    checkNotNull(activity?.get()) { "No current activity" }
