/*
 * Shows a centered consent prompt whose text is a lead-in, three tappable document titles and a
 * closing paragraph. Each title opens WebActivity with its own title and numeric argument. The
 * confirm and cancel buttons only forward to the DialogAction given through setAction, so the
 * caller supplies it before the user taps. The width is the screen width less 32dp.
 */
package io.psychology.consult.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import app.util.DpUtil
import app.util.ScreenHelper
import callback.DialogAction
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogLauncherTipBinding
import io.psychology.consult.ui.web.WebActivity

class LauncherTipDialog : BaseDialogFragment<DialogLauncherTipBinding>() {

    /**
     * Kept in a plain field, not in the arguments bundle; while it is null, both button taps do
     * nothing.
     */
    private var action: DialogAction? = null
    fun setAction(action: DialogAction?) { this.action = action }

    companion object {
        private const val CONTENT = "content"

        @JvmStatic
        fun newInstance(content: String): LauncherTipDialog {
            // Delegates to create, and @JvmStatic lets Java callers reach it without going through
            // Companion.
            return create(content)
        }

        /**
         * Stores content in the arguments bundle under CONTENT rather than in a constructor, the
         * pattern fragments use so values outlive recreation.
         */
        fun create(content: String): LauncherTipDialog {
            val args = Bundle()
            args.putString(CONTENT, content)
            val fragment = LauncherTipDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val s1 = SpannableStringBuilder("《用户注册协议》")
        val s2 = SpannableStringBuilder("《隐私政策》")
        val s3 = SpannableStringBuilder("《心理咨询同意书》")

        // Each span covers its whole builder and opens its page only when mContext is non-null, so
        // a tap without a context is silently dropped.
        val span1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                mContext?.let {
                    WebActivity.start(it, "", "用户注册协议", 3)
                }

            }
        }

        val span2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                mContext?.let {
                    WebActivity.start(it, "", "来访者（平台用户）咨询协议", 2)
                }
            }
        }

        val span3 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                mContext?.let {
                    WebActivity.start(it, "", "心理咨询同意书", 1)
                }
            }
        }

        // SPAN_EXCLUSIVE_EXCLUSIVE stops each span from spreading onto text inserted at its edges,
        // so the clickable area stays exactly one title.
        s1.setSpan(span1, 0, s1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s2.setSpan(span2, 0, s2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s3.setSpan(span3, 0, s3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // append adds to any text the layout already holds, giving the order lead-in, three
        // titles, then the closing paragraph.
        bd.tvContent.append("欢迎您逃择晴川咨询！我们将过")
        bd.tvContent.append(s1)
        bd.tvContent.append(s2)
        bd.tvContent.append(s3)
        bd.tvContent.append("帮助您了解我们所提供的产品、服务以及我们收集、使用、存储和共享您的个人信息的情况，并告知您所享有的相关权利及可能承担的义务。我们仅会根据您使用我们产品、服务的具体功能需要，收集必要的用户信息。您的权限（包括相机、相册、定位、读写权限、麦克风）将在应用中使用。")
        // Without LinkMovementMethod the spans would still be drawn, but taps would never reach
        // their onClick.
        bd.tvContent.movementMethod = LinkMovementMethod.getInstance()

        arguments

        // Neither button dismisses the dialog here, so closing it is up to the action.
        bd.btnConform.setOnClickListener {
            action?.onPositive()
        }

        bd.btnCancel.setOnClickListener {
            action?.onNegative()
        }

    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }

    override fun setWidth(): Int {
        // For example, a 1080px screen at density 3 gives 1080 − 96 = 984px, leaving a 16dp margin
        // on each side.
        return ScreenHelper.getScreenWidth(App.instance) - DpUtil.dpToPx(32)
    }

    override fun setLayoutRes(): Int {
        return R.layout.dialog_launcher_tip
    }
}
