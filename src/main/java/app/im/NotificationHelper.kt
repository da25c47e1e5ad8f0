/*
 * Posts and cancels one high-importance message notification that opens a given activity with "sn"
 * and "callerUserId" extras. showNotification builds the intent, creates the channel on Android O
 * and later, and builds a notification carrying full-screen and action intents. It posts under id
 * 1 only when POST_NOTIFICATIONS is granted. cancelNotification removes that same id, and each new
 * post replaces the previous one.
 */
package app.im

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import io.psychology.consult.R

object NotificationHelper {

    const val channelId = "2" // 频道ID
    const val channelName = "mHighChannelName" // 频道名
    const val channelGroup = "3"

    /**
     * 显示系统通知
     */
    @SuppressLint("LaunchActivityFromNotification")
    fun showNotification(
        context: Context,
        activityClass: Class<*>,  // 点击通知跳转的目标页面
        title: String,
        content: String,
        sn: String,
        callerUserId: String
    ) {
        // 通知栏管理器
        val notificationManager = NotificationManagerCompat.from(context)

        val fullIntent = Intent(context, activityClass).apply {
            putExtra("sn", sn)
            putExtra("callerUserId", callerUserId)
        }

        // Both PendingIntents use request code 0 and an equal intent, so they resolve to the same
        // one; FLAG_UPDATE_CURRENT replaces its extras, so a tap delivers the latest sn and
        // callerUserId.
        val fullPendingIntent = PendingIntent.getActivity(
            context, 0, fullIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val pendingIntent = PendingIntent.getActivity(
            context, 0, fullIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Android 8.0 及以上需创建通知频道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every show; re-creating a channel with an existing id does not reset
            // its importance or the user's settings.
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
        }

        // 构建通知
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setAutoCancel(true)
            .setNumber(999)
            .setFullScreenIntent(fullPendingIntent, true)
            .addAction(R.mipmap.ic_launcher, "去看看", pendingIntent)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

        // 没有通知权限时不弹出通知
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Id 1 is fixed and shared with cancelNotification, so at most one of these notifications
        // is shown at a time.
        notificationManager.notify(1, builder.build())
    }


    /**
     * 取消通知
     *
     * @param context 应用上下文
     */
    fun cancelNotification(context: Context) {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(1)  // 取消ID为1的通知
    }
}
