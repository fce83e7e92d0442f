// Stand-in for FlycoBanner's com.flyco.banner.anim.BaseAnimator (not served): an animation played on
// a banner indicator view; subclasses put their animators into animatorSet.
package com.flyco.banner.anim

import android.animation.AnimatorSet
import android.view.View

abstract class BaseAnimator {
    protected val animatorSet = AnimatorSet()

    abstract fun setAnimation(view: View)

    fun playOn(view: View) {
        setAnimation(view)
        animatorSet.setDuration(200).start()
    }
}
