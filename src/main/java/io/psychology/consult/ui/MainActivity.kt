/*
 * Hosts the main user screen: a ViewPager2 with four tab fragments whose current page follows
 * MainVM.currentPage. On creation, consultant accounts are sent to the consultant main screen or
 * to login, and this screen finishes. Other accounts get the user API base URL, the page observer
 * and the tabs. Choosing the schedule or mine tab while logged out resets to page 0 and opens
 * login through an activity-result launcher. EventBus registration happens in onStart and
 * unregistration in onDestroy.
 */
package io.psychology.consult.ui

import app.account.AccountInfo
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import event.EventMessage
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.R
import io.psychology.consult.adapter.DefPageAdapter
import io.psychology.consult.databinding.ActivityMainBinding
import io.psychology.consult.ui.consultant.ConsultantMainActivity
import io.psychology.consult.ui.home.HomeFragment
import io.psychology.consult.ui.message.MessageFragment
import io.psychology.consult.ui.mine.MineFragment
import io.psychology.consult.ui.schedule.ScheduleFragment
import io.psychology.consult.ui.user.LoginActivity
import io.psychology.consult.vm.MainVM
import db.AppLogger
import network.ApiConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主界面
 */
class MainActivity : BaseVMActivity<ActivityMainBinding, MainVM>() {
    /**
     * Registered in initThis for every account type. The tab listener uses it to open login and to
     * react to the result.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Keyed by the HOME/SCHEDULE/MESSAGE/MINE constants, which double as page positions in both
     * the pager and the tab layout.
     */
    private val fragments: SparseArray<Fragment> = SparseArray()

    /**
     * Lazy, so the fragments are built only when initFragments runs, which the consultant path
     * never reaches.
     */
    private val homeFragment by lazy { HomeFragment.create() }
    private val scheduleFragment by lazy { ScheduleFragment.create() }
    private val messageFragment by lazy { MessageFragment.newInstance() }
    private val mineFragment by lazy { MineFragment.create() }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Code 0 closes this screen; any other code is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(message: EventMessage) {
        AppLogger.log(message.message)
        if (message.code == 0) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // A logged-out user coming back is sent to page 0, so the schedule or mine page is not
        // left showing.
        if(!AccountInfo.isLoggedIn()){
            vm.currentPage.postValue(0)
        }
    }

    companion object {
        const val HOME = 0
        const val SCHEDULE = 1
        const val MESSAGE = 2
        const val MINE = 3

        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        fun startMainNewTask(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun setLayoutRes(): Int = R.layout.activity_main

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        if (AccountInfo.isConsultant) {
            if (AccountInfo.isLoggedIn()) {
                AppLogger.log("ConsultantMainActivity.toConsultantMain1")
                ConsultantMainActivity.start(this)
                finish()
            } else {
                LoginActivity.start(this,null)
                finish()
            }
        } else {
            ApiConfig.setBaseUrl("https://user-api.consult.example/")
            initData()
            initFragments()
        }

        // Only an OK result counts. Then a consultant leaves for their own screen, while anyone
        // else stays here.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (AccountInfo.isConsultant) {
                    ConsultantMainActivity.start(this)
                    finish()
                }
            }
        }
    }

    /**setup Main Page Fragment*/
    private fun initFragments() {
        fragments[HOME] = homeFragment
        fragments[SCHEDULE] = scheduleFragment
        fragments[MESSAGE] = messageFragment
        fragments[MINE] = mineFragment
        // Swiping is turned off, so pages change only through the tabs or currentPage.
        vb.mainVp.isUserInputEnabled = false
        vb.mainVp.adapter = DefPageAdapter(mActivity, fragments)

        // schedule and mine tabs require login
        vb.mainTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Example: tapping tab 3 while logged out posts 0, the observer moves the
                    // pager back to home, and login opens.
                    if (it.position == SCHEDULE || it.position == MINE) {
                        if (!AccountInfo.isLoggedIn()) {
                            vm.currentPage.postValue(0)
                            LoginActivity.start(mContext,launcher)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        val mainText = resources.getStringArray(R.array.mainTabTitle)
        val mainIcons = arrayOf(
            R.drawable.lab_home,
            R.drawable.lab_schedule,
            R.drawable.lab_message,
            R.drawable.lab_mine
        )

        // autoRefresh and smoothScroll are both false. Tabs get plain titles here, and the loop
        // below adds custom views.
        TabLayoutMediator(
            vb.mainTablayout,
            vb.mainVp,
            false,
            false,
        ) { tab, position -> tab.text = mainText[position] }.attach()

        // Runs after attach() because getTabAt needs the tabs the mediator created. Titles and
        // icons are paired by index, so both arrays must list the tabs in the same order.
        var index = 0
        var len = mainText.size
        while (index < len) {
            var tabView = vb.mainTablayout.getTabAt(index)
            val view = LayoutInflater.from(mContext).inflate(R.layout.tab_main, null)
            tabView?.let {
                view.findViewById<TextView>(R.id.tvTab).text = mainText[index]
                val iconView = view.findViewById<ImageView>(R.id.ivTab)
                iconView.setImageResource(mainIcons[index])
                it.customView = view
                if (index == HOME) {
                    it.select()
                }
            }
            ++index
        }
    }


    override fun initVM(): MainVM {
        // Scoped to mActivity, so the MainVM comes from this activity's ViewModel store.
        return ViewModelProvider(mActivity)[MainVM::class.java]
    }

    private fun initData() {
        // Every currentPage value moves the pager, including the 0 posted when login is needed.
        vm.currentPage.observe(this) {
            vb.mainVp.currentItem = it
        }
    }

    override fun onStart() {
        super.onStart()
        // The check stops a second registration when onStart runs again after the screen was
        // stopped, since EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
