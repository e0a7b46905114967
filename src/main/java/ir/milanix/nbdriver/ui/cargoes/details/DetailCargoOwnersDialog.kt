/*
 * Shows a cargo owner's contact details taken from navigation arguments: title, avatar path, name
 * and telephone. It posts a bottom-navigation event, then loads the avatar from the CDN base URL
 * in PrefsUtils joined with the avatar path, or a placeholder when there is no avatar. When there
 * is no usable number, the phone fields are hidden; otherwise the call button opens the dialer
 * with the number filled in.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentDetailCargosOwnersBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.storage.PrefsUtils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DetailCargoOwnersDialog : Hilt_DetailCargoOwnersDialog() {

    private var _binding: FragmentDetailCargosOwnersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus


    @Inject
    lateinit var prefsUtils: PrefsUtils

    private val args: DetailCargoOwnersDialogArgs by navArgs()
    private val TAG = this::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDetailCargosOwnersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eventBus.post(BottomNavigationShowEvent(true))

        // The heading is a fixed prefix followed by the title argument.
        binding.txtNames.text = ("مشخصات " + args.title)

        if (args.avatar != null) {
            // The URL is plain concatenation with no separator added, so the base and path must
            // already join into a valid address. The placeholder shows while loading and when
            // loading fails.
            binding.ivOwnerCargo.load(prefsUtils.cdnUrl + args.avatar) {
                placeholder(R.drawable.img_user_placeholder)
                error(R.drawable.img_user_placeholder)
            }
        } else {
            binding.ivOwnerCargo.load(R.drawable.img_user_placeholder)

        }
        binding.txtPersonName.text = args.name
        binding.txtPersonMobile.text = args.telephone

        // A null number or one equal to the fixed marker text hides the label, the number and the
        // call button together.
        if (args.telephone == "ندارد" || args.telephone==null) {
            binding.txtDummyMobile.visibility = View.GONE
            binding.txtPersonMobile.visibility = View.GONE
            binding.btnCallPersonMobile.visibility = View.GONE
        }
        binding.txTitleDescription.text = args.title

        binding.btnCallPersonMobile.setOnClickListener {
            // ACTION_DIAL only fills in the dialer and does not place the call, so no call
            // permission is involved.
            val sendIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + args.telephone))
            startActivity(sendIntent)
        }

    }


    private fun popBackStack() {
        // Any failure to navigate back is caught and ignored.
        try {
            findNavController().popBackStack()
        } catch (e: Throwable) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding once the view is destroyed.
        _binding = null
    }
}
