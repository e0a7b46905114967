/*
 * On click, shows the clMotion panel. If fragment.isSearched is true, it also hides the category
 * list, the sub-category list and the chosen-location card.
 */
package ir.milanix.nbdriver.ui.home

import android.view.View

import ir.milanix.nbdriver.databinding.FragmentHomeBinding

class ShowMotionClickListener(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.clMotion.visibility = View.VISIBLE
        if (fragment.isSearched) {
            binding.rvCategory.visibility = View.GONE
            binding.rvSubCategory.visibility = View.GONE
            binding.choosedLocationCard.visibility = View.GONE
        }
    }
}
