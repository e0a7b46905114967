/*
 * Shows a signature pad and reports the result over the injected EventBus. Views are bound only
 * between onCreateView and onDestroyView. onViewCreated posts a bottom navigation event and wires
 * the clear, cancel and confirm buttons. Confirming an empty pad only shows a toast. Otherwise the
 * event is posted first, and then the sheet is popped off the navigation back stack.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import ir.milanix.nbdriver.databinding.FragmentGetSignatureBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.eventbus.SignatureEvent
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.util.Utils

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Bottom sheet where the receiver draws a signature. The drawing goes to the address screen as a
 * bitmap in SignatureEvent(isGetSignature = true), which finishes loading or unloading.
 */
@AndroidEntryPoint
class GetSignatureFragment : Hilt_GetSignatureFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the views are not held once they are
     * destroyed.
     */
    private var _binding: FragmentGetSignatureBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var prefsUtils: PrefsUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        _binding = FragmentGetSignatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted each time the view is created, including when it is recreated.
        eventBus.post(BottomNavigationShowEvent(true))

        binding.buttonClear.setOnClickListener {
            binding.signatureView.clear()
        }
        binding.buttonCancel.setOnClickListener {
            popBackStack()
        }
        binding.buttonOk.setOnClickListener {
            // Nothing is posted for an empty pad, so this listener sends the receiving screen only
            // a drawn bitmap.
            if (binding.signatureView.isEmpty) {
                Utils.toasty(requireContext(), "لطفا امضا کنید", 3)
            } else {
                // Posted before the sheet closes; the address screen below is still started and
                // receives it.
                eventBus.post(
                    SignatureEvent(
                        bitmap = binding.signatureView.signatureBitmap,
                        isGetSignature = true
                    )
                )
                popBackStack()
            }
        }
    }

    private fun popBackStack() {
        // Any Throwable from the navigation call is caught here, so the cancel and confirm clicks
        // never let it escape their listeners.
        try {
            findNavController().popBackStack()
        } catch (e: Throwable) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws NullPointerException until onCreateView runs again.
        _binding = null
    }
}
