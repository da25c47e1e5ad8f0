package io.psychology.consult.dto.resp

/**
 * Groups orders into three lists, each starting as a new empty mutable list.
 */
data class Orders(
    val orderList1: MutableList<OrderListResp> = mutableListOf(),
    val orderList2: MutableList<OrderListResp> = mutableListOf(),
    val orderList3: MutableList<OrderListResp> = mutableListOf()
)
