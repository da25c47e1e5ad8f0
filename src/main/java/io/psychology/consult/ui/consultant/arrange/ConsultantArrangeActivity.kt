/*
 * Shows consultation arrangements split into three tabs. initData makes one fragment per tab index
 * and keys it by that index. initView hands those fragments to the pager adapter and links the
 * pager to the tab strip. initData has to run first because the adapter is built from the filled
 * array.
 */
package io.psychology.consult.ui.consultant.arrange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.adapter.DefPageAdapter
import io.psychology.consult.databinding.ActivityConsultantArrangeListBinding
import io.psychology.consult.vm.ConsultantArrangeVM
import app.util.ContextHolder

class ConsultantArrangeActivity : BaseVMActivity<ActivityConsultantArrangeListBinding, ConsultantArrangeVM>() {

    private val fragments = SparseArray<Fragment>()

    private val tabs = arrayOf("未开始", "已结束", "已取消")

    private fun initData() {
        val size = tabs.size
        for (i in 0 until size) {
            // Index i is both the fragment's argument and its pager position, running 0 to 2 to
            // match tabs.
            fragments.put(i, ConsultantArrangeFragment.newInstance(i))
        }
    }

    override fun initVM(): ConsultantArrangeVM {
        return ViewModelProvider(mActivity)[ConsultantArrangeVM::class.java]
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ConsultantArrangeActivity::class.java))
        }
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_consultant_arrange_list
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        setTitleLayout(R.string.btnConsult) { onBackPressed() }
        initData()
        initView()
    }

    private lateinit var adapter: DefPageAdapter

    private fun initView() {
        // This runs after setTitleLayout, so its text is assigned last. When tvTitle is null the
        // call is skipped.
        tvTitle?.setText(ContextHolder.getString(R.string.consult_arrange))
        adapter = DefPageAdapter(mActivity, fragments)
        // For ViewPager2, -1 is the default limit: pages are cached by the inner RecyclerView
        // rather than all kept alive.
        vb.vpList.offscreenPageLimit = -1
        vb.vpList.adapter = adapter
        // attach requires the pager adapter to be set already, which the line above ensures. Each
        // tab's label is tabs[position].
        TabLayoutMediator(vb.tabLayout, vb.vpList)
        { tab, position ->
            tab.setText(tabs[position])
        }.attach()
    }

}
