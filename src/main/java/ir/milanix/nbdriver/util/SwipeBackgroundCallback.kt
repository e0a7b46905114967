/*
 * Draws a solid colored strip behind a list row while it is swiped in one direction, and never
 * allows drag-to-reorder. The strip runs from the row's starting edge to its current offset, and
 * the base callback then draws the moved row over it.
 */
package ir.milanix.nbdriver.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe in [direction] (LEFT or RIGHT) on a list row, drawing a [color] background on the side the
 * moving row uncovers. Subclasses implement onSwiped.
 */
abstract class SwipeBackgroundCallback(private val direction: Int, color: String) :
    ItemTouchHelper.SimpleCallback(0, direction) {

    /**
     * Parsed once per callback, so a malformed color string makes Color.parseColor throw when the
     * callback is constructed.
     */
    private val background = ColorDrawable(Color.parseColor(color))

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // For a right swipe dX is positive: a row at left 0 dragged 120 px gets a strip from 0 to
        // 120. For a left swipe dX is negative, so right + dX lies inside the right edge.
        if (direction == ItemTouchHelper.RIGHT) {
            background.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
        } else {
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        }
        background.draw(c)
        // The strip is drawn before the base call translates the row, so it stays underneath.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
