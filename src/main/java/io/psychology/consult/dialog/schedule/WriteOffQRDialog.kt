package io.psychology.consult.dialog.schedule

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import image.ImageLoader
import io.cxz.common.base.BaseDialogFragment
import io.psychology.consult.R
import io.psychology.consult.databinding.DialogWriteOffQrBinding
import io.psychology.consult.dto.resp.OrderListResp
import io.psychology.consult.vm.OrderVM
import app.util.DpUtil

/**线下核销二维码*/
class WriteOffQRDialog(var orderListResp: OrderListResp) : BaseDialogFragment<DialogWriteOffQrBinding>() {
    override fun setLayoutRes() = R.layout.dialog_write_off_qr
    override fun setGravity() = Gravity.BOTTOM

    companion object{
        const val TAG = "WriteOffQRDialog"
    }

    private lateinit var vm:OrderVM


    private fun initData() {
        ImageLoader.load(orderListResp.consultant_photo, bd.ivHead, R.drawable.ic_head_def)
        bd.tvName.text = orderListResp.name
        // Shows the date and start time followed by "~" and the end time.
        bd.tvTime.text = orderListResp.mMddStartTime + " " + orderListResp.hHmmStartTime + "~" + orderListResp.hHmmEndTime

        // The launcher icon bitmap is passed along with ver_code, a 200dp size converted to
        // pixels, and 0.3f. The result fills ivQr.
        val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        bd.ivQr.setImageBitmap(com.king.zxing.util.CodeUtils.createQRCode(orderListResp.ver_code, DpUtil.dpToPx(200), bitmap, 0.3f))
        bd.btnClose.setOnClickListener { dismiss() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Activity-scoped view model, shared with the host screen.
        vm = ViewModelProvider(requireActivity()).get(OrderVM::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()

    }

}
