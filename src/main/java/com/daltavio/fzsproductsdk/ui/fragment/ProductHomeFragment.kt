/*
 * Loads product categories through the presenter, builds one ProductHomeDetailsFragment and one
 * tab per category, and swaps between those children with hide/show transactions as tabs change.
 * The account EditText R.id.U1 drives most of the screen: each edit goes to the embedded
 * RechargeRecordFragment, to EventBus as a GoodsInputEvent and, through typing, to the current
 * child. Contact picking runs through a permission dialog, the contact picker and
 * onActivityResult, and ends by writing a number into that field. The getters at the end read from
 * fragments[mCurrentTabIndex]. loadData must run before onSuccess can build any child, and
 * EventBus registration lasts from onCreate to onDestroy.
 */
package com.daltavio.fzsproductsdk.ui.fragment

import app.log.AppLogger
import app.sdk.core.mvp.view.IProductHomeView
import app.sdk.core.mvp.presenter.ProductHomePresenter
import app.config.UserSession
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.daltavio.fzsproductsdk.R
import com.daltavio.fzsproductsdk.autolayout.AutoFrameLayout
import com.daltavio.fzsproductsdk.autolayout.AutoLinearLayout
import com.daltavio.fzsproductsdk.autolayout.AutoRelativeLayout
import com.daltavio.fzsproductsdk.autolayout.utils.AutoUtils
import com.daltavio.fzsproductsdk.base.BaseKotllinFragment
import com.daltavio.fzsproductsdk.bean.entity.CheckProductBean
import com.daltavio.fzsproductsdk.bean.entity.Contacts
import com.daltavio.fzsproductsdk.bean.entity.CouponItem
import com.daltavio.fzsproductsdk.bean.entity.GameListResult
import com.daltavio.fzsproductsdk.bean.entity.GoodsDetail
import com.daltavio.fzsproductsdk.bean.entity.GoodsListCategoryResult
import com.daltavio.fzsproductsdk.bean.entity.MultiGoodsDetailResult
import com.daltavio.fzsproductsdk.bean.entity.PLaceOrderResultBean
import com.daltavio.fzsproductsdk.bean.entity.PlaceordSendMsgResultBean
import com.daltavio.fzsproductsdk.bean.entity.Skus
import com.daltavio.fzsproductsdk.bean.entity.SubmitOrderResultEntity
import com.daltavio.fzsproductsdk.bean.entity.UmCheckResultBean
import com.daltavio.fzsproductsdk.bean.entity.ValidCouponEntity
import com.daltavio.fzsproductsdk.event.GoodsDetailsEvent
import com.daltavio.fzsproductsdk.event.GoodsInputEvent
import com.daltavio.fzsproductsdk.event.KeyBoardEvent
import com.daltavio.fzsproductsdk.network.ResponseException
import com.daltavio.fzsproductsdk.ui.activity.VirtualProductActivity
import com.daltavio.fzsproductsdk.ui.widget.AutoImage
import com.daltavio.fzsproductsdk.util.AppManager
import com.daltavio.fzsproductsdk.util.CallLogAndContactManager
import com.daltavio.fzsproductsdk.util.NumberUtils
import com.daltavio.fzsproductsdk.util.PermitManager
import com.daltavio.fzsproductsdk.util.ToastUtil
import java.util.ArrayList
import java.util.HashMap
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.PermissionListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the presenter's view, so category results come back through onSuccess and onError. It
 * is also the record fragment's listener, so the embedded record list can ask this screen to show
 * or hide itself or to fill the account field.
 */
@Suppress("IMPLICIT_CAST_TO_ANY", "IMPLICIT_CAST_TO_ANY")
class ProductHomeFragment : BaseKotllinFragment<IProductHomeView, ProductHomePresenter>(), IProductHomeView, RechargeRecordFragment.OnRecordStatusListener {

    /**
     * Holds one child per category, in response order. Index i lines up with sTitles[i] and tab i.
     * The list is rebuilt on every successful category load.
     */
    private var fragments = ArrayList<ProductHomeDetailsFragment>()
    /**
     * Category names in response order. getPageTitle and getTabView read them by tab index.
     */
    private val sTitles = ArrayList<String>()
    /**
     * Maps category name to tag and holds only categories whose tag is non-empty. If two
     * categories share a name, the later tag overwrites the earlier one.
     */
    private var tabTagHashMap = HashMap<String, String>()
    private var categoryId = ""
    private var recommendNavId = ""
    /**
     * The phone number taken as already known, first from the session in onSuccess and later from
     * any valid number typed. afterTextChanged compares against it to decide whether to forward
     * typing.
     */
    private var defaultNum = ""
    /**
     * The child now shown. It is null before the first showFragment and after a rebuild, so the
     * next showFragment only adds and hides nothing.
     */
    private var curFragment: Fragment? = null
    /**
     * Set by tab selection and reset to 0 on rebuild. Each getter below indexes fragments with it,
     * so the getters without an isEmpty check need at least one child to exist.
     */
    private var mCurrentTabIndex = 0
    /**
     * When true, the next focus gain on the account field calls scrollToTop. The focus listener
     * clears it and reSetInputStatus sets it again.
     */
    private var isFirstClick: Boolean = true
    private var defaulSukId: String = ""
    /**
     * Height of R.id.S, captured once after its first layout with a non-zero size. It can be read
     * from outside but is set only here.
     */
    var boxNumListHeight: Int = 0
        private set


    /**
     * Looked up in childFragmentManager under R.id.b2 during initViews. It stays null when that id
     * holds no RechargeRecordFragment, which is why every use goes through ?.
     */
    private var recordFragment: RechargeRecordFragment? = null



    /**
     * Argument keys shared by newInstance, loadData and onSuccess.
     */
    companion object {
        private val PARAM = "PARAM"
        private val NAVID = "navId"
        private val MENBERPRIVILEGE = "menberPrivilege"
        private val IS_NINE_VIEW = "isNineView"
        private val DEFAULSUKID = "defaulSukId"
        private val IS_FROM_SAVE_MONEY = "isSaveMoney"
        private val IS_FROM_LIFE_MEMBER = "isLifeMember"

        /**
         * Strings are stored with putSerializable and read back with getString, which returns them
         * because the stored objects are Strings. The reads in loadData and onSuccess use !!, so
         * they throw when the fragment has no arguments Bundle.
         */
        fun newInstance(categoryId: String, navId: String,
                        defaulSukId: String, menberPrivilege: Boolean,
                        isNineView: Boolean, isSaveMoney: Boolean,
                        isLifeMember: Boolean): ProductHomeFragment {
            val args = Bundle()
            args.putSerializable(PARAM, categoryId)
            args.putSerializable(NAVID, navId)
            args.putSerializable(DEFAULSUKID, defaulSukId)
            args.putBoolean(MENBERPRIVILEGE, menberPrivilege)
            args.putBoolean(IS_NINE_VIEW, isNineView)
            args.putBoolean(IS_FROM_SAVE_MONEY, isSaveMoney)
            args.putBoolean(IS_FROM_LIFE_MEMBER, isLifeMember)
            val fragment = ProductHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Registers a global layout listener that waits until the view has both a positive width and a
     * positive height. It then removes itself and runs f once. If the view never gets a size, f
     * never runs and the listener stays registered.
     */
    inline private fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    f()
                }
            }
        })
    }

    private var defaultLoadFlag = false


    private var adapter: FragmentPagerAdapter? = null
    /**
     * Switches the visible child by index. A child not yet added is added into container R.id.O
     * after hiding the current one. A child already added is shown after hiding the current one.
     * Example with two tabs: showFragment(0) adds child 0; selecting tab 1 hides 0 and adds 1;
     * going back to 0 hides 1 and shows 0. Each step is its own committed transaction.
     */
    fun showFragment(index :Int) {
        // Calling with the index already shown does nothing, so repeated calls such as onSuccess's
        // showFragment(0) after a tab selection are harmless.
        if (curFragment != fragments[index]) {
            if (!(fragments[index] as Fragment).isAdded) {
                // 隐藏当前的fragment，显示下一个
                if (curFragment != null) {
                    this.hideFragment(curFragment!!)
                }
                this.addFragment( fragments[index],R.id.O)
            } else {
                // Reaching this branch needs curFragment to be non-null. That holds because a
                // child only becomes added through the branch above, which also sets curFragment,
                // and a rebuild removes every added child before clearing curFragment.
                this.hideFragment(curFragment!!)
                this.showFragment( fragments[index])
            }
            curFragment = fragments[index]
        }
    }

    /**
     * Each of these helpers opens and commits its own transaction. commit is applied
     * asynchronously, so a hide and an add issued back to back take effect together on a later
     * frame.
     */
    private fun showFragment( fm: Fragment) {
        getChildFragmentManager().beginTransaction().show(fm).commit()
    }

    private fun addFragment(fm: Fragment,  resId: Int) {
        getChildFragmentManager().beginTransaction().add(resId, fm).commit()
    }

    private fun hideFragment( fm: Fragment) {
        getChildFragmentManager().beginTransaction().hide(fm).commit()
    }



    /**
     * Runs func on a fresh transaction of the receiver and commits the transaction that func
     * returns.
     */
    fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
        val fragmentTransaction = beginTransaction()
        fragmentTransaction.func().commit()
    }

    /**
     * Needs mActivity to be set by the time the base class asks for the presenter, because of the
     * !!.
     */
    override fun createPresenter(): ProductHomePresenter? {
        return ProductHomePresenter(mActivity!!)
    }

    override fun initVariables() {

    }

    /**
     * Finishes the host activity and reports the back press as handled by returning true.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }


    /**
     * Hides the record panel first so it starts closed, then wires the record fragment, the
     * adapter, the tab listener and the input listeners. All view lookups use !!, so this requires
     * the inflated layout to contain every id used.
     */
    override fun initViews(view: View) {
        hideRechargeRecord()

        val f  = childFragmentManager.findFragmentById(R.id.b2)
        recordFragment = f as? RechargeRecordFragment
        recordFragment?.setOnRecordStatusListener(this)

        // Loads the full record list once at startup. Later it is filtered through Numfilter and
        // ShowRecord as the field changes.
        recordFragment?.loadAllRechargeRecord()

        // Reads fragments and sTitles live, so it reflects a rebuild without being recreated. It
        // is built on the parent fragmentManager, not childFragmentManager. getPageTitle returns
        // an empty title for an index beyond sTitles.
        adapter = object : FragmentPagerAdapter(fragmentManager!!) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return if (sTitles.size > position) sTitles[position] else ""
            }
        }

        // On selection, stores the index, rebuilds every tab's custom view so that only the
        // selected tab is bold with its indicator, shows the matching child, and passes the
        // current field text to that child through typing.
        this.view?.findViewById<TabLayout>(R.id.K1)!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                AppLogger.error("onTabReselected")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                mCurrentTabIndex = tab.position
                resetTabLayout()
                // selectedTabPosition equals tab.position inside this callback, so this is the
                // same index just stored in mCurrentTabIndex.
                showFragment(this@ProductHomeFragment.view?.findViewById<TabLayout>(R.id.K1)!!.selectedTabPosition)
                typing(this@ProductHomeFragment.view?.findViewById<EditText>(R.id.U1)!!.text.toString())
                AppLogger.error("onTabSelected")
            }
        })


        // R.id.y does two jobs depending on the field. When the field is empty it starts contact
        // picking, asking for permission with request code 109 if needed. When the field is not
        // empty it clears the text. This matches afterTextChanged, which shows drawable o for the
        // empty field and drawable n for a non-empty one.
        this.view?.findViewById<ImageView>(R.id.y)!!.setOnClickListener {
            if (this@ProductHomeFragment.view?.findViewById<EditText>(R.id.U1)!!.text.isEmpty()) {
                if (PermitManager.getInstance(mActivity).HasContactsPermission()) {
                    CallLogAndContactManager.chooseContact(mActivity)
                } else {
                    showPermissionDialog( 109,listener)
                }
            } else {
                this@ProductHomeFragment.view?.findViewById<EditText>(R.id.U1)!!.setText("")
            }
        }

        if (getAccountType().contains("phoneNum")) {
        }

        // Every text change filters the record list. An empty field shows the pick icon only for
        // the phoneNum account type, posts an empty GoodsInputEvent and refreshes the records. A
        // non-empty field shows the clear icon, posts the text and may forward it to the current
        // child.
        this.view?.findViewById<EditText>(R.id.U1)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                recordFragment?.Numfilter(s)
                if (s!!.isEmpty() || s.isEmpty()) {
                    if (getAccountType().contains("phoneNum")) {
                        this@ProductHomeFragment.view?.findViewById<ImageView>(R.id.y)!!.visibility = View.VISIBLE
                        this@ProductHomeFragment.view?.findViewById<ImageView>(R.id.y)!!.setImageDrawable(resources.getDrawable(R.drawable.o))
                    } else {
                        this@ProductHomeFragment.view?.findViewById<ImageView>(R.id.y)!!.visibility = View.GONE
                    }
                    EventBus.getDefault().post(GoodsInputEvent(""))

                    recordFragment?.ShowRecord(getTypeCode())
                } else {
                    this@ProductHomeFragment.view?.findViewById<ImageView>(R.id.y)!!.visibility = View.VISIBLE
                    this@ProductHomeFragment.view?.findViewById<ImageView>(R.id.y)!!.setImageDrawable(resources.getDrawable(R.drawable.n))
                    EventBus.getDefault().post(GoodsInputEvent(this@ProductHomeFragment.view?.findViewById<EditText>(R.id.U1)!!.text.toString()))

                    // Parsed as (defaultNum == text) != true, so typing is forwarded only when the
                    // text differs from defaultNum. Filling in the default number therefore does
                    // not trigger the child's typing.
                    if (defaultNum == this@ProductHomeFragment.view?.findViewById<EditText>(R.id.U1)!!.text.toString() != true) {
                        typing(this@ProductHomeFragment.view?.findViewById<EditText>(R.id.U1)!!.text.toString())
                    }

                    // A valid phone number typed here becomes the new defaultNum after the check
                    // above. Typing a valid number forwards it once. If that same number is typed
                    // again later, it matches defaultNum and is not forwarded.
                    if (NumberUtils.patternPhoneNumber(this@ProductHomeFragment.view?.findViewById<EditText>(R.id.U1)!!.text.toString())) {
                        defaultNum = this@ProductHomeFragment.view?.findViewById<EditText>(R.id.U1)!!.text.toString()
                    }
                    recordFragment?.ShowRecord(getTypeCode())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Only the first focus gain after isFirstClick is set scrolls the host. Later focus
        // changes only log.
        this.view?.findViewById<EditText>(R.id.U1)!!.setOnFocusChangeListener { v, hasFocus ->
            AppLogger.error("topic","onclick->hasFocus:"+hasFocus+",isFirstClick:"+isFirstClick)
            if(hasFocus && isFirstClick){
                isFirstClick = false
                scrollToTop()
            }
        }

        // Unlike focus, every click on the field asks for the scroll. scrollToTop still acts only
        // when an EditText has focus.
        this.view?.findViewById<EditText>(R.id.U1)!!.setOnClickListener{v ->
            AppLogger.error("topic","onclick:"+isFirstClick)
            scrollToTop()
        }


        // R.id.k is the retry button that showNetworkError makes visible. It reruns the whole
        // category load.
        this.view?.findViewById<Button>(R.id.k)!!.setOnClickListener{v->
            loadData()
        }

        // Records the record panel's height after its first real layout. The panel is hidden at
        // this point, so the callback waits until it first gets a non-zero size.
        this.view?.findViewById<AutoRelativeLayout>(R.id.S)?.afterMeasured {
            boxNumListHeight = this@ProductHomeFragment.view?.findViewById<AutoRelativeLayout>(R.id.S)!!.height
        }
    }

    /**
     * Lets the user choose among several numbers of one contact. A null or empty list returns
     * without a dialog. The first item is pre-checked, and OK reads the last index the listener
     * saw. An empty number there shows a toast instead of filling the field.
     */
    private fun showSelectPhoneNum(contacts: List<Contacts>?) {
        if (contacts == null || contacts.isEmpty()) {
            return
        }
        var count = contacts.size
        var items = arrayOfNulls<String>(count)
        for (i in 0..count - 1) {
            items[i] = contacts[i].contactNumber
        }
        var builder = AlertDialog.Builder(mActivity!!)
        builder.setTitle("请选择一个号码")
        var listener = ChoiceOnClickListener()
        builder.setSingleChoiceItems(items, 0, listener)
        builder.setPositiveButton("确定") { dialog, which ->
            val number = items[listener.which]
            if (TextUtils.isEmpty(number)) {
                com.daltavio.fzsproductsdk.util.ToastUtil.GetInstance().showShortToast("联系人没有手机号码")
            } else {
                this@ProductHomeFragment.view?.findViewById<EditText>(R.id.U1)!!.setText(number)
            }
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Remembers the last clicked position in the single-choice list. It starts at 0 to match the
     * checked item passed to setSingleChoiceItems, so pressing OK without touching the list picks
     * the first number.
     */
    inner class ChoiceOnClickListener : DialogInterface.OnClickListener {
        var which: Int = 0
        override fun onClick(dialog: DialogInterface, which: Int) {
            this.which = which
        }
    }

    override fun createViewLayoutId(): Int {
        return R.layout.x
    }

    override fun checkProductSuccess(result: CheckProductBean, curNum: String) {}

    /**
     * Shows the loading state, then reads this fragment's arguments back into fields and asks the
     * presenter for the category list. The answer comes back through onSuccess with type 1 or
     * through onError.
     */
    override fun loadData() {
        showProgress()
        categoryId = arguments?.getString(PARAM)!!
        recommendNavId = arguments?.getString(NAVID)!!
        defaulSukId = arguments?.getString(DEFAULSUKID)!!
        mPresenter?.getGoodsListCategory(categoryId)
    }

    override fun placeOrderFail(result: ResponseException) {}

    override fun checkProductError(throwable: ResponseException) {}

    override fun placeOrderSuc(result: PLaceOrderResultBean) {}

    /**
     * Shows the loading layout u1 and hides the error frame N.
     */
    override fun showProgress() {
        view?.findViewById<AutoLinearLayout>(R.id.u1)?.visibility = View.VISIBLE
        view?.findViewById<AutoFrameLayout>(R.id.N)?.visibility = View.GONE
    }

    /**
     * Hides loading and shows the error frame with image, texts and retry button R.id.k, so the
     * user can call loadData again.
     */
    override fun showNetworkError() {
        view?.findViewById<AutoLinearLayout>(R.id.u1)?.visibility = View.GONE
        view?.findViewById<AutoFrameLayout>(R.id.N)?.visibility = View.VISIBLE
        view?.findViewById<AutoImage>(R.id.z0)?.setImageResource(R.mipmap.a)
        view?.findViewById<TextView>(R.id.l3)?.text = this.getString(R.string.h)
        view?.findViewById<TextView>(R.id.m3)?.text = this.getString(R.string.i)
        view?.findViewById<Button>(R.id.k)?.visibility = View.VISIBLE
        view?.findViewById<Button>(R.id.k)!!.visibility = View.VISIBLE
    }

    /**
     * Error state with no retry. It hides the l3 text and the retry button, leaving only image w
     * and text l. showNetworkError sets the l3 text again but does not set it back to visible.
     */
    override fun showNomalError() {
        view?.findViewById<AutoLinearLayout>(R.id.u1)?.visibility = View.GONE
        view?.findViewById<AutoFrameLayout>(R.id.N)?.visibility = View.VISIBLE
        view?.findViewById<AutoImage>(R.id.z0)?.setImageResource(R.mipmap.w)
        view?.findViewById<TextView>(R.id.l3)!!.visibility=View.GONE
        view?.findViewById<TextView>(R.id.m3)?.text = this.getString(R.string.l)
        view?.findViewById<Button>(R.id.k)!!.visibility = View.GONE
    }

    /**
     * Changes only R.id.k1. The loading layout u1 and error frame N keep whatever state earlier
     * calls left.
     */
    override fun showContent() {
        view?.findViewById<AutoRelativeLayout>(R.id.k1)?.visibility = View.GONE
    }

    /**
     * Every error type and cause leads to the same retryable network error screen.
     */
    override fun onError(type: Int, e: ResponseException?) {
        showNetworkError()
    }

    /**
     * Only type 1 is handled. A type 1 result that is not a GoodsListCategoryResult, or has null
     * or empty data, shows the no-retry error. All other types are ignored.
     */
    override fun onSuccess(result: Any, type: Int) {
        if (type == 1) {
            if (result is GoodsListCategoryResult) {
                if (result.data == null || result.data.isEmpty()) {
                    showNomalError()
                } else {
                    showContent()
                    sTitles.clear()
                    tabTagHashMap.clear()
                    // Old children are removed in one transaction before the list is cleared.
                    // Otherwise they would stay attached to R.id.O with nothing left referring to
                    // them.
                    if (fragments.isNotEmpty()) {
                        val ft = childFragmentManager.beginTransaction()
                        for (f in fragments) {
                            if (f.isAdded) {
                                ft.remove(f)
                            }
                        }
                        ft.commit()
                    }
                    fragments.clear()
                    // Resetting curFragment and the index makes the next showFragment add the
                    // first new child instead of hiding a child that was just removed.
                    curFragment = null
                    mCurrentTabIndex = 0
                    view?.findViewById<TabLayout>(R.id.K1)!!.removeAllTabs()
                    var count = result.data.size
                    if (count > 0) {
                        for (i in 0..count - 1) {
                            sTitles.add(result.data[i].categoryName)
                            if (!TextUtils.isEmpty(result.data[i].tag)) {
                                tabTagHashMap.put(result.data[i].categoryName, result.data[i].tag)
                            }
                        }
                    }
                    count = sTitles.size
                    if (count > 0) {
                        // Titles and result.data are read with the same index i. They line up
                        // because sTitles was cleared before this response was appended.
                        for (i in 0..count - 1) {
                            // Replaces an empty recommendNavId with "" and otherwise leaves it
                            // unchanged.
                            recommendNavId = if (TextUtils.isEmpty(recommendNavId)) "" else recommendNavId

                            // Reads the staff code from the session's user chain. Any null link
                            // makes it null.
                            var staffCode = UserSession.getInstance().userEntity?.valueObject?.userInfo?.user?.staffCode

                            var mobile = UserSession.getInstance().userEntity?.userBindMobile ?: ""

                            // Prefers the staff code when it is a valid phone number, then the
                            // bound mobile when that is valid, else "". The session does not
                            // change inside the loop, so every pass computes the same value.
                            defaultNum = if (staffCode != null && staffCode.isNotEmpty() && NumberUtils.patternPhoneNumber(staffCode)) {
                                staffCode!!
                            } else if (NumberUtils.patternPhoneNumber(mobile)) {
                                mobile
                            } else {
                                ""
                            }

                            // getAccountType reads fragments[mCurrentTabIndex], and fragments is
                            // still empty on the first pass because the child is added below. With
                            // a single category the field is not filled here; reSetInput fills it
                            // later on a GoodsDetailsEvent.
                            if("phoneNum" == getAccountType()){
                                view?.findViewById<EditText>(R.id.U1)!!.setText(defaultNum)
                            }


                            // Each child receives its category code, the nav id, the default SKU
                            // id, the default number and the four flags from the arguments. The
                            // flags use !!, so missing arguments throw here.
                            fragments.add(ProductHomeDetailsFragment.newInstance(result.data[i].categoryCode,
                                    recommendNavId,
                                    defaulSukId,
                                    defaultNum,
                                    arguments?.getBoolean(MENBERPRIVILEGE)!!,
                                    arguments?.getBoolean(IS_NINE_VIEW)!!,
                                    arguments?.getBoolean(IS_FROM_SAVE_MONEY)!!,
                                    arguments?.getBoolean(IS_FROM_LIFE_MEMBER)!!))
                            // If the TabLayout selects the first tab it receives, onTabSelected
                            // already shows child 0. The later showFragment(0) then finds it
                            // current and does nothing.
                            view?.findViewById<TabLayout>(R.id.K1)!!.addTab(this@ProductHomeFragment.view?.findViewById<TabLayout>(R.id.K1)!!.newTab().setText(sTitles[i]))
                        }
                    }
                    // The tab row is shown only when there is more than one category. A single
                    // category shows its child with no tabs.
                    if (fragments.size > 1) {
                        view?.findViewById<TabLayout>(R.id.K1)!!.visibility = View.VISIBLE
                    } else {
                        view?.findViewById<TabLayout>(R.id.K1)!!.visibility = View.GONE
                    }

                    // If the first tab has no custom view yet, ?. makes this a no-op.
                    // resetTabLayout then installs views whose selected look comes from
                    // mCurrentTabIndex, which is 0.
                    this@ProductHomeFragment.view?.findViewById<TabLayout>(R.id.K1)!!.getTabAt(0)?.customView?.isSelected = true
                    showFragment(0)
                    resetTabLayout()
                }
            } else {
                showNomalError()
            }
        }
    }

    override fun getRewordSuc(record: Any, curPage: Int, type: Int) {
    }

    override fun getMultiProductDetailResult(result: MultiGoodsDetailResult) {
    }

    override fun submitOrderSuc(result: SubmitOrderResultEntity?) {
    }


    /**
     * Reloads the full record list after an order is committed.
     */
    fun onOrderCommitSuc() {
        recordFragment?.loadAllRechargeRecord()
    }

    override fun submitOrderError() {
    }

    override fun SendSMSSuc(result: PlaceordSendMsgResultBean, timemap: String) {
    }

    override fun SendSMSFail() {
    }

    /**
     * Configures the account field for the current child's account type. It uses the child's hint
     * or a fixed fallback hint. phoneNum gets a phone keypad, an 11-character limit, the pick icon
     * and a default number if the field is empty. qq gets a numeric keypad and 11 characters. Any
     * other type gets 32 characters and keeps its previous input type.
     */
    private fun reSetInput() {
        if (!TextUtils.isEmpty(getAccountHint())) {
            view?.findViewById<EditText>(R.id.U1)?.hint = getAccountHint()
        } else {
            view?.findViewById<EditText>(R.id.U1)?.hint = "请输入充值账号"
        }

        if ("phoneNum" == getAccountType()) {
            view?.findViewById<EditText>(R.id.U1)?.inputType = InputType.TYPE_CLASS_PHONE
            view?.findViewById<EditText>(R.id.U1)?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            view?.findViewById<ImageView>(R.id.y)?.visibility = View.VISIBLE

            val staffCode = UserSession.getInstance().userEntity?.valueObject?.userInfo?.user?.staffCode
            var mobile = UserSession.getInstance().userEntity?.userBindMobile ?: ""


            // Example: a null staffCode with a valid bound mobile fills in the mobile. An invalid
            // staffCode with an empty mobile makes defaultMobile empty, which fails the check
            // below, so nothing is filled.
            val defaultMobile = if (staffCode == null || staffCode!!.isEmpty() || !NumberUtils.patternPhoneNumber(staffCode!!)) {
                mobile
            } else {
                staffCode
            }

            val phoneNum = view?.findViewById<EditText>(R.id.U1)!!.getText()
            if (phoneNum.isEmpty()) {
                if (NumberUtils.patternPhoneNumber(defaultMobile)) {
                    view?.findViewById<EditText>(R.id.U1)!!.setText(defaultMobile)
                }
            }

            // With the member-privilege flag set, a field that differs from the bound mobile shows
            // notice V1 and returns early, so the hide below does not run. userEntity!! requires a
            // logged-in session here.
            val b = arguments?.getBoolean(MENBERPRIVILEGE)!!
            if (b) {
                if (view?.findViewById<EditText>(R.id.U1)!!.text.toString() != UserSession.getInstance().userEntity!!.userBindMobile) {
                    view?.findViewById<TextView>(R.id.V1)!!.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.V1)!!.text = "仅支持绑定手机号享受会员价"
                    return
                }
            }
            view?.findViewById<TextView>(R.id.V1)!!.visibility = View.GONE
        } else if (getAccountType() == "qq") {
            view?.findViewById<EditText>(R.id.U1)?.inputType = InputType.TYPE_CLASS_NUMBER
            view?.findViewById<EditText>(R.id.U1)?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            view?.findViewById<ImageView>(R.id.y)?.visibility = View.GONE
        } else {
            view?.findViewById<ImageView>(R.id.y)?.visibility = View.GONE
            view?.findViewById<EditText>(R.id.U1)?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(32))
        }
    }

    /**
     * Builds a fresh custom view for tab index, showing the title and optional tag. The tag is cut
     * to 4 characters plus "...", for example "ABCDEF" becomes "ABCD...". A freshly inflated view
     * has width 0, so the title is measured unconstrained and its width, scaled through AutoUtils,
     * sizes the indicator icon. The height uses 66, also scaled.
     */
    private fun getTabView(index: Int): View? {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.sdk_b,null)
        val imageView = view.findViewById<TextView>(R.id.G2)
        val icon = view.findViewById<ImageView>(R.id.E2)
        val labelIcon = view.findViewById<TextView>(R.id.j4)
        var text = tabTagHashMap.get(sTitles[index])
        imageView.text = sTitles[index]

        if (!TextUtils.isEmpty(text)) {
            if (text!!.length > 4) {
                text = text.substring(0, 4) + "..."
            }
            labelIcon.text = text
            labelIcon.visibility = View.VISIBLE
        } else {
            labelIcon.visibility = View.GONE
        }

        var textW = imageView.width
        if (textW == 0) {
            imageView.measure(0, 0)
            textW = imageView.measuredWidth
        }
        var layoutParams = icon.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = AutoUtils.getPercentWidthSize(textW)
        layoutParams.height = AutoUtils.getPercentHeightSize(66)
        icon.layoutParams = layoutParams
        // Only the current tab gets a visible indicator and bold text. Other tabs use INVISIBLE
        // instead of GONE, so every tab keeps the same layout height.
        if (mCurrentTabIndex == index) {
            icon.visibility = View.VISIBLE
            imageView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            icon.visibility = View.INVISIBLE
            imageView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        return view
    }

    /**
     * Gives every tab a new custom view so the selected styling follows mCurrentTabIndex. An old
     * view is detached from its parent first so the tab can take the new one. With zero tabs the
     * guard skips the do-while entirely.
     */
    private fun resetTabLayout() {
        var count = view?.findViewById<TabLayout>(R.id.K1)!!.tabCount
        var i = 0
        if (count > 0) {
            do {
                var tab = view?.findViewById<TabLayout>(R.id.K1)!!.getTabAt(i)
                if (tab != null) {
                    if (tab.customView != null) {
                        val parent = tab.customView!!.parent
                        if (parent != null) {
                            (parent as ViewGroup).removeView(tab.customView)
                        }
                    }

                    tab.customView = getTabView(i)
                }
                i++
            } while (i < count)
        }
    }

    /**
     * Forwards the flags to every child, not just the current one, so switching tabs later shows
     * the same state.
     */
    fun updateSaveMoneyStatus(isChecked: Boolean, isMemberCheck: Boolean) {
        for (f in fragments) {
            f.updateSaveMoneyStatus(isChecked, isMemberCheck)
        }
    }

    override fun `_$_clearFindViewByIdCache`() {
    }

    override fun getCouponFailV2(throwable: Throwable, count: Int?) {
    }

    override fun getCouponSuccessV2(t: ValidCouponEntity, couponMapKey: String, curCount: Int?){
    }

    fun showCouponCardDialog(){

    }

    fun showCouponCodeDialog() {

    }

    /**
     * Targets only the current child. It throws when no child exists.
     */
    fun reloadCoupon() {
        fragments[mCurrentTabIndex]?.reloadCoupon()
    }

    /**
     * Unregisters the registration made in onCreate so the bus stops delivering events to a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers with the bus so the @Subscribe methods below receive keyboard and goods-detail
        // events for the whole life of this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the hidden state to the current child only. getOrNull makes this a no-op before
        // any child exists.
        fragments.getOrNull(mCurrentTabIndex)?.onHiddenChanged(hidden)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollEventThread(keyBoardEvent: KeyBoardEvent) {
        // When the keyboard opens, records are shown only while the field holds fewer than 11
        // characters. Closing the keyboard always hides the panel.
        if (keyBoardEvent.isKeyBoardShow()) {
            if (this@ProductHomeFragment.view?.findViewById<EditText>(R.id.U1) != null) {
                if (this@ProductHomeFragment.view?.findViewById<EditText>(R.id.U1)!!.text.length < 11) {
                    recordFragment?.ShowRecord(getTypeCode())
                }
            }
        } else {
            hideRechargeRecord()
        }
    }

    fun hideRechargeRecord() {
        view?.findViewById<AutoRelativeLayout>(R.id.S)?.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodsDetailsEventThread(event: GoodsDetailsEvent?) {
        if (event != null && event.getGoodsDetails() != null) {
            reSetInput()
        }
    }

    override fun onNodata(taskId: String?, noDataType: Int) {
    }

    /**
     * Allows the next focus gain on the account field to scroll the host again.
     */
    fun reSetInputStatus() {
        isFirstClick = true
        AppLogger.error("topic","reSetInputStatus:"+isFirstClick)
    }

	override fun checkUmUserFail(throwable: Throwable){}

	override fun checkUmUserSuc(result: UmCheckResultBean?){}


	private var permissionIcon: ImageView? = null
    private var permissionDetail: TextView? = null
     /**
      * On success with request code 109 and contacts permission granted, starts the picker with
      * the fragment itself. Any other outcome opens this app's system settings page, using the
      * same request code for the result.
      */
     private val listener = object : PermissionListener{
         override fun onSucceed(requestCode: Int, grantPermissions: List<String>) {
             if (PermitManager.getInstance(mActivity).HasContactsPermission() && 109 == requestCode) {
                 CallLogAndContactManager.chooseContact(this@ProductHomeFragment)
            } else {
                 val contactIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + mActivity?.packageName))
                 this@ProductHomeFragment.startActivityForResult(contactIntent, requestCode)
             }
         }

        override fun onFailed(requestCode: Int, deniedPermissions: List<String>) {
            val s = AndPermission.hasAlwaysDeniedPermission(AppManager.getAppManager().context, deniedPermissions)
            // hasAlwaysDeniedPermission decides between opening app settings and, for request 109 only, a long toast.
            // Other request codes get no message in the toast branch.
            if (s) {

                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + mActivity?.packageName))
                this@ProductHomeFragment.startActivityForResult(intent, requestCode)
            } else {
                if (requestCode == 109) {
                    Toast.makeText(mActivity, mActivity?.getString(R.string.m), Toast.LENGTH_LONG).show()
                }
            }
        }

    }
    /**
     * Built on the first showPermissionDialog call and reused afterwards. Its title and confirm
     * action are fixed at that first build.
     */
    private var mDialog: Dialog? = null

    /**
     * The first call creates the dialog, which back can cancel but an outside touch cannot, and
     * sets the title by request code. A code not listed keeps the layout's own title. The icon and
     * detail text are reset on every call: 109 gets the x drawable and string b, and any other
     * code gets w and a.
     */
    fun showPermissionDialog(requestCode: Int, rationaListener: PermissionListener) {
        if (mDialog == null) {
            var view = LayoutInflater.from(mActivity).inflate(R.layout.B0,null)
            mDialog = mActivity?.let { Dialog(it, R.style.c) }
            mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mDialog?.setContentView(view)
            mDialog?.setCanceledOnTouchOutside(false)
            mDialog?.setCancelable(true)
            permissionIcon = mDialog?.findViewById<View>(R.id.R0) as ImageView
            permissionDetail = mDialog?.findViewById<View>(R.id.D4) as TextView

            val title = mDialog!!.findViewById<TextView>(R.id.T1)
            when (requestCode) {
                117 ->
                    title.text = getString(R.string.q)
                1005 ->
                    title.text = getString(R.string.n)
                109 ->
                    //联系人
                    title.text = getString(R.string.o)
                114 ->
                    title.text = getString(R.string.p)
            }
            val btnConfirm = mDialog?.findViewById<View>(R.id.n) as Button
            // The click handler keeps the requestCode and listener from the call that built the
            // dialog. Code 109 asks for contacts permission and any other code asks for camera
            // permission. The dialog is dismissed either way.
            btnConfirm.setOnClickListener {
                if (requestCode == 109) {
                    PermitManager.getInstance(mActivity).allowContactsPermission(requestCode, rationaListener)
                } else {
                    PermitManager.getInstance(mActivity).allowCameraPermission(requestCode, rationaListener)
                }
                mDialog?.dismiss()
            }
        }

        if (requestCode == 109) {
            permissionIcon?.setBackgroundResource(R.drawable.x)
            if (permissionDetail != null) {
                val s = mActivity?.getString(R.string.b)
                permissionDetail!!.text = s
            }
        } else {
            permissionIcon?.setBackgroundResource(R.drawable.w)
            if (permissionDetail != null) {
                val s = mActivity?.getString(R.string.a)
                permissionDetail!!.text = s
            }
        }
        mDialog?.show()
    }

    /**
     * Acts only on a successful result from the contact picker. One contact fills the field
     * directly, several open the number chooser, and a null or empty result shows the no-number
     * toast. Returns from the settings page fall through with nothing done.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // result of the contact picker
        if (requestCode == CallLogAndContactManager.REQUEST_CODE_CHOOSE_CONTACT && resultCode == Activity.RESULT_OK) {
            var contacts = CallLogAndContactManager.chooseContactActivityForResult(mActivity, requestCode, resultCode, data)
            if (contacts != null && !contacts.isEmpty()) {
                if (contacts.size == 1) {
                    val number = contacts[0].contactNumber
                    this@ProductHomeFragment.view?.findViewById<EditText>(R.id.U1)!!.setText(number)
                } else if (contacts.size > 1) {
                    showSelectPhoneNum(contacts)
                }
            } else {
                ToastUtil.GetInstance().showShortToast("联系人没有手机号码")
            }
        }
    }

    /**
     * Passes input to the current child only once there is a child and that child reports it has
     * loaded. Earlier input is dropped rather than queued.
     */
    private fun typing(phone: String) {
        if (fragments.isEmpty()) {
            return
        }
        if (!getIsLoaded()) {
            return
        }
        fragments[mCurrentTabIndex].typing(phone)
    }

    /**
     * Asks the host to scroll only when the host is a VirtualProductActivity and the focused view
     * is an EditText. In any other host this does nothing.
     */
    fun scrollToTop() {
        if (activity is VirtualProductActivity) {
            val focusView = activity?.currentFocus
            AppLogger.error("topic", "focusView:" + focusView)
            if (focusView != null && focusView is EditText) {
                (activity as VirtualProductActivity).setScrollToPosition()
            }
        }
    }

    /**
     * Acts only while the panel is GONE, so repeated calls do not reload. It loads records for the
     * current type code, filtered by the field text.
     */
    fun showRechargeRecord(){
        if(view?.findViewById<AutoRelativeLayout>(R.id.S)?.visibility == View.GONE) {
            view?.findViewById<AutoRelativeLayout>(R.id.S)?.visibility = View.VISIBLE
            recordFragment?.loadRechargeRecord(getTypeCode(),view?.findViewById<EditText>(R.id.U1)!!.getText())
        }
    }

    /**
     * The record fragment's request to show is honoured only while an EditText has focus.
     * Otherwise the panel is hidden.
     */
    override fun onRecordShow(){
        if(activity?.currentFocus != null && activity?.currentFocus is EditText) {
            showRechargeRecord()
        }else{
            hideRechargeRecord()
        }
    }

    override fun onRecordHide(){
        hideRechargeRecord()
    }

    /**
     * Writing the chosen record into the field runs afterTextChanged, which posts the input event
     * and may forward typing. The panel is then hidden.
     */
    override fun onRecordSelect(record: String){
        if(view != null && view?.findViewById<EditText>(R.id.U1)  != null) {
            view?.findViewById<EditText>(R.id.U1)?.setText(record)
        }
        hideRechargeRecord()
    }



    /**
     * Like every getter here without an isEmpty check, this throws when no child exists.
     */
    fun isHaveCoupon():Boolean{
        return fragments[mCurrentTabIndex].isHaveCoupon
    }

    fun  getAmount(): Int{
        return fragments[mCurrentTabIndex].amount
    }

    fun getProductContent(): String{
        // The guarded getters return a fallback when there are no children: "" for strings, null
        // for objects and false for getIsLoaded.
        return if(fragments.isEmpty()) "" else fragments[mCurrentTabIndex].productContent
    }


    /**
     * Writes through to the current child and throws when no child exists.
     */
    fun setAmount(amount: Int){
        fragments[mCurrentTabIndex].amount = amount
    }

    fun getPreAward(): String{
        return  if(fragments.isEmpty()) "" else fragments[mCurrentTabIndex].preAward
    }

    /**
     * Reads the account field directly and throws when the view is gone.
     */
    val number: String
        get() = view?.findViewById<EditText>(R.id.U1)!!.text.toString()

    fun getJumpLink(): String{
        return  if(fragments.isEmpty()) "" else fragments[mCurrentTabIndex].jumpLink
    }

    fun getTypeCode(): String{
        // An empty type code when there are no children still reaches ShowRecord and
        // loadRechargeRecord.
        return  if(fragments.isEmpty()) "" else fragments[mCurrentTabIndex].typeCode
    }

    fun getProductInfo(): String?{
        return fragments[mCurrentTabIndex].productInfo
    }

    fun getProductMinNum(): Int{
        // Falls back to a minimum of 1 when there are no children.
        return if(fragments.isEmpty()) 1 else fragments[mCurrentTabIndex].productMinNum
    }

    fun getProductMaxNum(): Int{
        // Falls back to a maximum of 10 when there are no children.
        return if(fragments.isEmpty()) 10 else fragments[mCurrentTabIndex].productMaxNum
    }

    fun getPaymentCouponDiscount(): Double{
        return fragments[mCurrentTabIndex].paymentCouponDiscount
    }


    fun getCouponDiscount(): Double{
        return fragments[mCurrentTabIndex].couponDiscount
    }

    fun getPaymentCoupon(): CouponItem?{
        return fragments[mCurrentTabIndex].paymentCoupon
    }

    fun getCoupon(): CouponItem?{
        return fragments[mCurrentTabIndex].coupon
    }

    fun getPaymentCouponDiscountDescribe(): String?{
        return fragments[mCurrentTabIndex].paymentCouponDiscountDescribe
    }

    fun getCouponDiscountDescribe(): String?{
        return fragments[mCurrentTabIndex].couponDiscountDescribe
    }

    fun getGameAreaDescribe(): String?{
        return fragments[mCurrentTabIndex].gameAreaDescribe
    }

    fun getCurSku(): Skus?{
        return if(fragments.isEmpty()) null else fragments[mCurrentTabIndex].curSku
    }

    fun getIsLoaded(): Boolean{
        // False when there are no children, which makes typing drop input.
        return if(fragments.isEmpty()) false else fragments[mCurrentTabIndex].getIsLoaded()
    }

    fun getProductTitle(): String?{
        return fragments[mCurrentTabIndex].productTitle
    }

    fun getCurGoodsDetail(): GoodsDetail?{
        return if(fragments.isEmpty()) null else fragments[mCurrentTabIndex].curGoodsDetail
    }

    fun getCurGameAreaList():  List<GameListResult.DatasBean.GameAreaBean.AreaListBean>?{
        return if(fragments.isEmpty()) null else fragments[mCurrentTabIndex].curGameAreaList
    }

    fun getGameServer(): String?{
        return fragments[mCurrentTabIndex].gameServer
    }

    fun getGameAreaSelectServerSec(): Int{
        return fragments[mCurrentTabIndex].gameAreaSelectServerSec
    }

    fun getGameAreaSelectServerFir(): Int{
        return fragments[mCurrentTabIndex].gameAreaSelectServerFir
    }

    private fun getAccountHint(): String{
        // Used by reSetInput. An empty hint selects the fixed fallback hint there.
        return if(fragments.isEmpty()) "" else fragments[mCurrentTabIndex].accountHint
    }

    fun getAccountType(): String{
        // Returns "" when there are no children. Callers compare the result with "phoneNum" and
        // "qq", so an empty value takes the generic branch.
        return if(fragments.isEmpty()) "" else fragments[mCurrentTabIndex].accountType
    }

}
