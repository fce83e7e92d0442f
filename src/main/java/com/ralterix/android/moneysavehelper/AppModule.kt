/*
 * Declares the Koin container the app resolves its dependencies from. A single entry is built once
 * per started container, on first request, and then shared. A factory entry is built anew on each
 * request. A viewModel entry is created through a ViewModelStoreOwner and kept for that owner's
 * lifetime. Entries that call androidContext() resolve only if the container was started with an
 * Android context.
 */
package com.ralterix.android.moneysavehelper

import adconfig.AdPolicy
import adconfig.AdSettings
import adconfig.AdStrategy
import adconfig.SdkConfig
import app.launcher.AppInfoProvider
import app.launcher.LauncherSplashAdView
import app.launcher.RewardVideoTipView
import channel.ChannelInfo
import coil.ImageLoader
import com.ralterix.android.ad.core.splash.SplashAd
import com.ralterix.android.moneysavehelper.dialog.AgreementTextProvider
import com.ralterix.android.moneysavehelper.dialog.PrivacyTextProvider
import com.ralterix.android.moneysavehelper.dialog.VipDialogImpl
import com.ralterix.android.moneysavehelper.dialog.VipDialogManager
import com.ralterix.android.moneysavehelper.cache.LocalDataCache
import com.ralterix.android.moneysavehelper.ui.StubViewModel
import com.ralterix.android.moneysavehelper.ui.TabSwitchInsertAdViewModel
import com.ralterix.android.moneysavehelper.viewmodel.BookkeepingViewModel
import com.ralterix.android.moneysavehelper.viewmodel.ConsumptionPlanViewModel
import com.ralterix.android.moneysavehelper.viewmodel.FoodDetailViewModel
import com.ralterix.android.moneysavehelper.viewmodel.NotebookViewModel
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.repo.login.LoginRepository
import config.AppConfig
import injection.InjectedDependency
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** Everything the app's classes inject. */
val appModule = module {
    single { AppInitial() }
    single { AdInitial() }
    single { ImageLoader.Builder(androidContext()).build() }
    single { SdkConfig(AppInfoProvider(androidContext())) }
    single { AdSettings(RewardVideoTipView()) }
    single { SplashAd(LauncherSplashAdView()) }
    single { AdStrategy() }
    single { AdPolicy() }
    single { InjectedDependency(androidContext()) }
    single { VipDialogManager(VipDialogImpl()) }
    // Bound under the interface type, so consumers must ask for UserDataStore; a request for
    // UserDataStoreImpl finds no definition.
    single<UserDataStore> { UserDataStoreImpl(androidContext()) }
    // get() fills the first argument from this container by the parameter's type; the base URL is
    // an empty string when the property is unset.
    single { LoginRepository(get(), getProperty("shopBaseUrl", "")) }
    single<PrivacyTextProvider> { AgreementTextProvider() }
    // Both this entry and ChannelInfo read the same channel property, so they always agree,
    // falling back to an empty string together.
    single { AppConfig(getProperty("channel", "")) }
    single { ChannelInfo(getProperty("channel", "")) }
    viewModel { TabSwitchInsertAdViewModel() }
    viewModel { BookkeepingViewModel() }
    viewModel { ConsumptionPlanViewModel() }
    single { LocalDataCache() }
    // A factory rather than viewModel, so each injection makes a new instance that no
    // ViewModelStore retains across configuration changes.
    factory { FoodDetailViewModel() }
    viewModel { StubViewModel() }
    viewModel { NotebookViewModel() }
}
