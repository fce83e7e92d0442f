/*
 * Binds BasePresenter to an Object view type and adds no members of its own.
 */
package app.presenter;

import com.daltavio.fzsproductsdk.base.BasePresenter;

public final class PlainPresenter extends BasePresenter<Object> {
    // 占位 presenter，无实现
}
