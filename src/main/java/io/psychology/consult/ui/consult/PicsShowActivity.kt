/*
 * Shows a swipeable pager of images whose URLs and starting position come in as intent extras set
 * by start. initData turns each URL into a PicsShowFragment stored in a SparseArray under its
 * position. initView then hands that array to DefPageAdapter and jumps to the requested page.
 * initData must run first, since the adapter is built from the filled array.
 */
package io.psychology.consult.ui.consult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.adapter.DefPageAdapter
import io.psychology.consult.databinding.ActivityPicsShowBinding
import io.psychology.consult.vm.OrderVM

/**
 * 图片展示
 */
class PicsShowActivity : BaseVMActivity<ActivityPicsShowBinding, OrderVM>() {
    private lateinit var adapter: DefPageAdapter
    private val fragments: SparseArray<Fragment> = SparseArray()
    private var urls: ArrayList<String>? = null
    private var index: Int = 0

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        setTitleLayout("图片") { onBackPressed() }
        initData()
        initView()
    }

    //region    标准代码段

    /**
     * 标准
     */
    override fun initVM(): OrderVM {
        return ViewModelProvider(mActivity).get(OrderVM::class.java)
    }

    /**
     * 标准
     */
    override fun setLayoutRes(): Int {
        return R.layout.activity_pics_show
    }

    /**
     * ①准备数据
     */
    private fun initData() {
        //获取图片地址
        urls = intent.getStringArrayListExtra("urls")
        // A missing index defaults to 0, the first image. Inside the loop below, index is the list
        // position, not this field.
        index = intent.getIntExtra("index", 0)
        //所有图片
        urls?.forEachIndexed { index, url ->
            fragments.put(index, PicsShowFragment.newInstance(url))
        }
    }

    /**
     * ②初始化布局
     */
    private fun initView() {
        adapter = DefPageAdapter(mActivity, fragments)
        // OFFSCREEN_PAGE_LIMIT_DEFAULT leaves caching to ViewPager2's RecyclerView instead of
        // creating neighbouring pages ahead of time.
        vb.vpList.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        vb.vpList.adapter = adapter
        vb.vpList.currentItem = index
    }

    //endregion

    companion object {
        fun start(context: Context, urls: ArrayList<String>, index: Int) {
            context.startActivity(Intent(context, PicsShowActivity::class.java).apply {
                putStringArrayListExtra("urls", urls)
                putExtra("index", index)
            })
        }
    }
}
