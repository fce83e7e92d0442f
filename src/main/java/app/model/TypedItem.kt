package app.model

import com.ralterix.android.moneysavehelper.ui.items.BaseQuickItemType
import w1.a_2

/**
 * Pairs a payload with its row type; the view type is typeId.
 */
class TypedItem(val type: BaseQuickItemType, val data: Any?) : a_2 {

    override fun getItemType(): Int {
        return type.typeId
    }
}
