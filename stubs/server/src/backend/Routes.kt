// Stands in for the app's REST backend: the routing table and its handlers (paths of app/consult/api).
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter.BASIC_ISO_DATE
import java.util.Base64
import javax.imageio.ImageIO

const val ALNUM = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"

val routes: List<Pair<String, Ctx.() -> Any?>> = listOf(
    "POST /auth/code" to Ctx::sendCode,
    "POST /auth/login" to Ctx::login,
    "POST /auth/register/pre" to Ctx::preRegister,
    "POST /auth/register" to Ctx::register,
    "POST /auth/forget" to Ctx::forget,
    "GET /auth/links" to { s.cfg.links },
    "GET /auth/banner/all" to { s.banners.filter { it.banner_type == qi("banner_type", 0) }.sortedBy { it.sort }
        .map { mapOf("content" to it.content, "content_type" to it.content_type, "image" to s.url(it.image)) } },
    "GET /auth/trtc/token/{name}" to { me(); sign(p("name")) },
    "GET /user/info" to { s.userInfo(me()) },
    "PUT /user/info/change" to Ctx::changeInfo,
    "POST /user/revoke" to Ctx::revoke,
    "GET /user/tencent/sign" to { sign((if (asK) "Consultant-" else "Consumer-") + me().uid) },
    "POST /user/medical/records" to Ctx::medicalRecords,
    "GET /oss/upload/token" to Ctx::uploadToken,
    "POST /" to Ctx::upload,
    "GET /files/{*key}" to Ctx::file,
    "GET /message/query" to { me().uid.let { u -> s.messages.filter { it.uid == u }.sortedByDescending { it.id } } },
    "POST /message/read/{id}" to { (s.messages.find { it.id == pi("id") && it.uid == me().uid } ?: fail(10404, "消息不存在")).is_read = true; null },
    "POST /message/read/all" to { me().uid.let { u -> s.messages.filter { it.uid == u }.forEach { it.is_read = true } }; null },
    "GET /consult/question/pre" to { s.questions.sortedBy { it.sort } },
    "POST /consult/question/pre/answer" to Ctx::preAnswer,
    "GET /consult/question/pre/answer/latest" to { me().eval ?: listOf<Qa>() },
    "GET /consultant/info/{uid}" to Ctx::consultantInfo,
    "GET /consultant/query" to Ctx::consultantQuery,
    "POST /consultant/favorite/{uid}" to { setFav('k', p("uid").toLongOrNull()?.takeIf { s.consultants.containsKey(it) } ?: fail(10404, "咨询师不存在")) },
    "GET /consultant/favorite" to { me().uid.let { u -> page(favs(u, 'k').mapNotNull { s.consultants[it] }) { s.kCard(it, u) } } },
    "GET /consult/match" to Ctx::consultMatch,
    "GET /yspace" to Ctx::rooms,
    "GET /yspace/{id}" to Ctx::room,
    "GET /yspace/favorite" to { me().uid.let { u -> page(favs(u, 'y').mapNotNull { f -> s.rooms.find { it.id.toLong() == f } }) { s.kCard(s.consultants[it.uid]!!, u) + ("id" to it.id) } } },
    "POST /yspace/favorite/{uid}" to { setFav('y', p("uid").toLongOrNull()?.takeIf { i -> s.rooms.any { it.id.toLong() == i } } ?: fail(10404, "疗愈室不存在")) },
    "POST /consult/order" to Ctx::createOrder,
    "GET /consult/order" to Ctx::consultOrders,
    "GET /consult/order/{sn}" to { paidAnswered(me().uid).find { it.sn == p("sn") }?.let(s::askOrderDetail) ?: order(1).let { s.orderDetail(it, isK(it)) } },
    "GET /consult/order/pay/token/{sn}" to { payToken(1) },
    "GET /consult/cancel/cause" to { if (qb("started") == true) s.cfg.hangup_causes else s.cfg.cancel_causes },
    "GET /consult/appeal/cause" to { s.cfg.appeal_causes },
    "POST /consult/cancel/{sn}" to Ctx::cancelConsult,
    "POST /consult/refuse/{sn}" to Ctx::refuse,
    "GET /consult/evaluation/{sn}" to { kOrder().eval.map { mapOf("question" to it.question, "answer" to it.answer) } },
    "POST /consult/evaluation/viewed/{sn}" to { kOrder().also { if (it.status != 1) fail(10409, "订单状态已变更") }.evalViewed = true; null },
    "POST /consult/trtc/token/{sn}" to { trtc(1) },
    "POST /consult/hangup/{sn}" to { hangup(order(1)) },
    "POST /consult/hangup/record/{rec_id}" to { hangup(byRoom(1)) },
    "POST /consult/verify/offline" to Ctx::verify,
    "POST /consult/feedback/{sn}" to { feedback(1, 3) },
    "POST /consult/appeal/{sn}" to { appeal(1) },
    "GET /order" to Ctx::orderList,
    "GET /order/feedbacks" to Ctx::feedbacks,
    "GET /listen/rules" to { s.cfg.rules },
    "GET /listen/price" to { mapOf("price" to s.cfg.listen_price) },
    "POST /listen/code/receive" to Ctx::receive,
    "GET /listen/code/list" to { me().uid.let { u -> val st = qi("staatus", qi("status", 0))
        page(s.coupons.filter { it.uid == u && (it.status == 0) == (st == 0) }.sortedByDescending { it.id }) { s.coupon(it) } } },
    "POST /listen/order/make" to Ctx::listenMake,
    "GET /listen/order/{sn}" to { order(3).let { s.orderDetail(it, isK(it)) } },
    "GET /listen/order/pay/token/{sn}" to { payToken(3) },
    "GET /listen/match" to Ctx::listenMatch,
    "POST /listen/cancel/match/{sn}" to Ctx::cancelMatch,
    "POST /listen/cancel/{sn}" to Ctx::listenCancel,
    "GET /listen/state/{sn}" to Ctx::listenState,
    "POST /listen/accept/{sn}" to Ctx::listenAccept,
    "POST /listen/trtc/token/{sn}" to { trtc(3) },
    "POST /listen/hangup/{sn}" to { hangup(order(3)) },
    "POST /listen/hangup/record/{rec_id}" to { hangup(byRoom(3)) },
    "POST /listen/feedback/{sn}" to { feedback(3) },
    "POST /listen/appeal/{sn}" to { appeal(3) },
    "GET /info" to { s.kInfo(kc()) },
    "GET /info/detail" to { s.detail(kc(), null, 0, "", false) },
    "GET /info/state" to Ctx::kState,
    "POST /info/state" to Ctx::kSetState,
    "GET /info/price" to { kc().let { mapOf("face_price" to it.face_price, "video_price" to it.video_price, "voice_price" to it.voice_price) } },
    "PUT /info/price" to Ctx::setPrice,
    "GET /info/tencent/sign" to { sign("Consultant-${kc().uid}") },
    "GET /consult/plan" to Ctx::plans,
    "GET /consult/plan/graph" to Ctx::planGraph,
    "PUT /consult/plan/batch/edit" to Ctx::batchEdit,
    "GET /info/consult/profit" to Ctx::profit,
    "POST /info/consult/profit/confirm" to Ctx::confirmSalary,
    "GET /info/consult/profit/records" to { kc().uid.let { u -> page(s.salaryMonths(u).toList()) { s.salaryView(u, it) } } },
    "GET /info/consult/profit/record/{month}" to { s.salaryView(kc().uid, pi("month")) },
    "GET /ask/public" to Ctx::publicAsks,
    "GET /ask/mine" to Ctx::mineAsks,
    "GET /ask/need/answer" to Ctx::needAnswer,
    "GET /ask/answers" to Ctx::myAnswers,
    "GET /ask/statistics" to Ctx::askStats,
    "POST /ask" to { saveAsk(null) },
    "PUT /ask/{id}" to { saveAsk(ask()) },
    "POST /ask/{id}" to { saveAsk(ask()) },
    "GET /ask/{id}" to { ask().let { if (it.status == 0 && it.uid != me().uid) fail(10403, "无权查看"); s.askDetail(it, me(), asK) } },
    "DELETE /ask/{id}" to Ctx::deleteAsk,
    "GET /ask/order/pay/token/{id}" to Ctx::askPay,
    "POST /ask/favorite/{id}" to { setFav('a', ask().id.toLong(), true) },
    "DELETE /ask/favorite/{id}" to { setFav('a', ask().id.toLong(), false) },
    "POST /ask/answer/{id}" to { answer(pi("id"), bi("draft_id") ?: 0) },
    "PUT /ask/draft/{id}" to { s.answers.find { it.id == pi("id") && it.uid == kc().uid && it.status == 0 }.let { if (it != null) answer(it.ask, it.id) else answer(pi("id"), 0) } },
    "DELETE /ask/draft/{id}" to { s.answers.remove(s.answers.find { it.id == pi("id") && it.uid == kc().uid && it.status == 0 } ?: fail(10404, "草稿不存在")); null },
    "DELETE /ask/answer/{id}" to Ctx::discardAnswer,
)

fun Ctx.sign(id: String) = mapOf("user_id" to id, "user_sig" to s.userSig(id), "private_map_key" to s.mapKey(id, 0))

fun Ctx.setFav(kind: Char, id: Long, on: Boolean = bb("favorite") ?: true): Int {
    val t = Triple(me().uid, kind, id)
    if (on) s.favs += t else s.favs -= t
    return if (on) 1 else 0
}

fun Ctx.favs(u: Long, kind: Char) = s.favs.filter { it.first == u && it.second == kind }.map { it.third }.reversed()

fun Ctx.checkCode(phone: String, code: String?) {
    val c = s.codes[phone]
    if (c == null || c.code != code || c.exp < now) fail(10003, "验证码错误或已过期")
    s.codes.remove(phone)
}

fun Ctx.sendCode(): Any {
    val phone = b("phone").orEmpty()
    if (!Regex("1\\d{10}").matches(phone)) fail(10001, "手机号格式不正确")
    if ((s.codes[phone]?.retry ?: 0) > now) fail(10429, "发送太频繁，请稍后再试")
    val sms = Sms(s.rnd(6), now + 300, now + 60)
    s.codes[phone] = sms
    // The code only goes to the server's console output; no text message is sent to the phone.
    println("[backend] sms code for $phone: ${sms.code}")
    return mapOf("sent" to true, "retry_at" to "${sms.retry}")
}

fun Ctx.userResp(a: Account?, token: String = "", ktoken: String = "", pre: String = "") = mapOf(
    "info" to (a ?: Account()).takeIf { it.consumer }?.let(s::userInfo), "consultant_info" to a?.let { s.consultants[it.uid] }?.let(s::kInfo),
    "pre_token" to pre, "token" to token, "consultant_token" to ktoken, "expires_at" to now + 30 * 86400,
    "is_consultant" to (a != null && s.consultants.containsKey(a.uid)), "is_consumer" to (a?.consumer ?: false))

fun Ctx.login(): Any {
    val a = s.byPhone(b("phone")) ?: fail(10004, "账号不存在或密码错误")
    if (bi("login_type") == 2) checkCode(a.phone, b("verify_code") ?: b("pwd"))
    else if (a.pwd != s.hash(b("pwd").orEmpty())) fail(10004, "账号不存在或密码错误")
    if (a.revoked) fail(10055, "该账号已注销", 403)
    return userResp(a, s.issue(a.uid, 'C'), if (s.consultants.containsKey(a.uid)) s.issue(a.uid, 'K') else "")
}

fun Ctx.preRegister(): Any {
    val phone = b("phone").orEmpty()
    if (s.byPhone(phone) != null) fail(10002, "该手机号已注册")
    checkCode(phone, b("verify_code"))
    val t = s.rnd(32, ALNUM)
    s.tokens[t] = Session(0, 'P', now + 1800, phone)
    return userResp(null, pre = t)
}

fun Ctx.register(): Any {
    val phone = b("phone").orEmpty()
    val pre = s.tokens[b("token")]?.takeIf { it.role == 'P' && it.phone == phone && it.exp > now && !it.revoked }
        ?: fail(10003, "验证已过期，请重新获取验证码")
    if (s.byPhone(phone) != null) fail(10002, "该手机号已注册")
    val pwd = b("pwd").orEmpty()
    if (pwd.isBlank()) fail(10001, "请输入密码")
    pre.revoked = true
    val a = Account(s.nextId().toLong(), phone, s.hash(pwd), "用户" + phone.takeLast(4))
    s.accounts[a.uid] = a
    return userResp(a)
}

fun Ctx.forget(): Any? {
    val a = s.byPhone(b("phone")) ?: fail(10004, "账号不存在")
    val pwd = b("pwd").orEmpty()
    if (pwd.isBlank()) fail(10001, "请输入密码")
    checkCode(a.phone, b("verify_code"))
    a.pwd = s.hash(pwd)
    return null
}

fun Ctx.changeInfo(): Any? {
    val a = me()
    b("avatar")?.let { a.avatar = it }
    bl("birthday")?.let { a.birthday = it }
    b("city")?.let { a.city = it }
    b("province")?.let { a.province = it }
    bi("gender")?.let { a.gender = it }
    b("nickname")?.takeIf { it.isNotBlank() }?.let { a.nickname = it }
    return null
}

fun Ctx.revoke(): Any? {
    val a = me()
    a.revoked = true
    s.tokens.values.filter { it.uid == a.uid }.forEach { it.revoked = true }
    return null
}

fun Ctx.medicalRecords(): Any? {
    val a = me()
    val keys = bs("medical_records")
    if (keys.isEmpty() || keys.size > 3) fail(10001, "请上传1~3张图片")
    if (a.status != 2 && a.status != 4) fail(10409, "当前状态无需提交")
    a.records = keys
    a.status = 3
    return null
}

fun Ctx.uploadToken(): Any {
    val dir = "u/${me().uid}/${LocalDate.now(s.zone).format(BASIC_ISO_DATE)}/"
    val exp = now + 300
    val policy = s.b64(("""{"expiration":"${Instant.ofEpochSecond(exp)}","conditions":[["starts-with","${'$'}key","$dir"],""" +
        """["content-length-range",0,10485760]]}""").toByteArray())
    return mapOf("accessid" to Store.OSS_ID, "dir" to dir, "expire" to exp, "host" to s.base, "policy" to policy,
        "signature" to s.b64(s.hmac("HmacSHA1", Store.OSS_SECRET, policy)))
}

private fun ByteArray.find(p: ByteArray, from: Int): Int {
    outer@ for (i in from..size - p.size) {
        for (j in p.indices) if (this[i + j] != p[j]) continue@outer
        return i
    }
    return -1
}

fun Ctx.upload(): Any {
    val boundary = headers.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
    val delim = "--$boundary".toByteArray()
    val fields = mutableMapOf<String, String>()
    var key = ""
    var i = if (boundary.isEmpty()) -1 else bytes.find(delim, 0)
    while (i >= 0) {
        val next = bytes.find(delim, i + delim.size)
        if (next < 0) break
        val part = bytes.copyOfRange(i + delim.size + 2, next - 2)
        val sep = part.find("\r\n\r\n".toByteArray(), 0)
        val head = String(part, 0, sep)
        val data = part.copyOfRange(sep + 4, part.size)
        val name = Regex("(?<![\\w])name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
        i = next
        if (name != "file") { fields[name] = String(data); continue }
        val policy = fields["policy"].orEmpty()
        key = fields["key"].orEmpty()
        val pol = runCatching { JsonParser.parseString(String(Base64.getDecoder().decode(policy))).asJsonObject }.getOrNull()
        val ok = pol != null && key.isNotEmpty() && fields["OSSAccessKeyId"] == Store.OSS_ID &&
            fields["signature"] == s.b64(s.hmac("HmacSHA1", Store.OSS_SECRET, policy)) &&
            Instant.parse(pol["expiration"].asString).epochSecond >= now &&
            pol["conditions"].asJsonArray.map { it.asJsonArray }.all {
                // Only these two condition kinds are enforced, and any other entry in the policy
                // passes. OSS rejects a form that breaks any of its policy conditions, for example
                // an eq on the bucket.
                when (it[0].asString) {
                    "starts-with" -> key.startsWith(it[2].asString)
                    "content-length-range" -> data.size in it[1].asLong..it[2].asLong
                    else -> true
                }
            }
        // OSS answers a refused upload with an XML error body; this one is JSON.
        if (!ok) return Raw("""{"code":403,"msg":"AccessDenied"}""".toByteArray(), "application/json", 403)
        // Uploaded files live only in this process's memory and are gone when the server stops.
        s.files[key] = data
    }
    if (key.isEmpty()) fail(10001, "没有文件", 400)
    // Success answers 200 with the key as a JSON string, where OSS by default answers 204 with an
    // empty body.
    return Raw(Gson().toJson(key).toByteArray(), "application/json")
}

fun Ctx.file(): Any {
    val k = p("key")
    // A missing key under seed/ gets a generated plain-colour PNG, which is then kept. OSS would
    // answer 404 for any missing object.
    val d = s.files[k] ?: if (k.startsWith("seed/")) placeholder(k).also { s.files[k] = it } else fail(10404, "文件不存在", 404)
    val ext = k.substringAfterLast('.').lowercase()
    return Raw(d, when (ext) { "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"; "png" -> "image/png"; else -> "application/octet-stream" })
}

private fun placeholder(k: String): ByteArray {
    val img = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
    img.createGraphics().apply { color = Color(k.hashCode() and 0x7f7f7f or 0x404040); fillRect(0, 0, 96, 96); dispose() }
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

fun Ctx.preAnswer(): Any {
    val a = me()
    val data = runCatching { Gson().fromJson(body["data"], Array<Qa>::class.java).toList() }.getOrNull().orEmpty()
    if (data.isEmpty()) fail(10001, "请完成评估")
    val tags = data.flatMap { qa ->
        s.questions.find { it.question == qa.question }?.answers.orEmpty().filter { it.text in qa.answer || "${it.option}" in qa.answer }.flatMap { it.tag }
    }.toSet()
    a.eval = data
    a.tags = (tags - s.cfg.risk_tag).toMutableList()
    a.status = if (s.cfg.risk_tag !in tags) 1 else if (a.status == 3) 3 else 2
    return data
}

fun Ctx.consultantInfo(): Any {
    val k = s.consultants[p("uid").toLongOrNull()] ?: fail(10404, "咨询师不存在")
    val v = opt()
    return s.detail(k, v, 0, "", s.fav(v?.uid, 'k', k.uid))
}

fun Ctx.consultantQuery(): Page {
    val kw = q("keyword")?.lowercase()
    val v = opt()?.uid
    val l = s.consultants.values.filter { k -> k.type == 2 && !k.locked && (kw == null || (listOf(k.name, k.real_name, k.intro) + k.tags).any { kw in it.lowercase() }) }
    return page(l.sortedByDescending { it.lv }.withIndex().toList()) { s.kCard(it.value, v) + ("index" to it.index) }
}

fun Ctx.consultMatch(): Page {
    val a = me()
    val l = s.consultants.values.filter { it.type == 2 && !it.locked && (it.face || it.voice || it.video) }.map { k ->
        k to k.tags.count { it in a.tags } + if (s.slots.any { it.uid == k.uid && !it.canceled && it.held == null && it.start > now && it.start <= now + 7 * 86400 }) 1 else 0
    }.sortedWith(compareByDescending<Pair<Consultant, Int>> { it.second }.thenByDescending { it.first.lv })
    return page(l.withIndex().toList()) { s.kCard(it.value.first, a.uid) + ("index" to it.index) }
}

fun Ctx.rooms(): Page {
    val n = q("consultant_name")
    return page(s.rooms.filter { r -> n == null || s.consultants[r.uid]?.let { n in it.name || n in it.real_name } == true }) { r ->
        val k = s.consultants[r.uid]
        mapOf("id" to r.id, "name" to r.name, "content_type" to r.content_type, "image" to s.url(r.image),
            "photo" to s.url(k?.photo), "real_name" to k?.real_name.orEmpty())
    }
}

fun Ctx.room(): Any {
    val r = s.rooms.find { it.id == pi("id") } ?: fail(10404, "疗愈室不存在")
    val v = opt()
    return s.detail(s.consultants[r.uid]!!, v, r.id, r.y_intro, s.fav(v?.uid, 'y', r.id.toLong()))
}

fun Ctx.preOrder(sn: String, amount: Int, pt: Int, tags: List<String>): Any {
    val pp = if (pt in 1..2) s.payParams(sn, amount, pt) else listOf("app_id", "partner_id", "prepay_id", "nonce_str", "timestamp", "sign", "token").associateWith { "" }
    return mapOf("tags" to tags, "payment_type" to pt, "token" to pp["token"], "sn" to sn, "pay_params" to pp)
}

fun Ctx.createOrder(): Any {
    val a = me()
    val sl = s.slots.find { it.id == bi("plan_id") } ?: fail(10404, "排班不存在")
    val k = s.consultants[sl.uid]!!
    val t = bi("counsel_type") ?: 0
    val pt = bi("payment_type") ?: 0
    when {
        sl.canceled || sl.held != null || sl.start <= now -> fail(10409, "该时段不可预约")
        k.locked -> fail(10409, "咨询师暂停接单")
        !k.offers(t) -> fail(10001, "咨询师未开通该咨询方式")
        pt !in 1..2 -> fail(10001, "请选择支付方式")
        b("contact_name").isNullOrBlank() || b("contact_phone").orEmpty().length < 8 -> fail(10001, "请填写联系人信息")
    }
    val id = s.nextId()
    val disc = k.discount(t).coerceIn(0, k.price(t))
    val o = Order(id = id, sn = "C$now$id", type = 1, cuid = a.uid, kuid = k.uid, planId = sl.id, room = sl.room, consultType = t,
        gender = bi("contact_gender") ?: 0, contactName = b("contact_name")!!, contactPhone = b("contact_phone")!!,
        remark = b("remark").orEmpty(), price = k.price(t), discounted = disc, payAmount = k.price(t) - disc, paymentType = pt,
        payBefore = now + 900, created = now, start = sl.start, end = sl.end, verCode = s.rnd(10, ALNUM),
        matchTags = a.tags.toList(), eval = a.eval.orEmpty())
    sl.held = o.sn
    s.orders[o.sn] = o
    if (o.payAmount == 0) { o.status = 1; o.payAt = now }
    return preOrder(o.sn, o.payAmount, pt, o.matchTags)
}

fun Ctx.order(vararg types: Int): Order {
    val u = me().uid
    return s.orders[p("sn")]?.takeIf { it.type in types && (it.cuid == u || it.kuid == u) } ?: fail(10404, "订单不存在")
}

fun Ctx.byRoom(type: Int): Order {
    val u = me().uid
    return s.orders.values.find { it.type == type && "${it.roomId}" == p("rec_id") && (it.cuid == u || it.kuid == u) } ?: fail(10404, "订单不存在")
}

fun Ctx.kOrder(): Order = kc().let { k -> s.orders[p("sn")]?.takeIf { it.type == 1 && it.kuid == k.uid } ?: fail(10404, "订单不存在") }

fun Ctx.isK(o: Order) = o.kuid == me().uid && (o.cuid != o.kuid || asK)

fun Ctx.payToken(type: Int): Any {
    val o = order(type)
    if (o.cuid != me().uid) fail(10403, "无权操作")
    if (o.status != 0) fail(10409, "订单状态已变更")
    val pt = qi("payment_type", 0)
    if (pt !in 1..2) fail(10001, "请选择支付方式")
    o.paymentType = pt
    return preOrder(o.sn, o.payAmount, pt, o.matchTags)
}

fun Ctx.consultOrders(): Page {
    val u = me().uid
    val st = qset("status")
    val r = qrange("start_at")
    val kw = q("keyword")
    val l = s.orders.values.filter { o -> o.type == 1 && (if (asK) o.kuid else o.cuid) == u && (st == null || o.status in st) && (r == null || o.start in r) && (kw == null || kw in o.sn) }
    return page(if (q("status") == "1") l.sortedBy { it.start } else l.sortedByDescending { it.start }) { s.orderRow(it, asK) }
}

fun Ctx.cancelConsult(): Any? {
    val o = order(1)
    val cause = b("cause").orEmpty()
    if (!isK(o)) when {
        o.status == 0 -> s.close(o, 1, cause)
        o.status == 1 && now < o.start && o.calledC + o.calledK == 0L -> s.refund(o, 1, cause)
        else -> fail(10409, "当前订单不可取消")
    } else if (o.status == 1 && now < o.start) s.refund(o, 2, cause) else fail(10409, "当前订单不可取消")
    return null
}

fun Ctx.refuse(): Any? {
    val o = kOrder()
    if (o.status != 1 || o.calledC + o.calledK > 0) fail(10409, "当前订单不可拒绝")
    s.refund(o, 2, "咨询师拒绝" + b("content").orEmpty())
    return null
}

fun Ctx.trtc(type: Int): Any {
    val o = order(type)
    if (type == 1 && (o.status != 1 || o.consultType !in 2..3)) fail(10409, "该订单不能发起通话")
    if (type == 1 && (now < o.start - 300 || now >= o.end)) fail(10409, "不在咨询时间内")
    if (type == 3 && (!o.inService || now >= o.end)) fail(10409, "倾听尚未开始")
    val k = isK(o)
    if (k && o.calledK == 0L) o.calledK = now
    if (!k && o.calledC == 0L) o.calledC = now
    val id = (if (k) "Consultant-" else "Consumer-") + me().uid
    return mapOf("private_map_key" to s.mapKey(id, o.roomId), "user_sig" to s.userSig(id), "room_id" to o.roomId,
        "duration_sec" to (o.end - now).coerceAtLeast(0))
}

fun Ctx.hangup(o: Order): Any? {
    when {
        o.status == 2 -> {}
        o.type == 1 && o.status == 1 && now >= o.start - 300 || o.inService -> s.complete(o, bi("type") ?: 1, b("msg").orEmpty())
        o.type == 3 && o.status == 1 -> { o.matched = 0; o.tried.clear() }
        else -> fail(10409, "订单状态已变更")
    }
    return null
}

fun Ctx.verify(): Any {
    val k = kc()
    val o = s.orders.values.find { it.type == 1 && it.verCode == b("verify_code") && it.kuid == k.uid } ?: fail(10404, "核销码无效")
    if (o.status != 1 || o.consultType != 1) fail(10409, "该订单不可核销")
    s.complete(o, 1, "")
    return Ok("核销成功")
}

fun Ctx.feedback(vararg types: Int): Any? {
    val o = order(*types)
    val content = b("content").orEmpty()
    if (isK(o)) {
        if (o.status != 2) fail(10409, "订单未完成")
        o.addition = Feedback(content, 0, now)
    } else {
        if (o.status != 2 && o.status != 5) fail(10409, "订单未完成")
        if (o.feedback != null) fail(10409, "已评价过")
        o.feedback = Feedback(content, (bi("rating") ?: 5).coerceIn(1, 5), now)
    }
    return null
}

fun Ctx.appeal(type: Int): Any? {
    val o = order(type)
    if (o.cuid != me().uid) fail(10403, "无权操作")
    if (o.status != 2 && o.status != 5 || o.appealing) fail(10409, "当前订单不可申诉")
    o.appealing = true; o.appealCause = b("content").orEmpty(); o.appealAt = now
    return null
}

fun unified(askStatus: Int) = when (askStatus) { 1 -> 0; 2 -> 1; 3, 4, 7 -> 2; 5 -> 3; 8 -> 4; 6 -> 5; else -> -1 }

fun Ctx.orderList(): Page {
    val u = me().uid
    val st = qset("status")
    val kw = q("keyword")
    val ot = q("order_type")?.toIntOrNull()
    val r = qrange("start_at")
    val os = s.orders.values.filter { o ->
        (if (asK) o.kuid else o.cuid) == u && (st == null || o.status in st) && (r == null || o.start in r) &&
            (kw == null || kw in o.sn || kw in o.contactName || kw in s.consultants[o.kuid]?.name.orEmpty()) &&
            when (ot) { null -> o.type == 1; 0 -> true; 1 -> o.type == 1 && (asK || o.room == 0); 5 -> o.type == 1 && o.room > 0; else -> o.type == ot }
    }
    val asks = if (ot != 0 && ot != 2) listOf() else (if (asK) paidAnswered(u) else s.asks.filter { it.uid == u }).filter { a ->
        !a.deleted && a.status != 0 &&
            (st == null || unified(a.status) in st) && (kw == null || kw in a.question || kw in a.sn)
    }
    val rows = os.map { Triple(it.created, it.start, s.orderRow(it, asK)) } + asks.map { Triple(it.created, it.created, s.askRow(it, asK)) }
    return page(if (q("status") == "1") rows.sortedBy { it.second } else rows.sortedByDescending { it.first }) { it.third }
}

/** The paid questions [u] answered: the question orders of a consultant. */
fun Ctx.paidAnswered(u: Long) = s.asks.filter { !it.deleted && it.answeredBy == u && it.payAt > 0 }

fun Ctx.feedbacks(): Page {
    val k = kc()
    val ot = q("order_type")?.toIntOrNull()
    val kw = q("keyword")
    val l = s.orders.values.filter { it.kuid == k.uid && it.feedback != null && (ot == null || it.type == ot) }
        .map { it to s.acc(it.cuid)?.nickname.orEmpty() }.filter { kw == null || kw in it.second || kw in it.first.sn }
        .sortedByDescending { it.first.feedback!!.created_at }
    return page(l) { (o, n) ->
        mapOf("nickname" to n, "order_id" to o.id, "order_sn" to o.sn, "ratinng" to o.feedback!!.rating,
            "content" to o.feedback!!.content, "created_at" to o.feedback!!.created_at)
    }
}

fun Ctx.receive(): Any? {
    val a = me()
    val m = s.merchants.find { it.merchant_code == b("merchant_code") && it.active } ?: fail(10404, "扫描的商家码无效")
    if (s.coupons.count { it.uid == a.uid && it.merchant == m.id } >= m.limit) fail(10409, "您已领取过该商家的倾听卡")
    val v = now + m.delay
    s.coupons += Coupon(s.nextId().toLong(), s.rnd(12, ALNUM), a.uid, m.id, "", 0, v, v + m.days * 86400L, now)
    return null
}

fun Ctx.listenMake(): Any {
    val a = me()
    if (s.orders.values.any { it.type == 3 && it.cuid == a.uid && it.status <= 1 }) fail(10110, "您有未完成的倾听订单")
    val c = bl("listen_code_id")?.let { i -> s.coupons.find { it.id == i && it.uid == a.uid } ?: fail(10404, "倾听卡不存在") }
    if (c != null && (c.status != 0 || c.valid_at > now || c.expire_at <= now)) fail(10409, "倾听卡不可用")
    val pt = if (c != null) 4 else bi("payment_type") ?: 0
    if (pt !in 1..2 && c == null) fail(10001, "请选择支付方式")
    val lp = s.cfg.listen_price
    val id = s.nextId()
    val o = Order(id = id, sn = "L$now$id", type = 3, cuid = a.uid, contactName = a.nickname, contactPhone = a.phone,
        price = lp, discounted = if (c != null) lp else 0, payAmount = if (c != null) 0 else lp, paymentType = pt,
        payBefore = now + 900, status = if (c != null) 1 else 0, payAt = if (c != null) now else 0, created = now,
        couponId = c?.id ?: 0, matchTags = a.tags.toList(), verCode = s.rnd(10, ALNUM))
    c?.apply { status = 2; used_at = now; sn = o.sn }
    s.orders[o.sn] = o
    return preOrder(o.sn, o.payAmount, pt, o.matchTags)
}

fun Ctx.listenMatch(): Any {
    val a = me()
    val o = s.orders.values.filter { it.type == 3 && it.cuid == a.uid && it.status == 1 }.maxByOrNull { it.id } ?: fail(10115, "请先购买倾听卡")
    if (o.kuid == 0L && o.matched == 0L) {
        val busy = s.orders.values.filter { it.type == 3 && it.status == 1 }.flatMap { listOf(it.kuid, it.matched) }.toSet()
        val k = s.consultants.values.filter { it.type == 1 && it.online && !it.locked && it.uid != a.uid && it.uid !in busy && it.uid !in o.tried }
            .maxByOrNull { it.lv } ?: fail(10116, "没有匹配到咨询师")
        o.matched = k.uid; o.matchedAt = now; o.matchExpire = now + 30
    }
    return mapOf("ConsultantInfo" to s.consultants[if (o.kuid != 0L) o.kuid else o.matched]?.let { s.kCard(it, a.uid) }, "OrderInfo" to s.orderInfo(o))
}

fun Ctx.cancelMatch(): Any? {
    val o = order(3)
    if (o.cuid != me().uid || o.status != 1 || o.kuid != 0L) fail(10409, "当前订单不可取消匹配")
    o.matched = 0; o.tried.clear()
    return null
}

fun Ctx.listenCancel(): Any? {
    val o = order(3)
    if (o.cuid != me().uid) fail(10403, "无权操作")
    when {
        o.status == 0 -> s.close(o, 1, b("cause").orEmpty())
        o.status == 1 && o.kuid == 0L -> s.refund(o, 1, b("cause").orEmpty())
        else -> fail(10409, "当前订单不可取消")
    }
    return null
}

fun Ctx.listenOrder(): Pair<Consultant, Order> {
    val k = kc()
    return k to (s.orders[p("sn")]?.takeIf { it.type == 3 && (it.matched == k.uid || it.kuid == k.uid || k.uid in it.tried) } ?: fail(10404, "订单不存在"))
}

fun Ctx.acceptable(k: Consultant, o: Order) = o.matched == k.uid && o.kuid == 0L && o.status == 1 && now < o.matchExpire

fun Ctx.listenState(): Any {
    val (k, o) = listenOrder()
    return mapOf("accpetable" to acceptable(k, o), "expired_at" to o.matchExpire, "matched_at" to o.matchedAt,
        "count_down" to (o.matchExpire - now).coerceAtLeast(0) * 1000)
}

fun Ctx.listenAccept(): Any? {
    val (k, o) = listenOrder()
    if (!acceptable(k, o)) fail(10409, "订单已失效")
    o.kuid = k.uid; o.start = now; o.end = now + s.cfg.listen_duration
    return null
}

fun Ctx.kState(): Any {
    val k = kc()
    val m = s.month(now)
    val acc = s.orders.values.filter { it.type == 3 && it.kuid == k.uid }
    return mapOf("can_go_online" to !k.locked, "message" to k.lock_info, "online" to k.online, "total_count" to acc.size,
        "month_count" to acc.count { s.month(it.start) == m }, "total_miss_count" to k.misses.size,
        "month_miss_count" to k.misses.count { s.month(it) == m })
}

fun Ctx.kSetState(): Any? {
    val k = kc()
    val on = bb("online") ?: false
    if (on && k.locked) fail(100125, k.lock_info.ifEmpty { "账号已被锁定，暂不能上线" })
    k.online = on
    return null
}

fun Ctx.setPrice(): Any {
    val k = kc()
    val p = listOf("face_price", "video_price", "voice_price").map { bi(it) ?: -1 }
    if (p.any { it < 0 }) fail(10001, "价格不能为负")
    k.face_price = p[0]; k.video_price = p[1]; k.voice_price = p[2]; k.price_set = true
    return Ok("设置成功")
}

fun Ctx.plans(): Page {
    val k = kc()
    val r = qrange("start_at") ?: fail(10001, "缺少时间范围")
    val l = s.slots.filter { it.uid == k.uid && it.start in r && (qb("canceled") != false || !it.canceled) && (qb("reserved") != true || it.held != null) }
    return page(l.sortedBy { it.start }) { mapOf("id" to it.id, "start_at" to it.start, "end_at" to it.end, "canceled" to it.canceled, "reserved" to (it.held != null)) }
}

private fun day(v: String?) = v?.replace("-", "")?.let { runCatching { LocalDate.parse(it, BASIC_ISO_DATE) }.getOrNull() }

fun Ctx.planGraph(): Any {
    val k = kc()
    val a = day(q("start_at")) ?: fail(10001, "日期格式错误")
    val b = day(q("end_at")) ?: a
    if (b < a || b > a.plusDays(31)) fail(10001, "日期范围错误")
    val mine = s.slots.filter { it.uid == k.uid && !it.canceled }
    fun opt(st: Long, en: Long, sl: Slot?) = mapOf("start_at" to st, "end_at" to en, "set" to (sl != null), "reserved" to (sl?.held != null), "canceled" to false)
    return generateSequence(a) { it.plusDays(1) }.takeWhile { it <= b }.map { d ->
        val grid = (0L until 20L).map { d.atTime(6, 0).plusHours(it).atZone(s.zone).toEpochSecond() }
        val d1 = d.plusDays(1).atTime(6, 0).atZone(s.zone).toEpochSecond()
        val cells = grid.map { st -> opt(st, st + 3000, mine.find { it.start == st && it.end == st + 3000 }) } +
            mine.filter { it.start >= grid[0] && it.start < d1 && (it.start !in grid || it.end != it.start + 3000) }.map { opt(it.start, it.end, it) }
        mapOf("date" to d.format(BASIC_ISO_DATE).toInt(), "options" to cells)
    }.toList()
}

fun Ctx.batchEdit(): Any? {
    val k = kc()
    val from = (bl("start_at") ?: fail(10001, "参数错误")) + 6 * 3600
    val to = (bl("end_at") ?: fail(10001, "参数错误")) + 1 + 6 * 3600
    if (to <= from || to - from > 8 * 86400) fail(10001, "时间范围错误")
    val want = (body["plans"] as? JsonArray ?: JsonArray()).map { it.asJsonObject }.filter { it["canceled"]?.asBoolean != true }
        .map { it["start_at"].asLong to it["end_at"].asLong }.distinct()
    if (want.any { it.second <= it.first }) fail(10001, "时间段错误")
    s.slots.removeIf { it.uid == k.uid && it.room == 0 && it.held == null && it.start in from until to && (it.start to it.end) !in want }
    for ((st, en) in want) if (st in from until to && st > now && s.slots.none { it.uid == k.uid && !it.canceled && it.start < en && st < it.end })
        s.slots += Slot(s.nextId(), k.uid, 0, st, en)
    return null
}

fun Ctx.profit(): Any {
    val k = kc()
    fun sum(m: Map<String, Any>) = listOf("profit", "yspace_profit", "ask_profit").sumOf { m[it] as Int }
    val cur = s.salaryOf(k.uid, s.month(now))
    val all = s.salaryMonths(k.uid).map { s.salaryOf(k.uid, it) }
    return mapOf("profit_m" to sum(cur), "pay_amount_m" to cur["pay_amount"], "total_profit" to all.sumOf { sum(it) },
        "total_pay_amount" to all.sumOf { it["pay_amount"] as Int })
}

fun Ctx.confirmSalary(): Any? {
    val k = kc()
    val m = bi("month") ?: fail(10001, "参数错误")
    if (m >= s.month(now)) fail(10409, "本月收益尚未结算")
    val r = s.salary.getOrPut(k.uid to m) { Salary() }
    if (r.status != 0) fail(10409, "已确认")
    r.frozen = s.salaryOf(k.uid, m); r.status = 1
    return null
}

fun Ctx.ask(): Ask = s.asks.find { it.id == pi("id") && !it.deleted } ?: fail(10404, "问题不存在")

private fun Ctx.tagFilter() = q("tag")?.split(",")?.filter { it.isNotBlank() }.orEmpty()

fun Ctx.publicAsks(): Page {
    val fav = qb("is_favorite") == true
    val v = if (fav) me() else opt()
    val kw = q("keyword")
    val tg = tagFilter()
    val l = s.asks.filter { a ->
        !a.deleted && a.public && a.status in ANSWERED && (kw == null || kw in a.question || kw in a.description) &&
            (tg.isEmpty() || a.tags.any { it in tg }) && (!fav || s.fav(v?.uid, 'a', a.id.toLong()))
    }
    return page(if (qb("recommend") == true) l.sortedWith(compareByDescending<Ask> { a -> s.favs.count { it.second == 'a' && it.third == a.id.toLong() } }.thenByDescending { it.answerAt })
        else l.sortedByDescending { it.answerAt }) { s.qaRow(it, v?.uid) }
}

fun Ctx.mineAsks(): Page {
    val u = me().uid
    val st = q("status")?.toIntOrNull()
    val free = qb("free")
    val tg = tagFilter()
    val r = qrange("created_at")
    val l = s.asks.filter { a ->
        !a.deleted && (if (asK) a.answeredBy == u else a.uid == u) && (st == null || if (st == 3) a.status in ANSWERED else a.status == st) &&
            (free == null || (a.price == 0) == free) && (qb("no_draft") != true || a.status != 0) &&
            (tg.isEmpty() || a.tags.any { it in tg }) && (r == null || a.created in r)
    }
    return page(l.sortedByDescending { it.created }) { s.qaRow(it, u) }
}

fun Ctx.needAnswer(): Page {
    val k = kc()
    val kw = q("keyword")
    val tg = tagFilter()
    val l = s.asks.filter { a ->
        !a.deleted && a.status == 2 && a.uid != k.uid && a.lockedBy == 0L && (a.id to k.uid) !in s.giveUps &&
            (kw == null || kw in a.question || kw in a.description) && (tg.isEmpty() || a.tags.any { it in tg })
    }
    return page(l.sortedWith(compareByDescending<Ask> { it.price }.thenBy { it.created })) { s.qaRow(it, k.uid) }
}

fun Ctx.myAnswers(): Page {
    val k = kc()
    val st = qi("status", 0)
    val r = qrange("created_at")
    val l = s.answers.filter { it.uid == k.uid && it.status == st && (r == null || it.created_at in r) }
        .mapNotNull { an -> s.asks.find { it.id == an.ask && !it.deleted }?.let { an to it } }.sortedByDescending { it.first.created_at }
    return page(l) { (an, a) -> s.qaRow(a, k.uid, an, listOf(an)) }
}

fun Ctx.askStats(): Any {
    val u = me().uid
    if (asK) {
        val mine = s.answers.filter { it.uid == u }
        val ok = mine.filter { it.status == 3 }.map { it.ask }.toSet()
        return mapOf("total" to ok.size, "answered" to ok.size,
            "free" to s.asks.count { it.id in ok && it.price == 0 }, "draft" to mine.count { it.status == 0 },
            "auditing" to mine.count { it.status == 4 }, "not_accept" to mine.count { it.status == 6 })
    }
    val l = s.asks.filter { it.uid == u && !it.deleted }
    val nd = l.filter { it.status != 0 }
    return mapOf("total" to nd.size, "answered" to nd.count { it.status in ANSWERED }, "free" to nd.count { it.price == 0 },
        "draft" to l.size - nd.size, "auditing" to l.count { a -> s.answers.any { it.ask == a.id && it.status == 4 } },
        "not_accept" to l.count { it.status == 6 })
}

fun Ctx.saveAsk(a: Ask?): Any {
    val u = me()
    val draft = bb("draft") == true
    val price = bi("price") ?: 0
    val pt = bi("payment_type") ?: 0
    if (a != null && a.uid != u.uid) fail(10403, "无权操作")
    if (a != null && a.status != 0 && !(a.status in 1..2 && !draft)) fail(10409, "问题已回答，不能修改")
    // A paid question still unanswered is edited in place: it keeps its price, payment and status.
    val paid = a != null && a.status == 2 && a.payAt > 0
    if (!draft && b("question").isNullOrBlank()) fail(10001, "请输入问题")
    if (price < 0) fail(10001, "价格错误")
    if (!draft && price > 0 && pt !in 1..2 && !paid) fail(10001, "请选择支付方式")
    val x = a ?: s.nextId().let { Ask(it, "A$now$it", u.uid, created = now) }.also { s.asks += it }
    x.question = b("question").orEmpty(); x.description = b("description").orEmpty()
    x.public = bb("public") ?: true; x.tags = bs("tags")
    if (!paid) {
        x.price = price; x.paymentType = pt
        x.status = if (draft) 0 else if (price == 0) 2 else 1
        x.payBefore = now + 900
    }
    return s.askDetail(x, u, false) + ("pay_params" to if (x.status == 1) s.payParams(x.sn, price, pt) else null)
}

fun Ctx.deleteAsk(): Any? {
    val a = ask()
    if (a.uid != me().uid) fail(10403, "无权操作")
    when {
        a.status == 0 -> s.asks.remove(a)
        a.status == 1 -> a.status = 8
        a.status == 2 && a.payAt > 0 -> {
            a.status = 5; a.refundAt = now; a.returnTrade = "R$now${a.id}"
            s.msg(a.uid, "问题已退款", a.question, "ask", a.sn)
        }
        a.price == 0 || a.status in setOf(5, 6, 8) -> a.deleted = true
        else -> fail(10409, "已回答的付费问题不能删除")
    }
    a.lockedBy = 0
    return null
}

fun Ctx.askPay(): Any {
    val a = ask()
    if (a.uid != me().uid) fail(10403, "无权操作")
    if (a.status != 1) fail(10409, "订单状态已变更")
    val pt = qi("payment_type", 0)
    if (pt !in 1..2) fail(10001, "请选择支付方式")
    a.paymentType = pt
    return preOrder(a.sn, a.price, pt, a.tags)
}

fun Ctx.answer(id: Int, draftId: Int): Any? {
    val k = kc()
    val a = s.asks.find { it.id == id && !it.deleted } ?: fail(10404, "问题不存在")
    val seq = when {
        a.status == 2 && a.uid != k.uid && (a.lockedBy == 0L || a.lockedBy == k.uid) && (a.id to k.uid) !in s.giveUps -> 1
        a.status == 3 && a.answeredBy == k.uid -> 2
        else -> fail(10409, "该问题当前不可回答")
    }
    val mine = s.answers.filter { it.ask == a.id && it.uid == k.uid && it.seq == seq && it.status != 3 }
    if (mine.any { it.status == 4 }) fail(10409, "回答审核中")
    val text = b("answer").orEmpty()
    val draft = bb("draft") == true
    if (!draft && text.length <= (if (seq == 1) 70 else 10)) fail(10001, if (seq == 1) "回答需多于70字" else "追答需多于10字")
    val an = mine.find { it.id == draftId } ?: mine.firstOrNull() ?: Answer(s.nextId(), a.id, k.uid, seq).also { s.answers += it }
    an.answer = text; an.created_at = now; an.status = if (draft) 0 else 4
    if (!draft) {
        a.lockedBy = k.uid
        if (seq == 2) a.status = 4
        if (s.autoApprove) s.approveAnswer(an.id)
    }
    return null
}

fun Ctx.discardAnswer(): Any? {
    val k = kc()
    val a = s.asks.find { it.id == pi("id") } ?: fail(10404, "问题不存在")
    val mine = s.answers.filter { it.ask == a.id && it.uid == k.uid && (it.status in setOf(0, 4, 6) || it.status == 3 && a.price == 0) }
    s.answers -= mine.toSet()
    if (a.lockedBy == k.uid) a.lockedBy = 0
    if (a.status == 4 && mine.any { it.seq == 2 }) a.status = 3
    // Without its approved first answer, a free question waits for an answer again.
    if (mine.any { it.status == 3 && it.seq == 1 }) { a.status = 2; a.answeredBy = 0; a.answerAt = 0 }
    if (bb("discard") == true) s.giveUps += a.id to k.uid
    return null
}
