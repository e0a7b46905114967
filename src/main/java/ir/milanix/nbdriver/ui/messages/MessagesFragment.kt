/*
 * Lists the user's messages, keeps at most one expanded, and fetches them again whenever the
 * shared sendMessageContent filter changes. Filters come from three places: the type and category
 * chips, which open dialogs that reply with a MessageFilterEvent; the chips' cancel buttons; and
 * the search box, which posts its own MessageFilterEvent with filterId -1. onMyEvent applies each
 * event to sendMessageContent and calls getMessages. On success, getMessages caches messageContent
 * and rebuilds both lists. Events arrive only between onStart and onStop, and the companion's
 * firstTime flag is shared by every instance in the process.
 */
package ir.milanix.nbdriver.ui.messages

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentMessagesBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.eventbus.MessageFilterEvent
import ir.milanix.nbdriver.models.message.MessageContent
import ir.milanix.nbdriver.models.message.MessageContents
import ir.milanix.nbdriver.models.message.SendMessageContent
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.home.adapter.FilterAdapter
import ir.milanix.nbdriver.ui.messages.selection.LibrariesItemDetailsLookup
import ir.milanix.nbdriver.ui.messages.selection.LibrariesItemKeyProvider
import ir.milanix.nbdriver.ui.messages.viewmodel.MessagesViewModel
import ir.milanix.nbdriver.util.model.FilterCargoesModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The distance between a filter chip and its twin in the four-entry filter list. The chips at
 * positions 2 and 3 pair with positions 0 and 1, so a type event from position 2 updates position
 * 0.
 */
private const val FILTER_LIST_SIZE = 2

@AndroidEntryPoint
class MessagesFragment : Hilt_MessagesFragment(R.layout.fragment_messages) {

    private var _binding: FragmentMessagesBinding? = null
    private val binding get() = _binding!!
    private val TAG: String = MessagesFragment::class.java.simpleName
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var prefsUtils: PrefsUtils
    private lateinit var messageAdapter: MessageAdapter
    private val viewModel: MessagesViewModel by viewModels()
    /**
     * Index of the expanded message, or -1 when none is expanded.
     */
    private var previousPosition = -1
    /**
     * Built once per fragment instance and resubmitted after every load, so changes to chip
     * visibility and text made through filterAdapter survive reloads.
     */
    private val filterCargoesModelList = getFilterCategoryList()
    /**
     * Holds type, category and keyword together; every fetch sends all three, so a new filter
     * combines with the existing ones until each is cleared.
     */
    internal val sendMessageContent = SendMessageContent()
    @Inject
    lateinit var filterAdapter: FilterAdapter
    /**
     * The last successful result, kept so that a recreated view can rebuild both lists without
     * fetching again.
     */
    internal lateinit var messageContent: MessageContent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMessagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eventBus.post(BottomNavigationShowEvent(showToolBar = true))

        setUpRefreshListener()

        // firstTime lives in the companion, so only the first view in the process takes this
        // branch; a later instance with no cached result still fetches below.
        if (firstTime) {
            firstTime = false
            getMessages(sendMessageContent)
        } else {
            if (!this::messageContent.isInitialized) {
                getMessages(sendMessageContent)
            } else {
                // Rebuilds from the cache; empty contents show txtEmptyList with its fixed text.
                if (messageContent.contents.isEmpty()) {
                    binding.txtEmptyList.text = "لیست پیام‌های شما خالی است"
                    binding.txtEmptyList.visibility = View.VISIBLE
                }
                setupRecyclerView(messageContent.contents)
                setUpFiltersRecyclerView(filterCargoesModelList, messageContent)
            }
        }
        setUpSearchEditText()

    }

    /**
     * Called on the main thread. For an unselected chip at position p, it hides that chip and
     * shows the item at p - 2. The filterId then sets a field on sendMessageContent, and every
     * event ends with a fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(messageFilterEvent: MessageFilterEvent) {

        var selectedItem = filterAdapter.differ.currentList.getOrNull(messageFilterEvent.currentItemPosition)
        if (selectedItem != null && !selectedItem.isSelected) {
            val cancelButton = filterAdapter.differ.currentList[messageFilterEvent.currentItemPosition - FILTER_LIST_SIZE]
            selectedItem.isVisible = false
            cancelButton.isVisible = true
            filterAdapter.notifyItemChanged(messageFilterEvent.currentItemPosition)
            filterAdapter.notifyItemChanged(messageFilterEvent.currentItemPosition - FILTER_LIST_SIZE)
        }

        when (messageFilterEvent.filterId) {
            0 -> { //for type
                sendMessageContent.type = messageFilterEvent.type
                // For positions 2 and 3, this labels the twin at p - 2 with the chosen title, or
                // with the fixed fallback when the title is null. For positions 0 and 1, the index
                // is negative and throws, so the catch labels the item at p itself.
                try {
                    selectedItem = filterAdapter.differ.currentList[messageFilterEvent.currentItemPosition - FILTER_LIST_SIZE]
                    filterAdapter.notifyItemChanged(messageFilterEvent.currentItemPosition - FILTER_LIST_SIZE)
                    selectedItem.text = messageFilterEvent.typeTitle ?: "نوع"
                } catch (e: Throwable) {
                    selectedItem = filterAdapter.differ.currentList[messageFilterEvent.currentItemPosition]
                    filterAdapter.notifyItemChanged(messageFilterEvent.currentItemPosition)
                    selectedItem.text = messageFilterEvent.typeTitle ?: "نوع"
                }
            }
            // Example: the category chip at position 3 sets category and writes tagTitle onto the
            // item at position 1.
            1 -> { //for category
                sendMessageContent.category = messageFilterEvent.category
                try {
                    selectedItem = filterAdapter.differ.currentList[messageFilterEvent.currentItemPosition - FILTER_LIST_SIZE]
                    filterAdapter.notifyItemChanged(messageFilterEvent.currentItemPosition - FILTER_LIST_SIZE)
                    selectedItem.text = messageFilterEvent.tagTitle ?: "دسته‌بندی"
                } catch (e: Throwable) {
                    selectedItem = filterAdapter.differ.currentList[messageFilterEvent.currentItemPosition]
                    filterAdapter.notifyItemChanged(messageFilterEvent.currentItemPosition)
                    selectedItem.text = messageFilterEvent.tagTitle ?: "دسته‌بندی"
                }

            }
            -1 -> { //for keyword
                sendMessageContent.keyword = messageFilterEvent.keyword
            }
        }
        // Runs for every filterId, so even an unchanged keyword causes a fetch.
        getMessages(sendMessageContent)
    }

    private fun setUpRefreshListener() {
        binding.srlCargoes.setOnRefreshListener {
            getMessages(sendMessageContent)
            // The pull spinner stops at once; progress during the fetch is shown by progressBar in
            // getMessages instead.
            binding.srlCargoes.isRefreshing = false
        }
    }

    /**
     * Entries 0 and 2 share id 0 and entries 1 and 3 share id 1, with the two flags swapped
     * between each pair; the id chooses the type or category path in the click and cancel
     * listeners.
     */
    private fun getFilterCategoryList(): ArrayList<FilterCargoesModel> {

        val list: ArrayList<FilterCargoesModel> = arrayListOf(
            FilterCargoesModel(0, "نوع", false, true),
            FilterCargoesModel(1, "دسته‌بندی", false, true),
            FilterCargoesModel(0, "نوع", true, false),
            FilterCargoesModel(1, "دسته‌بندی", true, false)
        )
        return list
    }

    /**
     * Runs after every successful load and registers the listeners again, so the dialogs always
     * receive the newest content.
     */
    private fun setUpFiltersRecyclerView(
        filterCargoesModel: ArrayList<FilterCargoesModel>,
        content: MessageContent
    ) {
        val rvFilters = binding.rvFilters.apply {
            visibility = View.VISIBLE
        }

        // The clicked item's id chooses the dialog, and its position is passed along so that it
        // comes back in MessageFilterEvent.currentItemPosition.
        filterAdapter.setOnItemClickListener { item, currentItemPosition ->
            when (item.id) {
                0 -> {
                    // navigate throws when the current destination has no such action, for example
                    // after a second quick tap; that error is caught and ignored.
                    try {
                        binding.rvFilters.findNavController().navigate(
                            MessagesFragmentDirections.actionMessagesFragmentToMessageTypeFilterDialog(
                                content,
                                currentItemPosition
                            )
                        )
                    } catch (e: Throwable) {
                    }
                }
                1 -> {
                    try {
                        binding.rvFilters.findNavController().navigate(
                            MessagesFragmentDirections.actionMessagesFragmentToMessageCategoryFilterDialog(
                                content,
                                currentItemPosition
                            )
                        )
                    } catch (e: Throwable) {
                    }
                }
            }
        }

        // A cancel tap at position 0 or 1 clears that filter, hides the tapped item, shows its
        // twin at position + 2, and fetches again. Example: a cancel at 0 sets type to null and
        // shows the type chip at 2.
        filterAdapter.setOnCancelFilterClickListener { item, currentItemPosition ->
            val selectedItem = filterAdapter.differ.currentList[currentItemPosition]
            val cancelButton =
                filterAdapter.differ.currentList[currentItemPosition + FILTER_LIST_SIZE]
            when (item.id) {
                0 -> {
                    sendMessageContent.type = null
                }
                1 -> {
                    sendMessageContent.category = null
                }
            }
            selectedItem.isVisible = false
            cancelButton.isVisible = true
            filterAdapter.notifyItemChanged(currentItemPosition)
            filterAdapter.notifyItemChanged(currentItemPosition + FILTER_LIST_SIZE)
            getMessages(sendMessageContent)
        }

        // The same list instance is submitted each time.
        filterAdapter.differ.submitList(filterCargoesModel)
        rvFilters.adapter = filterAdapter
        rvFilters.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    private fun setupAdapter(content: List<MessageContents>) {
        requireView().findViewById<RecyclerView>(R.id.rvMessages).apply {
            visibility = View.VISIBLE
        }
        // previousPosition keeps at most one item expanded. Tapping a new item collapses the old
        // one and expands the new one; tapping the same item toggles it. It is taken from the list
        // shown now, so a shorter list after a filter never leaves it pointing past the end.
        previousPosition = content.indexOfFirst { it.isShown }
        // The adapter is created once per fragment instance; later loads only submit a new list,
        // and the click lambda always reads the adapter's current list.
        if (!this::messageAdapter.isInitialized) messageAdapter =
            MessageAdapter({ message, position ->

                if (!messageAdapter.currentList[position].isSeen) {
                    seenMessage(message.id)
                }
                messageAdapter.currentList[position].isSeen = true
                // Example: with 2 expanded, a tap on 5 collapses 2 and expands 5; a second tap on
                // 5 collapses it while previousPosition stays 5.
                if (previousPosition != -1 && previousPosition != position) {
                    messageAdapter.currentList[previousPosition].isShown = false
                    messageAdapter.notifyItemChanged(previousPosition)
                }
                if (position != previousPosition) {
                    previousPosition = position
                    messageAdapter.currentList[position].isShown = true
                } else {
                    if (messageAdapter.currentList[position].isShown) {
                        previousPosition = position
                        messageAdapter.currentList[position].isShown = false
                    } else {
                        previousPosition = position
                        messageAdapter.currentList[position].isShown = true
                    }
                }
                messageAdapter.notifyItemChanged(position)
            }, prefsUtils)
        messageAdapter.submitList(content)
    }


    private fun setupRecyclerView(content: List<MessageContents>) {
        setupAdapter(content)
        binding.rvMessages.apply {
            // Later loads only hand the adapter its new list: the divider and the selection are
            // set up once for each view.
            if (adapter == messageAdapter) return
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = messageAdapter
            addItemDecoration(
                DividerItemDecoration(
                    context, DividerItemDecoration.VERTICAL
                )
            )
            // Single selection keyed by strings from LibrariesItemKeyProvider; because of the
            // early return above, it is built once per RecyclerView.
            messageAdapter.tracker = SelectionTracker.Builder(
                "messageSelection",
                this,
                LibrariesItemKeyProvider(messageAdapter),
                LibrariesItemDetailsLookup(this),
                StorageStrategy.createStringStorage()
            ).withSelectionPredicate(SelectionPredicates.createSelectSingleAnything()).build()
        }
    }

    /**
     * The Done key and the search icon search at once, the dismiss icon clears the keyword, and
     * typing triggers a delayed search.
     */
    private fun setUpSearchEditText() {
        binding.etSearchAll.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                var editable = binding.etSearchAll.editableText
                searchLists(editable)
                return@setOnEditorActionListener true
            }
            false
        }
        binding.searchImagesLayout.ivSearch.setOnClickListener {
            var editable = binding.etSearchAll.editableText
            searchLists(editable)
        }
        binding.searchImagesLayout.ivDismissSearch.setOnClickListener {
            binding.searchImagesLayout.ivSearch.visibility = View.VISIBLE
            binding.searchImagesLayout.ivDismissSearch.visibility = View.GONE
            // setText("") fires afterTextChanged, which posts an empty keyword and fetches; the
            // next lines then set the keyword to null and fetch again.
            binding.etSearchAll.setText("")
            sendMessageContent.keyword = null
            getMessages(sendMessageContent)
        }
        // Shared by every call of the watcher, so each keystroke cancels the search still waiting
        // from the one before.
        var job: Job? = null
        binding.etSearchAll.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Emptying the box searches at once, without waiting for the delay.
                if (editable.toString() == "") {
                    binding.progressBar.visibility = View.GONE
                    var editable = binding.etSearchAll.editableText
                    searchLists(editable)
                    binding.searchImagesLayout.ivSearch.visibility = View.VISIBLE
                    binding.searchImagesLayout.ivDismissSearch.visibility = View.GONE
                } else {
                    binding.searchImagesLayout.ivSearch.visibility = View.GONE
                    binding.searchImagesLayout.ivDismissSearch.visibility = View.VISIBLE
                    job?.cancel()
                    // wait for the user to stop typing before searching
                    job = MainScope().launch {
                        // Example: typing "ab" and then pausing causes one search, 2000 ms after
                        // the "b".
                        delay(2000)
                        // editable is the field's live text, so this check reads the text as it is
                        // after the delay.
                        if (editable != null && editable.toString().isNotEmpty()) {
                            searchLists(editable)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Position 0 and filterId -1 make onMyEvent set only the keyword before fetching; the text is
     * trimmed, so input made only of spaces posts an empty keyword.
     */
    internal fun searchLists(editable: Editable) {
        eventBus.post(
            MessageFilterEvent(
                0,
                -1, keyword = editable.toString().trim()
            )
        )
    }

    /**
     * Only SUCCESS changes the UI, by hiding progressBar.
     */
    private fun seenMessage(id: String) {
        viewModel.seen(id).observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { resourceHelper ->
                when (resourceHelper.status) {
                    Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        resourceHelper.data
                    }
                    Status.ERROR -> {
                        binding.apply {
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                        }
                    }
                }
            }
        })
    }

    /**
     * Each call starts a new observation tied to the view's lifecycle; getContentIfNotHandled lets
     * each event through only once. A success whose data or content is null only hides
     * progressBar.
     */
    internal fun getMessages(sendMessageContent: SendMessageContent) {
        viewModel.messages(sendMessageContent).observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { resourceHelper ->
                when (resourceHelper.status) {
                    Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        resourceHelper.data?.let { messages ->
                            messages.content?.let {
                                messageContent = it
                                // No branch hides txtEmptyList after a non-empty result; LOADING
                                // hides it before every fetch instead.
                                if (it.contents.isEmpty()) {
                                    binding.txtEmptyList.text = "لیست پیام‌های شما خالی است"
                                    binding.txtEmptyList.visibility = View.VISIBLE
                                }
                                setupRecyclerView(it.contents)
                                setUpFiltersRecyclerView(filterCargoesModelList, it)
                            }
                        }
                    }
                    Status.ERROR -> {
                        binding.apply {
                            progressBar.visibility = View.GONE
                            txtEmptyList.visibility = View.VISIBLE
                            // On error, the error message replaces the list's empty text.
                            txtEmptyList.text = resourceHelper.message
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                            txtEmptyList.visibility = View.GONE
                            progressBar.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Registered only while the fragment is started, so events posted outside onStart to
        // onStop never reach onMyEvent.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared together with the view; any callback that reads binding after this throws.
        _binding = null
    }

    companion object {
        /**
         * Belongs to the companion, so it is shared by all instances and stays false until the
         * process ends.
         */
        var firstTime = true
    }
}
