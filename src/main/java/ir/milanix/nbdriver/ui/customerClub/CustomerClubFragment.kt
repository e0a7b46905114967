/*
 * Fills the customer club screen from its navigation argument and keeps it in step through the
 * event bus. The view first shows args.points, and a ViewPager2 with three pages is tied to the
 * tab strip by TabLayoutMediator. The fragment listens on the bus only from onStart to onStop,
 * which falls inside the view's lifetime, so event handlers can use binding. Each later PointEvent
 * replaces the points shown, and a button leads to profile editing.
 */
package ir.milanix.nbdriver.ui.customerClub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentCustomerClubBinding
import ir.milanix.nbdriver.eventbus.PointEvent
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.profile.EditProfileFragmentArgs
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The customer club: the driver's points over three tabs, the rewards on offer, the rewards
 * received and the points history. A claimed reward (PointEvent) updates the points shown.
 */
@AndroidEntryPoint
class CustomerClubFragment : Hilt_CustomerClubFragment(R.layout.fragment_customer_club) {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var prefsUtils: PrefsUtils

    /**
     * fromBundle throws when "points" is absent, so the screen must be opened with that argument.
     */
    private val args: CustomerClubFragmentArgs by navArgs()

    private var _binding: FragmentCustomerClubBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The order must match the positions in createFragment, and the size sets the page count.
     */
    private val tabTitles = listOf("جوایز", "جوایز دریافتی", "تاریخچه امتیازات")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomerClubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The starting value only; onPointEvent overwrites it later.
        binding.txtCustomerClubScore.text = args.points.toString()

        // childFragmentManager with the view's lifecycle ties the pages to this fragment's view,
        // so they are released with it in onDestroyView.
        binding.viewPager2.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int = tabTitles.size

            // Position 2, and any position past it, gives the history page.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> RewardFragment()
                1 -> DoneRewardFragment()
                else -> HistoryOfRewardsFragment()
            }
        }
        // Each tab's title is taken from tabTitles at the tab's position.
        TabLayoutMediator(binding.introTabLayout, binding.viewPager2) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        binding.btnHistory.setOnClickListener {
            // lastIndex is 2 for three titles, which selects the history page.
            binding.viewPager2.currentItem = tabTitles.lastIndex
        }

        binding.btnEditProfile.setOnClickListener {
            // Any throwable from navigate is caught and dropped, so in that case the tap does
            // nothing.
            try {
                findNavController().navigate(
                    R.id.action_customerClubFragment_to_editProfileFragment,
                    EditProfileFragmentArgs(isProfileCompleted = true).toBundle()
                )
            } catch (e: Throwable) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPointEvent(event: PointEvent) {
        // Safe to use binding here because registration lasts only from onStart to onStop.
        binding.txtCustomerClubScore.text = event.points.toString()
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so events arrive only while the fragment is
        // started.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the view after it is destroyed; binding throws if
        // read after this.
        _binding = null
    }
}
