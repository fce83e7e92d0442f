/*
 * Shows a fixed list of six regional cuisine cards and opens a detail screen for the tapped one.
 * It extends BaseFragment, supplying the binding through createBinding and filling the initView
 * and loadAd hooks. initView fits the status bar around the title view and binds the adapter to
 * the RecyclerView. loadAd fills the adapter with the entries from createFoodList rather than with
 * any ad.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.FragmentTabFoodBinding
import com.ralterix.android.moneysavehelper.ui.adapters.FoodListAdapter
import com.ralterix.android.moneysavehelper.ui.items.BaseQuickEntity
import com.ralterix.android.moneysavehelper.ui.items.BaseQuickItemType
import com.ralterix.android.moneysavehelper.ui.items.FoodDiscoverBean

class FragmentTabFood : BaseFragment<FragmentTabFoodBinding>() {




    /**
     * Lazy because requireActivity needs the fragment to be attached.
     */
    private val vAdapter : FoodListAdapter by lazy {
        FoodListAdapter(requireActivity())
    }

    /**
     * Only ITEM_DATA rows hold a FoodDiscoverBean; its id and title are passed on to
     * FoodDetailActivity.
     */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as BaseQuickEntity
        if (item.itemType == BaseQuickItemType.ITEM_DATA.typeId) {
            val bean = item.data as FoodDiscoverBean
            FoodDetailActivity.start(requireContext(), bean.id, bean.title)
        }
    }

    /**
     * Builds a new list on every call, so each loadAd sets six fresh beans. Color.parseColor
     * throws IllegalArgumentException on a malformed string, so each colour literal must keep the
     * #RRGGBB form.
     */
    fun createFoodList(): List<FoodDiscoverBean> {
        val list = ArrayList<FoodDiscoverBean>()
        list.add(
            FoodDiscoverBean(
                "hn",
                "湖南美食",
                Color.parseColor("#8A0211"),
                "说到咱们湖南的美食，那可真是一绝啊！给您数数咱们湖南公认最经典……",
                R.drawable.U
            )
        )
        list.add(
            FoodDiscoverBean(
                "sh",
                "上海美食",
                Color.parseColor("#BB7D40"),
                "沪菜即上海菜，是中国的地方风味菜之一，本帮菜是上海菜的别称，是江……",
                R.drawable.W
            )
        )
        list.add(
            FoodDiscoverBean(
                "cz",
                "潮州美食",
                Color.parseColor("#E3363A"),
                "潮州菜，也称潮汕菜，简称潮菜，是享誉中外的国四大苹系之国菜的主干……",
                R.drawable.T
            )
        )
        list.add(
            FoodDiscoverBean(
                "sc",
                "四川美食",
                Color.parseColor("#A51516"),
                "川菜，作为中国四大菜系之一，以其独特的麻辣味道和丰富的烹饪技巧……",
                R.drawable.V
            )
        )
        list.add(
            FoodDiscoverBean(
                "sx",
                "山西美食",
                Color.parseColor("#FA4F00"),
                "山西美食丰富多样，如过油肉、大同刀削面、碗托、太原头脑等面食小吃……",
                R.drawable.X
            )
        )
        list.add(
            FoodDiscoverBean(
                "xj",
                "新疆美食",
                Color.parseColor("#C2743E"),
                "新疆菜既具清真菜特性，又具有中国西北菜系味重香浓的烹饪特点……",
                R.drawable.Y
            )
        )
        return list
    }

    override fun initView() {
        super.initView()

        // titleBar makes ImmersionBar shift the view R.id.a4 so it sits clear of the status bar.
        ImmersionBar.with(this)
            .titleBar(R.id.a4)
            .statusBarDarkFont(true)
            .init()

        adapter.run{
            bindRecyclerView(binding.foodRecycler)
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }

        }
    }

    override fun loadAd() {
        // The list data is set here and not in initView, so the rows appear only once this hook
        // runs.
        adapter.setDataList(createFoodList(), false)
    }

    /**
     * Public accessor for the lazy adapter; the first read creates it.
     */
    val adapter : FoodListAdapter
        get() { return vAdapter}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTabFoodBinding {
        return FragmentTabFoodBinding.inflate(inflater)
    }


}
