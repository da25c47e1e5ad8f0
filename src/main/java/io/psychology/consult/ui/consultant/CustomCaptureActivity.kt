package io.psychology.consult.ui.consultant

import com.king.zxing.CaptureActivity
import com.king.zxing.e_2
import com.king.zxing.f_2
import h4.d_2
import io.psychology.consult.R
import j3.o_2

class CustomCaptureActivity : CaptureActivity() {

    /**
     * Uses this app's scanner layout in place of the library default.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_qr_capture
    }

    /**
     * super runs first so the camera scan exists before it is reconfigured below.
     */
    override fun initCameraScan() {
        super.initCameraScan()
        // Configure the decoder and hand it to the camera scanner
        val options = e_2()
        options.p(f_2.c).o(false)
            .m(0.8f)
            .n(0)

            .l(0)
        getCameraScan().i(true).g(true).f(d_2(options))

    }

    override fun onScanResultFailure() {
        com.king.zxing.a.a(this)
    }

    override fun onScanResultCallback(result: o_2): Boolean {
        return super.onScanResultCallback(result)
    }

    companion object {
        const val QUEST_CODE = 1
        const val CODE_KEY = "code_key"
    }
}
