/*
 * Base for data-binding activities. onCreate registers the activity with BaseApplication, makes
 * the status bar immersive, binds the layout from setLayoutRes() and looks up the title bar views.
 * Only then does it call initThis, so subclasses can use vb and the title setters there. onDestroy
 * unregisters the activity. The application must be a BaseApplication, or the casts throw
 * ClassCastException.
 */
package io.cxz.common.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.BarUtils

import app.res.ViewIds

import app.util.StatusBarUtil

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    /**
     * Set in onCreate before initThis; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: VB

    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity

    /**
     * These stay null when the layout lacks the ids, so the title setters below silently do
     * nothing.
     */
    var layoutTitle: ViewGroup? = null
    var btnBack: ImageButton? = null
    var tvTitle: TextView? = null
    var tvRight: TextView? = null

    /**
     * 初始化标题栏
     */
    private fun initTitle() {
        layoutTitle = findViewById(ViewIds.layoutTitle)
        btnBack = findViewById(ViewIds.btnBack)
        tvTitle = findViewById(ViewIds.tvTitle)
        tvRight = findViewById(ViewIds.tvRight)
        // Top padding from BarUtils.getStatusBarHeight() goes with the immersive status bar set in onCreate.
        layoutTitle?.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }

    abstract fun setLayoutRes(): Int

    abstract fun initThis(savedInstanceState: Bundle?)

    /**
     * 重置右侧button显示
     *
     * @param title
     * @param l
     */
    fun setRightLayout(title: String, l: View.OnClickListener) {
        tvRight?.visibility = View.VISIBLE
        tvRight?.setOnClickListener(l)
        tvRight?.text = title
    }

    /**
     * 重置标题栏返回事件
     *
     * @param title
     * @param onBackListener
     */
    fun setTitleLayout(title: String, onBackListener: View.OnClickListener) {
        btnBack?.setOnClickListener(onBackListener)
        tvTitle?.text = title
    }

    /**
     * Same as the String overload, but title is a string resource id.
     */
    fun setTitleLayout(title: Int, onBack: View.OnClickListener) {
        btnBack?.setOnClickListener(onBack)
        tvTitle?.setText(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        mContext = this
        addActivity()
        StatusBarUtil.setImmersive(mActivity)
        // Must come before initTitle, because findViewById only finds the title views once the
        // content view is set.
        vb = DataBindingUtil.setContentView(mActivity, setLayoutRes())
        initTitle()
        initThis(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        removeActivity()
    }

    private fun addActivity() {
        (application as BaseApplication).addActivity(this)
    }

    private fun removeActivity() {
        (application as BaseApplication).removeActivity(this)
    }
}
