/*
 * Supplies the styled text for the privacy-consent dialog: a fixed title, a welcome message whose
 * first line is highlighted and ends with the ad business id from AdConfigCache, and an
 * acknowledgement line in which the user-agreement and privacy-policy titles are clickable links.
 * The two link URLs are read from UrlProvider once, when the provider is built, and reused by
 * every call.
 */
package com.ralterix.android.moneysavehelper.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.utils.UrlClickableSpan
import com.ralterix.android.moneysavehelper.utils.UrlProvider
import org.koin.core.component.KoinComponent
import splitties.resources.color
import textspan.SpanJoiner

class AgreementTextProvider : PrivacyTextProvider, KoinComponent {

    /**
     * Both URLs are fixed for the life of this instance, so a later change in UrlProvider's result
     * is not picked up.
     */
    private val privacyUrl: String = UrlProvider.getPolicyUrlWithChannel()
    private val userAgreementUrl: String = UrlProvider.getServiceUrlWithChannel()

    override fun getAgreementTitle(context: Context): CharSequence {
        return "用户协议和政策"
    }

    override fun buildWelcomeMessage(context: Context): CharSequence {
        val businessId = AdConfigCache.businessId
        val sb = SpannableStringBuilder()
        val app_name = context.resources.getString(R.string.a)
        // Only this first line gets the colour, a 14 dp size (the true flag makes the size
        // density-independent) and bold type; the paragraphs appended after it stay plain.
        sb.append(
            SpanJoiner.join(
                "欢迎进入${app_name}应用!（$businessId）",
                ForegroundColorSpan(context.getColor(R.color.a)),
                AbsoluteSizeSpan(14, true),
                TypefaceSpan(Typeface.DEFAULT_BOLD)
            )
        ).append("\n")

        val placeHolder = context.resources.getString(R.string.a)
        val appName = context.resources.getString(R.string.a)
        sb.append("为了${placeHolder}APP的正常运行，APP需要联网并产生数据流量，流量费用具体请咨询当地运营商，在提供基本业务功能的基础上，为了给用户提高更好的用户体验${appName}APP需要申请获取各个扩展业务功能所必要的个人信息。关于使用个人信息规则，具体请查看隐私政策。\n")
        val name = context.resources.getString(R.string.a)

        sb.append("${name}APP在使用过程中主要业务场景及该场景下会弹出权限的设备信息，您可以选择点击拒绝，但是会影响该权限相关业务场景下功能的使用！")

        // Copies the builder into an immutable SpannedString so callers cannot alter the returned
        // text.
        return SpannedString(sb)
    }

    override fun buildAgreementText(context: Context, checked: Boolean): CharSequence {
        val sb = SpannableStringBuilder()
        sb.append("我已阅读并知晓")

        // The visible text keeps the book-title brackets, while the span gets the bare title as
        // its label.
        sb.append(
            SpanJoiner.join(
                "《用户协议》",
                UrlClickableSpan(
                    userAgreementUrl,
                    context.color(R.color.g),
                    "用户协议"
                )

            )
        )
        sb.append("和")
        sb.append(
            SpanJoiner.join(
                "《隐私政策》",
                UrlClickableSpan(
                    privacyUrl,
                    context.color(R.color.g),
                    "隐私政策"
                )

            )
        )
        return SpannedString(sb)
    }

}
