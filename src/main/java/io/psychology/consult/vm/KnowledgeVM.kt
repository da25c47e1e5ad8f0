/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package io.psychology.consult.vm

import io.cxz.common.base.BaseViewModel

class KnowledgeVM : BaseViewModel() {

}
