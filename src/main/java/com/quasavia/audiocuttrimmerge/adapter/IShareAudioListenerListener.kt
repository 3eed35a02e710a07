/*
 * Share row callback that reports the tapped ShareApp and its position.
 */
package com.quasavia.audiocuttrimmerge.adapter

import com.quasavia.audiocuttrimmerge.model.ShareApp
import com.base.baselibrary.adapter.listener.ISuperAdapterListener

interface IShareAudioListenerListener : ISuperAdapterListener<ShareApp> {

    fun onItemClick(item: ShareApp, position: Int)

}
