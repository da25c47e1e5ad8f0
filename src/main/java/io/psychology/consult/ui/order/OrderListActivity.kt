/*
 * Shows the user's consult orders in three tabs (all orders, awaiting payment, refunds and
 * after-sales), each backed by an `OrderListFragment` in a ViewPager2. It also provides a search
 * box and a category filter popup. The activity-scoped `OrderVM` carries the query state: this
 * screen sets `sortType`, posts the search text to `searchKey`, and then posts `true` to
 * `orderListData` as the refresh signal. `initData` must run before `initView`, because the page
 * adapter is built from the `fragments` array it fills. The popup is created once at the end of
 * `initView` and is reused on every filter tap.
 */
package io.psychology.consult.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.constraintlayout.helper.widget.Flow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.account.AccountInfo
import app.util.DpUtil
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayoutMediator
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.adapter.DefPageAdapter
import io.psychology.consult.databinding.ActivityConsultOrderListBinding
import io.psychology.consult.ui.user.LoginActivity
import io.psychology.consult.vm.OrderVM

class OrderListActivity : BaseVMActivity<ActivityConsultOrderListBinding, OrderVM>() {

    companion object {

        /**
         * A user who is not logged in is sent to the login screen, and the order list is not
         * opened.
         */
        fun start(context: Context) {
            if (!AccountInfo.isLoggedIn) {
                LoginActivity.start(context)
                return
            }
            context.startActivity(Intent(context, OrderListActivity::class.java))
        }
    }

    /**
     * Keys run from 0 to 2 and match the indices of `tabs`, so a tab's position selects both its
     * fragment and its label.
     */
    private val fragments = SparseArray<Fragment>()

    private val tabs = arrayOf(
        "全部订单",
        "待付款",
        "退款/售后"
    )
    private lateinit var adapter: DefPageAdapter

    lateinit var popupWindow: PopupWindow

    private fun initData() {
        for (i in tabs.indices) {
            // Each fragment receives its tab index, which is how it knows which order category it
            // lists.
            fragments.put(i, OrderListFragment.newInstance(i))
        }

    }

    private fun initPop() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_classifition, null)
        with(view) {
            val flow = this.findViewById<Flow>(R.id.flow)
            // At this point the back button may not be laid out yet, so its height can be 0. The
            // button listener recomputes this height before every show.
            val height = ScreenUtils.getScreenHeight() - vb.btnBack.height - BarUtils.getStatusBarHeight()
            popupWindow = PopupWindow(
                this,
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            popupWindow.isOutsideTouchable = true
            val cbAll = this.findViewById<RadioButton>(R.id.cb_all)
            val cbXinlizixun = this.findViewById<RadioButton>(R.id.cb_xinlizixun)
            val cbYiwenyida = this.findViewById<RadioButton>(R.id.cb_yiwenyida)
            val cbQingting = this.findViewById<RadioButton>(R.id.cb_qingting)
            val cbYiliaoyushi = this.findViewById<RadioButton>(R.id.cb_yliaoyushi)

            // All five option handlers follow the same order of steps: set `sortType`, check only
            // the tapped option, copy its label onto the filter button, and dismiss the popup.
            // They then post the current search text before posting the refresh flag, so the new
            // key is set when the refresh is requested.
            cbAll.setOnClickListener {
                vm.sortType = 0
                cbAll.isChecked = true
                cbXinlizixun.isChecked = false
                cbYiwenyida.isChecked = false
                cbQingting.isChecked = false
                cbYiliaoyushi.isChecked = false
                vb.btnFilter.text = cbAll.text.toString()
                popupWindow.dismiss()
                vm.searchKey.postValue(vb.etSearch.text.toString())
                vm.orderListData.postValue(true)

            }
            cbXinlizixun.setOnClickListener {
                vm.sortType = 1
                cbAll.isChecked = false
                cbXinlizixun.isChecked = true
                cbYiwenyida.isChecked = false
                cbQingting.isChecked = false
                cbYiliaoyushi.isChecked = false
                vb.btnFilter.text = cbXinlizixun.text.toString()
                popupWindow.dismiss()
                vm.searchKey.postValue(vb.etSearch.text.toString())
                vm.orderListData.postValue(true)
            }
            cbYiwenyida.setOnClickListener {
                vm.sortType = 2
                cbAll.isChecked = false
                cbXinlizixun.isChecked = false
                cbYiwenyida.isChecked = true
                cbQingting.isChecked = false
                cbYiliaoyushi.isChecked = false
                vb.btnFilter.text = cbYiwenyida.text.toString()
                popupWindow.dismiss()
                vm.searchKey.postValue(vb.etSearch.text.toString())
                vm.orderListData.postValue(true)
            }
            cbQingting.setOnClickListener {
                vm.sortType = 3
                cbAll.isChecked = false
                cbXinlizixun.isChecked = false
                cbYiwenyida.isChecked = false
                cbQingting.isChecked = true
                cbYiliaoyushi.isChecked = false
                vb.btnFilter.text = cbQingting.text.toString()
                popupWindow.dismiss()
                vm.searchKey.postValue(vb.etSearch.text.toString())
                vm.orderListData.postValue(true)
            }
            cbYiliaoyushi.setOnClickListener {
                // The fifth option maps to `sortType` 5, not 4.
                vm.sortType = 5
                cbAll.isChecked = false
                cbXinlizixun.isChecked = false
                cbYiwenyida.isChecked = false
                cbQingting.isChecked = false
                cbYiliaoyushi.isChecked = true
                vb.btnFilter.text = cbYiliaoyushi.text.toString()
                popupWindow.dismiss()
                vm.searchKey.postValue(vb.etSearch.text.toString())
                vm.orderListData.postValue(true)
            }
            // A tap anywhere on the popup's root view outside the options also closes it.
            this.setOnClickListener {
                popupWindow.dismiss()
            }

        }

    }

    private fun initView() {
        adapter = DefPageAdapter(mActivity, fragments)
        vb.vpList.apply {
            // Uses ViewPager2's default offscreen limit.
            this.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

            setAdapter(this@OrderListActivity.adapter)
        }


        vb.btnBack.setOnClickListener {
            onBackPressed()
        }

        // Each tab takes its title from `tabs` at the same position as its page.
        TabLayoutMediator(vb.tabLayout, vb.vpList) { tab, position ->
            tab.setText(tabs[position])
        }.attach()
        vb.etSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(p0: View?, keyCode: Int, p2: KeyEvent?): Boolean {
                // Only the ACTION_DOWN event of Enter triggers a search, so one key press posts
                // one refresh. Returning false leaves the key event unconsumed, so it still goes
                // on to the rest of the key handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && p2?.action == KeyEvent.ACTION_DOWN) {
                    vm.searchKey.postValue(vb.etSearch.text.toString())
                    vm.orderListData.postValue(true)
                }
                return false
            }

        })

        vb.btnFilter.setOnClickListener {
            popupWindow.height = ScreenUtils.getScreenHeight() - vb.btnBack.height - BarUtils.getStatusBarHeight()
            // The popup opens below the filter button, shifted 50dp to the left.
            popupWindow.showAsDropDown(it, DpUtil.dpToPx(-50), 0)
        }

        // The popup must exist before the filter button can be tapped, because its listener reads
        // `popupWindow`.
        initPop()

    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)

        // The title bar's back action behaves the same as the back button.
        setTitleLayout(R.string.btnConsult) {
            onBackPressed()
        }
        initData()
        initView()

    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_consult_order_list
    }

    override fun initVM(): OrderVM {
        // The ViewModel is scoped to this activity, so any code that fetches `OrderVM` from the
        // same activity shares its `sortType`, `searchKey` and `orderListData`.
        return ViewModelProvider(mActivity).get(OrderVM::class.java)
    }
}
