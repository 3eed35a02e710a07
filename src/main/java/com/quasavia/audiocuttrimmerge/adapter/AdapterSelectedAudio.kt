/*
 * Binds selected-audio rows, sharing the adapter's playing index and player state with each row's
 * binding. When no purchase is recorded, it loads a banner ad on every fifth row. Its selection
 * annotation allows one item to be selected several times and disallows unselecting. Selection is
 * driven by a plain click on ctrAudio rather than a long click.
 */
package com.quasavia.audiocuttrimmerge.adapter

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.databinding.ItemSelectedAudioBinding
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.utils.ShareUtils
import com.base.baselibrary.adapter.SuperAdapter
import com.base.baselibrary.adapter.function.SuperSelect
import com.base.baselibrary.adapter.viewholder.SuperHolderBase
import com.base.baselibrary.utils.player.AppPlayer
import com.google.android.gms.ads.AdRequest

@SuperSelect(enableMultiSelect = true, enableSelectItemMultipleTime = true, enableUnSelect = false , handleByLongClick = false, viewHandleSelectId = R.id.ctrAudio)
class AdapterSelectedAudio(var context: Context) : SuperAdapter<AppAudio>(R.layout.item_selected_audio) {

    var currentPlayingIndex = MutableLiveData<Int>(-1)
    var liveStatePlayer = MutableLiveData<AppPlayer.State>()

    override fun onConfigViewHolder(holder: SuperHolderBase, adapterPosition: Int) {
        super.onConfigViewHolder(holder, adapterPosition)
            holder.binding.apply {
                this as ItemSelectedAudioBinding
                setCurrentPlayingIndex(this@AdapterSelectedAudio.currentPlayingIndex)
                setStatePlay(liveStatePlayer)
                // With a stored status that is neither empty nor NOT_BILLING, the ad view is
                // hidden and no ad loads.
                if(ShareUtils.getStringValue("STATUS_PURCHASE",context) != "" && ShareUtils.getStringValue("STATUS_PURCHASE",context)!="NOT_BILLING"){
                    adView.visibility=View.GONE
                }else {
                    // Positions 5, 10, 15 and so on request an ad, and position 0 is excluded by
                    // the positive check.
                    if (adapterPosition > 0 && adapterPosition % 5 == 0) {
                        val adRequest = AdRequest.Builder().build()
                        adView.loadAd(adRequest)
                    }
                }
            }
        }
}
