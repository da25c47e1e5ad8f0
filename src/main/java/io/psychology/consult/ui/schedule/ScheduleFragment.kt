/*
 * Builds a tabbed schedule screen. initThis fills one ScheduleListFragment per tab title, then
 * shows the user's avatar and pads the root below the status bar. It also wires a ViewPager2
 * through DefPageAdapter to a TabLayout labelled from tabs.
 */
package io.psychology.consult.ui.schedule

import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.account.AccountInfo
import app.util.DpUtil
import io.cxz.common.base.BaseVMFragment
import io.psychology.consult.R
import io.psychology.consult.adapter.DefPageAdapter
import io.psychology.consult.databinding.FragmentScheduleBinding
import io.psychology.consult.vm.ScheduleVM
import image.ImageLoader

class ScheduleFragment : BaseVMFragment<FragmentScheduleBinding, ScheduleVM>() {
    /**
     * Keys are tab positions 0 to 2, matching the indices of tabs.
     */
    private val fragments = SparseArray<Fragment>()
    private lateinit var adapter: DefPageAdapter
    private val tabs = arrayOf("未开始", "已结束", "已取消")

    private fun initData() {
        for (i in tabs.indices) {
            // The position doubles as the list's type, so position 1 lists "已结束".
            fragments.put(i, ScheduleListFragment.newInstance(i))
        }
    }

    // 初始化视图
    private fun initView() {
        // Null when no user info is stored; it is passed on unchanged.
        val avatar = AccountInfo.getUserInfo()?.avatar
        ImageLoader.loadRound(avatar, DpUtil.dpToPx(5), vb.ivAvatar)
        //为顶部留出空间
        vb.llRoot.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        //设置页面
        adapter = DefPageAdapter(mActivity, fragments)
        vb.vpList.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        vb.vpList.adapter = adapter
        // Labels use tabs[position], so tabs and fragments must stay the same size.
        TabLayoutMediator(vb.tabLayout, vb.vpList) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabs[position]
        }.attach()
    }

    override fun setLayoutRes(): Int = R.layout.fragment_schedule

    override fun initVM(): ScheduleVM {
        // Activity-scoped, so it is shared with the host activity and its other fragments.
        return ViewModelProvider(requireActivity()).get(ScheduleVM::class.java)
    }

    override fun initThis(bundle: Bundle?) {
        super.initThis(bundle)
        // Must run before initView, which builds the adapter from the filled array.
        initData()
        initView()
    }
    companion object {
        fun create(): ScheduleFragment {
            return ScheduleFragment()
        }
    }
}
