/*
 * Settings screen for a signed-in user: it shows nickname, region, avatar and gender from
 * AccountInfo and offers profile edits, a switch to the consultant role, account cancellation and
 * logout. Avatar changes run as a chain: the dialog asks for permissions, then opens the gallery
 * or camera, and onActivityResult uploads the image. Next, savePhotoResult sends a ChangeInfoReq,
 * changeUserInfoResult reloads the user info, and userInfoResult redraws the views. The fields
 * file and uri carry the picked image from the picker result to the save observer.
 */
package io.psychology.consult.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UriUtils
import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.data.BaseResp
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityMineSetBinding
import io.psychology.consult.dialog.mine.AccountCancelDialog
import io.psychology.consult.dialog.mine.ChangeAvatarDialog
import io.psychology.consult.dto.req.ChangeInfoReq
import io.psychology.consult.ui.consultant.ConsultantMainActivity
import io.psychology.consult.ui.user.LoginActivity
import io.psychology.consult.vm.MineVM
import java.io.File
import app.account.AccountInfo
import callback.DialogAction
import event.EventMessage
import image.ImageLoader
import picker.AreaPicker
import util.ImagePicker
import org.greenrobot.eventbus.EventBus

class SetActivity : BaseVMActivity<ActivityMineSetBinding, MineVM>() {
    override fun initVM(): MineVM {
        return ViewModelProvider(this)[MineVM::class.java]
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_mine_set
    }

    companion object {
        /**
         * Two distinct request codes let onActivityResult tell a camera result from a gallery
         * result.
         */
        const val TAKE_PHOTO_REQ = 0x3E9

        const val CHOOSE_PHOTO_REQ = 0x3EA

        /**
         * A signed-out user is sent to the login screen instead of opening settings.
         */
        fun start(context: Context) {
            if (!AccountInfo.isLoggedIn()) {
                LoginActivity.start(context)
                return
            }
            val intent = Intent(context, SetActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Set by takePhoto before the camera returns, read in the TAKE_PHOTO_REQ branch, and cleared
     * when a gallery image is chosen.
     */
    var file: File? = null

    private var uri: Uri? = null

    private fun changeAvatar() {
        val dialog = ChangeAvatarDialog.newInstance()
        dialog.setAction(object : DialogAction {
            @SuppressLint("WrongConstant")
            override fun onFirstAction() {
                // Gallery picking needs both storage permissions. If they are denied, nothing
                // happens.
                PermissionUtils
                        .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                ImagePicker.pickFromGallery(this@SetActivity, CHOOSE_PHOTO_REQ)
                            }

                            override fun onDenied() {}
                        })
                        .request()
            }

            @SuppressLint("WrongConstant")
            override fun onSecondAction() {
                PermissionUtils
                        .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                // Keeps the returned file, because the camera result intent is not
                                // read for the image.
                                file = ImagePicker.takePhoto(this@SetActivity, TAKE_PHOTO_REQ)
                            }

                            override fun onDenied() {}
                        })
                        .request()
            }
        })
        dialog.show(supportFragmentManager, "ChangeAvatarDialog")
    }

    private fun initData() {
        // On every emission this logs out locally and closes, without looking at the response.
        vm.cancellationResult.observe(this, { t: BaseResp<Unit>? ->
            AccountInfo.logout()
            finish()
        })
        // After an upload, shows the new image from uri or file. It then saves the profile with
        // vm.key in the avatar position (compare the avatar argument used for the city change) and
        // copies every other field from the cached user. The !! throws if no user is cached.
        vm.savePhotoResult.observe(this, { t: String? ->
            if (uri != null) {
                vb.ivHead.setImageURI(uri)
            }
            file?.let { ImageLoader.load(it.absolutePath, vb.ivHead) }
            val userInfo = AccountInfo.userInfo!!
            vm.req = ChangeInfoReq(vm.key, userInfo.birthday, userInfo.city, userInfo.gender, userInfo.nickname, userInfo.province)
            vm.changeInfo(vm.req!!)
        })
        // Success of a profile change triggers a reload of user info, and a reload then redraws
        // the screen. Both observers ignore the value.
        vm.changeUserInfoResult.observe(this, { t: Boolean? -> vm.getUserInfo() })
        vm.userInfoResult.observe(this, { t: Boolean? -> refreshInfo() })
    }

    private fun initView() {
        setTitleLayout("设置") {
            onBackPressed()

        }
        val consultantInfo = AccountInfo.consultantInfo
        if (consultantInfo == null ||
                consultantInfo.consultant_uid.isNullOrEmpty()) {
            // 用户信息或用户的咨询师信息为空判断为不是咨询师身份
            vb.llChangeToConsultantRole.visibility = View.GONE
        }
        vb.llChangeAvatar.setOnClickListener { v: View? -> changeAvatar() }
        vb.llChangeNikeName.setOnClickListener { v: View? ->
            ChangeNickNameActivity.start(this)
        }
        vb.llChangeCity.setOnClickListener {
            // The picker returns province and city. Only those two replace the cached values, and
            // all other fields are sent unchanged.
            AreaPicker.show(mContext) { province: String, city: String ->
                val userInfo = AccountInfo.userInfo!!
                vm.req = ChangeInfoReq(userInfo.avatar, userInfo.birthday, city, userInfo.gender, userInfo.nickname, province)
                vm.changeInfo(vm.req!!)
            }
        }
        vb.llSex.setOnClickListener { v: View? -> ChangeSexActivity.start(this) }
        vb.llAboutUs.setOnClickListener { v: View? ->
            AboutActivity.start(this)
        }
        vb.llAgreementAndTerms.setOnClickListener { v: View? ->
            AgreementAndTermsActivity.start(mContext)
        }
        vb.llChangeToConsultantRole.setOnClickListener { v: View? ->
            EventBus.getDefault().post(EventMessage(0, "finish MainActivity"))
            ConsultantMainActivity.start(mContext)
            AccountInfo.toggleConsultant()
            finish()
        }
        vb.llCancellationOfAccount.setOnClickListener {
            val dialog = AccountCancelDialog.newInstance()
            dialog.setAction(object : DialogAction {
                // The second action confirms cancellation. The first only closes the dialog.
                override fun onSecondAction() {
                    vm.accountCancellation()
                    dialog.dismiss()
                }

                override fun onFirstAction() {
                    dialog.dismiss()
                }
            })
            dialog.show(supportFragmentManager, "AccountCancelDialog")
        }
        vb.btnLoginOut.setOnClickListener {
            // Clears the session locally. No request is sent from here.
            AccountInfo.logout()
            finish()
        }
        // With no consultant info at all, the separator row is hidden as well as the switch entry.
        if (AccountInfo.consultantInfo == null) {
            vb.rlLineChangeToConsultantRole.visibility = View.GONE
            vb.llChangeToConsultantRole.visibility = View.GONE
        }
        refreshInfo()
    }

    /**
     * Reads only the cached AccountInfo.userInfo. If it is null, the views keep their previous
     * content.
     */
    private fun refreshInfo() {
        val userInfo = AccountInfo.userInfo
        if (userInfo != null) {
            vb.tvName.text = userInfo.nickname
            // For example, province "X" and city "Y" show as "X Y".
            vb.tvCity.text = userInfo.province + " " + userInfo.city
            ImageLoader.load(userInfo.avatar, vb.ivHead, R.drawable.ic_head_def)
            // Gender 1 and 2 map to the two labels. Any other value shows blank.
            when (userInfo.gender) {
                1 -> vb.tvSex.text = "男"
                2 -> vb.tvSex.text = "女"
                else -> vb.tvSex.text = ""
            }
        }
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        initData()
        initView()
    }


    /**
     * Only RESULT_OK results are handled, so a cancelled picker leaves everything unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                TAKE_PHOTO_REQ ->
                    file?.let { vm.uploadImg(mContext, it) }
                CHOOSE_PHOTO_REQ -> if (data != null) {
                    val uriT = data.data
                    if (uriT != null) {
                        uri = uriT
                        this.file = null
                        // Converts the gallery Uri to a File and uploads its path. The local val
                        // shadows the field, which was cleared just above so the save observer
                        // does not reload an old camera photo.
                        val file = UriUtils.uri2File(uriT)
                        if (file != null) {
                            val path = file.path
                            if (path != null) {
                                vm.uploadImg(mContext, path)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Redraws from the cache on every return to this screen, so edits made on screens opened from
     * here show up if they updated AccountInfo.userInfo.
     */
    override fun onResume() {
        super.onResume()
        refreshInfo()
    }
}
