/*
 * Reads its navigation arguments, a MessageContent and a list position, and shows that content's
 * tags in a vertical list with dividers. A tap posts a MessageFilterEvent on the injected
 * EventBus, carrying the position, tag id and tag name, and then pops the dialog off the
 * navigation back stack. The layout is the same one MessageTypeFilterDialog binds.
 */
package ir.milanix.nbdriver.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.databinding.DialogMessageTypeFilterBinding
import ir.milanix.nbdriver.eventbus.MessageFilterEvent
import ir.milanix.nbdriver.models.message.Tags
import ir.milanix.nbdriver.models.message.Types
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The category twin of MessageTypeFilterDialog: lists the message tags and posts the chosen one
 * as the category filter (filter id 1).
 */
@AndroidEntryPoint
class MessageCategoryFilterDialog : Hilt_MessageCategoryFilterDialog() {
    private var _binding: DialogMessageTypeFilterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Built by setupAdapter on each onViewCreated, not injected.
     */
    lateinit var messageFilterAdapter: MessageFilterAdapter
    @Inject
    lateinit var eventBus: EventBus
    private val args: MessageCategoryFilterDialogArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogMessageTypeFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navArgs reads the bundle lazily on this first access.
        setupRecyclerView(args.messageContent.tags)
    }

    private fun setupAdapter(content: List<Tags>) {
        // Selecting a tag posts it as the category filter and closes the dialog
        messageFilterAdapter = MessageFilterAdapter { item, _ ->
            eventBus.post(
                MessageFilterEvent(args.currentItemPosition, 1, category = item.id, tagTitle = item.name)
            )
            // Any failure while popping is caught and dropped; the event has been posted either
            // way.
            try {
                findNavController().popBackStack()
            } catch (t: Throwable) {
            }
        }
        // Each tag becomes a Types with the same name and id, so the shared adapter and its
        // id-based diffing need no change.
        messageFilterAdapter.submitList(content.map { Types(it.name, it.id) })
    }

    private fun setupRecyclerView(content: List<Tags>) {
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the dialog keeps no reference to them after they are destroyed.
        _binding = null
    }
}
