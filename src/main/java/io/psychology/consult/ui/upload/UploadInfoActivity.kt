/*
 * Lets the user pick up to three gallery images, upload each one through UploadVm, and submit the
 * returned keys as a MedicalRecordsReq. An add button requests storage permissions and opens the
 * picker with REQUEST_PHOTO. onActivityResult stores the picked Uri in the first slot whose key in
 * pics is empty and uploads the file path. When saveResult2 fires, vm.key goes into the first
 * empty slot by the same rule. That slot's preview is shown and the next add button is revealed.
 * Delete buttons drop a slot's key and restore its add button, and commit sends the remaining keys
 * in slot order.
 */
package io.psychology.consult.ui.upload

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UriUtils
import com.tencent.qcloud.tuicore.util.ToastUtil

import db.AppLogger

import io.cxz.common.base.BaseVMActivity
import io.cxz.common.net.state.RespState
import io.psychology.consult.R
import io.psychology.consult.databinding.ActivityUploadInfoBinding
import io.psychology.consult.dto.req.MedicalRecordsReq
import io.psychology.consult.vm.UploadVm

import java.io.File

import util.ImagePicker

/**
 * 提交证明
 */
class UploadInfoActivity : BaseVMActivity<ActivityUploadInfoBinding, UploadVm>() {

    override fun setLayoutRes(): Int {
        return R.layout.activity_upload_info
    }

    override fun initVM(): UploadVm {
        return ViewModelProvider(mActivity).get(UploadVm::class.java)
    }

    override fun initThis(savedInstanceState: Bundle?) {
        super.initThis(savedInstanceState)
        setTitleLayout("提交证明") {
            onBackPressed()
        }

        initData()
        initView()
    }

    //图片
    private val pics = HashMap<Int, String>()

    //选中的图片
    private var uri1: Uri? = null
    /**
     * uri1 to uri3 hold the picked image for slots 0 to 2. They are set in onActivityResult and
     * shown by the matching uploadSuccess method.
     */
    private var uri2: Uri? = null
    private var uri3: Uri? = null

    private fun initData() {
        // Slot choice matches the rule in onActivityResult, so the key lands in the slot whose Uri
        // was just set, provided pics did not change in between. For example, with only slot 0
        // filled, the new key goes to slot 1 and uploadSuccess2 runs.
        vm.saveResult2.observe(this) {
            if (pics[0].isNullOrEmpty()) {
                pics[0] = vm.key
                uploadSuccess1()
            } else if (pics[1].isNullOrEmpty()) {
                pics[1] = vm.key
                uploadSuccess2()
            } else {
                // Reached whenever slots 0 and 1 both hold keys, so any key already in slot 2 is
                // overwritten.
                pics[2] = vm.key
                uploadSuccess3()
            }
            AppLogger.Logger.log("图片上传成功")
        }

        vm.medicalRecordsResult.observe(this) {
            if (it.state == RespState.STATE_SUCCESS) {
            }
        }
    }

    private fun initView() {
        vb.btnAdd1.setOnClickListener {
            //添加图片
            addPic()
        }

        vb.btnCommit.setOnClickListener {
            // pics stays non-empty as long as any slot holds a key; deleting every slot blocks
            // submit again.
            if (pics.isEmpty()) {
                ToastUtil.toastLongMessage("请先上传图片")
                return@setOnClickListener
            }

            //提交
            val list = ArrayList<String>()
            // Keys are collected in order 0, 1, 2, skipping empty slots; for example, slots 0 and
            // 2 filled give a two-element list.
            if (!pics[0].isNullOrEmpty()) {
                list.add(pics[0]!!)
            }
            if (!pics[1].isNullOrEmpty()) {
                list.add(pics[1]!!)
            }
            if (!pics[2].isNullOrEmpty()) {
                list.add(pics[2]!!)
            }
            vm.saveUpload(MedicalRecordsReq(list))
        }

        //第二张
        vb.btnAdd2.setOnClickListener {
            addPic()
        }
        //第三张
        vb.btnAdd3.setOnClickListener {
            addPic()
        }

        vb.btnDel1.setOnClickListener {
            //删除图片
            pics.remove(0)
            vb.ivUpload1.visibility = View.INVISIBLE
            vb.btnAdd1.visibility = View.VISIBLE
            vb.btnDel1.visibility = View.INVISIBLE
        }
        vb.btnDel2.setOnClickListener {
            //删除图片
            pics.remove(1)
            vb.ivUpload2.visibility = View.INVISIBLE
            vb.btnAdd2.visibility = View.VISIBLE
            vb.btnDel2.visibility = View.INVISIBLE
        }
        vb.btnDel3.setOnClickListener {
            //删除图片
            pics.remove(2)
            vb.ivUpload3.visibility = View.INVISIBLE
            vb.btnAdd3.visibility = View.VISIBLE
            vb.btnDel3.visibility = View.INVISIBLE
        }
    }

    @SuppressLint("WrongConstant")
    private fun addPic() {
        //添加图片
        PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() { //获取到权限的执行方法
                ImagePicker.pickFromGallery(mActivity, REQUEST_PHOTO)
            }

            override fun onDenied() {}
        }).request()
    }

    /**
     * 显示上传成功 第一张
     */
    private fun uploadSuccess1() {
        vb.ivUpload1.visibility = View.VISIBLE
        vb.btnAdd1.visibility = View.GONE
        vb.btnDel1.visibility = View.VISIBLE
        vb.ivUpload1.setImageURI(uri1)
        // The next slot's add button appears only once this slot holds a key.
        vb.btnAdd2.visibility = View.VISIBLE
    }

    /**
     * 显示上传成功 第二张
     */
    private fun uploadSuccess2() {
        vb.ivUpload2.visibility = View.VISIBLE
        vb.btnAdd2.visibility = View.GONE
        vb.btnDel2.visibility = View.VISIBLE
        vb.ivUpload2.setImageURI(uri2)
        vb.btnAdd3.visibility = View.VISIBLE
    }

    /**
     * Last slot, so no further add button is revealed.
     */
    private fun uploadSuccess3() {
        vb.ivUpload3.visibility = View.VISIBLE
        vb.btnAdd3.visibility = View.GONE
        vb.btnDel3.visibility = View.VISIBLE
        vb.ivUpload3.setImageURI(uri3)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick leaves every slot and Uri unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PHOTO) {
                //选择完图片
                if (pics[0].isNullOrEmpty()) {
                    uri1 = data?.data
                } else if (pics[1].isNullOrEmpty()) {
                    uri2 = data?.data
                } else {
                    uri3 = data?.data
                }
                // An upload starts only when the Uri converts to a file with a path. Otherwise the
                // Uri is still stored, but no upload is started.
                data?.data?.let {
                    val file: File? = UriUtils.uri2File(it)
                    file?.path?.let {
                        vm.uploadImg(mContext, it)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Must match the code passed to ImagePicker.pickFromGallery in addPic.
         */
        const val REQUEST_PHOTO = 290

        /**
         * Opens the upload screen with no extras; it starts with all slots empty.
         */
        fun start(context: Context) {
            val intent = Intent(context, UploadInfoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
