package com.quasavia.audiocuttrimmerge.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Holds the one FirebaseRemoteConfig of the app. App sets it in onCreate; it must be set before
 * config is read.
 */
class FirebaseConfig private constructor() {
    lateinit var config: FirebaseRemoteConfig

    companion object {
        private val instance = FirebaseConfig()

        fun getInstance(): FirebaseConfig = instance
    }
}
