package ir.milanix.nbdriver.navigation

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives every tab of the bottom navigation its own NavHostFragment, so each tab keeps its own back
 * stack. The menu item ids must equal the ids of the graphs. The first graph is the home tab: back
 * at the start of another tab returns to it. Returns the NavController of the selected tab.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {

    val selectedNavController = MutableLiveData<NavController>()
    val graphIdToTag = HashMap<Int, String>()
    var firstGraphId = 0

    // One NavHostFragment per graph; the first one starts attached, the others detached.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = navHostFragment.navController.graph.id
        graphIdToTag[graphId] = tag
        if (index == 0) {
            firstGraphId = graphId
            selectedNavController.value = navHostFragment.navController
            fragmentManager.beginTransaction()
                .attach(navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commitNow()
        } else {
            fragmentManager.beginTransaction()
                .detach(navHostFragment)
                .commitNow()
        }
    }

    val firstFragmentTag = graphIdToTag.getValue(firstGraphId)
    var selectedItemTag = firstFragmentTag
    var isOnFirstFragment = true

    fun selectTab(newlySelectedItemTag: String) {
        // Undo the previous switch, which brings the first tab back.
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selectedFragment =
            fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        if (newlySelectedItemTag != firstFragmentTag) {
            // Recorded on the back stack, so back returns to the first tab.
            fragmentManager.beginTransaction()
                .detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
                .addToBackStack(firstFragmentTag)
                .setReorderingAllowed(true)
                .commit()
        }
        selectedItemTag = newlySelectedItemTag
        isOnFirstFragment = newlySelectedItemTag == firstFragmentTag
        selectedNavController.value = selectedFragment.navController
    }

    // The menu may start on another tab than the first one.
    graphIdToTag[selectedItemId]?.let { tag ->
        if (tag != firstFragmentTag) selectTab(tag)
    }

    setOnItemSelectedListener { item ->
        val newlySelectedItemTag = graphIdToTag[item.itemId]
        if (fragmentManager.isStateSaved || newlySelectedItemTag == null ||
            newlySelectedItemTag == selectedItemTag
        ) {
            return@setOnItemSelectedListener false
        }
        selectTab(newlySelectedItemTag)
        true
    }

    // Tapping the selected tab again goes back to the start of its graph.
    setOnItemReselectedListener { item ->
        val selectedFragment =
            fragmentManager.findFragmentByTag(graphIdToTag.getValue(item.itemId)) as NavHostFragment
        val navController = selectedFragment.navController
        navController.popBackStack(navController.graph.startDestination, false)
    }

    // Back from another tab popped the switch: mark the first tab selected again.
    fragmentManager.addOnBackStackChangedListener {
        if (!isOnFirstFragment && !isOnBackStack(fragmentManager, firstFragmentTag)) {
            selectedItemId = firstGraphId
        }
    }

    // A deep link in the starting intent selects the tab whose graph handles it.
    navGraphIds.forEachIndexed { index, _ ->
        val navHostFragment =
            fragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment
        if (navHostFragment.navController.handleDeepLink(intent) &&
            selectedItemId != navHostFragment.navController.graph.id
        ) {
            selectedItemId = navHostFragment.navController.graph.id
        }
    }

    return selectedNavController
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    if (existingFragment != null) return existingFragment
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

private fun isOnBackStack(fragmentManager: FragmentManager, backStackName: String): Boolean {
    for (index in 0 until fragmentManager.backStackEntryCount) {
        if (fragmentManager.getBackStackEntryAt(index).name == backStackName) return true
    }
    return false
}
