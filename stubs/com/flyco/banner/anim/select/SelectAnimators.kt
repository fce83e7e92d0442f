// Stand-in for FlycoBanner's com.flyco.banner.anim.select.{RotateEnter, ZoomInEnter} (not served):
// how an indicator enters the selected state.
package com.flyco.banner.anim.select

import android.animation.ObjectAnimator
import android.view.View
import com.flyco.banner.anim.BaseAnimator

/** The indicator turns once. */
class RotateEnter : BaseAnimator() {
    override fun setAnimation(view: View) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "rotation", 0f, 180f))
    }
}

/** The indicator grows by half. */
class ZoomInEnter : BaseAnimator() {
    override fun setAnimation(view: View) {
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.5f),
            ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.5f),
        )
    }
}
