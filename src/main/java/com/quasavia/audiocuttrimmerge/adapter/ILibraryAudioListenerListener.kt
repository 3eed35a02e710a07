/*
 * Library row callbacks add a play tap and a more tap, and the more tap also receives the clicked
 * view.
 */
package com.quasavia.audiocuttrimmerge.adapter

import android.view.View

import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.base.baselibrary.adapter.listener.ISuperAdapterListener

interface ILibraryAudioListenerListener : ISuperAdapterListener<AppAudio> {

    fun onItemPlayClick(item: AppAudio, itemPosition: Int)

    fun onItemMoreClick(view: View, item: AppAudio, itemPosition: Int)

}
