package com.base.baselibrary.utils.media_provider

/**
 * Marks a field of a MediaModelBase that getMedia fills from the column getFieldName.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class MediaInfo(val getFieldName: String)
