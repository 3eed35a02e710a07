/*
 * Named action choices, where NONE means no action is chosen.
 */
package com.quasavia.audiocuttrimmerge.model

enum class Mode {
    SHARE,
    RENAME,
    RINGTONE,
    DELETE,
    NONE
}
