/*
 * Merged row callbacks add play and delete taps, each receiving the item and its position.
 */
package com.quasavia.audiocuttrimmerge.adapter

import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.base.baselibrary.adapter.listener.ISuperAdapterListener

interface IMergedAudioListenerListener : ISuperAdapterListener<AppAudio> {

    fun onMergedPlayClick(item: AppAudio, itemPosition: Int)

    fun onMergedDeleteClick(item: AppAudio, itemPosition: Int)

}
