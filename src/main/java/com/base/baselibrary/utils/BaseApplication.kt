package com.base.baselibrary.utils

import android.app.Application
import com.base.baselibrary.share_preference.BasePreference
import com.base.baselibrary.utils.app_module.BaseSharedPreferences

/**
 * Base of the app's Application. The preference file read by getPrefData and written by
 * putPrefData is named by the subclass's BaseSharedPreferences annotation.
 */
open class BaseApplication : Application() {

    val preference: BasePreference by lazy {
        BasePreference(javaClass.getAnnotation(BaseSharedPreferences::class.java)?.name ?: packageName, this)
    }

    /**
     * One instance per class for the whole app, shared by every ViewModel that AutoFactory builds.
     */
    private val sharedInstances = HashMap<Class<*>, Any>()

    @Synchronized
    fun getSharedInstance(clz: Class<*>): Any =
        sharedInstances.getOrPut(clz) { clz.getDeclaredConstructor().newInstance() }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: BaseApplication
            private set
    }
}
