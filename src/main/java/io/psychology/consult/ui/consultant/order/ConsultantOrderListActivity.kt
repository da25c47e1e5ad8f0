/*
 * Shows a consultant's orders in two swipeable tabs, each backed by a ConsultantOrderListFragment
 * built from its tab index, with a search box and a category filter popup above them. Neither
 * search nor filter touches the fragments directly: both write into the shared ConsultantOrderVM
 * (searchKey, sortType) and then post true to orderListData. initThis must build the fragments
 * before the views, because the pager adapter is created from that array.
 */
package io.psychology.consult.ui.consultant.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.constraintlayout.helper.widget.Flow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayoutMediator
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.adapter.DefPageAdapter
import io.psychology.consult.databinding.ActivityConsultOrderListBinding
import io.psychology.consult.ui.user.LoginActivity
import io.psychology.consult.vm.ConsultantOrderVM
import app.account.AccountInfo
import app.util.DpUtil

class ConsultantOrderListActivity :
    BaseVMActivity<ActivityConsultOrderListBinding, ConsultantOrderVM>() {
    override fun setLayoutRes(): Int {
        return R.layout.activity_consult_order_list
    }

    private lateinit var adapter: DefPageAdapter

    /**
     * Keyed by tab position, so it must hold one entry for every title in tabs before initView
     * hands it to DefPageAdapter.
     */
    private val fragments: SparseArray<Fragment> = SparseArray<Fragment>()
    /**
     * The number of titles sets the number of pages, and the mediator uses the page position to
     * index this array.
     */
    private val tabs = arrayOf("全部订单", "退款/售后")

    override fun initVM(): ConsultantOrderVM {
        // Scoped to the activity, so anything that asks ViewModelProvider for ConsultantOrderVM
        // from this activity gets this same instance.
        return ViewModelProvider(mActivity).get(ConsultantOrderVM::class.java)
    }

    private fun initData() {
        // Index 0 becomes the all-orders page and index 1 the refund/after-sales page, matching
        // the titles.
        tabs.forEachIndexed { index, s ->
            fragments.put(index, ConsultantOrderListFragment.newInstance(index))
        }
    }

    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        setTitleLayout(R.string.btnConsult) { onBackPressed() }
        // This order matters: initView reads fragments, and an empty array would give the pager no
        // pages.
        initData()
        initView()
    }

    private fun initView() {
        adapter = DefPageAdapter(mActivity, fragments)
        // In ViewPager2, -1 is the default offscreen limit, so pages are created and kept under
        // the RecyclerView's own rules.
        vb.vpList.offscreenPageLimit = -1
        vb.vpList.adapter = adapter
        vb.btnBack.setOnClickListener { onBackPressed() }
        TabLayoutMediator(vb.tabLayout, vb.vpList) { tab, position ->
            tab.setText(tabs[position])
        }.attach()
        // Reacts only to Enter on key-down, so one press triggers one search. Returning false lets
        // the EditText still handle the key itself.
        vb.etSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                vm.searchKey.postValue(vb.etSearch.text.toString())
                vm.orderListData.postValue(true)
            }
            false
        }
        vb.btnFilter.setOnClickListener {
            // Recomputed on every open because view heights are only known after layout. Example:
            // screen 2000, back button 150 and status bar 80 give a popup 1770 px tall.
            popupWindow.height =
                ScreenUtils.getScreenHeight() - vb.btnBack.height - BarUtils.getStatusBarHeight()
            popupWindow.showAsDropDown(it, DpUtil.dpToPx(-50), 0)
        }
        initPop()
    }

    lateinit var popupWindow: PopupWindow


    private fun initPop() {
        val pop_left = LayoutInflater.from(mContext).inflate(R.layout.pop_classifition, null)
        val flow = pop_left.findViewById<Flow>(R.id.flow)

        // The height passed here is replaced in the filter click handler before every show.
        popupWindow = PopupWindow(
            pop_left,
            ViewGroup.LayoutParams.MATCH_PARENT,
            -1 - vb.btnBack.height - BarUtils.getStatusBarHeight()
        )
        popupWindow.isOutsideTouchable = true

        val cb_all = pop_left.findViewById<RadioButton>(R.id.cb_all)
        val cb_xinlizixun = pop_left.findViewById<RadioButton>(R.id.cb_xinlizixun)
        val cb_yiwenyida = pop_left.findViewById<RadioButton>(R.id.cb_yiwenyida)
        val cb_qingting = pop_left.findViewById<RadioButton>(R.id.cb_qingting)
        // All four options follow the same steps. Each sets sortType 0–3, checks only itself,
        // copies its label onto the filter button and closes the popup. It then re-posts the
        // current search text so the filtered query keeps it.
        cb_all.setOnClickListener {
            vm.sortType = 0
            cb_all.isChecked = true
            cb_xinlizixun.isChecked = false
            cb_yiwenyida.isChecked = false
            cb_qingting.isChecked = false
            vb.btnFilter.text = cb_all.text.toString()
            popupWindow.dismiss()
            vm.searchKey.postValue(vb.etSearch.text.toString())
            vm.orderListData.postValue(true)
        }
        cb_xinlizixun.setOnClickListener {
            vm.sortType = 1
            cb_all.isChecked = false
            cb_xinlizixun.isChecked = true
            cb_yiwenyida.isChecked = false
            cb_qingting.isChecked = false
            vb.btnFilter.text = cb_xinlizixun.text.toString()
            popupWindow.dismiss()
            vm.searchKey.postValue(vb.etSearch.text.toString())
            vm.orderListData.postValue(true)
        }
        cb_yiwenyida.setOnClickListener {
            vm.sortType = 2
            cb_all.isChecked = false
            cb_xinlizixun.isChecked = false
            cb_yiwenyida.isChecked = true
            cb_qingting.isChecked = false
            vb.btnFilter.text = cb_yiwenyida.text.toString()
            popupWindow.dismiss()
            vm.searchKey.postValue(vb.etSearch.text.toString())
            vm.orderListData.postValue(true)
        }
        cb_qingting.setOnClickListener {
            vm.sortType = 3
            cb_all.isChecked = false
            cb_xinlizixun.isChecked = false
            cb_yiwenyida.isChecked = false
            cb_qingting.isChecked = true
            vb.btnFilter.text = cb_qingting.text.toString()
            popupWindow.dismiss()
            vm.searchKey.postValue(vb.etSearch.text.toString())
            vm.orderListData.postValue(true)
        }
        // A tap on the popup's root outside the options closes it without changing the filter.
        pop_left.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    companion object {
        fun start(context: Context) {
            // A caller who is not logged in is sent to login instead, and this screen is not
            // opened.
            if (!AccountInfo.isLoggedIn) {
                LoginActivity.start(context)
                return
            }
            val start = Intent(context, ConsultantOrderListActivity::class.java)
            context.startActivity(start)
        }
    }
}
