package com.base.baselibrary.viewmodel

/**
 * Marks the ViewModel constructor that AutoFactory calls.
 */
@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.RUNTIME)
annotation class Auto
