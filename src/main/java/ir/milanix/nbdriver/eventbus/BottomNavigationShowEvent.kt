package ir.milanix.nbdriver.eventbus

/**
 * Tells the home screen how to set up its shell for the screen being shown. show hides the bottom
 * navigation (sub-screens and open filter sheets send it; tab start screens send false), showLogo
 * selects the all-cargoes tab, showToolBar makes back use the double-press exit, and
 * haveToHideActionBar hides the action bar. Every flag defaults to false.
 */
data class BottomNavigationShowEvent(
    val show: Boolean = false,
    val showLogo: Boolean = false,
    val showToolBar: Boolean = false,
    val haveToHideActionBar: Boolean = false
)
