/*
 * Shows the message types from the navigation argument as a vertical list, and turns a tap on one
 * into a filter for the messages screen. onViewCreated passes args.messageContent.types to
 * setupRecyclerView, which first calls setupAdapter to build and fill messageFilterAdapter and
 * then attaches it with a layout manager and dividers. A tap posts a MessageFilterEvent on the
 * injected EventBus and pops the dialog. That event carries args.currentItemPosition back
 * unchanged, so the receiver knows which chip opened the dialog.
 */
package ir.milanix.nbdriver.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.databinding.DialogMessageTypeFilterBinding
import ir.milanix.nbdriver.eventbus.MessageFilterEvent
import ir.milanix.nbdriver.models.message.Types
import ir.milanix.nbdriver.ui.splashScreen.viewmodel.SplashViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MessageTypeFilterDialog : Hilt_MessageTypeFilterDialog() {
    private var _binding: DialogMessageTypeFilterBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until it is cleared; reading it at any
     * other time throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: SplashViewModel by viewModels()
    lateinit var messageFilterAdapter: MessageFilterAdapter
    private val TAG = javaClass.simpleName
    @Inject
    lateinit var eventBus:EventBus
    /**
     * Read lazily from the fragment's arguments; the first access throws if messageContent or
     * currentItemPosition is missing from the bundle.
     */
    private val args: MessageTypeFilterDialogArgs by navArgs()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogMessageTypeFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(args.messageContent.types)
        binding.apply {

        }
    }

    /**
     * Must run before the adapter is attached, because messageFilterAdapter is lateinit and is
     * assigned only here.
     */
    private fun setupAdapter(content:List<Types>) {
        // Selecting a type posts it as a filter and closes the dialog
        messageFilterAdapter = MessageFilterAdapter { item, _ ->
            eventBus.post(
                MessageFilterEvent(args.currentItemPosition, 0, item.id, item.name)
            )
            // The event has already been posted at this point, so a failed pop is caught and
            // ignored, and the filter still applies.
            try {
                findNavController().popBackStack()
            } catch (t: Throwable) {
            }
        }
        // The list is only handed over here; nothing is drawn until setupRecyclerView sets this
        // adapter on rvFilters.
        messageFilterAdapter.submitList(content)
    }

    private fun setupRecyclerView(content:List<Types>) {
        setupAdapter(content)

        binding.rvFilters.apply {
            layoutManager = LinearLayoutManager(context)
            this.setHasFixedSize(true)
            adapter = messageFilterAdapter
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
