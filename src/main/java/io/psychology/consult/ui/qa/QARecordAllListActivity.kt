/*
 * Shows the user's Q&A records filtered by a date range and a set of category names. Every reload
 * goes through vm.getMineAllAskList with the shared tag list and the current tvTime text. Reloads
 * come from pull-to-refresh, load-more, the date picker, the popup's confirm button, or a detail
 * screen returning RESULT_OK, and each resets or advances vm.page first. The adapter displays
 * vm.askList, and the askListData observer only ends the loading states and redraws. initThis
 * registers the launcher first, then calls initView before initData because the observer uses the
 * adapter, and calls initPop last, so the checkbox fields stay uninitialised until then.
 */
package io.psychology.consult.ui.qa

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.helper.widget.Flow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.fantasy.doubledatepicker.DoubleDateSelectDialog
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityQARecordListBinding
import io.psychology.consult.ui.schedule.adapter.QAAdapter
import io.psychology.consult.vm.QAVM
import loadmore.EmptyLoadMoreView
import app.util.DateUtil

class QARecordAllListActivity :
    BaseVMActivity<ActivityQARecordListBinding, QAVM>() {
    private lateinit var adapter: QAAdapter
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
    lateinit var cb12: CheckBox
    lateinit var cb11: CheckBox
    lateinit var tvCancel: TextView
    lateinit var tvSure: TextView
    private lateinit var popupWindow: PopupWindow
    private lateinit var launcher: ActivityResultLauncher<Intent>
    override fun setLayoutRes() = R.layout.activity_q_a_record_list
    override fun initVM() = ViewModelProvider(mActivity)[QAVM::class.java]

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // The initial range is built from the two dates with each dash turned into a dot, joined
        // by one dash. That same display text is later sent as the query's date argument.
        vb.tvTime.text = "${DateUtil.getLastMonthCurData().replace("-", ".")}-${
            DateUtil.getCurData().replace("-", ".")
        }"
        vb.srl.isRefreshing = true
        // tag is still empty here, so the first request carries no category filter.
        vm.getMineAllAskList(tag, vb.tvTime.text.toString())
        // The emitted value is ignored. The list refreshes only through notifyDataSetChanged, so
        // what appears depends on the contents of vm.askList.
        vm.askListData.observe(this) { b ->
            vb.srl.isRefreshing = false
            adapter.loadMoreModule.loadMoreComplete()
            adapter.notifyDataSetChanged()
        }
    }

    private var mDoubleTimeSelectDialog: DoubleDateSelectDialog? = null

    private fun initView() {
        vb.srl.setOnRefreshListener {
            vm.page = 1
            vm.getMineAllAskList(tag, vb.tvTime.text.toString())
        }
        vb.tvTime.setOnClickListener {
            showCustomTimePicker()
        }
        // The adapter is built over vm.askList, and item positions index straight into that list.
        adapter = QAAdapter(R.layout.item_q_a, vm.askList)
        adapter.addChildClickViewIds(R.id.iv_collect, R.id.iv_share)
        adapter.setOnItemClickListener { _, _, position ->
            QADetailContentActivity.startForResult(
                mContext, vm.askList[position].id,
                launcher = launcher
            )
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_collect) {
                // The checkbox has already toggled when this runs, so its new state chooses
                // between collecting and cancelling the collection.
                if ((view as CheckBox).isChecked) {
                    vm.qaCollect(vm.askList[position].id)
                } else {
                    vm.cancelQACollect(vm.askList[position].id)
                }
            }
        }
        // Load-more will not fire while the first page is too short to fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request, so the request asks for the next page.
            vm.page++
            vm.getMineAllAskList(tag, vb.tvTime.text.toString())
        }
        vb.rvMach.layoutManager = LinearLayoutManager(mContext)
        vb.rvMach.adapter = adapter
        vb.btnSort.setOnClickListener {
            popupWindow.showAsDropDown(vb.btnSort)
        }
    }

    /**
     * Holds the category names currently checked in the popup, in the order they were checked. It
     * is mutated only by the checkbox listeners and read by every query.
     */
    var tag = arrayListOf<String>()
    private fun initPop() {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_qa_classifition, null)
        val rv: Flow = view.findViewById(R.id.flow)
        popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT - BarUtils.getStatusBarHeight()
        ).apply {
            isOutsideTouchable = true
        }
        all = view.findViewById(R.id.cb_all)
        cb1 = view.findViewById(R.id.cb_1)
        cb2 = view.findViewById(R.id.cb_2)
        cb3 = view.findViewById(R.id.cb_3)
        cb4 = view.findViewById(R.id.cb_4)
        cb5 = view.findViewById(R.id.cb_5)
        cb6 = view.findViewById(R.id.cb_6)
        cb7 = view.findViewById(R.id.cb_7)
        cb8 = view.findViewById(R.id.cb_8)
        cb9 = view.findViewById(R.id.cb_9)
        cb10 = view.findViewById(R.id.cb_10)
        cb11 = view.findViewById(R.id.cb_11)
        cb12 = view.findViewById(R.id.cb_12)
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvSure = view.findViewById(R.id.tv_sure)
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
        // A tap on the popup's root view closes it; the checkboxes and buttons handle their own
        // taps.
        view.setOnClickListener {
            popupWindow.dismiss()
        }
        tvCancel.setOnClickListener {
            // Checking "all" runs its listener, which clears every other box and the tag list.
            all.isChecked = true
        }
        tvSure.setOnClickListener {
            // Confirming restarts at page 1 so the new filter replaces the current results.
            vm.page = 1
            vm.getMineAllAskList(tag, vb.tvTime.text.toString())
        }
    }

    override fun initThis(bundle: Bundle?) {
        // Registered before setup because result launchers must exist before the activity starts.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    vm.page = 1
                    vm.getMineAllAskList(tag, vb.tvTime.text.toString())
                }
            }
        super.initThis(bundle)
        setTitleLayout(getString(R.string.q_a_record)) { onBackPressed() }
        initView()
        initData()
        initPop()
    }

    private fun rbCheckListener(box: CheckBox) {
        // Example: checking A then B makes tag [A, B] and the button text "A,B", and unchecking A
        // leaves "B". Checking a category unchecks "all", whose listener sets the text to "全部分类".
        // The branch below then overwrites it. Checking "all" unchecks each box, and every one of
        // those removes its name before tag.clear runs.
        box.setOnCheckedChangeListener { checkbox, s ->
            val rbText = checkbox.text.toString()
            if ("全部分类" == rbText) {
                if (s) {
                    removeAllClick()
                    tag.clear()
                }
                vb.btnSort.text = "全部分类"
            } else {
                if (s) {
                    all.isChecked = false
                    tag.add(rbText)
                } else {
                    // This removes only the first matching name, so two boxes with the same text
                    // share one entry.
                    tag.remove(rbText)
                }
                var text = ""
                tag.forEach {
                    text += "$it,"
                }
                // When the last category is unchecked, the text here becomes empty rather than
                // "全部分类".
                vb.btnSort.text = text.removeSuffix(",")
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

    /**
     * 选择日期区间
     */
    private fun showCustomTimePicker() {
        // The dialog is created once and reused, with a fixed selectable range and today's date as
        // its initial value.
        if (null == mDoubleTimeSelectDialog) {
            mDoubleTimeSelectDialog = DoubleDateSelectDialog(
                this,
                "2021-01-01",
                "2040-12-31", DateUtil.getCurData()
            )
            mDoubleTimeSelectDialog?.setOnDateSelectFinished { startTime, endTime ->
                vb.tvTime.text = "${startTime.replace("-", ".")}-${endTime.replace("-", ".")}"
                // A new range restarts paging from the first page.
                vm.page = 1
                vm.getMineAllAskList(tag, vb.tvTime.text.toString())
            }
            mDoubleTimeSelectDialog?.setOnDismissListener {
            }
        }
        // This stops a second show call while the dialog is already visible.
        if (!mDoubleTimeSelectDialog?.isShowing!!) {
            mDoubleTimeSelectDialog?.show()
        }
    }

    /**
     * == startActivity
     */
    companion object {
        fun start(context: Context) {
            // Starts the screen with no extras, so its filters always begin from their defaults.
            context.startActivity(Intent(context, QARecordAllListActivity::class.java))
        }
    }
}
