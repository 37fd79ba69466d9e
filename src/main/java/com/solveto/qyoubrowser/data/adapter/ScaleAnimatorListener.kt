/*
 * Applies each animated value to an ImageView's X and Y scale.
 */
package com.solveto.qyoubrowser.data.adapter

import android.animation.ValueAnimator
import android.widget.ImageView

class ScaleAnimatorListener(
    private val view: ImageView
)  : ValueAnimator.AnimatorUpdateListener {


    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Floats, as ofFloat does, or this cast throws.
        view.scaleX = animation.animatedValue as Float
        view.scaleY = animation.animatedValue as Float
    }
}
