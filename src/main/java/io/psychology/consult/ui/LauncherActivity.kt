/*
 * Acts as the launch screen. It first requests storage permissions, adding notification and
 * all-files access on newer APIs, and carries on the same way whether they are granted or denied.
 * If the agreement flag is not set, a tip dialog asks for it: cancel closes this screen, while
 * confirm flips the flag and notifies App. On either path a three-step DateUtil countdown is
 * observed. When it reaches zero, MainActivity starts once and this screen finishes, guarded by
 * isFinish.
 */
package io.psychology.consult.ui

import app.account.AccountInfo
import callback.DialogAction
import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.PermissionUtils
import io.cxz.common.base.BaseVMActivity
import io.psychology.consult.App
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityLauncherBinding
import io.psychology.consult.dialog.LauncherTipDialog
import io.psychology.consult.vm.MainVM
import app.util.DateUtil

class LauncherActivity : BaseVMActivity<ActivityLauncherBinding, MainVM>() {
    /**
     * Set when the countdown first hits zero, so MainActivity is started only once even if the
     * LiveData delivers zero again.
     */
    var isFinish = false


        /**
         * A nested (not inner) class that holds the dialog and the activity explicitly, so it can
         * dismiss one and finish the other.
         */
        private class TipDialogListener(private val dialog: LauncherTipDialog, private val activity: LauncherActivity) :
            DialogAction {
            override fun onCancel() {
                this.dialog.dismiss()
                activity.finish()
            }

            override fun onConfirm() {
                this.dialog.dismiss()
                // Flips the agreement flag, which startView checks on a later launch to decide
                // whether to show this dialog again.
                AccountInfo.toggleAgreeAgreement()

                DateUtil.instance.countdown(3).observe(activity) {
                    it?.let { time ->
                        if (time == 0L) {
                            if (!activity.isFinish) {
                                activity.isFinish = true
                                // Unlike the already-agreed path in startView, this path also
                                // notifies App that the tip was agreed.
                                App.instance.onTipAgreed()
                                MainActivity.start(activity.mContext)
                                activity.finish()
                            }
                        }
                    }
                }
            }
        }


    override fun setLayoutRes(): Int = R.layout.activity_launcher

    override fun initVM(): MainVM {
        return ViewModelProvider(this)[MainVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)

        // TIRAMISU is API 33, where notifications need a runtime permission, so the requested list
        // is longer here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            ).callback(object : PermissionUtils.SimpleCallback {
                // Both outcomes go to startView, so a denial never blocks the launch.
                override fun onGranted() {
                    startView()
                }

                override fun onDenied() {
                    startView()
                }
            }).request()

        } else {
            PermissionUtils.permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    startView()
                }

                override fun onDenied() {
                    startView()
                }
            }).request()
        }

    }

    /**
     * The countdown is observed with this activity as owner, so updates stop once it is destroyed.
     */
    private fun startView() {
        if (!AccountInfo.isAgreeAgreement) {
            val tipDialog = LauncherTipDialog.newInstance("")
            tipDialog.setAction(TipDialogListener(tipDialog, this))
            tipDialog.show(supportFragmentManager, tipDialog.tag)
        } else {
            DateUtil.instance.countdown(3).observe(this) {
                it?.let { time ->
                    if (time == 0L) {
                        if (!isFinish) {
                            isFinish = true
                            MainActivity.start(mContext)
                            finish()
                        }
                    }
                }
            }
        }
    }
}
