/*
 * Shows the cargo sort choices and reports the chosen one through the injected EventBus rather
 * than returning a navigation result. The binding is created in onCreateView and kept until
 * onDestroy, so the click listeners set in onViewCreated can read each option's label. The nearest
 * option appears only when the navigation argument allows location. Each click posts a FilterEvent
 * and then pops this destination.
 */
package ir.milanix.nbdriver.ui.cargoes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import ir.milanix.nbdriver.databinding.DialogCargoSortOrderFilterBinding
import ir.milanix.nbdriver.eventbus.FilterEvent
import ir.milanix.nbdriver.ui.splashScreen.viewmodel.SplashViewModel

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class CargoesSortOrderFilterDialog : Hilt_CargoesSortOrderFilterDialog() {
    private var _binding : DialogCargoSortOrderFilterBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroy.
     */
    private val binding: DialogCargoSortOrderFilterBinding get() = _binding!!

    /**
     * Injected by Hilt. Subscribers receive the FilterEvent only if they are registered on this
     * same bus instance.
     */
    @Inject
    lateinit var eventBus : EventBus

    private val viewModel: SplashViewModel by viewModels()
    private val args: CargoesSortOrderFilterDialogArgs by navArgs()

    private val TAG = this.javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogCargoSortOrderFilterBinding.inflate(inflater,container,false).also { _binding = it }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each option posts its sort code (110..140) with its title, then closes the dialog
        binding.cl1.setOnClickListener {
            // The title is read from the on-screen label, so the receiver gets exactly the text
            // the user tapped.
            eventBus.post(FilterEvent(-2, 0, sortOrder = 110, sortOrderTitle = binding.txtNewest.text.toString()))
            // The event has already been posted, so a navigation failure here is caught and
            // ignored.
            try {
                findNavController().popBackStack()
            } catch (ignored: Throwable) {
            }
        }
        binding.cl2.setOnClickListener {
            eventBus.post(FilterEvent(-2, 0, sortOrder = 120, sortOrderTitle = binding.txtSoonest.text.toString()))
            try {
                findNavController().popBackStack()
            } catch (ignored: Throwable) {
            }
        }
        binding.cl3.setOnClickListener {
            eventBus.post(FilterEvent(-2, 0, sortOrder = 130, sortOrderTitle = binding.txtMostExpensive.text.toString()))
            try {
                findNavController().popBackStack()
            } catch (ignored: Throwable) {
            }
        }

        // When permission is not allowed, isVisible false sets the option to GONE, so its listener
        // cannot be reached.
        binding.cl4.isVisible = args.isLocationPermissionAllowed
        binding.cl4.setOnClickListener {
            eventBus.post(FilterEvent(-2, 0, sortOrder = 140, sortOrderTitle = binding.txtNearest.text.toString()))
            try {
                findNavController().popBackStack()
            } catch (ignored: Throwable) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, the binding getter throws.
        _binding = null
    }

}
