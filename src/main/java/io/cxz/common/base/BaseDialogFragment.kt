/*
 * Base for data-binding dialogs. onCreateView inflates the layout, styles the dialog window from
 * the overridable hooks and creates a keyboard height provider. onViewCreated then stores the
 * context and activity and calls initView. The provider has this as its listener only between
 * onResume and onPause, and it is closed in onDestroyView, so these lifecycle calls must come in
 * that order or the !! calls throw.
 */
package io.cxz.common.base

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import app.res.DialogDefaults

import app.listener.DialogListener

import app.util.EmptyFieldChecker
import app.util.KeyboardHeightListener
import app.util.KeyboardHeightProvider

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment(),
    KeyboardHeightListener {

    var mContext: Context? = null
    var mActivity: FragmentActivity? = null
    lateinit var bd: T

    /**
     * Renamed on the JVM to bdCompat so it does not clash with the getter generated for bd.
     */
    @JvmName("bdCompat")
    fun getBd(): T = bd
    abstract fun setLayoutRes(): Int

    //定位
    abstract fun setGravity(): Int

    //宽度
    open fun setWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    //高度
    open fun setHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    //动画
    open fun setAnim(): Int {
        return DialogDefaults.defDialogAnimation
    }

    //x轴偏移量
    open fun setX(): Int {
        return 0
    }

    //y轴偏移量
    open fun setY(): Int {
        return 0
    }

    //是否全屏背景透明
    open fun setBgAllAlpha() : Boolean {
        return false
    }

    //是否显示键盘
    open fun showInput() : Boolean {
        return false
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Reads each hook once per onCreateView; subclasses change the window by overriding the hooks,
     * not by calling this.
     */
    private fun setWindow(win: Window) {
        win.setBackgroundDrawable(ColorDrawable(0)) //将默认的半透明背景色设置为透明
        val params: WindowManager.LayoutParams = win.attributes
        if (setBgAllAlpha()) {
            // Otherwise the window's existing dim amount is left as it is.
            params.dimAmount = 0f //全背景
        }
        params.x = setX()
        params.y = setY()
        win.setGravity(setGravity()) //显示位置
        win.setWindowAnimations(setAnim()) //设置动画效果
        win.setLayout(setWidth(), setHeight())
        win.attributes = params
        if (showInput()) {
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Null when there is no dialog; the layout then inflates with no parent and setWindow is
        // skipped.
        val window: Window? = dialog?.window
        bd =
            DataBindingUtil.inflate(inflater, setLayoutRes(), window?.findViewById<ViewGroup>(android.R.id.content), false)
        if (window != null) {
            setWindow(window)
        }
        mKeyboardHeightProvider = KeyboardHeightProvider(activity);
        // Posting defers start until the root view is attached to a window.
        bd.root.post {
            mKeyboardHeightProvider?.start()
        }
        return bd.root
    }

    /**
     * kekBoardShow holds whether the last reported height was positive. difHeight changes only
     * when the height is zero or less, so it keeps the last such value, e.g. 0.
     */
    var difHeight = 0;
    var kekBoardShow = false;
    private var mKeyboardHeightProvider: KeyboardHeightProvider? = null

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height > 0) {
            kekBoardShow = true;
        } else {
            difHeight = height;
            kekBoardShow = false;
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mKeyboardHeightProvider!!.close()
        mKeyboardHeightProvider = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    var listener: DialogListener?
        get() = null
        set(listener) {}

    override fun onPause() {
        super.onPause()
        // Detaching on pause stops height callbacks while the dialog is not resumed; onResume
        // attaches it again.
        mKeyboardHeightProvider!!.setKeyboardHeightListener(null)
    }

    override fun onResume() {
        super.onResume()
        mKeyboardHeightProvider!!.setKeyboardHeightListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = this.context
        mActivity = this.activity
        initView(savedInstanceState)
    }

    /**
     * Hides the keyboard from this fragment's view first; dismissAllowingStateLoss then avoids the
     * exception a plain dismiss throws after state is saved.
     */
    override fun dismiss() {
        view?.let { EmptyFieldChecker.hideKeyboard(it) }
        dismissAllowingStateLoss()
    }

}
