package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentHistoryViewPagerBinding
import ir.milanix.nbdriver.storage.PrefsUtils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The history tab's start: the active cargoes (HistoryFragment) and the archived ones
 * (ArchivedFragment) as two tabs over a ViewPager2.
 */
@AndroidEntryPoint
class HistoryViewPagerFragment : Hilt_HistoryViewPagerFragment(R.layout.fragment_history_view_pager) {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var prefsUtils: PrefsUtils

    private var _binding: FragmentHistoryViewPagerBinding? = null
    private val binding: FragmentHistoryViewPagerBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistoryViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter for every view; it takes back the tab fragments this fragment already holds
        // when the pager restores its state.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) HistoryFragment() else ArchivedFragment()
        }
        TabLayoutMediator(binding.introTabLayout, binding.viewPager2) { tab, position ->
            tab.text = if (position == 0) "بارهای فعال" else "بارهای بایگانی شده"
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.viewPager2.adapter = null
        _binding = null
    }
}
