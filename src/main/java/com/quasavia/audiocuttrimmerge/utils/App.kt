/*
 * Sets the file-provider authority used by AppPlayer at startup. It then hands a Firebase Remote
 * Config instance to the FirebaseConfig singleton, applies XML defaults and fetches remote values.
 */
package com.quasavia.audiocuttrimmerge.utils

import com.quasavia.audiocuttrimmerge.R
import com.base.baselibrary.utils.BaseApplication
import com.base.baselibrary.utils.app_module.BaseSharedPreferences
import com.base.baselibrary.utils.player.AppPlayer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@BaseSharedPreferences(name = "AudioRecord")
class App :BaseApplication(){
    override fun onCreate() {
        super.onCreate()
        AppPlayer.URI_AUTHORITY = "com.quasavia.audiocuttrimmerge.provider"
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // BillingHelper's initializer reads key_free_trial through
        // FirebaseConfig.getInstance().config, so this assignment has to happen before that object
        // is first accessed.
        FirebaseConfig.getInstance().config = firebaseRemoteConfig
        firebaseRemoteConfig.setDefaultsAsync(R.xml.default_config)
        // The fetch uses a 3600-second cache expiry. On success, fetchAndActivate runs so later
        // reads return the remote values rather than the defaults.
        firebaseRemoteConfig.fetch(3600).addOnCompleteListener {
            if (it.isSuccessful) {
                FirebaseConfig.getInstance().config.fetchAndActivate()
            }
        }
    }
}
