/*
 * Provides a QR-code scanning screen with its own layout. After the base scanner is set up,
 * decoding is limited to QR codes inside a centred rectangle, and the scanner vibrates and beeps
 * on a hit. The failure and result callbacks pass straight to the base class.
 */
package io.psychology.consult.ui.consultant

import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import io.psychology.consult.R
import com.google.zxing.Result

class CustomCaptureActivity : CaptureActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_capture
    }

    override fun initCameraScan() {
        super.initCameraScan()
        // Configure the decoder and hand it to the camera scanner
        val options = DecodeConfig()
        // With full-area scan off, only a rectangle at ratio 0.8 is analysed, and zero offsets
        // keep it centred.
        options.setHints(DecodeFormatManager.QR_CODE_HINTS).setFullAreaScan(false)
            .setAreaRectRatio(0.8f)
            .setAreaRectVerticalOffset(0)

            .setAreaRectHorizontalOffset(0)
        getCameraScan().setVibrate(true).setPlayBeep(true).setAnalyzer(MultiFormatAnalyzer(options))

    }

    override fun onScanResultFailure() {
        super.onScanResultFailure()
    }

    override fun onScanResultCallback(result: Result): Boolean {
        return super.onScanResultCallback(result)
    }

    companion object {
        const val QUEST_CODE = 1
        const val CODE_KEY = "code_key"
    }
}
