/*
 * Shows a paged, searchable list of questions that can be filtered by category and favourited.
 * Each reload sets vm.page to 1 and calls vm.getAskList with the search text and the shared tag
 * list. Load-more raises the page number instead of resetting it. Category check boxes in a popup
 * fill the tag list, and its confirm button triggers the reload. Observers on the view model's
 * LiveData stop the refresh spinner, finish load-more and redraw rows. initThis registers the
 * result launcher before super.initThis, then sets up the view, the data and the popup in that
 * order.
 */
package io.psychology.consult.ui.qa

import app.account.AccountInfo
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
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
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityQABinding
import io.psychology.consult.ui.schedule.adapter.QAAdapter
import io.psychology.consult.ui.user.LoginActivity
import io.psychology.consult.vm.QAVM
import loadmore.EmptyLoadMoreView

class QAActivity : BaseVMActivity<ActivityQABinding, QAVM>() {
    /**
     * Holds the label text of each checked category box. Every getAskList call in this class
     * passes it, and checking the all box clears it.
     */
    var tag = arrayListOf<String>()

    override fun initVM(): QAVM = ViewModelProvider(mActivity).get(QAVM::class.java)

    override fun setLayoutRes(): Int = R.layout.activity_q_a

    private lateinit var adapter: QAAdapter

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

    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initThis(savedInstanceState: Bundle?) {
        // Registered before super.initThis because registerForActivityResult must be called before
        // the activity starts. The detail and release screens are opened through it, and an OK
        // result reloads page 1 with the current search text, passing "" when the field is empty.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The reload here is not started by a swipe, so the spinner is turned on by hand.
                vb.srl.isRefreshing = true
                vm.page = 1
                val search = vb.etSearch.text.toString()
                if (search.isEmpty()) vm.getAskList(
                    "",
                    tag
                ) else vm.getAskList(search, tag)
            }
        }
        super.initThis(savedInstanceState)

        val title = getString(R.string.q_a)
        setTitleLayout(title) {
            this.onBackPressed()
        }
        initView()
        initData()
        initPop()

    }

    @SuppressLint("InflateParams")
    private fun initPop() {
        val qas = LayoutInflater.from(mContext).inflate(R.layout.pop_qa_classifition, null)

        val flow = qas.findViewById<Flow>(R.id.flow)

        popupWindow = PopupWindow(
            qas, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT - BarUtils.getStatusBarHeight()
        )
        popupWindow.isOutsideTouchable = true

        all = qas.findViewById(R.id.cb_all)
        cb1 = qas.findViewById(R.id.cb_1)
        cb2 = qas.findViewById(R.id.cb_2)
        cb3 = qas.findViewById(R.id.cb_3)
        cb4 = qas.findViewById(R.id.cb_4)
        cb5 = qas.findViewById(R.id.cb_5)
        cb6 = qas.findViewById(R.id.cb_6)
        cb7 = qas.findViewById(R.id.cb_7)
        cb8 = qas.findViewById(R.id.cb_8)
        cb9 = qas.findViewById(R.id.cb_9)
        cb10 = qas.findViewById(R.id.cb_10)
        cb11 = qas.findViewById(R.id.cb_11)
        cb12 = qas.findViewById(R.id.cb_12)
        tvCancel = qas.findViewById(R.id.tv_cancel)
        tvSure = qas.findViewById(R.id.tv_sure)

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

        // A tap on the popup's background closes it without reloading, but tag keeps any boxes
        // ticked meanwhile, so the next reload of any kind uses them.
        qas.setOnClickListener { popupWindow.dismiss() }
        // Only checks the all box, whose listener unchecks the category boxes and clears tag. The
        // popup stays open and nothing reloads.
        tvCancel.setOnClickListener {
            all.isChecked = true
        }
        // Applies the ticked categories by reloading from page 1 with the current search text.
        tvSure.setOnClickListener {
            vm.page = 1
            val search = vb.etSearch.text.toString()
            vm.getAskList(search, tag)
            popupWindow.dismiss()
        }
    }

    /**
     * Each uncheck fires that box's listener, which removes its label from tag.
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

    private fun initData() {
        vb.srl.isRefreshing = true
        vm.getAskList("", tag)
        // Ends both the swipe spinner and the pending load-more, then redraws the list.
        vm.askListData.observe(this) {
            vb.srl.isRefreshing = false
            adapter.loadMoreModule.loadMoreComplete()
            adapter.notifyDataSetChanged()
        }
        vm.askListData.observe(this) {
            adapter.notifyDataSetChanged()
        }
        // Flips is_favorite on the row whose star was tapped and redraws only that row. This
        // relies on collectPosition being set in the child-click listener before the request is
        // sent.
        vm.collectResult.observe(this) {
            val item = vm.askList[vm.collectPosition]
            item.is_favorite = !item.is_favorite
            adapter.notifyItemChanged(vm.collectPosition)
        }
    }

    private fun initView() {

        vb.srl.run {
            setOnRefreshListener {
                vm.page = 1
                val data = vb.etSearch.text.toString()
                if (data.isEmpty()) vm.getAskList("", this@QAActivity.tag) else vm.getAskList(
                    data,
                    this@QAActivity.tag
                )
            }
        }


        // The adapter is given vm.askList itself, so it shows whatever the view model puts in that
        // list once notified.
        adapter = QAAdapter(R.layout.item_q_a, vm.askList)

        adapter.addChildClickViewIds(R.id.iv_collect)
        adapter.setOnItemClickListener { _, _, position ->
            val id = vm.askList[position].id
            QADetailContentActivity.startForResult(mContext, id, launcher)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_collect) {
                vm.collectPosition = position
                // The box has already toggled, so a checked box means the tap favourites the item.
                if ((view as CheckBox).isChecked) vm.qaCollect(vm.askList[position].id)
                else vm.cancelQACollect(vm.askList[position].id)
            }
        }
        // Turns off automatic paging, so scrolling to the end does not fetch the next page on its
        // own.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.loadMoreView = EmptyLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Fetches the next page with the same search text and categories, for example page 2
            // after the first load.
            vm.page++
            val data = vb.etSearch.text.toString()
            if (data.isEmpty()) vm.getAskList("", tag) else vm.getAskList(
                data,
                tag
            )
        }

        vb.rvMach.layoutManager = LinearLayoutManager(mContext)
        vb.rvMach.adapter = adapter

        // Opens the category filter just below the sort button.
        vb.btnSort.setOnClickListener { popupWindow.showAsDropDown(vb.btnSort) }

        // Returning false leaves the key to the field's default handling. The handler runs once
        // per Enter press, on its key down.
        vb.etSearch.setOnKeyListener { v, keyCode, event ->
            //点击了回车键
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                // Enter starts a search from page 1 without turning on the refresh spinner.
                val searchKey = vb.etSearch.text.toString()
                vm.page = 1
                vm.getAskList(searchKey, tag)
            }
            false
        }

        vb.tvQaRecord.setOnClickListener {
            QARecordActivity.start(mContext)
        }

        vb.tvSubmitQa.setOnClickListener {
            // The null argument opens the release screen with no prefilled data, and an OK result
            // from it reloads the list through launcher.
            IssueReleaseActivity.start(mContext, null, launcher)
        }
    }

    /**
     * Shared by the all box and the twelve category boxes, which it tells apart by label text.
     * Ticking a category, for example "X", unchecks the all box and adds "X" to tag. Unticking it
     * removes "X". Ticking the all box unchecks every category box and then empties tag. Unticking
     * the all box changes nothing.
     */
    private fun rbCheckListener(box: CheckBox) {
        box.setOnCheckedChangeListener { buttonView, isChecked ->
            val text = buttonView.text.toString()
            if (text == "全部分类") {
                if (isChecked) {
                    removeAllClick()
                    tag.clear()
                }
            } else {
                if (isChecked) {
                    all.isChecked = false
                    tag.add(text)
                } else tag.remove(text)
            }
        }
    }

    companion object {
        /**
         * A logged-out user is sent to the login screen instead of this one.
         */
        fun start(context: Context) {
            if (!AccountInfo.isLoggedIn()) LoginActivity.start(context)
            else context.startActivity(Intent(context, QAActivity::class.java))
        }
    }
}
