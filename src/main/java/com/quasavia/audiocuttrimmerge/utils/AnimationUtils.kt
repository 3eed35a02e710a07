/*
 * Gives a dialog's root view a bouncing pop-in by scaling it from 70% to full size on both axes at
 * once.
 */
package com.quasavia.audiocuttrimmerge.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator

object AnimationUtils {
    fun animateDialog(viewGroup: ViewGroup){
        val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(viewGroup,View.SCALE_X,0.7f,1f)
        val scaleY = ObjectAnimator.ofFloat(viewGroup,View.SCALE_Y,0.7f,1f)
        animatorSet.playTogether(scaleX,scaleY)
        // The bounce interpolator makes the 300 ms scale-up rebound a few times near full size
        // before resting at 1.0.
        animatorSet.interpolator = BounceInterpolator()
        animatorSet.setDuration(300)
        animatorSet.start()
    }
}
