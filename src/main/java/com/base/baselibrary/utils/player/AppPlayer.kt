package com.base.baselibrary.utils.player

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Plays one audio file at a time with MediaPlayer. init loads a file and starts playing it. While
 * playing, the listener gets the position in ms every PROGRESS_INTERVAL ms. Positions are in ms.
 */
class AppPlayer {

    enum class State { IDLE, NOT_READY, PLAYING, PAUSED, ENDED }

    interface IAppPlayerListener {
        fun onLoadStart() {}
        fun onLoadComplete() {}
        fun onVideoEnd() {}
        fun onProgressChange(progress: Long) {}
    }

    companion object {
        /**
         * Authority of the app's FileProvider.
         */
        var URI_AUTHORITY = ""
        private const val PROGRESS_INTERVAL = 50L
    }

    /**
     * NOT_READY while a file is loading.
     */
    val liveState = MutableLiveData(State.IDLE)

    private var mediaPlayer: MediaPlayer? = null
    private var prepared = false
    private var listener: IAppPlayerListener? = null
    private var repeat = false
    private var rangeFrom = 0L
    private var rangeTo = -1L
    private var excludeRange = false
    private val handler = Handler(Looper.getMainLooper())
    private val progressTask = object : Runnable {
        override fun run() {
            checkProgress()
            if (isPlaying) handler.postDelayed(this, PROGRESS_INTERVAL)
        }
    }

    val isPlaying: Boolean
        get() = prepared && mediaPlayer?.isPlaying == true

    /**
     * Releases the player when owner is destroyed.
     */
    fun bindToLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    release()
                }
            }
        })
    }

    fun setListener(listener: IAppPlayerListener?) {
        this.listener = listener
    }

    /**
     * 0: play once; 2: play again from the start of the range at its end.
     */
    fun setRepeatMode(mode: Int) {
        repeat = mode != 0
    }

    /**
     * Limits playback to from..to (to = -1: the end of the file), or with exclude plays everything
     * but from..to.
     */
    fun setRange(from: Long, to: Long, exclude: Boolean = false) {
        rangeFrom = from
        rangeTo = to
        excludeRange = exclude
    }

    fun init(path: String) {
        release()
        listener?.onLoadStart()
        liveState.value = State.NOT_READY
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener {
                prepared = true
                listener?.onLoadComplete()
                play()
            }
            setOnCompletionListener { onEnd() }
            setDataSource(path)
            prepareAsync()
        }
    }

    fun play() {
        val player = mediaPlayer ?: return
        if (!prepared) return
        player.start()
        liveState.value = State.PLAYING
        handler.removeCallbacks(progressTask)
        handler.post(progressTask)
    }

    fun pause() {
        val player = mediaPlayer ?: return
        if (!prepared) return
        if (player.isPlaying) player.pause()
        handler.removeCallbacks(progressTask)
        liveState.value = State.PAUSED
    }

    /**
     * Moves to positionMs, then plays when play is true, else pauses.
     */
    fun seek(positionMs: Long, play: Boolean) {
        val player = mediaPlayer ?: return
        if (!prepared) return
        player.seekTo(positionMs.toInt())
        if (play) play() else pause()
    }

    /**
     * Moves to the start of the range, then plays when play is true, else pauses.
     */
    fun seekToMin(play: Boolean) {
        seek(rangeFrom, play)
    }

    fun release() {
        handler.removeCallbacks(progressTask)
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
        liveState.value = State.IDLE
    }

    /**
     * Keeps the position inside the range, or out of it when excluding, and reports it.
     */
    private fun checkProgress() {
        val player = mediaPlayer ?: return
        var position = player.currentPosition.toLong()
        if (excludeRange) {
            if (position in rangeFrom until rangeTo) {
                player.seekTo(rangeTo.toInt())
                position = rangeTo
            }
        } else {
            if (position < rangeFrom) {
                player.seekTo(rangeFrom.toInt())
                position = rangeFrom
            } else if (rangeTo >= 0 && position >= rangeTo) {
                player.pause()
                onEnd()
                return
            }
        }
        listener?.onProgressChange(position)
    }

    /**
     * The end of the file or of the range.
     */
    private fun onEnd() {
        val player = mediaPlayer ?: return
        if (repeat) {
            player.seekTo(if (excludeRange) 0 else rangeFrom.toInt())
            play()
        } else {
            handler.removeCallbacks(progressTask)
            liveState.value = State.ENDED
            listener?.onVideoEnd()
        }
    }
}
