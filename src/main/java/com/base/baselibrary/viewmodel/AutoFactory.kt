package com.base.baselibrary.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.base.baselibrary.utils.BaseApplication

/**
 * Builds a ViewModel through its constructor marked with Auto. Each parameter gets the app-wide
 * instance of its class (made with the class's no-arg constructor on first use), so every
 * ViewModel shares the same objects.
 */
class AutoFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructor = modelClass.declaredConstructors.first { it.isAnnotationPresent(Auto::class.java) }
        constructor.isAccessible = true
        val parameters = constructor.parameterTypes.map { BaseApplication.instance.getSharedInstance(it) }
        return constructor.newInstance(*parameters.toTypedArray()) as T
    }
}
