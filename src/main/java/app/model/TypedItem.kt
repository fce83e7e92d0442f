/*
 * Pairs arbitrary data with a BaseQuickItemType so a multi-type adapter can tell rows apart.
 */
package app.model

import com.ralterix.android.moneysavehelper.ui.items.BaseQuickItemType
import com.chad.library.adapter.base.entity.MultiItemEntity

class TypedItem(val type: BaseQuickItemType, val data: Any?) : MultiItemEntity {

    /**
     * Read from type.typeId on each access, so it always matches type.
     */
    override val itemType: Int
        get() = type.typeId
}
