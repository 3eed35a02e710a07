package com.base.baselibrary.views.ext

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.base.baselibrary.utils.audio_focus.BaseAudioFocus
import com.base.baselibrary.utils.call_phone.BasePhoneState
import com.base.baselibrary.utils.getApplication

/**
 * Reports the changes of the audio focus that BaseAudioFocus.requestAudioFocus took, until this
 * owner is destroyed.
 */
fun LifecycleOwner.listenAudioFocus(onChange: (BaseAudioFocus.State) -> Unit) {
    BaseAudioFocus.addListener(onChange)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) BaseAudioFocus.removeListener(onChange)
    })
}

/**
 * Reports the call state until this owner is destroyed: STATE_INCOMING while a call rings or is
 * going on, STATE_IDLE when there is none.
 */
fun LifecycleOwner.listenPhoneState(onChange: (BasePhoneState.State) -> Unit) {
    val telephonyManager = getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val phoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            onChange(
                if (state == TelephonyManager.CALL_STATE_IDLE) BasePhoneState.State.STATE_IDLE
                else BasePhoneState.State.STATE_INCOMING
            )
        }
    }
    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
    })
}
