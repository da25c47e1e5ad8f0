package app.res

import io.psychology.consult.R

/**
 * Ids of the shared title bar that BaseActivity looks up in every screen's layout.
 */
object ViewIds {
    val layoutTitle = R.id.layoutTitle
    val btnBack = R.id.btnBack
    val tvTitle = R.id.tvTitle
    val tvRight = R.id.tvRight
}
