package com.base.baselibrary.utils.media_provider

import android.net.Uri

/**
 * A row read by getMedia. Subclasses need a public no-arg constructor.
 */
abstract class MediaModelBase {
    /**
     * The content URI that getMedia queries.
     */
    abstract fun getUri(): Uri
}
