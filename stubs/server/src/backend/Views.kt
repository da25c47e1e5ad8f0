// Stands in for the app's REST backend: the JSON shapes the app's DTOs read, built from the store.
package backend

val ANSWERED = setOf(3, 4, 7)

fun Store.userInfo(a: Account) = mapOf("birthday" to a.birthday, "gender" to a.gender, "nickname" to a.nickname,
    "uid" to "${a.uid}", "avatar" to url(a.avatar), "status" to a.status, "city" to a.city, "province" to a.province)

fun Store.tagObj(t: String) = mapOf("id" to tagId(t), "tag" to t, "created_at" to 0, "deleted_at" to 0, "updated_at" to 0)

fun Store.kInfo(k: Consultant) = mapOf("consultant_uid" to "${k.uid}", "uid" to "${k.uid}", "real_name" to k.real_name,
    "name" to k.name, "photo" to url(k.photo), "acceptable" to k.online, "address" to k.address, "birthday" to 0,
    "case_report" to "", "cert_back" to "", "cert_front" to "", "cert_no" to "", "cert_type" to 0, "certs" to listOf<Any>(),
    "env" to k.env.map(::url), "face" to k.face, "voice" to k.voice, "video" to k.video, "face_price_set" to k.price_set,
    "voice_price_set" to k.price_set, "video_price_set" to k.price_set, "graduate_at" to 0, "graduate_cert" to "",
    "info_updated_at" to 0, "intro" to k.intro, "lock_info" to k.lock_info, "locked" to k.locked, "lv" to k.lv,
    "marjo" to "", "qualification" to k.qualification.size, "qualification_photo" to "", "revoked" to false,
    "should_update_info" to false, "skills" to listOf<Any>(), "status" to 1, "tags" to k.tags.map(::tagObj),
    "titles" to listOf<Any>(), "trans" to listOf<Any>(), "tutors" to listOf<Any>(), "type" to k.type, "university" to "")

fun Store.kCard(k: Consultant, viewer: Long?) = mapOf("uid" to k.uid, "id" to k.uid, "photo" to url(k.photo),
    "intro" to k.intro, "real_name" to k.real_name, "name" to k.name, "tags" to k.tags, "type" to k.type, "face" to k.face,
    "voice" to k.voice, "video" to k.video, "lv" to k.lv, "is_favorite" to fav(viewer, 'k', k.uid), "index" to 0)

fun Store.detail(k: Consultant, v: Account?, room: Int, yIntro: String, isFav: Boolean): Map<String, Any?> {
    val t = now()
    val plans = slots.filter { it.uid == k.uid && it.room == room && !it.canceled && it.start > t && it.start <= t + 7 * 86400 }
        .sortedBy { it.start }.map { mapOf("id" to it.id, "start_at" to it.start, "end_at" to it.end, "reservable" to (it.held == null), "isOccupy" to false) }
    val common = k.tags.filter { v != null && it in v.tags }
    return mapOf("address" to k.address, "env" to k.env.map(::url), "pics" to k.pics.map(::url), "face" to k.face,
        "voice" to k.voice, "video" to k.video, "intro" to k.intro, "y_intro" to yIntro,
        "match_tags" to common.ifEmpty { k.tags }, "name" to k.name, "real_name" to k.real_name, "photo" to url(k.photo),
        "plans" to plans, "qualification" to k.qualification, "tags" to k.tags.map(::tagObj), "trains" to k.trains,
        "type" to k.type, "uid" to "${k.uid}", "is_favorite" to isFav, "lv" to k.lv,
        "price_info" to mapOf("face_price" to k.face_price, "voice_price" to k.voice_price, "video_price" to k.video_price,
            "face_discounted" to k.face_discount, "voice_discounted" to k.voice_discount, "video_discounted" to k.video_discount))
}

fun Store.approved(a: Ask) = answers.filter { it.ask == a.id && it.status == 3 }.sortedBy { it.seq }

fun Store.qaRow(a: Ask, viewer: Long?, own: Answer? = null, list: List<Answer> = approved(a)): Map<String, Any?> {
    val by = consultants[a.answeredBy]
    return mapOf("id" to a.id, "sn" to a.sn, "uid" to "${a.uid}", "question" to a.question, "description" to a.description,
        "price" to a.price, "public" to a.public, "status" to a.status, "created_at" to a.created, "answer_at" to a.answerAt,
        "answer_by" to by?.let { mapOf("name" to it.name, "photo" to url(it.photo), "uid" to "${it.uid}") },
        "answers" to list.map { mapOf("id" to it.id, "answer" to it.answer, "created_at" to it.created_at) },
        "answer_id" to (own ?: list.lastOrNull())?.id.let { it ?: 0 }, "ask_record_id" to a.id,
        "is_favorite" to fav(viewer, 'a', a.id.toLong()), "pay_at" to a.payAt, "payment_type" to a.paymentType,
        "refund_at" to a.refundAt, "tags" to a.tags.map { mapOf("id" to tagId(it), "tag" to it) })
}

fun Store.askDetail(a: Ask, v: Account, k: Boolean): Map<String, Any?> {
    val mine = if (k) answers.filter { it.ask == a.id && it.uid == v.uid && it.status != 3 } else listOf()
    val list = (approved(a) + mine).sortedBy { it.seq }
    val row = qaRow(a, v.uid, mine.maxByOrNull { it.id }, list)
    return row + mapOf(
        "ask_sn" to a.sn, "pay_params" to null, "answers" to row["answers"].takeIf { list.isNotEmpty() },
        "pay_info" to mapOf("pay_amount" to if (a.payAt > 0) a.price else 0, "pay_at" to a.payAt,
            "payment_type" to a.paymentType, "trade_id" to a.tradeId),
        "refund_info" to if (a.status == 5) mapOf("return_at" to a.refundAt, "return_method" to 1, "return_trade_id" to a.returnTrade) else null)
}

fun Store.orderRow(o: Order, k: Boolean): Map<String, Any?> {
    val kk = consultants[o.kuid]
    return mapOf("id" to o.id, "sn" to o.sn, "order_type" to o.type, "consult_type" to o.consultType, "status" to o.status,
        "appealing" to o.appealing, "evaluation_viewed" to if (k) o.evalViewed else o.feedback != null,
        "y_space" to (o.room > 0), "y_space_id" to o.room, "consultant_uid" to o.kuid, "consultant_photo" to url(kk?.photo),
        "name" to (kk?.name ?: if (o.type == 3) "倾听卡" else ""), "pay_amount" to o.payAmount, "discounted" to o.discounted,
        "payment_amount" to o.price, "price" to o.price, "payment_type" to o.paymentType, "pay_before" to o.payBefore,
        "start_at" to o.start, "end_at" to o.end, "duration_sec" to o.duration, "match_tags" to o.matchTags,
        "address" to (if (o.consultType == 1) kk?.address else null).orEmpty(), "ver_code" to o.verCode, "question" to null,
        "description" to null, "pay_params" to null, "created_at" to o.created, "consumer_uid" to o.cuid,
        "contact_avatar" to url(acc(o.cuid)?.avatar), "contact_gender" to o.gender, "contact_name" to o.contactName,
        "contact_phone" to o.contactPhone)
}

fun Store.orderDetail(o: Order, k: Boolean) = orderRow(o, k) + mapOf(
    "appeal_info" to mapOf("appeal_at" to o.appealAt, "cause" to o.appealCause), "cancel_cause" to o.cancelCause,
    "hang_at" to o.hangAt, "pay_at" to o.payAt, "trade_id" to o.tradeId, "remark" to o.remark,
    "return_at" to o.returnAt.takeIf { it > 0 }, "return_method" to o.returnMethod, "return_trade_id" to o.returnTrade,
    "feedback" to o.feedback, "addition_msg" to o.addition?.let { mapOf("content" to it.content, "created_at" to it.created_at) })

/** A question as an order row: the client's rows keep the question's status, the consultant's carry the order status. */
fun Store.askRow(a: Ask, k: Boolean): Map<String, Any?> {
    val c = acc(a.uid)
    val kk = consultants[a.answeredBy]
    return mapOf("id" to a.id, "sn" to a.sn, "order_type" to 2, "consult_type" to 0, "status" to if (k) unified(a.status) else a.status,
        "appealing" to false, "evaluation_viewed" to false, "y_space" to false, "y_space_id" to 0,
        "consultant_uid" to a.answeredBy, "consultant_photo" to url(kk?.photo), "name" to kk?.name.orEmpty(),
        "pay_amount" to a.price, "discounted" to 0, "payment_amount" to a.price, "price" to a.price,
        "payment_type" to a.paymentType, "pay_before" to a.payBefore, "start_at" to a.created, "end_at" to a.answerAt,
        "duration_sec" to 0, "match_tags" to a.tags, "address" to "", "ver_code" to "", "question" to a.question,
        "description" to a.description, "pay_params" to null, "created_at" to a.created, "consumer_uid" to a.uid,
        "contact_avatar" to url(c?.avatar), "contact_gender" to (c?.gender ?: 0), "contact_name" to c?.nickname.orEmpty(),
        "contact_phone" to c?.phone.orEmpty())
}

fun Store.askOrderDetail(a: Ask) = askRow(a, true) + mapOf(
    "appeal_info" to null, "cancel_cause" to "", "hang_at" to 0, "pay_at" to a.payAt, "trade_id" to a.tradeId, "remark" to "",
    "return_at" to a.refundAt.takeIf { it > 0 }, "return_method" to if (a.refundAt > 0) 1 else 0,
    "return_trade_id" to a.returnTrade, "feedback" to null, "addition_msg" to null)

fun Store.orderInfo(o: Order) = mapOf("id" to o.id, "sn" to o.sn, "uid" to "${o.cuid}",
    "consultant_uid" to if (o.kuid != 0L) "${o.kuid}" else "", "consultant_lv" to (consultants[o.kuid]?.lv ?: 0),
    "status" to o.status, "consult_type" to o.consultType, "abnormal" to o.abnormal, "appealing" to o.appealing,
    "block_by" to 0, "block_cause" to "", "blocked" to false, "cancel_actor" to o.cancelActor, "cancel_at" to o.cancelAt,
    "cancel_cause" to o.cancelCause, "consultant_called" to (o.calledK > 0), "consumer_called" to (o.calledC > 0),
    "created_at" to o.created, "updated_at" to now(), "discounted" to o.discounted, "duration_sec" to o.duration,
    "start_at" to o.start, "end_at" to o.end, "evaluation_viewed" to o.evalViewed, "fee" to o.fee, "profit" to o.profit,
    "listen_code_id" to o.couponId, "memo" to "", "merchant_profit" to 0, "pay_amount" to o.payAmount, "pay_at" to o.payAt,
    "payment_type" to o.paymentType, "remark" to o.remark, "return_type" to o.returnMethod, "ver_code" to o.verCode)

fun Store.coupon(c: Coupon) = mapOf("id" to c.id, "code" to c.code, "consult_id" to c.sn, "created_at" to c.created,
    "expire_at" to c.expire_at, "merchant_id" to "${c.merchant}", "status" to c.status, "take_at_int" to c.created,
    "updated_at" to maxOf(c.created, c.used_at), "used_at" to c.used_at, "used_at_int" to c.used_at,
    "user_id" to "${c.uid}", "valid_at" to c.valid_at)

fun Store.salaryOf(uid: Long, m: Int): Map<String, Any> {
    salary[uid to m]?.frozen?.let { return it }
    val os = orders.values.filter { it.kuid == uid && it.status == 2 && month(it.doneAt) == m }
    val ak = asks.filter { it.answeredBy == uid && it.profit > 0 && month(it.answerAt) == m }
    val p = os.filter { it.room == 0 }.sumOf { it.profit }
    val yp = os.filter { it.room > 0 }.sumOf { it.profit }
    val ap = ak.sumOf { it.profit }
    val pay = os.sumOf { it.profit + it.fee } + ak.sumOf { it.price }
    return mapOf("month" to m, "sn" to "S$uid$m", "profit" to p, "yspace_profit" to yp, "ask_profit" to ap,
        "pay_amount" to pay, "fee" to pay - p - yp - ap)
}

fun Store.salaryMonths(uid: Long) = (orders.values.filter { it.kuid == uid && it.status == 2 }.map { month(it.doneAt) } +
    asks.filter { it.answeredBy == uid && it.profit > 0 }.map { month(it.answerAt) } +
    salary.keys.filter { it.first == uid }.map { it.second } + month(now())).toSortedSet().reversed()

fun Store.salaryView(uid: Long, m: Int) = salaryOf(uid, m) + salary[uid to m].let {
    mapOf("status" to (it?.status ?: 0), "send_prove" to url(it?.send_prove))
}
