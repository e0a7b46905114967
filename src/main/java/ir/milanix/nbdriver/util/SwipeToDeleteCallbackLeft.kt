package ir.milanix.nbdriver.util

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper

/**
 * Swipe to the left on a list row, drawing a red background behind the moving row. Subclasses
 * implement onSwiped.
 */
abstract class SwipeToDeleteCallbackLeft(context: Context) :
    SwipeBackgroundCallback(ItemTouchHelper.LEFT, "#F44336")
