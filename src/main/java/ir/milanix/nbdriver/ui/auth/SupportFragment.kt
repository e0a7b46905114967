/*
 * Shows the FAQ list. On each view creation it posts BottomNavigationShowEvent, attaches
 * supportAdapter to rvSupport and calls getSupport. getSupport observes
 * SupportViewModel.getSupport and switches between the progress bar, the list or empty text, and
 * the errorUi overlay. Retrying after a failure calls getSupport again, which starts a fresh
 * request and observation.
 */
package ir.milanix.nbdriver.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentSupportBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.auth.adapter.SupportAdapter
import ir.milanix.nbdriver.ui.auth.viewmodel.SupportViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The FAQ list from support/faq, one expandable item_support row per question.
 */
@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment(R.layout.fragment_support) {

    private var _binding: FragmentSupportBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var prefsUtils: PrefsUtils

    private val viewModel by viewModels<SupportViewModel>()
    /**
     * Created with the fragment, not the view, so the same adapter is attached to each new
     * RecyclerView after the view is recreated.
     */
    private val supportAdapter = SupportAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventBus.post(BottomNavigationShowEvent(true))
        binding.rvSupport.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = supportAdapter
        }
        // Runs on every view creation, so coming back from the back stack fetches the list again.
        getSupport()
    }

    private fun getSupport() {
        viewModel.getSupport().observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        // Missing data or content becomes an empty list, which shows txtEmptyList
                        // and hands the adapter an empty list.
                        val items = resource.data?.content.orEmpty()
                        binding.txtEmptyList.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                        supportAdapter.submitList(items)
                    }
                    Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                    Status.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                        // The retry lambda calls getSupport, so each retry adds a new request and
                        // an observer tied to viewLifecycleOwner.
                        handleError(resource.message.toString()) { getSupport() }
                    }
                }
            }
        }
    }

    /**
     * Switches the errorUi overlay to its error state: the loader is hidden, and the icon, text,
     * retry and cancel are shown. The click listener on errorView makes it clickable, so taps
     * don't reach the list beneath.
     */
    private fun handleError(errorText: String, callFunction: () -> Unit) = with(binding.errorUi) {
        errorView.setOnClickListener(EmptyClickListener)
        errorView.visibility = View.VISIBLE
        loadingOrigin.visibility = View.GONE
        ivError.visibility = View.VISIBLE
        txtErrorText.text = errorText
        txtErrorDescription.visibility = View.GONE
        btnEditProfile.visibility = View.GONE
        btnRetry.visibility = View.VISIBLE
        btnCancel.visibility = View.VISIBLE
        btnContactUs.visibility = View.GONE
        btnRetry.setOnClickListener(ErrorViewClickListener(this, errorText, callFunction))
        btnCancel.setOnClickListener(HideErrorRetryClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
