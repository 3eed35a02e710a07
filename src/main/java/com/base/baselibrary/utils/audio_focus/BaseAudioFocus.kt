package com.base.baselibrary.utils.audio_focus

import android.content.Context
import android.media.AudioManager
import com.base.baselibrary.utils.getApplication

/**
 * Takes and gives back the audio focus for media playback, and tells the listeners added by
 * listenAudioFocus when the focus is lost or gained again.
 */
object BaseAudioFocus {

    enum class State { STATE_AUDIO_GAIN, STATE_AUDIO_LOSS }

    private val listeners = LinkedHashSet<(State) -> Unit>()

    private val audioManager: AudioManager
        get() = getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Any loss, even a short one, is reported as STATE_AUDIO_LOSS.
     */
    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        val state = if (focusChange > 0) State.STATE_AUDIO_GAIN else State.STATE_AUDIO_LOSS
        listeners.toList().forEach { it(state) }
    }

    @Suppress("DEPRECATION")
    fun requestAudioFocus() {
        audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }

    @Suppress("DEPRECATION")
    fun abandonMediaFocus() {
        audioManager.abandonAudioFocus(focusChangeListener)
    }

    fun addListener(listener: (State) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (State) -> Unit) {
        listeners.remove(listener)
    }
}
