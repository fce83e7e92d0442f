/*
 * Loads the configuration of one page instance and passes it to the attached view. The request is
 * built by pageConfigParam, which this file's three presenters share: PageConfigPresenter,
 * ProductListPresenter2 and SdkPageConfigPresenter. It fills in the presenter's channel id and
 * auth token, the project code, and the app's version code read from context.
 */
package app.presenter

import android.content.Context
import app.api.ApiClient
import app.api.ApiConfig
import app.api.ApiObserver
import app.api.callback.PageConfigLoadCallback
import com.daltavio.fzsproductsdk.base.BasePresenter
import com.daltavio.fzsproductsdk.bean.entity.PageConfigBean
import com.daltavio.fzsproductsdk.bean.param.PageConfigParam
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.util.SystemUtil

/**
 * Description: 页面配置（视频会员页）
 */
class PageConfigPresenter(context: Context) : BasePresenter<PageConfigLoadCallback>() {
    var context: Context = context

    fun loadPageConfig(pageInstId: String?) {
        // The parameters are built when the call is made, so a token or channel set on the
        // presenter later goes into the next request.
        ApiClient.fetchPageConfig(pageConfigParam(this, context, pageInstId), object : ApiObserver<PageConfigBean>() {
            override fun onSuccess(t: PageConfigBean) {
                if (isViewAttached) view?.getPageConfigSuccess(t)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.getPageConfigError(e)
            }
        })
    }
}

/** The page-config request for one page instance, as the signed-in user on this app version. */
internal fun pageConfigParam(presenter: BasePresenter<*>, context: Context, pageInstId: String?) =
    PageConfigParam("", pageInstId, presenter.channelId, ApiConfig.projectCode,
        SystemUtil.getVersionCode(context).toString(), "android", presenter.authToken)
