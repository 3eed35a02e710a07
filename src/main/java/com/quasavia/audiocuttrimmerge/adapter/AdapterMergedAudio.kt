/*
 * Binds merged-audio rows, handing each row's binding two LiveData values owned by the adapter:
 * the playing index and the player state. The owner updates these once, and every bound row
 * observes the same objects. The class is annotated for the base library's action-menu and
 * vertical-drag features.
 */
package com.quasavia.audiocuttrimmerge.adapter

import androidx.lifecycle.MutableLiveData

import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.databinding.ItemMergedAudioBinding
import com.quasavia.audiocuttrimmerge.model.AppAudio
import com.base.baselibrary.adapter.SuperAdapter
import com.base.baselibrary.adapter.function.SuperActionMenu
import com.base.baselibrary.adapter.function.SuperDragVertical
import com.base.baselibrary.adapter.viewholder.SuperHolderBase
import com.base.baselibrary.utils.player.AppPlayer

@SuperActionMenu
@SuperDragVertical
class AdapterMergedAudio : SuperAdapter<AppAudio>(R.layout.item_merged_audio) {

    var currentPlayingIndex = MutableLiveData<Int>(-1)
    /**
     * Created without a value, so rows see no player state until the owner posts one.
     */
    var liveStatePlayer = MutableLiveData<AppPlayer.State>()

    override fun onConfigViewHolder(holder: SuperHolderBase, adapterPosition: Int) {
        super.onConfigViewHolder(holder, adapterPosition)
        holder.binding.apply {
            this as ItemMergedAudioBinding
            setCurrentPlayingIndex(this@AdapterMergedAudio.currentPlayingIndex)
            setStatePlay(liveStatePlayer)
        }
    }

}
