// Stand-in for FlycoBanner's page transformers com.flyco.banner.transform.{DepthTransformer,
// FadeSlideTransformer, FlowTransformer, RotateDownTransformer, RotateUpTransformer,
// ZoomOutSlideTransformer} (not served): how a banner page moves as it slides (position -1..1).
package com.flyco.banner.transform

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

/** The leaving page slides off; the coming one grows from behind it. */
class DepthTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val behind = position > 0 && position < 1
        page.alpha = if (behind) 1 - position else 1f
        page.translationX = if (behind) page.width * -position else 0f
        val scale = if (behind) 0.75f + 0.25f * (1 - position) else 1f
        page.scaleX = scale
        page.scaleY = scale
    }
}

/** Pages fade as they slide away from the centre. */
class FadeSlideTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = max(0f, 1 - abs(position))
    }
}

/** Pages turn about their vertical axis as they slide. */
class FlowTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.rotationY = -30f * position
    }
}

/** Pages swing about their bottom centre. */
class RotateDownTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.pivotX = page.width / 2f
        page.pivotY = page.height.toFloat()
        page.rotation = -15f * position
    }
}

/** Pages swing about their top centre. */
class RotateUpTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.pivotX = page.width / 2f
        page.pivotY = 0f
        page.rotation = 15f * position
    }
}

/** Pages shrink and fade as they slide away from the centre. */
class ZoomOutSlideTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = max(0.85f, 1 - abs(position))
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 0.5f + 0.5f * (scale - 0.85f) / 0.15f
    }
}
