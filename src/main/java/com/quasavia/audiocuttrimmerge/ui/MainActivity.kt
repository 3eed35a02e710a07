/*
 * Keeps the app's single audio player and pauses it when audio focus is lost or a call comes in,
 * resuming only playback that it paused itself. Fragments drive playback through playAudio,
 * releaseAudio and setPlayerRepeatMode. The focus and phone listeners registered in initView also
 * switch a click-blocking flag on the binding. checkAppPlayerWhenAudioFocusChange and
 * resumeIfPauseByAudioFocus share livePauseByAudioChange as the record of that pause. A permanent
 * permission refusal shows the settings dialog, and this activity handles that dialog's button.
 */
package com.quasavia.audiocuttrimmerge.ui

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.databinding.ActivityMainBinding
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogOpenAppSetting
import com.base.baselibrary.activity.BaseActivity
import com.base.baselibrary.utils.audio_focus.BaseAudioFocus
import com.base.baselibrary.utils.call_phone.BasePhoneState
import com.base.baselibrary.utils.player.AppPlayer
import com.base.baselibrary.views.ext.listenAudioFocus
import com.base.baselibrary.views.ext.listenPhoneState

class MainActivity : BaseActivity<ActivityMainBinding>(), View.OnClickListener {
    private val dialogOpenAppSetting by lazy { DialogOpenAppSetting(this, this) }
    /**
     * The player is created on first access and bound to this activity's lifecycle at that moment.
     */
    val appPlayer by lazy { AppPlayer().apply { bindToLifecycle(this@MainActivity) } }

    private val listPermission = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The orientation is set before super.onCreate, so the layout is created in portrait.
        try {
            // setting requestedOrientation can throw -> ignore it
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
        }
        super.onCreate(savedInstanceState)
    }

    override fun fixSingleTask(): Boolean {
        return true
    }

    override fun initView() {
        listenAudioFocus {
            if (it == BaseAudioFocus.State.STATE_AUDIO_LOSS) {
                preventClickApp()
                checkAppPlayerWhenAudioFocusChange()
            } else {
                resumeIfPauseByAudioFocus()
                preventClickApp(false)
            }
        }

        listenPhoneState {
            if (it == BasePhoneState.State.STATE_INCOMING) {
                preventClickApp()
                checkAppPlayerWhenAudioFocusChange()
            } else {
                resumeIfPauseByAudioFocus()
                preventClickApp(false)
            }
        }
    }

    /**
     * Null means no pause is pending. True is set only when the player was playing at the moment
     * of the loss. Resuming sets false and then null, so observers see a false emission before the
     * value returns to idle.
     */
    var livePauseByAudioChange: MutableLiveData<Boolean> = MutableLiveData<Boolean>(null)

    private fun checkAppPlayerWhenAudioFocusChange() {
        if (appPlayer.isPlaying) {
            livePauseByAudioChange.value = true
            appPlayer.pause()
        }
    }

    private fun resumeIfPauseByAudioFocus() {
        // This resumes only a pause made by checkAppPlayerWhenAudioFocusChange. If the user
        // paused, the value stays null and playback stays stopped after the call or focus loss
        // ends.
        if (livePauseByAudioChange.value == true) {
            appPlayer.play()
            livePauseByAudioChange.value = false
            livePauseByAudioChange.value = null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    fun requestPerm(onAllow: () -> Unit) {
        // requestPerm passes itself as the last callback, so that path repeats the same request
        // with the same onAllow.
        doRequestPermission(listPermission, onAllow) { requestPerm(onAllow) }
    }

    private fun preventClickApp(prevent: Boolean = true) {
        binding.preventViewClick = prevent
    }

    fun releaseAudio() {
        BaseAudioFocus.abandonMediaFocus()
        appPlayer.release()
    }

    fun playAudio(path: String) {
        BaseAudioFocus.requestAudioFocus()
        // The previous track is released before init, so only one loaded source is held at a time.
        appPlayer.release()
        appPlayer.init(path)
    }

    fun setPlayerRepeatMode(repeat: Boolean) {
        // 2 = repeat all, 0 = repeat off
        appPlayer.setRepeatMode(if (repeat) 2 else 0)
    }

    override fun onResultFromOpenAppSetting() {
        dialogOpenAppSetting.hide()
        // This runs the callback that callers assigned before sending the user to settings. By
        // default it does nothing.
        onOpenAppSettingResult.invoke()
    }

    override fun onPermissionRejectAbsolute() {
        dialogOpenAppSetting.show()
    }

    var onOpenAppSettingResult: () -> Unit = {}
    override fun onClick(v: View?) {
        if (v?.id == R.id.btnOpenAppSettings) {
            // The dialog is hidden after settings are opened. onResultFromOpenAppSetting hides it
            // again when the result comes back.
            openAppSetting()
            dialogOpenAppSetting.hide()

        }
    }

}
