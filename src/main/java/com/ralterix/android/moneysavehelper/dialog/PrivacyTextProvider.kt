package com.ralterix.android.moneysavehelper.dialog

import android.content.Context

/** The wording of the privacy consent dialog. */
interface PrivacyTextProvider {
    fun getAgreementTitle(context: Context): CharSequence

    fun buildWelcomeMessage(context: Context): CharSequence

    fun buildAgreementText(context: Context, checked: Boolean): CharSequence
}
