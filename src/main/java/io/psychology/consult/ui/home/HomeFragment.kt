/*
 * Drives the home screen: a banner, a greeting, a row of shortcut labels and a tabbed list pager,
 * all fed by a MainVM shared with the host activity. initThis pads the header views for the status
 * bar and runs initView, which wires clicks and observers and then requests banners, user info and
 * auth links. initThis also observes the IM signature, auth link and receive results. The
 * auth-link result stores download_page, which onActivityResult checks scanned QR text against
 * before calling vm.receive; a successful receive opens a dialog leading to QingtingActivity.
 * onResume refreshes the greeting and, unless an account switch is running, requests a TRTC token.
 */
package io.psychology.consult.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.king.zxing.CameraScan
import com.youth.banner.indicator.CircleIndicator
import app.account.AccountInfo
import callback.DialogAction
import app.im.ImLoginManager
import db.AppLogger.Logger
import app.util.ContextHolder
import io.cxz.common.base.BaseVMFragment
import io.psychology.consult.R
import io.psychology.consult.adapter.DefPageAdapter
import io.psychology.consult.databinding.FragmentHomeBinding
import io.psychology.consult.dialog.home.QingtingDialog
import io.psychology.consult.dto.resp.BannerResp
import io.psychology.consult.ui.consult.ConsultHomeActivity
import io.psychology.consult.ui.consultant.CustomCaptureActivity
import io.psychology.consult.ui.home.adapter.HomeBannerAdapter
import io.psychology.consult.ui.qa.QAActivity
import io.psychology.consult.ui.qingting.QingtingActivity
import io.psychology.consult.ui.web.WebActivity
import io.psychology.consult.ui.ycure.YCureListActivity
import io.psychology.consult.vm.MainVM

class HomeFragment : BaseVMFragment<FragmentHomeBinding, MainVM>() {
    companion object {
        fun create() = HomeFragment()
    }

    /**
     * Built in initTab from fragments, so it exists only after initView has run.
     */
    private lateinit var adapter: DefPageAdapter
    private val tabs = arrayOf(
        "", "", "", "",
        "", "", "", "", "",
        "", "", ""
    )
    /**
     * Maps each tab index to its HomeTabListFragment; initTab fills it once and hands it to
     * DefPageAdapter.
     */
    private val fragments=SparseArray<Fragment>()
    override fun setLayoutRes(): Int = R.layout.fragment_home

    /**
     * 自定义的Adapter
     */
    private lateinit var bannerAdapter: HomeBannerAdapter

    /**
     * Scoped to requireActivity(), so this fragment shares one MainVM instance, and its LiveData,
     * with the activity and any other fragment using that scope.
     */
    override fun initVM(): MainVM {
        return ViewModelProvider(requireActivity()).get(MainVM::class.java)
    }

    private fun initBanner() {
        // The adapter is given vm.banners itself, so it shows whatever that list holds; the
        // bannerResult observer below only asks it to redraw and passes no new data.
        bannerAdapter = HomeBannerAdapter(vm.banners)
        vb.banner
            .setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setIndicator(CircleIndicator(context))
            .setOnBannerListener { data, position -> }
        vm.bannerResult.observe(this){
            bannerAdapter.notifyDataSetChanged()
        }
        // Only items with content_type 1 open WebActivity with their content; taps on other types
        // do nothing.
        vb.banner.setOnBannerListener { item: Any?, position: Int -> val data = item as BannerResp?
            if (data?.content_type==1){
                WebActivity.start(mContext,data.content, "");
            }
        }
    }

    @SuppressLint("")
    private fun initInfo() {
        // When logged out, tvName is emptied but its visibility is left as it was.
        if (AccountInfo.isLoggedIn()) {
            vb.tvName.visibility=View.VISIBLE
            // If getUserInfo() returns null, the concatenation yields the text "null，" rather than
            // failing.
            vb.tvName.text=AccountInfo.getUserInfo()?.nickname + "，"
            vb.tvTitle.text=(ContextHolder.instance.getString(R.string.hello))
        }else{
            vb.tvName.text=""
            vb.tvTitle.text=(ContextHolder.instance.getString(R.string.home))
        }
    }
    private fun initTab(){
        // One HomeTabListFragment per entry of tabs, keyed by its index, so the pager gets as many
        // pages as tabs has entries (12).
        tabs.forEachIndexed { index, s ,->
            fragments.put(index, HomeTabListFragment.newInstance(index,s))
        }
        adapter=DefPageAdapter(mActivity, fragments)
        vb.vpList.offscreenPageLimit = -1;
        vb.vpList.adapter=adapter
        // Each tab is labelled from tabs at the same position, keeping tab and page indexes
        // aligned; attach() needs the pager adapter already set, hence the order.
        TabLayoutMediator(vb.tabLayout, vb.vpList) { tab, position ->
            tab.setText(tabs[position])
        }.attach()
        vb.tabLayout.getTabAt(0)?.select()
    }
    private fun initView() {
        vb.tvTitle.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        vb.banner.setOnClickListener {
        }

        vb.labWenda.setOnClickListener {
            QAActivity.start(mContext)
        }
        vb.labZixun.setOnClickListener {
            ConsultHomeActivity.start(mContext)
        }
        vb.labQingting.setOnClickListener {
            QingtingActivity.start(mContext)
        }
        vb.labHealingRoom.setOnClickListener {
            YCureListActivity.start(mContext)
        }
        vb.tvQr.setOnClickListener {
            val intent = Intent(mContext, CustomCaptureActivity::class.java)
            startActivityForResult(intent, 1)
        }
        // The greeting is rebuilt only when the user-info load reports true.
        vm.userInfoResult.observe(this) {
            if (it == true) {
                initInfo()
            }
        }
        // Banner setup comes before getBanner so the bannerResult observer is registered when the
        // request is issued.
        initBanner()
        initTab()
        vm.getBanner()
        vm.getUserInfo()
        vm.getAuthLinks()
    }

    /**
     * Set from the auth-link response; it keeps its initial value until that response arrives.
     */
    private var download_page="";
    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        vb.tvName.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        vb.tvTitle.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        vb.tvQr.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        initView()
        vm.userSigResp.observe(this){
            it.data?.let { data ->
                ImLoginManager.login(mContext, data, object : ImLoginManager.LoginListener {
                    override fun onLoginSuccess() {

                    }

                    // An invalid session hands the activity to ImLoginManager.prepareActivity; a
                    // successful login needs no action here.
                    override fun onSessionInvalid() {
                        ImLoginManager.prepareActivity(mActivity)
                    }
                })
            }
        }
        vm.authLinkResult.observe(this){
            // If data is null, calling toString() on the null download_page stores the text
            // "null".
            download_page = it.data?.download_page.toString()
            it.data?.let { it1 -> AccountInfo.setAuthLink(it1) }
        }
        vm.receiveResult.observe(this) {
            // Only code 0 shows the dialog; any other code is ignored.
            if (it.code==0){
                val dialog = QingtingDialog.newInstance("")
                dialog.setAction(object : DialogAction {
                    override fun onCancel() {

                    }

                    override fun onConfirm() {
                        // The dialog is dismissed before QingtingActivity is started.
                        dialog.dismiss()
                    QingtingActivity.start(this@HomeFragment.mContext)
                    }
                })
                dialog.show(childFragmentManager, "")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            // Request code 1 is the one the tvQr click uses to start CustomCaptureActivity.
            if (requestCode == 1) {
                if (intent != null) {
                    val extras = intent.extras
                    if (extras != null) {
                        val result = CameraScan.parseScanResult(intent)
                        Logger.log(String.format("", "", result))
                        if (result != null){
                            // Scanned text must contain download_page; everything after the first
                            // "code=" goes to vm.receive. For example, text ending in "code=ab12"
                            // sends "ab12", and text without "code=" is sent whole.
                            if(result.contains(download_page)){
                                vm.receive(result.substringAfter("code="))
                            }else{
                                ToastUtils.showShort("扫描的商家码无效")
                            }
                        }
                    }
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // isSwitching skips the token request during an account switch; initInfo still runs on
        // every resume so the greeting follows login changes made elsewhere.
        if (!AccountInfo.isSwitching){
            vm.getTRTCToken()
        }
        initInfo()
    }
}
