package com.base.baselibrary.adapter.function

/**
 * Rows of a SuperAdapter with this annotation slide their main content sideways to show an action
 * menu behind it.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SuperActionMenu
