/*
 * On click, hides the chosen-location card and the sub-category list, then rebuilds the category
 * list from fragment.categoryList.
 */
package ir.milanix.nbdriver.ui.home

import android.view.View

import ir.milanix.nbdriver.databinding.FragmentHomeBinding

class CategoryCloseClickListener(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        binding.choosedLocationCard.visibility = View.GONE
        binding.rvSubCategory.visibility = View.GONE
        fragment.setUpCategoryRecyclerView(fragment.categoryList)
    }
}
