package com.base.baselibrary.adapter.function

/**
 * Rows of a SuperAdapter with this annotation can be reordered by a long press and a vertical drag.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SuperDragVertical
