package app.sdk.core.mvp.presenter

import android.app.Activity
import app.presenter.GoodsPresenter
import app.sdk.core.mvp.view.IProductHomeView

/**
 * The recharge home screen's presenter: GoodsPresenter's goods and order calls for an
 * IProductHomeView.
 */
class ProductHomePresenter(activity: Activity) : GoodsPresenter<IProductHomeView>(activity) {

    /** The category tabs under categoryId, delivered as onSuccess(GoodsListCategoryResult, 1). */
    fun getGoodsListCategory(categoryId: String) = loadCategories(categoryId)
}
