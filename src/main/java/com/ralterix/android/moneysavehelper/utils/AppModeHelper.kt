/*
 * Answers build-mode and screen-variant questions from two string settings. setting prefers a
 * non-empty system property, then the Koin property, and ends at an empty string. mode compares
 * the trimmed appMode value with one letter, while on splits appVariants at commas and looks for
 * an exact trimmed name. The isMode, isVariant and switch functions each run one of these checks
 * with a fixed argument, and isOn passes the caller's name through.
 */
package com.ralterix.android.moneysavehelper.utils

import org.koin.core.context.GlobalContext

/**
 * Which mode the build shows (project.properties "appMode": one of A-I; a system property of the
 * same name chooses another) and which screen variants are on ("appVariants": a comma list of the
 * switch names below, without "is", e.g. "ImmersiveMode,AdEnabled"). isVariantA()..isVariantI()
 * follow the mode letter.
 */
object AppModeHelper {
    /**
     * A system property set to an empty string is ignored and the Koin value used. With no Koin
     * context started the result is empty, so each fixed-name check is false.
     */
    fun setting(key: String): String =
        System.getProperty(key)?.takeIf { it.isNotEmpty() } ?: GlobalContext.getOrNull()?.getProperty(key, "") ?: ""

    /**
     * The value is trimmed and compared case-sensitively, so " B" counts as B but "b" does not.
     */
    private fun mode(letter: String) = setting("appMode").trim() == letter

    /**
     * For example, "AdEnabled, DebugMode" splits to "AdEnabled" and " DebugMode", and trimming
     * makes both match. "Immersive" does not match "ImmersiveMode", because names must be equal,
     * not prefixes.
     */
    private fun on(name: String) = setting("appVariants").split(',').any { it.trim() == name }

    fun isModeA() = mode("A")
    fun isModeB() = mode("B")
    fun isModeC() = mode("C")
    fun isModeD() = mode("D")
    fun isModeE() = mode("E")
    fun isModeF() = mode("F")
    fun isModeG() = mode("G")
    fun isModeH() = mode("H")
    fun isModeI() = mode("I")
    fun isVariantA() = mode("A")
    fun isVariantB() = mode("B")
    fun isVariantC() = mode("C")
    fun isVariantD() = mode("D")
    fun isVariantE() = mode("E")
    fun isVariantF() = mode("F")
    fun isVariantG() = mode("G")
    fun isVariantH() = mode("H")
    fun isVariantI() = mode("I")
    fun isSimpleMode() = on("SimpleMode")
    fun isSaveMode() = on("SaveMode")
    fun isHealthMode() = on("HealthMode")
    fun isRecord() = on("Record")
    fun isImmersive() = on("Immersive")
    /**
     * This is apart from isImmersive, and each needs its own exact name in the list.
     */
    fun isImmersiveMode() = on("ImmersiveMode")
    fun isDebugMode() = on("DebugMode")
    fun isAccountCancelMode() = on("AccountCancelMode")
    fun isAccountManageMode() = on("AccountManageMode")
    fun isAccountSettingsMode() = on("AccountSettingsMode")
    fun isAdEnabled() = on("AdEnabled")
    fun isCloseViewEnabled() = on("CloseViewEnabled")
    fun isBookkeepingMode() = on("BookkeepingMode")
    fun isShapeButtonMode() = on("ShapeButtonMode")
    fun isShapeTextLoginMode() = on("ShapeTextLoginMode")
    fun isTransparentHeaderMode() = on("TransparentHeaderMode")
    fun isTextClearMode() = on("TextClearMode")
    fun isPolicyMode() = on("PolicyMode")
    fun isUntitledPolicyMode() = on("UntitledPolicyMode")
    fun isUntitledAgreementMode() = on("UntitledAgreementMode")
    fun isFullScreenMode() = on("FullScreenMode")
    fun isAltButtonMode() = on("AltButtonMode")
    fun isContactLessMode() = on("ContactLessMode")
    fun isOpinionMode() = on("OpinionMode")
    fun isGratitudeMode() = on("GratitudeMode")
    fun isHideKeyboardMode() = on("HideKeyboardMode")
    fun isEmbeddedLayout() = on("EmbeddedLayout")
    fun isPhoneRequired() = on("PhoneRequired")
    fun isStorageGranted() = on("StorageGranted")
    fun isFullStorageAccess() = on("FullStorageAccess")
    fun isImageMode() = on("ImageMode")
    fun isVideoMode() = on("VideoMode")
    fun isSystemFileMode() = on("SystemFileMode")
    fun isReportVariant() = on("ReportVariant")
    fun isServiceVariant() = on("ServiceVariant")
    fun isAgreementVariant() = on("AgreementVariant")
    fun isChannelFirstVariant() = on("ChannelFirstVariant")
    fun isLegacyChannelVariant() = on("LegacyChannelVariant")
    fun isPlainVersionVariant() = on("PlainVersionVariant")
    fun isPrivacyTermsVariant() = on("PrivacyTermsVariant")
    fun isRootLinkVariant() = on("RootLinkVariant")
    fun isShortVersionVariant() = on("ShortVersionVariant")
    fun isPrimaryVariant() = on("PrimaryVariant")
    fun isSecondaryVariant() = on("SecondaryVariant")
    fun isTertiaryVariant() = on("TertiaryVariant")
    fun isQuaternaryVariant() = on("QuaternaryVariant")
    fun isQuinaryVariant() = on("QuinaryVariant")
    fun isSenaryVariant() = on("SenaryVariant")
    fun isSeptenaryVariant() = on("SeptenaryVariant")

    /** Switches that AccountHelper reads from the same setting. */
    internal fun isOn(name: String) = on(name)
}
