/*
 * Groups shared constants: string keys and sort values, and integer codes for actions, creation
 * sources, loading events, recording states and playback flags.
 */
package com.quasavia.audiocuttrimmerge.utils

object Const {

    const val SORT_MODE = "SORT_MODE"
    const val SORT_A_Z = "SORT_A_Z"
    const val SORT_Z_A = "SORT_Z_A"
    const val SORT_N_O = "SORT_N_O"
    const val SORT_O_N = "SORT_O_N"
    /**
     * The action codes 300, 301 and 200 are all distinct, and ACTION_NONE below is -1, so it never
     * equals any of them.
     */
    const val ACTION_EDIT_AUDIO_FROM_LIBRARY = 300
    const val ACTION_EDIT_AUDIO_AFTER_MERGE = 301
    const val ACTION_ADD_MORE_AUDIO_MERGE = 200
    /**
     * The loading event codes run from 100 to 104, one code per event.
     */
    const val EVENT_LOADING_MERGE = 100
    const val EVENT_LOADING_SAMPLE = 101
    const val EVENT_LOADING_CUT = 102
    const val EVENT_LOADING_TRIM = 103
    const val EVENT_LOADING_PLAYER = 104

    const val CREATE_AUDIO_LIBRARY = 25
    const val CREATE_AUDIO_MERGE = 27
    const val KEY_CREATE = "KEY_CREATE"
    const val KEY_ACTION = "KEY_ACTION"
    const val KEY_SORT_MODE = "KEY_SORT_MODE"
    const val ACTION_ADD_AUDIO = "ACTION_ADD_AUDIO"
    const val ACTION_NONE = -1

    /**
     * Recording states are 0 to 2, so an Int left at its default of 0 matches
     * STATE_RECORD_NOT_RECORD.
     */
    const val STATE_RECORD_NOT_RECORD =0
    const val STATE_RECORD_PROCESSING =1
    const val STATE_RECORD_PAUSE =2


    /**
     * FLAG_PLAY_NONE is -1, which lies outside the adapter flags 0 and 1.
     */
    const val FLAG_PLAY_NONE = -1
    const val FLAG_PLAY_ADAPTER_SELECTED = 0
    const val FLAG_PLAY_ADAPTER_MERGE = 1


    const val OUTPUT_PATH = "OUTPUT_PATH"


    const val PREF_SMS = "PREF_SMS"
    const val PREF_ADDRESS = "PREF_ADDRESS"
    const val PREF_ALARM = "PREF_ALARM"




}
