// Stands in for the app's REST backend (not obtainable): in-memory state, seeded from /backend/seed.json.
package backend

import com.google.gson.Gson
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Base64
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.roundToInt

class Account(
    var uid: Long = 0, var phone: String = "", var pwd: String = "", var nickname: String = "", var avatar: String = "",
    var gender: Int = 0, var birthday: Long = 0, var province: String = "", var city: String = "", var status: Int = 0,
    var consumer: Boolean = true, var revoked: Boolean = false, var tags: MutableList<String> = mutableListOf(),
    var records: List<String> = listOf(), var eval: List<Qa>? = null,
)

class Qa(var question: String = "", var answer: List<String?> = listOf(), var appendix: List<String>? = null)
class Train(var name: String = "", var start_at: Long = 0, var ended_at: Long = 0, var time_span: Int = 0)

class Consultant(
    var uid: Long = 0, var type: Int = 2, var name: String = "", var real_name: String = "", var photo: String = "",
    var intro: String = "", var address: String = "", var lv: Int = 0, var env: List<String> = listOf(),
    var pics: List<String> = listOf(), var qualification: List<String> = listOf(), var tags: List<String> = listOf(),
    var trains: List<Train> = listOf(), var face: Boolean = false, var voice: Boolean = false, var video: Boolean = false,
    var face_price: Int = 0, var voice_price: Int = 0, var video_price: Int = 0, var face_discount: Int = 0,
    var voice_discount: Int = 0, var video_discount: Int = 0, var price_set: Boolean = false, var online: Boolean = false,
    var locked: Boolean = false, var lock_info: String = "", var hours: List<Int> = listOf(),
    var misses: MutableList<Long> = mutableListOf(),
) {
    fun price(t: Int) = when (t) { 1 -> face_price; 2 -> voice_price; 3 -> video_price; else -> -1 }
    fun discount(t: Int) = when (t) { 1 -> face_discount; 2 -> voice_discount; 3 -> video_discount; else -> 0 }
    fun offers(t: Int) = when (t) { 1 -> face; 2 -> voice; 3 -> video; else -> false }
}

class Room(var id: Int = 0, var uid: Long = 0, var name: String = "", var image: String = "", var content_type: Int = 0,
           var y_intro: String = "", var hours: List<Int> = listOf())

class Slot(var id: Int = 0, var uid: Long = 0, var room: Int = 0, var start: Long = 0, var end: Long = 0,
           var canceled: Boolean = false, var held: String? = null)

class Feedback(var content: String = "", var rating: Int = 0, var created_at: Long = 0)

class Order(
    var id: Int = 0, var sn: String = "", var type: Int = 1, var cuid: Long = 0, var kuid: Long = 0, var planId: Int = 0,
    var room: Int = 0, var consultType: Int = 2, var gender: Int = 0, var contactName: String = "",
    var contactPhone: String = "", var remark: String = "", var price: Int = 0, var discounted: Int = 0,
    var payAmount: Int = 0, var paymentType: Int = 0, var payBefore: Long = 0, var payAt: Long = 0,
    var tradeId: String = "", var status: Int = 0, var created: Long = 0, var start: Long = 0, var end: Long = 0,
    var verCode: String = "", var matchTags: List<String> = listOf(), var eval: List<Qa> = listOf(),
    var evalViewed: Boolean = false, var calledC: Long = 0, var calledK: Long = 0, var hangAt: Long = 0,
    var hangType: Int = 0, var hangMsg: String = "", var duration: Long = 0, var abnormal: Boolean = false,
    var feedback: Feedback? = null, var addition: Feedback? = null, var appealing: Boolean = false,
    var appealCause: String = "", var appealAt: Long = 0, var cancelCause: String = "", var cancelActor: Int = 0,
    var cancelAt: Long = 0, var returnAt: Long = 0, var returnMethod: Int = 0, var returnTrade: String = "",
    var profit: Int = 0, var fee: Int = 0, var doneAt: Long = 0, var couponId: Long = 0, var matched: Long = 0,
    var matchedAt: Long = 0, var matchExpire: Long = 0, var tried: MutableSet<Long> = mutableSetOf(),
) {
    val roomId get() = 100000 + id
    val inService get() = type == 3 && status == 1 && kuid != 0L
}

class Ask(
    var id: Int = 0, var sn: String = "", var uid: Long = 0, var question: String = "", var description: String = "",
    var price: Int = 0, var public: Boolean = true, var tags: List<String> = listOf(), var status: Int = 0,
    var paymentType: Int = 0, var payAt: Long = 0, var payBefore: Long = 0, var tradeId: String = "",
    var refundAt: Long = 0, var returnTrade: String = "", var created: Long = 0, var deleted: Boolean = false,
    var lockedBy: Long = 0, var answeredBy: Long = 0, var answerAt: Long = 0, var profit: Int = 0,
)

class Answer(var id: Int = 0, var ask: Int = 0, var uid: Long = 0, var seq: Int = 1, var answer: String = "",
             var status: Int = 0, var created_at: Long = 0)

class Message(var id: Int = 0, var uid: Long = 0, var title: String = "", var content: String = "",
              var custom_content: String = "", var is_read: Boolean = false, var created_at: Long = 0)

class Banner(var banner_type: Int = 0, var image: String = "", var content: String = "", var content_type: Int = 0, var sort: Int = 0)
class Merchant(var id: Int = 0, var merchant_code: String = "", var name: String = "", var days: Int = 30,
               var delay: Long = 0, var limit: Int = 1, var active: Boolean = true)
class Coupon(var id: Long = 0, var code: String = "", var uid: Long = 0, var merchant: Int = 0, var sn: String = "",
             var status: Int = 0, var valid_at: Long = 0, var expire_at: Long = 0, var created: Long = 0, var used_at: Long = 0)
class Opt(var option: Int = 0, var text: String = "", var tag: List<String> = listOf())
class Question(var id: Int = 0, var question: String = "", var description: String = "", var multiple: Boolean = false,
               var sort: Int = 0, var answers: List<Opt> = listOf(), var created_at: Long = 0, var deleted_at: Long = 0,
               var updated_at: Long = 0)
class Salary(var status: Int = 0, var send_prove: String = "", var frozen: Map<String, Any>? = null)
class Session(val uid: Long, val role: Char, val exp: Long, val phone: String = "", var revoked: Boolean = false)
class Sms(val code: String, val exp: Long, val retry: Long)

class Config(
    var listen_price: Int = 0, var listen_duration: Long = 1800, var rules: List<String> = listOf(),
    var cancel_causes: List<String> = listOf(), var hangup_causes: List<String> = listOf(),
    var appeal_causes: List<String> = listOf(), var links: Map<String, String> = mapOf(), var risk_tag: String = "",
    var rates: Map<String, Double> = mapOf(), var tags: List<String> = listOf(),
)

class Seed(
    var config: Config = Config(), var accounts: List<Account> = listOf(), var consultants: List<Consultant> = listOf(),
    var rooms: List<Room> = listOf(), var asks: List<Ask> = listOf(), var answers: List<Answer> = listOf(),
    var banners: List<Banner> = listOf(), var merchants: List<Merchant> = listOf(), var coupons: List<Coupon> = listOf(),
    var questions: List<Question> = listOf(),
)

class Store {
    var clock: () -> Long = { System.currentTimeMillis() / 1000 }
    fun now() = clock()
    var base = "http://127.0.0.1"
    var autoApprove = false
    val zone: ZoneId = ZoneId.systemDefault()
    lateinit var cfg: Config
    val accounts = mutableMapOf<Long, Account>()
    val consultants = mutableMapOf<Long, Consultant>()
    val rooms = mutableListOf<Room>()
    val slots = mutableListOf<Slot>()
    val orders = linkedMapOf<String, Order>()
    val asks = mutableListOf<Ask>()
    val answers = mutableListOf<Answer>()
    val giveUps = mutableSetOf<Pair<Int, Long>>()
    val favs = mutableSetOf<Triple<Long, Char, Long>>()
    val messages = mutableListOf<Message>()
    val banners = mutableListOf<Banner>()
    val merchants = mutableListOf<Merchant>()
    val coupons = mutableListOf<Coupon>()
    val questions = mutableListOf<Question>()
    val salary = mutableMapOf<Pair<Long, Int>, Salary>()
    val tokens = mutableMapOf<String, Session>()
    val codes = mutableMapOf<String, Sms>()
    val files = mutableMapOf<String, ByteArray>()
    val payments = mutableMapOf<String, String>()
    val tags = mutableListOf<String>()
    private var ids = 1000
    fun nextId() = ++ids

    init {
        val seed = Gson().fromJson(Store::class.java.getResourceAsStream("/backend/seed.json")!!.reader(Charsets.UTF_8), Seed::class.java)
        val t = now()
        cfg = seed.config
        tags += cfg.tags
        seed.accounts.forEach { it.pwd = hash(it.pwd); accounts[it.uid] = it }
        seed.consultants.forEach { k ->
            consultants[k.uid] = k
            accounts.getOrPut(k.uid) { Account(k.uid, consumer = false) }
            addHours(k.uid, 0, k.hours)
        }
        seed.rooms.forEach { rooms += it; addHours(it.uid, it.id, it.hours) }
        seed.asks.forEach { it.created += t; if (it.sn.isEmpty()) it.sn = "A${it.id}"; if (it.answerAt != 0L) it.answerAt += t; asks += it }
        seed.answers.forEach { it.created_at += t; answers += it }
        banners += seed.banners; merchants += seed.merchants; questions += seed.questions
        seed.coupons.forEach { it.valid_at += t; it.expire_at += t; it.created = t; coupons += it }
    }

    private fun addHours(uid: Long, room: Int, hours: List<Int>) {
        val today = LocalDate.now(zone)
        for (d in 0L..7L) for (h in hours) {
            val st = today.plusDays(d).atStartOfDay(zone).toEpochSecond() + h * 3600L
            if (st > now()) slots += Slot(nextId(), uid, room, st, st + 3000)
        }
    }

    fun acc(uid: Long) = accounts[uid]
    fun byPhone(p: String?) = accounts.values.find { it.phone == p }
    fun rate(k: String) = cfg.rates[k] ?: 0.7
    fun tagId(t: String): Int { if (t !in tags) tags += t; return tags.indexOf(t) + 1 }
    fun fav(uid: Long?, kind: Char, id: Long) = uid != null && Triple(uid, kind, id) in favs
    fun url(k: String?) = when { k.isNullOrEmpty() -> ""; k.startsWith("http") -> k; else -> "$base/files/$k" }
    fun rnd(n: Int, chars: String = "0123456789") = (1..n).map { chars.random() }.joinToString("")
    fun month(t: Long) = Instant.ofEpochSecond(t).atZone(zone).let { it.year * 100 + it.monthValue }

    fun issue(uid: Long, role: Char, phone: String = ""): String {
        tokens.values.filter { it.uid == uid && it.role == role }.forEach { it.revoked = true }
        return rnd(32, "abcdefghijklmnopqrstuvwxyz0123456789").also { tokens[it] = Session(uid, role, now() + 30 * 86400, phone) }
    }

    /** Logs in as a test would through /auth/login; returns the bare token of that role. */
    fun tokenFor(phone: String, consultant: Boolean = false) = issue(byPhone(phone)!!.uid, if (consultant) 'K' else 'C')

    fun msg(uid: Long, title: String, content: String, type: String, ref: String) {
        messages += Message(nextId(), uid, title, content, """{"type":"$type","sn":"$ref"}""", false, now())
    }

    /** Settles an Alipay/WeChat payment; nothing but test code calls it. */
    fun markPaid(sn: String) {
        val t = now()
        orders[sn]?.takeIf { it.status == 0 }?.let {
            it.status = 1; it.payAt = t; it.tradeId = "T$t${it.id}"
            msg(it.cuid, "支付成功", "订单${it.sn}已支付", "order", it.sn)
        }
        asks.find { it.sn == sn && it.status == 1 }?.let { it.status = 2; it.payAt = t; it.tradeId = "T$t${it.id}" }
    }

    fun approveAnswer(id: Int) = answers.find { it.id == id && it.status == 4 }?.let { an ->
        val a = asks.first { it.id == an.ask }
        an.status = 3; a.lockedBy = 0
        if (an.seq == 1) {
            a.status = 3; a.answeredBy = an.uid; a.answerAt = now()
            if (a.payAt > 0) a.profit = (a.price * rate("ask")).roundToInt()
            msg(a.uid, "问题已回答", a.question, "ask", a.sn)
        } else a.status = 7
    }

    fun rejectAnswer(id: Int) = answers.find { it.id == id && it.status == 4 }?.let { an ->
        val a = asks.first { it.id == an.ask }
        an.status = 6; a.lockedBy = 0
        if (an.seq == 2) a.status = 3
    }

    fun reviewRecords(uid: Long, ok: Boolean) = acc(uid)?.takeIf { it.status == 3 }?.let { it.status = if (ok) 1 else 4 }

    fun release(o: Order) = slots.filter { it.held == o.sn }.forEach { it.held = null }

    fun refund(o: Order, actor: Int, cause: String) {
        val t = now()
        o.status = 3; o.cancelActor = actor; o.cancelCause = cause; o.cancelAt = t; o.returnAt = t
        o.returnMethod = if (o.paymentType == 4) 2 else 1; o.returnTrade = "R$t${o.id}"
        release(o)
        coupons.find { it.id == o.couponId && it.expire_at > t }?.let { it.status = 0; it.sn = ""; it.used_at = 0 }
        msg(o.cuid, "订单已退款", "订单${o.sn}已退款", "order", o.sn)
    }

    fun close(o: Order, actor: Int, cause: String) {
        o.status = 4; o.cancelActor = actor; o.cancelCause = cause; o.cancelAt = now(); release(o)
    }

    fun complete(o: Order, type: Int, note: String) {
        val t = now()
        o.status = 2; o.hangAt = t; o.hangType = type; o.hangMsg = note; o.abnormal = type == 2; o.doneAt = t
        val first = listOf(o.calledC, o.calledK).filter { it > 0 }.minOrNull() ?: o.start
        o.duration = if (o.type == 1 && o.consultType == 1) o.end - o.start else (minOf(t, o.end) - first).coerceAtLeast(0)
        val base = if (o.paymentType == 4) cfg.listen_price else o.payAmount
        o.profit = (base * rate(if (o.type == 3) "listen" else if (o.room > 0) "yspace" else "consult")).roundToInt()
        o.fee = base - o.profit
        msg(o.cuid, "服务已完成", "订单${o.sn}已完成", "order", o.sn)
    }

    fun tick() {
        val t = now()
        for (o in orders.values) when {
            o.status == 0 && t > o.payBefore -> close(o, 3, "超时未支付")
            o.status == 1 && o.type == 1 && t > o.end + GRACE ->
                if (o.calledC + o.calledK > 0) complete(o, 1, "") else { o.status = 5; o.doneAt = t }
            o.inService && t > o.end + GRACE -> complete(o, 1, "")
            o.type == 3 && o.matched != 0L && o.kuid == 0L && t >= o.matchExpire -> {
                consultants[o.matched]?.misses?.add(o.matchedAt); o.tried += o.matched; o.matched = 0
            }
        }
        coupons.filter { it.status == 0 && it.expire_at < t }.forEach { it.status = 1 }
        asks.filter { it.status == 1 && t > it.payBefore }.forEach { it.status = 8 }
    }

    fun hash(p: String) = MessageDigest.getInstance("SHA-256").digest("consult:$p".toByteArray()).joinToString("") { "%02x".format(it) }
    fun hmac(alg: String, key: String, s: String): ByteArray =
        Mac.getInstance(alg).run { init(SecretKeySpec(key.toByteArray(), alg)); doFinal(s.toByteArray()) }
    fun b64(b: ByteArray): String = Base64.getEncoder().encodeToString(b)

    fun userSig(id: String, expire: Long = 180 * 86400L): String {
        val t = now()
        val sig = b64(hmac("HmacSHA256", IM_SECRET, "TLS.identifier:$id\nTLS.sdkappid:$IM_APPID\nTLS.time:$t\nTLS.expire:$expire\n"))
        val json = """{"TLS.ver":"2.0","TLS.identifier":"$id","TLS.sdkappid":$IM_APPID,"TLS.expire":$expire,"TLS.time":$t,"TLS.sig":"$sig"}"""
        val d = Deflater().apply { setInput(json.toByteArray()); finish() }
        val buf = ByteArray(2048).let { it.copyOf(d.deflate(it)) }
        return b64(buf).replace('+', '*').replace('/', '-').replace('=', '_')
    }

    fun mapKey(id: String, room: Int) = b64(hmac("HmacSHA256", IM_SECRET, "$id:$room:${now() + 86400}")).replace('/', '-')

    fun payParams(target: String, amount: Int, type: Int): Map<String, String> {
        val t = now().toString()
        val prepay = "wx" + rnd(28, "0123456789abcdef")
        val nonce = rnd(16, "0123456789abcdefghijklmnopqrstuvwxyz")
        payments[prepay] = target
        // Both signatures here are Base64 HMAC-SHA256 values keyed with PAY_SECRET, so neither
        // payment service would accept them. WeChat Pay's APP signing covers the sorted parameters
        // plus the merchant key, written as uppercase hex, or uses an RSA signature in its v3 API.
        // Alipay signs the whole sorted order string with RSA rather than only biz_content.
        val sign = b64(hmac("HmacSHA256", PAY_SECRET, "appid=$PAY_APPID&noncestr=$nonce&package=Sign=WXPay&partnerid=$PAY_PARTNER&prepayid=$prepay&timestamp=$t"))
        val biz = """{"out_trade_no":"$target","total_amount":"${"%.2f".format(amount / 100.0)}","subject":"consult"}"""
        val token = "app_id=$PAY_APPID&biz_content=$biz&method=alipay.trade.app.pay&payment_type=$type&timestamp=$t&sign=" +
            b64(hmac("HmacSHA256", PAY_SECRET, biz))
        return mapOf("app_id" to PAY_APPID, "partner_id" to PAY_PARTNER, "prepay_id" to prepay, "nonce_str" to nonce,
            "timestamp" to t, "sign" to sign, "token" to token)
    }

    companion object {
        const val GRACE = 600L
        const val IM_APPID = 0L
        const val IM_SECRET = "im-secret-local"
        const val OSS_ID = "LOCALOSSKEY"
        const val OSS_SECRET = "oss-secret-local"
        const val PAY_APPID = "wx0000000000000000"
        const val PAY_PARTNER = "1000000000"
        const val PAY_SECRET = "pay-secret-local"
    }
}
