package app.consult.provider

import app.consult.model.ConsultantItem

/**
 * Fixes the item type to ConsultantItem so subclasses bind that model directly.
 */
abstract class ConsultItemProvider : BaseItemProvider<ConsultantItem>()
