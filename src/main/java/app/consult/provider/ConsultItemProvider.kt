package app.consult.provider

import io.psychology.consult.dto.resp.ConsultantItemResp

/**
 * Fixes the item type to ConsultantItemResp so subclasses bind that model directly.
 */
abstract class ConsultItemProvider : BaseItemProvider<ConsultantItemResp>()
