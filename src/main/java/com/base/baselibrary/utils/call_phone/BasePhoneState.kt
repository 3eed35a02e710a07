package com.base.baselibrary.utils.call_phone

/**
 * Call states reported by listenPhoneState.
 */
object BasePhoneState {
    /**
     * STATE_INCOMING: a call rings or is going on. STATE_IDLE: no call.
     */
    enum class State { STATE_IDLE, STATE_INCOMING }
}
