/*
 * Base class for the order tests. It brings the app up from LauncherActivity into MainActivity and
 * signs in. It lets a test create orders by calling the test server's HTTP API with the app's own
 * token, or by editing the server store directly under its lock through store(). The UI helpers
 * wait: await retries a getter until it returns non-null, fragment searches an activity's
 * fragments and their direct children, and row forces a RecyclerView to lay out until the wanted
 * row is bound. Tests usually make their orders first and open the list or detail screen
 * afterwards, so the screen loads them from the server.
 */
package io.psychology.consult.ui.order

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountInfo
import backend.Order
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.psychology.consult.AppTest
import io.psychology.consult.dialog.LauncherTipDialog
import io.psychology.consult.ui.LauncherActivity
import io.psychology.consult.ui.MainActivity
import io.psychology.consult.ui.mine.MineFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** Opens the app from its launcher as client 13800000001 and makes orders through the server's own order logic. */
abstract class OrderAppTest : AppTest() {
    fun home(phone: String = "13800000001"): MainActivity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launcherIntent()).setup().get()
        (shownDialogs(launcher).singleOrNull() as LauncherTipDialog?)?.bd?.btnConform?.performClick() // shown on first run only
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        until { shadowOf(launcher).peekNextStartedActivity() != null }
        val main = follow(launcher, MainActivity::class.java)
        // Sign-in comes after the launcher has handed over to MainActivity, so screens opened
        // later load as this user.
        signIn(phone)
        return main
    }

    fun openOrders(main: MainActivity): OrderListActivity {
        // Tab 3 is picked by index, and the mine fragment has to be resumed before its order entry
        // is clicked.
        main.vb.mainTablayout.getTabAt(3)!!.select()
        val mine = await { fragment<MineFragment>(main)?.takeIf { it.isResumed } }
        mine.vb.llOrder.performClick()
        return follow(main, OrderListActivity::class.java)
    }

    /** Calls the server as the signed-in app does (its token); returns `data`. */
    fun api(method: String, path: String, body: String = "{}"): JsonObject {
        val c = URL(server.url + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // The token is sent as the raw Authorization value.
        c.setRequestProperty("Authorization", AccountInfo.token)
        c.setRequestProperty("Content-Type", "application/json")
        // Only non-GET calls write a body.
        if (method != "GET") c.apply { doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
        val r = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        // check fails the test, with the whole reply as its message, unless code is 0.
        check(r["code"].asInt == 0) { r.toString() }
        // A missing or non-object data becomes an empty JsonObject.
        return r["data"].takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    /** Books a free slot of consultant [kuid] (counsel type 1 face, 2 voice, 3 video); the order is unpaid. */
    fun consultOrder(type: Int = 2, kuid: Long = 2002, room: Int = 0): String {
        // The first slot of this consultant in this room that no order holds yet; first throws if
        // there is none, so a test can book only as many slots as the store has free.
        val slot = synchronized(server.store) { server.store.slots.first { it.uid == kuid && it.room == room && it.held == null } }
        return api("POST", "/consult/order", """{"plan_id":${slot.id},"counsel_type":$type,"payment_type":1,
            "contact_name":"小林","contact_phone":"13800000001"}""")["sn"].asString
    }

    fun listenOrder(): String = api("POST", "/listen/order/make", """{"payment_type":1}""")["sn"].asString

    /**
     * Runs a block on the server store under its lock and returns its result; the helpers below
     * use it to change state without going through the app.
     */
    fun <T> store(f: backend.Store.() -> T): T = synchronized(server.store) { server.store.f() }
    fun order(sn: String): Order = store { orders[sn]!! }
    fun paid(sn: String) = store { markPaid(sn) }
    /**
     * The order is marked paid before it is completed.
     */
    fun finished(sn: String) = store { markPaid(sn); complete(orders[sn]!!, 1, "") }

    /** Moves the booked slot so that it starts [seconds] from now. */
    fun startsIn(sn: String, seconds: Long) = store { orders[sn]!!.apply { start = now() + seconds; end = start + 3000 } }

    /**
     * reified keeps T at run time for filterIsInstance. Only top-level fragments and their direct
     * children are searched, and the first match that passes filter is returned.
     */
    inline fun <reified T : Fragment> fragment(a: FragmentActivity, filter: (T) -> Boolean = { true }): T? =
        a.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<T>().firstOrNull(filter)

    /**
     * until keeps calling get, and v keeps the value from the call that ended the wait.
     */
    fun <T> await(get: () -> T?): T {
        var v: T? = null
        until { get().also { v = it } != null }
        return v!!
    }

    /** The row view at [pos] of a list, laid out as on screen. */
    fun row(rv: RecyclerView, pos: Int): View = await {
        val h = rv.findViewHolderForAdapterPosition(pos)
        // A holder counts only if its view type matches the adapter's current type for pos and no
        // adapter update is pending, so a row bound for an older list is not returned.
        if (h != null && h.itemViewType == rv.adapter!!.getItemViewType(pos) && !rv.hasPendingAdapterUpdates()) h.itemView else {
            if (h == null || rv.hasPendingAdapterUpdates()) {
                // With no holder or an update pending, the list is measured and laid out at 1080
                // by 4000 px to bind rows, and null makes await try again.
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                rv.layout(0, 0, 1080, 4000)
            }
            null
        }
    }

    /**
     * Collects, depth first, the text of every shown TextView under v whose text is not blank;
     * other views add nothing.
     */
    fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? android.widget.TextView)?.takeIf { it.isShown && it.text.isNotBlank() }?.text?.toString())

    /**
     * Peeks, without removing it, the class name of the next activity started from an activity, or
     * null.
     */
    fun started(from: Activity): String? = shadowOf(from).peekNextStartedActivity()?.component?.className
}
