package io.psychology.consult.dto.resp

/**
 * 我的服务订单
 */

data class ConsultantOrders(
        val orderList1: MutableList<ConsultantOrderListResp> = ArrayList(),
        val orderList2: MutableList<ConsultantOrderListResp> = ArrayList(),
        val orderList3: MutableList<ConsultantOrderListResp> = ArrayList()


)
