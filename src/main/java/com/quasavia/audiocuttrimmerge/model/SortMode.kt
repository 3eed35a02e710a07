/*
 * Four sort order choices; the enum itself holds no comparison logic.
 */
package com.quasavia.audiocuttrimmerge.model

enum class SortMode {
    A_TO_Z,
    Z_TO_A,
    N_TO_O,
    O_TO_N,
}
