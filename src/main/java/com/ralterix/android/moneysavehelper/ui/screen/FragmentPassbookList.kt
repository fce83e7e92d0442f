/*
 * Lists passbook entries of one kind, picked by the "type" argument, and lets the user open, add
 * or complete them. onCreateView inflates the binding, and onActivityCreated wires the adapter to
 * the RecyclerView and the click handlers. onResume loads the data on the first visible resume,
 * and after that reloads only when isPassBookUnchanged reports that storage differs from what is
 * shown. refreshUi switches between an empty state with an ad slot and the filled list. Tapping a
 * data row opens AddPassBookActivity with the entry id, and tapping the child view R.id.s marks
 * the entry complete, saves it and reloads.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.FragmentPassBookListBinding
import com.ralterix.android.moneysavehelper.extensions.setGone
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.extensions.setVisible
import com.ralterix.android.moneysavehelper.ui.adapters.PassBookListAdapter
import com.ralterix.android.moneysavehelper.ui.items.BaseQuickEntity
import com.ralterix.android.moneysavehelper.ui.items.BaseQuickItemType
import app.model.PassBookItem
import com.ralterix.android.moneysavehelper.utils.getPassBookItems
import com.ralterix.android.moneysavehelper.utils.isPassBookUnchanged
import com.ralterix.android.moneysavehelper.utils.savePassBook

class FragmentPassbookList : Fragment() {
  private lateinit var binding : FragmentPassBookListBinding
  /**
   * Reads the arguments on each access and falls back to 0 when none were set.
   */
  private val type : Int
    get() {return arguments?.getInt("type") ?: 0}
  companion object {
    /**
     * type is kept in arguments, so a page the system recreates shows the same list. 0 is passed to
     * getPassBookItems as true, and any other value as false.
     */
    fun newInstance(type : Int) : FragmentPassbookList{
      val fragment = FragmentPassbookList()
      fragment.arguments = Bundle().apply { putInt("type", type) }
      return fragment
    }
  }

  /**
   * Lazy because requireActivity needs the fragment to be attached; initViewComponent is where it
   * is first touched.
   */
  private val vAdapter : PassBookListAdapter by lazy{
    PassBookListAdapter(requireActivity())
  }

  val adapter : PassBookListAdapter
    get() {return vAdapter}

  /**
   * Only ITEM_DATA rows carry a PassBookItem; taps on rows of any other type are ignored.
   */
  fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val item = adapter.getItem(position) as BaseQuickEntity
    if (item.itemType == BaseQuickItemType.ITEM_DATA.typeId) {
      val bean = item.data as PassBookItem
      // Passes true and the entry id, whereas the add buttons pass false and no id.
      AddPassBookActivity.start(requireContext(), true, bean.id)
    }
  }

  fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // The listener fires for every id registered with addChildClickViewIds, so only taps on R.id.s
    // get through.
    if (view.id != R.id.s) {
      return
    }
    val item = adapter.getItem(position) as BaseQuickEntity
    if (item.itemType == BaseQuickItemType.ITEM_DATA.typeId) {
      val bean = item.data as PassBookItem
      // The flag is set before saving so the stored copy carries it. The list is then rebuilt from
      // storage rather than by changing the single row.
      bean.isComplete = true
      savePassBook(bean)
      // this.adapter is the fragment's property, not the lambda's adapter parameter.
      this.adapter.setDataList(getPassBookItems(type == 0),false)
    }
  }

  private fun initViewComponent() {
    adapter.run {
      bindRecyclerView(binding.passBookList)
      setOnItemClickListener { adapter, view, position ->
        onItemClick(adapter, view, position)
      }
      // Without this registration the child click listener never receives taps on R.id.s.
      addChildClickViewIds(R.id.s)
      setOnItemChildClickListener { adapter, view, position ->
        onItemChildClick(adapter, view, position)
      }
    }

    binding.addLayout.setOnSafeClickListener {
      AddPassBookActivity.start(requireContext(), false)
    }
    binding.addIcon.setOnSafeClickListener {
      AddPassBookActivity.start(requireContext(), false)
    }
  }

  private fun refreshUi() {
    adapter.setDataList(getPassBookItems(type == 0), false)
    // Reads back what the adapter holds after setDataList, and the empty check uses that.
    val items = adapter.data
    if (items.isEmpty()) {
      binding.contentLayout.setVisible()
      binding.addIcon.setGone()
      // An ad is requested only while the container is empty, so repeated refreshes with an empty
      // list don't stack ads. The container becomes visible only when the load callback runs.
      if (binding.frameContainer.childCount == 0) {
        AdLoaders.loadAd(requireActivity(), binding.frameContainer, {
          binding.frameContainer.visibility = View.VISIBLE
        })
      }
    } else {
      binding.contentLayout.setGone()
      binding.addIcon.setVisible()
      binding.frameContainer.setGone()
      // Clearing the views sets childCount back to 0, so the next empty state requests a fresh ad.
      binding.frameContainer.removeAllViews()
    }
  }


  lateinit var app : App
  var isDataLoaded = false
  
  /**
   * Runs after onCreateView, so binding is set when initViewComponent uses it.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    app = activity?.application as App
    
    initViewComponent()
  }
  
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentPassBookListBinding.inflate(layoutInflater)
    
    return binding.root
  }
  
  override fun onDestroy() {
    super.onDestroy()
    
  }

  override fun onPause() {
    super.onPause()
    
  }

  override fun onResume() {
    super.onResume()
    // If the fragment is hidden on its first resume, the else branch compares an empty list with
    // storage. It refreshes when they differ, but isDataLoaded stays false.
    if (!isDataLoaded && !isHidden) {
      isDataLoaded = true
      refreshUi()
    } else {
      // Reload only when the stored passbooks differ from the ones shown
      val passBookItems = adapter.data.filter { typedItem ->
        typedItem.itemType == BaseQuickItemType.ITEM_DATA.typeId
      }.map { typedItem ->
        typedItem.data as PassBookItem
      }
      // type == 0 is the same flag given to getPassBookItems, so both calls concern the same set
      // of passbooks.
      val unchanged = isPassBookUnchanged(passBookItems, type == 0)
      if (!unchanged) {
        refreshUi()
      }
    }
  }
  
  
}
