/*
 * Selected row callbacks add a play tap that receives the item and its position.
 */
package com.quasavia.audiocuttrimmerge.adapter

import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.base.baselibrary.adapter.listener.ISuperAdapterListener

interface ISelectedAudioListenerListener : ISuperAdapterListener<AppAudio> {

    fun onSelectedAudioPlayClick(item: AppAudio, itemPosition: Int)

}
