/*
 * Shows a paged, filterable list of the user's Q&A records, free or paid according to the "free"
 * launch extra. Every load goes through vm.getMineFreeAskList with three inputs: the shared tag
 * list, isFree, and the date-range text held in vb.tvTime. Restarts set vm.page to 1 first, while
 * load-more increments it. The adapter wraps vm.askList directly, and an observer on
 * vm.askListData stops the spinner, ends load-more and redraws. Reloads come from the category
 * popup's confirm button, pull-to-refresh, the date dialog and an OK result from the detail
 * screen.
 */
package io.psychology.consult.ui.qa

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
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
import app.util.DateUtil
import loadmore.EmptyLoadMoreView

class QARecordListActivity : BaseVMActivity<ActivityQARecordListBinding, QAVM>() {


    companion object {

        //是否免费
        fun start(context: Context, free: Boolean) {
            // The "free" extra set here is read back into isFree during initThis.
            val intent = Intent(context, QARecordListActivity::class.java)
            intent.putExtra("free", free)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent in initThis before initData issues the first request, so every request
     * sees the launch value.
     */
    var isFree = false//是否 免费问答

    private var mDoubleTimeSelectDialog: DoubleDateSelectDialog? = null

    private lateinit var adapter: QAAdapter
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
    lateinit var all: CheckBox
    lateinit var tvCancel: TextView
    lateinit var tvSure: TextView
    private lateinit var popupWindow: PopupWindow
    /**
     * Texts of the checked category boxes, in the order they were checked. An empty list stands
     * for all categories, and the same list is passed to every request.
     */
    var tag = arrayListOf<String>()
    override fun initThis(savedInstanceState: Bundle?) {
        // Created before initView, because item clicks hand this launcher to the detail screen. An
        // OK result reloads from page 1 with the current filters.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                vm.page = 1
                val dateTime = vb.tvTime.text.toString()
                vm.getMineFreeAskList(tag, isFree, dateTime)
            }

        }
        super.initThis(savedInstanceState)
        setTitleLayout(getString(R.string.q_a_record)) {
            onBackPressed()
        }
        isFree = intent.getBooleanExtra("free", false)
        // initView must run before initData, since the observer registered there calls into the
        // adapter created here.
        initView()
        initData()
        initPop()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Each date has its dashes turned into dots, and the two are joined by a dash. The label
        // text itself is what later requests send as the date range.
        vb.tvTime.text = "${DateUtil.getLastMonthCurData().replace("-", ".")}-${DateUtil.getCurData().replace("-", ".")}"
        // The spinner is shown before the request and cleared by the observer below when data
        // arrives.
        vb.srl.isRefreshing = true
        val dateTime = vb.tvTime.text.toString()
        vm.getMineFreeAskList(tag, isFree, dateTime)
        // notifyDataSetChanged is enough to redraw, because the adapter holds the same list object
        // the ViewModel fills.
        vm.askListData.observe(this) {
            vb.srl.isRefreshing = false
            adapter.loadMoreModule.loadMoreComplete()
            adapter.notifyDataSetChanged()
        }
    }

    private fun initPop() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.pop_qa_classifition, null)
        val flow = view.findViewById<Flow>(R.id.flow)
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT - BarUtils.getStatusBarHeight())
        popupWindow.isOutsideTouchable = true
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
        // Tapping the popup's root view closes it.
        view.setOnClickListener {
            popupWindow.dismiss()
        }
        tvCancel.setOnClickListener {
            // Rechecking the "all" box makes its listener uncheck every category and empty tag.
            // The list is not reloaded and the popup stays open.
            all.isChecked = true
        }
        tvSure.setOnClickListener {
            // Reloads page 1 with whatever tag holds now. The popup is not dismissed here.
            vm.page = 1
            val dateTime = vb.tvTime.text.toString()
            vm.getMineFreeAskList(tag, isFree, dateTime)
        }
    }

    private lateinit var launcher: ActivityResultLauncher<Intent>
    private fun initView() {
        vb.srl.setOnRefreshListener {
            vm.page = 1
            val dateTime = vb.tvTime.text.toString()
            vm.getMineFreeAskList(tag, isFree, dateTime)
        }
        vb.tvTime.setOnClickListener {
            showCustomTimePicker()
        }
        adapter = QAAdapter(R.layout.item_q_a, vm.askList)
        adapter.addChildClickViewIds(R.id.iv_collect, R.id.iv_share)
        // pos indexes vm.askList, the same list the adapter displays.
        adapter.setOnItemClickListener { adapter, _, pos ->
            QADetailContentActivity.startForResult(mContext, vm.askList[pos].id, launcher)
        }
        adapter.setOnItemChildClickListener { adapter, view, pos ->
            when (view.id) {
                R.id.iv_collect -> {
                    // The checkbox's checked state decides between collecting and cancelling for
                    // that record's id.
                    if ((view as CheckBox).isChecked) {//收藏
                        vm.qaCollect(vm.askList[pos].id)
                    } else {//取消
                        vm.cancelQACollect(vm.askList[pos].id)
                    }
                }
            }
        }
        // Load-more stays off while the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Keeps the current tag and date range, so the next page continues the same query.
            vm.page++
            val dateTime = vb.tvTime.text.toString()
            vm.getMineFreeAskList(tag, isFree, dateTime)
        }
        vb.rvMach.layoutManager = LinearLayoutManager(mContext)
        vb.rvMach.adapter = adapter
        vb.btnSort.setOnClickListener {
            popupWindow.showAsDropDown(vb.btnSort)
        }

    }

    private fun rbCheckListener(box: CheckBox) {
        box.setOnCheckedChangeListener { buttonView, isChecked ->
            val text = buttonView.text.toString()
            // The "all" box is recognised by its label text, not its id. Unchecking each category
            // fires that box's own listener, which removes its text from tag before the final
            // clear.
            if (text == "全部分类") {
                if (isChecked) {
                    removeAllClick()
                    tag.clear()
                }
                vb.btnSort.text = "全部分类"
            } else {
                if (isChecked) {
                    // Unchecking "all" runs its listener first, which briefly sets the button to
                    // the all-categories label. The lines below then overwrite it.
                    all.isChecked = false
                    tag.add(text)
                } else {
                    tag.remove(text)
                }
                // Joins the tags with commas and drops the trailing one. For example, tags [A, B]
                // give "A,B,", then "A,B". An empty tag gives an empty label.
                var tagStr = ""
                for (s in tag) {
                    tagStr += "$s,"
                }
                vb.btnSort.text = tagStr.removeSuffix(",")
            }
        }
    }


    /**
     * Plain unchecking, so each box's listener still runs and removes its own text from tag.
     */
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


    //时间选择器
    private fun showCustomTimePicker() {
        // The dialog is built once and reused. Its selectable range is fixed and it opens on the
        // current date.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = DoubleDateSelectDialog(this, "2021-01-01", "2040-12-31", DateUtil.getCurData())
            // Writes the chosen range into the label in the same dotted format as initData, then
            // restarts from page 1.
            mDoubleTimeSelectDialog!!.setOnDateSelectFinished { startTime, endTime ->
                vb.tvTime.text = "${startTime.replace("-", ".")}-${endTime.replace("-", ".")}"
                //刷新列表
                vm.page = 1
                val dateTime = vb.tvTime.text.toString()
                vm.getMineFreeAskList(tag, isFree, dateTime)
            }
            mDoubleTimeSelectDialog!!.setOnDismissListener { dialog2: DialogInterface? ->
            }
        }
        // Prevents a second show call while the dialog is already visible.
        if (!mDoubleTimeSelectDialog!!.isShowing) {
            mDoubleTimeSelectDialog!!.show()
        }
    }

    override fun initVM(): QAVM {
        // The ViewModel is obtained through mActivity.
        return ViewModelProvider(mActivity).get(QAVM::class.java)
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_q_a_record_list
    }
}
