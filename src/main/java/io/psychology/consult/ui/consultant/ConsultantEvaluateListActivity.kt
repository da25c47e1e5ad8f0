/*
 * Shows a searchable, filterable, paged list of evaluations that a ConsultantEvaluateAdapter draws
 * from the view model's askList. Pull-to-refresh, the Enter key in the search box, a popup filter
 * choice and a RESULT_OK return through launcher all set vm.page to 1 and call getEvaluates with
 * the current search text. Load-more raises vm.page by one instead. A single askListData observer
 * ends both loading states and redraws, and the popup stores its choice in vm.sortType just before
 * its own fetch.
 */
package io.psychology.consult.ui.consultant

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.RadioButton

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.helper.widget.Flow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.fantasy.doubledatepicker.DoubleDateSelectDialog

import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultantEvaluateBinding
import io.psychology.consult.vm.ConsultantMainVM

import app.util.DpUtil

import loadmore.EmptyLoadMoreView

class ConsultantEvaluateListActivity : BaseVMActivity<ActivityConsultantEvaluateBinding, ConsultantMainVM>() {
    private lateinit var adapter: ConsultantEvaluateAdapter
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var mDoubleTimeSelectDialog: DoubleDateSelectDialog? = null
    private lateinit var popupWindow: PopupWindow
    var tag = ArrayList<String>()

    override fun initThis(savedInstanceState: Bundle?) {
        // Registered first, before super.initThis, because an activity result launcher must be
        // registered before the activity reaches STARTED.
        launcher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
                result: ActivityResult ->
            if (result.resultCode==RESULT_OK){
                vm.page=1
                vm.getEvaluates(vb.etSearch.text.toString())
            }
        }
        super.initThis(savedInstanceState)

        setTitleLayout("评价统计") {
            onBackPressed()
        }
        // initView must run before initData because the askListData observer touches the lateinit
        // adapter. initPop must run before the filter button is tapped because that button's click
        // handler uses popupWindow.
        initView()
        initData()
        initPop()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // The spinner is switched on by hand for the first load, and the observer below turns it
        // off.
        vb.srl.isRefreshing=true
        vm.getEvaluates(vb.etSearch.text.toString())
        // Each emission clears both loading states, whichever one started the request. The adapter
        // was built on vm.askList, so notifyDataSetChanged redraws whatever the view model put in
        // that list.
        vm.askListData.observe(this){
            vb.srl.isRefreshing=false
            adapter.loadMoreModule.loadMoreComplete()
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * Each of the three radio buttons stores its own sortType value, which is empty for all. It
     * then checks itself, unchecks the other two by hand, copies its label onto btnFilter, closes
     * the popup and reloads from page 1.
     */
    private fun initPop() {
        val pop_menu = LayoutInflater.from(mContext).inflate(R.layout.pop_classifition2, null)
        val flow=pop_menu.findViewById<Flow>(R.id.flow)
        popupWindow = PopupWindow(
            pop_menu,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        popupWindow.isOutsideTouchable = true
        val cbAll=pop_menu.findViewById<RadioButton>(R.id.cb_all)
        val cbXinlizixun=pop_menu.findViewById<RadioButton>(R.id.cb_xinlizixun)
        val cbQingt=pop_menu.findViewById<RadioButton>(R.id.cb_qingting)
        cbAll.setOnClickListener {
            vm.sortType=""
            cbAll.isChecked=true
            cbXinlizixun.isChecked=false
            cbQingt.isChecked=false
            vb.btnFilter.text=cbAll.text.toString()
            popupWindow.dismiss()
            vm.page=1
            vm.getEvaluates(vb.etSearch.text.toString())
        }
        cbXinlizixun.setOnClickListener {
            vm.sortType="1"
            cbAll.isChecked=false
            cbXinlizixun.isChecked=true
            cbQingt.isChecked=false
            vb.btnFilter.text=cbXinlizixun.text.toString()
            popupWindow.dismiss()
            vm.page=1
            vm.getEvaluates(vb.etSearch.text.toString())
        }
        cbQingt.setOnClickListener {
            vm.sortType="3"
            cbAll.isChecked=false
            cbXinlizixun.isChecked=false
            cbQingt.isChecked=true
            vb.btnFilter.text=cbQingt.text.toString()
            popupWindow.dismiss()
            vm.page=1
            vm.getEvaluates(vb.etSearch.text.toString())
        }
        // The popup is full width and height, so a tap on its root outside the buttons closes it
        // without changing the filter.
        pop_menu.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    private fun initView() {
        vb.srl.setOnRefreshListener {
            vm.page=1
            vm.getEvaluates(vb.etSearch.text.toString())
        }
        adapter = ConsultantEvaluateAdapter(R.layout.activity_item_evaluate,vm.askList)
        adapter.addChildClickViewIds(R.id.tv_answer)
        adapter.setOnItemClickListener { adapter, view, position ->

        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_answer -> {
                }

                else -> {}
            }
        }
        // When the first page does not fill the screen, load-more is not triggered.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()
        // Only this path advances the page, and every other reload resets it to 1.
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.page += 1
            vm.getEvaluates(vb.etSearch.text.toString())
        }
        vb.rvMach.layoutManager = LinearLayoutManager(mContext)
        vb.rvMach.adapter = adapter

        vb.btnFilter.setOnClickListener {
            // The height is the window minus the back button and status bar: a 2000 px window, a
            // 150 px button and an 80 px bar leave 1770 px. The popup then opens under the button,
            // shifted 50 dp left.
            popupWindow.height = window.decorView.height - vb.btnBack.height - BarUtils.getStatusBarHeight()
            popupWindow.showAsDropDown(it, DpUtil.dpToPx(-50),0)
        }
        vb.etSearch.setOnKeyListener(View.OnKeyListener { view, i, keyEvent ->
            if (i==KeyEvent.KEYCODE_ENTER && keyEvent.action==KeyEvent.ACTION_DOWN){
                vm.page=1
                vm.getEvaluates(vb.etSearch.text.toString())
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                val view: View? = currentFocus
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            return@OnKeyListener false
        })

    }

    override fun initVM(): ConsultantMainVM {
        return ViewModelProvider(mActivity).get(ConsultantMainVM::class.java)
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_consultant_evaluate
    }

    companion object{
        fun start(context: Context){
            val intent = Intent(context,ConsultantEvaluateListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
