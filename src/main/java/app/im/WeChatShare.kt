package app.im

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.psychology.consult.R
import java.io.ByteArrayOutputStream

/**
 * 微信分享工具类（依赖 [WXAPIFactory]）
 */
object WeChatShare {

    private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * 将图片压缩为 JPEG 字节数组
     *
     * @param bmp         原始图片的 Bitmap 对象
     * @param needRecycle 是否在压缩结束后回收 Bitmap（true: 回收，false: 不回收）
     */
    fun compressToJpeg(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val os = ByteArrayOutputStream()
        // JPEG at quality 100, the highest setting.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, os)

        if (needRecycle) {
            // Recycling happens after compress has written the bytes, so the output is complete.
            bmp.recycle()
        }

        // The bytes are taken before close; closing a ByteArrayOutputStream does not affect them.
        val result = os.toByteArray()
        try {
            os.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 分享图片，并根据指定目标分享到微信好友或朋友圈
     *
     * @param context Android 上下文对象
     * @param target  分享目标（1: 微信好友，其他: 微信朋友圈）
     */
    fun shareImage(context: Context, target: Int) {

        // 1. 如果没有安装微信，给出 Toast 提示并退出
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true)
        // It returns before registerApp, so nothing is registered when WeChat is absent.
        if (!api.isWXAppInstalled) {
            ToastUtil.toastLongMessage("您还没有安装微信")
            return
        }

        // 2. 注册应用到微信
        api.registerApp(WECHAT_APP_ID)

        // 3. 从资源文件中解码 Bitmap 作为原图
        val originalBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.img_share
        )

        // 4. 初始化 WXImageObject，并封装到 WXMediaMessage 中
        val imageObject = WXImageObject(originalBitmap)
        val message = WXMediaMessage()
        message.mediaObject = imageObject

        // 5. 从原图生成 84x150 的缩略图
        val thumbBmp = Bitmap.createScaledBitmap(
            originalBitmap,
            84,
            150,
            true
        )
        // Recycling happens only after the image object and the thumbnail are built from it; any
        // use of originalBitmap after this line fails.
        originalBitmap.recycle() // 回收原图，释放内存

        // 6. 将缩略图压缩为 JPEG 格式，并赋值给 msg.thumbData
        message.thumbData = compressToJpeg(thumbBmp, true)

        // 7. 构造发送请求
        val req = SendMessageToWX.Req()
        // A millisecond timestamp, so two shares started in the same millisecond get the same
        // transaction.
        req.transaction = System.currentTimeMillis().toString() // 唯一标识分享请求
        req.message = message

        // 8. 根据傳入的 target 决定发送到微信好友还是朋友圈
        req.scene = if (target == 1) {
            // Only target 1 goes to a chat; every other value, including 0, goes to the timeline.
            SendMessageToWX.Req.WXSceneSession // 微信好友
        } else {
            SendMessageToWX.Req.WXSceneTimeline // 微信朋友圈
        }

        // 9. 调用 API 发起分享
        api.sendReq(req)
    }
}
