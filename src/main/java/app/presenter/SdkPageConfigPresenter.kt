/*
 * Loads one page instance's configuration for the video-membership column through the shared
 * pageConfigParam, then reports to a PageConfigCallback view. It is the same request as
 * PageConfigPresenter sends, under another callback type.
 */
package app.presenter

import android.content.Context
import app.api.ApiClient
import app.api.ApiObserver
import app.api.callback.PageConfigCallback
import com.daltavio.fzsproductsdk.base.BasePresenter
import com.daltavio.fzsproductsdk.bean.entity.PageConfigBean
import com.daltavio.fzsproductsdk.network.ResponseException

/**
 * Description: 页面配置（视频会员分栏）
 */
class SdkPageConfigPresenter(context: Context) : BasePresenter<PageConfigCallback>() {
    var context: Context = context

    fun loadPageConfig(id: String) {
        ApiClient.fetchPageConfig(pageConfigParam(this, context, id), object : ApiObserver<PageConfigBean>() {
            override fun onSuccess(t: PageConfigBean) {
                if (isViewAttached) view?.getPageConfigSuccess(t)
            }

            override fun onError(e: ResponseException) {
                if (isViewAttached) view?.getPageConfigError(e)
            }
        })
    }
}
