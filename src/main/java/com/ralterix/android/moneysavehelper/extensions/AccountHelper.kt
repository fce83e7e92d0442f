/*
 * Reads three account switches from AppModeHelper's appVariants list, and the login flag of the
 * App held by Koin; isLoggedIn is false when Koin or the App is absent.
 */
package com.ralterix.android.moneysavehelper.extensions

import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.utils.AppModeHelper
import org.koin.core.context.GlobalContext

/** Account switches ("appVariants": OrderTab, GuestMode, InputLengthCheckMode) and login state. */
object AccountHelper {
    fun isOrderTabEnabled() = AppModeHelper.isOn("OrderTab")

    fun isGuestMode() = AppModeHelper.isOn("GuestMode")

    fun isInputLengthCheckMode() = AppModeHelper.isOn("InputLengthCheckMode")

    fun isLoggedIn() = (GlobalContext.getOrNull()?.getOrNull<android.content.Context>() as? App)?.login == true
}
