/*
 * Supplies the launcher splash view for the ad splash flow. `createView` must run first, because
 * the container and animation methods read the binding it sets. `startAnimation` loops the
 * progress bar from 0 to 100 every ten seconds and, depending on the app variant, shows the cached
 * business id once. For the primary variant it also updates a percent label on each frame, and
 * `cancelAnimation` stops the loop.
 */
package app.launcher

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ralterix.android.ad.core.splash.SplashViewProvider
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.ActivityLauncherBinding
import com.ralterix.android.moneysavehelper.utils.AppModeHelper

class LauncherSplashAdView : SplashViewProvider {
    lateinit var binding: ActivityLauncherBinding
    lateinit var progressAnimator: ObjectAnimator

    override fun createView(context: Context): View {
        binding = ActivityLauncherBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun getSplashAdContainer(): FrameLayout {
        return binding.container
    }

    override fun startAnimation() {
        // 启动进度条动画
        progressAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100).apply {
            duration = 10000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        progressAnimator.start()

        if (AppModeHelper.isPrimaryVariant()) {
            // Cleared after the first non-empty id is shown, so later frames skip the text write;
            // until then the cache is re-read on every frame.
            var flag = true
            progressAnimator.addUpdateListener {
                val businessId = AdConfigCache.businessId
                if (businessId.length > 0) {
                    if (flag) {
                        flag = false
                        binding.root.findViewById<TextView>(R.id.tv_business_id).text = businessId
                    }
                }
                // Runs on every frame whether or not the id is known, for example showing "37%"
                // when the animated value is 37; a missing label is simply skipped.
                binding.root.findViewById<TextView>(R.id.tv_progress)?.text = "${it.animatedValue}%"
            }
        } else if (AppModeHelper.isSecondaryVariant() || AppModeHelper.isTertiaryVariant() || AppModeHelper.isQuaternaryVariant() || AppModeHelper.isQuinaryVariant() || AppModeHelper.isSenaryVariant() || AppModeHelper.isSeptenaryVariant()) {
            var flag = true
            progressAnimator.addUpdateListener {
                val businessId = AdConfigCache.businessId
                if (businessId.length > 0) {
                    if (flag) {
                        flag = false
                        binding.root.findViewById<TextView>(R.id.tv_business_id)?.text = businessId
                    }
                }
            }
        }
    }

    override fun cancelAnimation() {
        // Lets `cancelAnimation` be called before `startAnimation` has assigned the animator
        // without throwing.
        if (::progressAnimator.isInitialized) {
            progressAnimator.cancel()
        }
    }

    override fun onAdDismissed() {
    }
}
