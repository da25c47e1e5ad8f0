/*
 * Shows a consultant's question-and-answer records as a paged list, filtered by the free flag
 * taken from the launching intent, a date range held as the text of tvTime, and the category
 * labels checked in a popup. Every fresh load sets vm.page to 1 and calls vm.getMineFreeAskList
 * with tag, isFree and the tvTime text, while load-more raises the page instead. The adapter is
 * built over vm.askList and is only told to redraw when askListData emits. Detail and answer
 * screens go through one result launcher, and RESULT_OK from either reloads page 1 with the
 * current filters.
 */
package io.psychology.consult.ui.consultant.qa

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.fantasy.doubledatepicker.DoubleDateSelectDialog
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultantQARecordListBinding
import io.psychology.consult.ui.consultant.qa.adapter.ConsultantQAAdapter
import io.psychology.consult.vm.ConsultantQAVM
import loadmore.EmptyLoadMoreView
import app.util.DateUtil

class ConsultantQARecordListActivity : BaseVMActivity<ActivityConsultantQARecordListBinding, ConsultantQAVM>() {
    private lateinit var adapter: ConsultantQAAdapter

    /**
     * 标记是否为免费问答
     */
    var isFree = false

    companion object {
        /**
         * The boolean extra "free" is read back in initThis, where a missing extra means false.
         */
        fun start(context: Context, free: Boolean) {
            val intent = Intent(context, ConsultantQARecordListActivity::class.java)
            intent.putExtra("free", free)
            context.startActivity(intent)
        }
    }


    private lateinit var launcher: ActivityResultLauncher<Intent>
    override fun initThis(bundle: Bundle?) {
        // Registered at the start of creation, because the Activity Result API requires
        // registration before the activity is STARTED.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                vm.page = 1
                vm.getMineFreeAskList(tag, isFree, vb.tvTime.text.toString())
            }
        }
        super.initThis(bundle)
        setTitleLayout(getString(R.string.q_a_record)) { onBackPressed() }
        // isFree must be set before initData makes the first request, and initView must run before
        // initData because the observer there uses adapter.
        isFree = intent.getBooleanExtra("free", false)
        initView()
        initData()
        initPop()
    }

    override fun initVM(): ConsultantQAVM {
        return ViewModelProvider(mActivity).get(ConsultantQAVM::class.java)
    }

    /**
     * all is matched by its label in rbCheckListener, and cb1 to cb12 each add or remove their own
     * label text in tag.
     */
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
    lateinit var tvSure: TextView
    lateinit var tvCancel: TextView
    private lateinit var popupWindow: PopupWindow
    private fun initPop() {
        val root = LayoutInflater.from(mContext).inflate(R.layout.pop_qa_classifition, null)

        val flow: Flow = root.findViewById(R.id.flow)

        popupWindow = PopupWindow(root, -1, -1 - BarUtils.getStatusBarHeight())
        popupWindow.isOutsideTouchable = true

        all = root.findViewById(R.id.cb_all)
        cb1 = root.findViewById(R.id.cb_1)
        cb2 = root.findViewById(R.id.cb_2)
        cb3 = root.findViewById(R.id.cb_3)
        cb4 = root.findViewById(R.id.cb_4)
        cb5 = root.findViewById(R.id.cb_5)
        cb6 = root.findViewById(R.id.cb_6)
        cb7 = root.findViewById(R.id.cb_7)
        cb8 = root.findViewById(R.id.cb_8)
        cb9 = root.findViewById(R.id.cb_9)
        cb10 = root.findViewById(R.id.cb_10)
        cb11 = root.findViewById(R.id.cb_11)
        cb12 = root.findViewById(R.id.cb_12)
        tvCancel = root.findViewById(R.id.tv_cancel)
        tvSure = root.findViewById(R.id.tv_sure)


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

        // Tapping the popup background only dismisses it; labels already checked stay in tag and
        // are used by the next request of any kind.
        root.setOnClickListener {
            popupWindow.dismiss()
        }
        /*
        * 清空
        * */
        tvCancel.setOnClickListener {

            // Checking all unchecks every category through its listener, which leaves tag empty,
            // but nothing is fetched until tv_sure is pressed; if all is already checked, nothing
            // changes.
            all.isChecked = true


        }
        /*
        * 确定
        * */
        tvSure.setOnClickListener {
            // Applies the popup selection as a new first page.
            vm.page = 1
            vm.getMineFreeAskList(tag, isFree, vb.tvTime.text.toString())
            popupWindow.dismiss()

        }


    }

    /**
     * Labels of the checked category boxes, in the order they were checked; an empty list is what
     * is sent for all categories.
     */
    var tag = ArrayList<String>()
    private fun rbCheckListener(box: CheckBox) {
        // Example: checking A, then B, gives tag [A, B] and the button "A,B"; unchecking A then
        // gives "B". Unchecking the last category leaves tag empty and the button text empty, and
        // all stays unchecked.
        box.setOnCheckedChangeListener { buttonView, isChecked ->

            val text = buttonView.text.toString()
            //选中状态改变响应函数
            if (text == "全部分类") {
                if (isChecked) {
                    /*
                    * 全部的监听
                    * */
                    removeAllClick()
                    // Each uncheck in removeAllClick runs the else branch and removes its label,
                    // so tag is already empty by this point.
                    tag.clear()
                }
                // Set after removeAllClick, because each uncheck there rewrites btnSort from the
                // remaining labels.
                vb.btnSort.text = "全部分类"
            } else {
                if (isChecked) {
                    all.isChecked = false
                    tag.add(text)

                } else {
                    tag.remove(text)

                }
                // This local string hides the field, so the list is reached as this.tag.
                var tag = ""

                this.tag.forEach {
                    tag += "$it,"

                }
                vb.btnSort.text = tag.removeSuffix(",")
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

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // The two ends have their hyphens replaced with dots, so the only hyphen left in the text
        // separates the start from the end.
        vb.tvTime.text =
            DateUtil.getLastMonthCurData().replace("-", ".") + "-" + DateUtil.getCurData()
                .replace("-", ".")
        // The spinner is turned off again only by the askListData observer.
        vb.srl.isRefreshing = true
        vm.getMineFreeAskList(tag, isFree, vb.tvTime.text.toString())
        // The emitted value is not used; the adapter reads its rows from vm.askList, and
        // loadMoreComplete runs on every emission.
        vm?.askListData?.observe(this) {
            vb.srl.isRefreshing = false
            adapter.loadMoreModule.loadMoreComplete()
            adapter.notifyDataSetChanged()

        }
    }

    private var mDoubleTimeSelectDialog: DoubleDateSelectDialog? = null
    private fun initView() {
        vb.srl.setOnRefreshListener {
            vm.page = 1
            vm.getMineFreeAskList(tag, isFree, vb.tvTime.text.toString())
        }
        vb.tvTime.setOnClickListener {
            showCustomTimePicker()
        }
        // Item and child clicks look up the record id in vm.askList at the clicked position.
        adapter = ConsultantQAAdapter(R.layout.item_consultant_q_a_record_list, vm.askList).apply {
            addChildClickViewIds(R.id.tv_answer)
            setOnItemClickListener { adapter, view, position ->
                // 某些情况下 详情页返回带回刷新数据
                ConsultantQADetailActivity.start(mContext, vm.askList[position].id, launcher)
            }

            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_answer) {
                    ConsultantQAAnswerActivity.start(
                        mContext,
                        vm.askList[position].id,
                        launcher
                    )
                }
            }

            this.loadMoreModule.run {
                // Load-more does not fire while the first page is too short to fill the list.
                isEnableLoadMoreIfNotFullPage = false
                loadMoreView = EmptyLoadMoreView()
                setOnLoadMoreListener {
                    // The page is raised before the request and is only reset to 1 by a refresh, a
                    // filter change or a result from the launcher.
                    vm.page += 1
                    vm.getMineFreeAskList(tag, isFree, vb.tvTime.text.toString())
                }
            }
        }
        vb.rvMach.layoutManager = LinearLayoutManager(mContext)
        vb.rvMach.adapter = adapter

        vb.btnSort.setOnClickListener {
            popupWindow.showAsDropDown(vb.btnSort)
        }

    }

    private fun showCustomTimePicker() {
        // The dialog is built once with fixed bounds and today as the starting date, then reused.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = DoubleDateSelectDialog(
                this, "2021-01-01", "2040-12-31",
                DateUtil.getCurData()
            )
            // A finished selection replaces the tvTime range and reloads page 1 with the current
            // tags.
            mDoubleTimeSelectDialog?.setOnDateSelectFinished { startTime, endTime ->
                vb.tvTime.text =
                    startTime.replace("-", ".") + "-" + endTime.replace("-", ".")

                vm.page = 1
                vm.getMineFreeAskList(tag, isFree, vb.tvTime.text.toString())
            }
            mDoubleTimeSelectDialog?.setOnDismissListener {}
        }
        val show = mDoubleTimeSelectDialog?.isShowing
        // isShowing is read after the dialog was created above, and the dialog is shown only when
        // it is not already showing.
        if (!show!!) mDoubleTimeSelectDialog?.show()
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_consultant_q_a_record_list
    }
}
