/*
 * Integer codes 0, 1 and 2 for stop, play and pause; outside code can only read them.
 */
package com.quasavia.audiocuttrimmerge.model

object ActionHome {
    val STOP = 0
    var PLAY = 1
        private set
    var PAUSE = 2
        private set

}
