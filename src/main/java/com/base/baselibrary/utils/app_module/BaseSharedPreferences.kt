package com.base.baselibrary.utils.app_module

/**
 * Names the preference file of a BaseApplication subclass.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseSharedPreferences(val name: String)
