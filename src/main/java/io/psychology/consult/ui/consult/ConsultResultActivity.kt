/*
 * Shows the consultants matched for the logged-in user and lets them open, collect or share each
 * one, or start matching again. initThis registers the observers, then builds the adapter over
 * vm.matchList, then asks the view model for matches. The adapter reads that same list, so each
 * matchListData emission only needs a redraw, and its Boolean decides what the footer offers.
 * collectResult emissions carry the row index to refresh. The start helper sends logged-out users
 * to the login screen instead of opening this one.
 */
package io.psychology.consult.ui.consult

import app.account.AccountInfo
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import ext.setIcon
import ext.clearIcon
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityConsultResultBinding
import io.psychology.consult.dialog.consult.BottomShareDialog
import io.psychology.consult.dto.resp.ConsultMachResp
import io.psychology.consult.ui.consult.adapter.MatchResultAdapter
import io.psychology.consult.ui.user.LoginActivity
import io.psychology.consult.ui.ycure.PicShowActivity
import io.psychology.consult.vm.ConsultVM
import app.util.ContextHolder

/**
 * 智能匹配结果
 */
class ConsultResultActivity : BaseVMActivity<ActivityConsultResultBinding, ConsultVM>() {
    /**
     * updateFooter and onCollectResult dereference this, so it must be assigned before either
     * observer is called.
     */
    private lateinit var adapter: MatchResultAdapter

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        setTitleLayout(R.string.titleConsultResult) { onBackPressed() }
        initData()
        initView()
        // The first request passes false; the footer's change button passes true.
        vm.matchConsult(false)
    }

    //region    标准代码段

    /**
     * 标准
     */
    override fun initVM(): ConsultVM {
        return ViewModelProvider(mActivity).get(ConsultVM::class.java)
    }

    /**
     * 标准
     */
    override fun setLayoutRes(): Int {
        return R.layout.activity_consult_result
    }

    /**
     * ①准备数据
     */
    private fun initData() {
        // The emitted Boolean only picks the footer state; the rows themselves are read from
        // vm.matchList.
        vm.matchListData.observe(this) { updateFooter(it) }
        vm.collectResult.observe(this) { onCollectResult(it) }
    }

    /**
     * 更新Footer
     */
    private fun updateFooter(canChange: Boolean) {
        // 动态设置换一换、没有更多了，footerView点击事件
        adapter.footerLayout?.let {
            // footerLayout is null until a footer view has been added, and then only the
            // first-item lookup and the refresh below run.
            val tv = it.findViewById<TextView>(R.id.btnChange)
            // true turns the footer into the blue change button with a refresh icon that
            // rematches; false greys it out, drops the icon and removes the listener so taps do
            // nothing.
            if (canChange) {
                //换一换
                tv.setText(R.string.change)
                tv.setTextColor(ContextHolder.getColor(R.color.text_color_blue))
                setIcon(tv, R.drawable.ic_refresh)
                tv.setOnClickListener {
                    onRematchClick(it)
                }

            } else {
                //没有更多了
                tv.setText(R.string.changeEnd)
                tv.setTextColor(ContextHolder.getColor(R.color.text_color_gray99))
                tv.clearIcon()
                tv.setOnClickListener(null)
            }
        }
        //显示一条信息
        showFirstInfo()

        //刷新数据
        adapter.notifyDataSetChanged()
    }

    /**
     * 再次匹配一下
     */
    private fun onRematchClick(it: View) {
        vm.matchConsult(true)
    }

    /**
     * 收藏后的结果
     */
    private fun onCollectResult(resp: ConsultMachResp) {
        //刷新这条数据即可
        adapter.notifyItemChanged(resp.index)
    }

    /**
     * ②初始化布局
     */
    private fun initView() {
        // The adapter holds vm.matchList itself, so the positions given to the click listeners
        // index straight into that list.
        adapter = MatchResultAdapter(R.layout.item_match, vm.matchList)
        // Only views registered here reach setOnItemChildClickListener below.
        adapter.addChildClickViewIds(R.id.iv_collect, R.id.iv_share, R.id.iv_head)

        // item点击事件（跳转详情）
        adapter.setOnItemClickListener { _, _, position ->
            toConsultDetail(vm.matchList[position])
        }
        // item的view点击事件（收藏、分享、头像）
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_collect -> { //收藏
                    vm.collectConsult(position, vm.matchList[position])
                }
                R.id.iv_head -> {
                    PicShowActivity.launch(mContext, vm.matchList[position].photo)
                }
                R.id.iv_share -> {
                    BottomShareDialog().show(supportFragmentManager, "")
                }
            }
        }
        //添加底部View
        val footView: View =
            LayoutInflater.from(mContext).inflate(R.layout.layout_footer, null, false)

        // The footer has to be attached before the first updateFooter, which looks up btnChange
        // inside it.
        adapter.addFooterView(footView)
        vb.rvList.adapter = adapter

        // 再次匹配
        vb.btnRematch.setOnClickListener {
            // Reopens the question screen with true and finishes this one, so going back from
            // there does not land on these results.
            ConsultQuestionActivity.start(mContext, true)
            finish()
        }
    }

    //endregion

    /**
     * 显示第1条
     */
    private fun showFirstInfo() {
        val first = vm.matchList.firstOrNull() ?: return
    }

    /**
     * 跳转咨询师详情页面
     */
    private fun toConsultDetail(consultMachResp: ConsultMachResp) {
        ConsultInfoActivity.start(mContext, consultMachResp.uid)
    }

    /**
     * 设置昵称
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        if (AccountInfo.isLoggedIn()) {
            // Runs on every resume, so a nickname changed on another screen shows up; when logged
            // out the text is not touched.
            vb.tvNick.text = "Hi," + AccountInfo.userInfo?.nickname
        }
    }

    companion object {
        fun start(context: Context) {
            // Logged-out callers get LoginActivity and this screen is not opened.
            if (!AccountInfo.isLoggedIn()) {
                LoginActivity.start(context)
                return
            }
            context.startActivity(Intent(context, ConsultResultActivity::class.java))
        }
    }
}
