package ir.milanix.nbdriver.util

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper

/**
 * Swipe to the right on a list row, drawing a green background behind the moving row. Subclasses
 * implement onSwiped.
 */
abstract class SwipeToAddCallbackRight(context: Context) :
    SwipeBackgroundCallback(ItemTouchHelper.RIGHT, "#4CAF50")
