/*
 * Shows a paged, searchable list of questions awaiting an answer, with a popup of category
 * checkboxes that filter it. Every reload goes through vm.getNeedAnswer(search, tag) after setting
 * vm.page. Refresh, Enter in the search box, the popup's confirm button and a RESULT_OK return
 * from the answer screen reset the page to 1, while load-more increments it. The checkbox
 * listeners keep tag in step with the checked labels. The adapter renders vm.askList and is
 * redrawn when vm.askListData emits. initThis wires these up in this order: launcher, view, data,
 * then popup.
 */
package io.psychology.consult.ui.consultant.qa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.helper.widget.Flow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultantQABinding
import io.psychology.consult.ui.consultant.qa.adapter.ConsultantQAAdapter
import io.psychology.consult.vm.ConsultantQAVM
import loadmore.EmptyLoadMoreView

class ConsultantQAActivity : BaseVMActivity<ActivityConsultantQABinding, ConsultantQAVM>() {
    /**
     * Label texts of the checked category boxes, sent as the filter on every request; it is empty
     * while the all-categories box is checked.
     */
    var tag = arrayListOf<String>()//标签列表
    private lateinit var adapter: ConsultantQAAdapter

    /**
     * Opens the answer screen; a RESULT_OK result reloads the list from page 1.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>


    lateinit var popupWindow: PopupWindow
    lateinit var all: CheckBox
    lateinit var cb1: CheckBox
    lateinit var cb2: CheckBox
    lateinit var cb3: CheckBox
    lateinit var cb4: CheckBox
    lateinit var cb5: CheckBox
    lateinit var cb6: CheckBox
    lateinit var cb7: CheckBox
    lateinit var cb8: CheckBox
    lateinit var cb9: CheckBox
    lateinit var cb10: CheckBox
    lateinit var cb11: CheckBox
    lateinit var cb12: CheckBox
    lateinit var tvCancel: TextView
    lateinit var tvSure: TextView

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ConsultantQAActivity::class.java))
        }
    }

    /**
     * Starts the first load with an empty search and shows the spinner; once askListData emits,
     * the observers stop the spinner, end the load-more state and redraw the list.
     */
    private fun initData() {
        vb.srl.isRefreshing = true
        vm.getNeedAnswer("", tag)

        vm.askListData.observe(this) {
            vb.srl.isRefreshing = false
            adapter.loadMoreModule.loadMoreComplete()
            adapter.notifyDataSetChanged()
        }
        vm.askListData.observe(this) {
            adapter.notifyDataSetChanged()
        }
    }

    private fun initPop() {
        val pop = LayoutInflater.from(mContext).inflate(R.layout.pop_qa_classifition, null)
        val flow = pop.findViewById<Flow>(R.id.flow)

        popupWindow = PopupWindow(pop, -1, -1 - BarUtils.getStatusBarHeight())
        popupWindow.isOutsideTouchable = true
        all = pop.findViewById(R.id.cb_all)
        cb1 = pop.findViewById(R.id.cb_1)
        cb2 = pop.findViewById(R.id.cb_2)
        cb3 = pop.findViewById(R.id.cb_3)
        cb4 = pop.findViewById(R.id.cb_4)
        cb5 = pop.findViewById(R.id.cb_5)
        cb6 = pop.findViewById(R.id.cb_6)
        cb7 = pop.findViewById(R.id.cb_7)
        cb8 = pop.findViewById(R.id.cb_8)
        cb9 = pop.findViewById(R.id.cb_9)
        cb10 = pop.findViewById(R.id.cb_10)
        cb11 = pop.findViewById(R.id.cb_11)
        cb12 = pop.findViewById(R.id.cb_12)

        tvCancel = pop.findViewById(R.id.tv_cancel)
        tvSure = pop.findViewById(R.id.tv_sure)

        // Every box, the all-categories one included, gets the same listener, which reads the
        // box's own label to decide what to do.
        rbCheckListener(all)
        rbCheckListener(cb1)
        rbCheckListener(cb2)
        rbCheckListener(cb3)
        rbCheckListener(cb4)
        rbCheckListener(cb5)
        rbCheckListener(cb6)
        rbCheckListener(cb7)
        rbCheckListener(cb8)
        rbCheckListener(cb9)
        rbCheckListener(cb10)
        rbCheckListener(cb11)
        rbCheckListener(cb12)

        pop.setOnClickListener {
            popupWindow.dismiss()
        }

        // Cancel checks the all-categories box, whose listener unchecks the rest and clears tag;
        // if that box is already checked, CompoundButton does not fire the listener again.
        tvCancel.setOnClickListener {
            all.isChecked = true
        }

        // Restarts at page 1 with the current search text and the checked categories.
        tvSure.setOnClickListener {
            //发请求
            vm.page = 1
            val search = vb.etSearch.text.toString()
            vm.getNeedAnswer(search, tag)
            popupWindow.dismiss()
        }
    }

    /**
     * 初始化view
     */
    private fun initView() {
        //下拉刷新
        vb.srl.setOnRefreshListener {
            // Both branches send the same text, because an empty search is already "".
            vm.page = 1
            val search = vb.etSearch.text.toString()
            if (search.isEmpty()) {
                vm.getNeedAnswer("", tag)
            } else {
                vm.getNeedAnswer(search, tag)
            }
        }

        adapter = ConsultantQAAdapter(R.layout.item_consultant_q_a, vm.askList)
        adapter.addChildClickViewIds(R.id.tv_answer)
        // A tap on the item or on tv_answer opens the answer screen for that question's id through
        // launcher, so a successful answer can trigger a reload.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            ConsultantQAAnswerActivity.start(mContext, vm.askList[i].id, launcher)
        }
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            if (view.id == R.id.tv_answer) {
                ConsultantQAAnswerActivity.start(mContext, vm.askList[i].id, launcher)
            }
        }

        // Load-more does not trigger while the loaded rows do not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()

        //上拉加载
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Asks for the next page with the same search and tags; the askListData observer calls
            // loadMoreComplete when the data arrives.
            vm.page++
            val search = vb.etSearch.text.toString()
            if (search.isEmpty()) {
                vm.getNeedAnswer("", tag)
            } else {
                vm.getNeedAnswer(search, tag)
            }
        }
        //给列表设置适配器
        vb.rvMach.layoutManager = LinearLayoutManager(mContext)
        vb.rvMach.adapter = adapter

        vb.btnSort.setOnClickListener {
            popupWindow.showAsDropDown(vb.btnSort)
        }
        // Reacts only on ACTION_DOWN, so one Enter press sends one request; returning false leaves
        // the key event unconsumed.
        vb.etSearch.setOnKeyListener { v, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        vm.page = 1
                        val search = vb.etSearch.text.toString()
                        vm.getNeedAnswer(search, tag)
                    }
                }
            }
            false
        }
    }


    override fun initThis(bundle: Bundle?) {
        // Registered before the rest of setup, because registerForActivityResult must be called
        // before the activity is started.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                vb.srl.isRefreshing = true
                vm.page = 1
                val search = vb.etSearch.text.toString()
                if (search.isEmpty()) {
                    vm.getNeedAnswer("", tag)
                } else {
                    vm.getNeedAnswer(search, tag)
                }
            }
        }
        super.initThis(bundle)
        val title = getString(R.string.q_a)
        setTitleLayout(title) { onBackPressed() }
        // initView has to run before initData, because the observers set up there use adapter;
        // initPop only has to be done before btnSort is tapped.
        initView()
        initData()
        initPop()
    }

    override fun initVM(): ConsultantQAVM {
        return ViewModelProvider(mActivity).get(ConsultantQAVM::class.java)
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_consultant_q_a
    }

    /**
     * Checking a box labelled A unchecks the all-categories box and adds A to tag, and unchecking
     * it removes A. Checking the all-categories box first unchecks cb1 to cb12, whose listeners
     * remove their own labels, and then clears whatever remains.
     */
    private fun rbCheckListener(cb: CheckBox) {
        cb.setOnCheckedChangeListener { buttonView, isChecked ->
            val bText = buttonView.text.toString()
            if (bText == "全部分类") {
                if (isChecked) {
                    removeAllClick()
                    tag.clear()
                }
            } else {
                if (isChecked) {
                    all.isChecked = false
                    tag.add(bText)
                } else {
                    tag.remove(bText)
                }
            }

        }
    }

    private fun removeAllClick() {
        cb1.isChecked = false
        cb2.isChecked = false
        cb3.isChecked = false
        cb4.isChecked = false
        cb5.isChecked = false
        cb6.isChecked = false
        cb7.isChecked = false
        cb8.isChecked = false
        cb9.isChecked = false
        cb10.isChecked = false
        cb12.isChecked = false
        cb11.isChecked = false
    }
}
