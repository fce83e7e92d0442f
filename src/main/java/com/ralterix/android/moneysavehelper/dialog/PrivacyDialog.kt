/*
 * Builds a full-screen consent dialog with texts from an injected PrivacyTextProvider and puts one
 * of two action layouts into its frame. When showCheckBox is set, the strict button calls onAgree
 * only if its check box is ticked. Otherwise a tap on the default layout marks its title selected
 * and calls onAgree 300 ms later. In both modes binding.agreeButton dismisses the dialog and calls
 * onDisagree, and so does tv_disagree when AppModeHelper enables it. All wiring happens in init,
 * and show() only displays the dialog.
 */
package com.ralterix.android.moneysavehelper.dialog

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.DialogPrivacyBinding
import com.ralterix.android.moneysavehelper.databinding.LayoutPrivacyActionDefaultBinding
import com.ralterix.android.moneysavehelper.databinding.LayoutPrivacyActionStrictBinding
import com.ralterix.android.moneysavehelper.extensions.setOnDebouncedClickListener
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.moneysavehelper.utils.AppModeHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PrivacyDialog(
    val activity: FragmentActivity,
    showCheckBox: Boolean,
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
) : KoinComponent {
    /**
     * Resolved lazily through Koin, so the first lookup happens inside init, when the titles are
     * set.
     */
    val strings: PrivacyTextProvider by inject()

    private val dialog: AppCompatDialog

    init {
        val binding = DialogPrivacyBinding.inflate(LayoutInflater.from(activity))

        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // agree or disagree handlers below.
        dialog = AppCompatDialog(activity, R.style.PrivacyDialogTheme).apply {
            setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        binding.titleText.text = strings.getAgreementTitle(activity)
        // The movement method makes clickable spans in the provider's text respond to taps.
        binding.privacyText1.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyText1.text = strings.buildWelcomeMessage(activity)

        if (AppModeHelper.isAdEnabled()) {
            val textView = binding.root.findViewById<TextView>(R.id.tv_greeting)
            // The safe call skips the greeting when the layout has no tv_greeting; otherwise the
            // text combines the resource prefix with AdConfigCache.businessId.
            textView?.text = activity.resources.getString(R.string.greeting_prefix) + "小伙伴（${AdConfigCache.businessId}）！"

            val adContainer = binding.root.findViewById<ViewGroup>(R.id.ad_container)
            AdLoaders.loadAd(activity, adContainer)
        }
        if (showCheckBox) {
            // 严格模式：需先勾选同意框
            val binding1 = LayoutPrivacyActionStrictBinding.inflate(LayoutInflater.from(activity))
            binding.frameLayout.addView(binding1.root)
            // On agree, onAgree runs before dismiss; the disagree handlers below dismiss first and
            // then call onDisagree.
            binding1.privacyActionStrictButton.setOnDebouncedClickListener {
                if (!binding1.privacyActionStrictCheckBox.isChecked) {
                    showToast(activity, "请先阅读并同意协议")
                    return@setOnDebouncedClickListener
                }
                onAgree.invoke()
                dialog.dismiss()
            }
            binding1.privacyActionStrictText.movementMethod = LinkMovementMethod.getInstance()
            binding1.privacyActionStrictText.text = strings.buildAgreementText(activity, showCheckBox)

            // Despite its name, this button leads to the disagree path in both modes.
            binding.agreeButton.setOnDebouncedClickListener {
                dialog.dismiss()
                onDisagree.invoke()
            }
            if (AppModeHelper.isCloseViewEnabled()) {
                // The action layout can offer a second way to decline that behaves exactly like
                // agreeButton.
                val textView = binding1.root.findViewById<View>(R.id.tv_disagree)
                textView.setOnDebouncedClickListener {
                    dialog.dismiss()
                    onDisagree.invoke()
                }
            }
        } else {
            val binding1 = LayoutPrivacyActionDefaultBinding.inflate(LayoutInflater.from(activity))
            binding.frameLayout.addView(binding1.root)
            binding1.privacyActionDefaultText.movementMethod = LinkMovementMethod.getInstance()
            binding1.privacyActionDefaultText.text = strings.buildAgreementText(activity, showCheckBox)
            binding1.privacyActionDefaultLayout.setOnDebouncedClickListener {
                // The title is marked selected before the delayed callback, so the selection is
                // visible for 300 ms before the dialog closes.
                binding1.privacyActionDefaultTitle.isSelected = true
                binding1.privacyActionDefaultLayout.postDelayed({
                    onAgree.invoke()
                    dialog.dismiss()
                }, 300)
            }
            binding.agreeButton.setOnDebouncedClickListener {
                dialog.dismiss()
                onDisagree.invoke()
            }
            if (AppModeHelper.isCloseViewEnabled()) {
                val textView = binding1.root.findViewById<View>(R.id.tv_disagree)
                textView.setOnDebouncedClickListener {
                    dialog.dismiss()
                    onDisagree.invoke()
                }
            }
        }
    }

    /**
     * Construction only builds the dialog; nothing appears until this is called.
     */
    fun show() {
        dialog.show()
    }
}
