// Stand-in for FlycoBanner's com.flyco.banner.anim.unselect.NoAnimExist (not served): an indicator
// leaves the selected state at once, back at its normal size and angle.
package com.flyco.banner.anim.unselect

import android.animation.ObjectAnimator
import android.view.View
import com.flyco.banner.anim.BaseAnimator

class NoAnimExist : BaseAnimator() {
    override fun setAnimation(view: View) {
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, "scaleX", 1f).setDuration(0),
            ObjectAnimator.ofFloat(view, "scaleY", 1f).setDuration(0),
            ObjectAnimator.ofFloat(view, "rotation", 0f).setDuration(0),
        )
    }
}
