/*
 * Binds library audio rows to item_library_audio, giving each row's binding the adapter's shared
 * playing-index LiveData. It also hides the banner ad for users with a recorded purchase and
 * otherwise loads one on every fourth row.
 */
package com.quasavia.audiocuttrimmerge.adapter

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.databinding.ItemLibraryAudioBinding
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.quasavia.audiocuttrimmerge.utils.ShareUtils
import com.base.baselibrary.adapter.SuperAdapter
import com.base.baselibrary.adapter.function.SuperSelect
import com.base.baselibrary.adapter.viewholder.SuperHolderBase
import com.google.android.gms.ads.AdRequest

@SuperSelect(enableMultiSelect = true, viewHandleSelectId = R.id.ctrAudio)
class AdapterLibraryAudio(var context: Context) : SuperAdapter<AppAudio>(R.layout.item_library_audio) {

    /**
     * Starts at -1, which lies outside the range of adapter positions.
     */
    var currentPlayingIndex = MutableLiveData<Int>(-1)

    override fun onConfigViewHolder(holder: SuperHolderBase, adapterPosition: Int) {
        super.onConfigViewHolder(holder, adapterPosition)
        holder.binding.apply {
            this as ItemLibraryAudioBinding
            setCurrentPlayingIndex(this@AdapterLibraryAudio.currentPlayingIndex)
            // A purchase counts as recorded when the stored status is neither empty nor
            // NOT_BILLING.
            if(ShareUtils.getStringValue("STATUS_PURCHASE",context) != "" && ShareUtils.getStringValue("STATUS_PURCHASE",context)!="NOT_BILLING"){
                adView.visibility=View.GONE
            }
            else{
                // Only positions 4, 8, 12 and so on request an ad, and position 0 fails the first
                // test.
                if (adapterPosition > 0 && adapterPosition % 4 == 0) {
                    val adRequest = AdRequest.Builder().build()
                    adView.loadAd(adRequest)
                }
            }

        }
    }

}
