/*
 * Binds the fragment_version_update layout to typed fields: four MaterialButtons, two
 * ConstraintLayouts, a RecyclerView and seven TextViews. inflate inflates the layout and passes
 * its root to bind; bind looks up all fourteen views by id in a fixed order and either returns a
 * fully populated instance or throws on the first id it cannot find. The instance only holds
 * references and sets no listeners, adapters or text, so callers set up the views after binding.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;

public final class FragmentVersionUpdateBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot; it is cast to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBazaarDownload;

  @NonNull
  public final MaterialButton btnPlayStoreDownload;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSiteDownload;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  /**
   * Bound only as a reference, with no adapter or layout manager set here, so the caller must set
   * both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvChangeLogVersion;

  @NonNull
  public final TextView txtCompanyName7;

  @NonNull
  public final TextView txtCurrentVersionName;

  @NonNull
  public final TextView txtDummyVersionSubTitle;

  @NonNull
  public final TextView txtDummyVersionSubTitle2;

  @NonNull
  public final TextView txtDummyVersionTitle;

  @NonNull
  public final TextView txtUpdateVersionName;

  @NonNull
  public final TextView txtVersionSubTitle;

  /**
   * Reached only from bind, which guarantees that every argument is non-null; the arguments are
   * stored in the same order as the fields.
   */
  private FragmentVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBazaarDownload, @NonNull MaterialButton btnPlayStoreDownload,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSiteDownload,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull RecyclerView rvChangeLogVersion, @NonNull TextView txtCompanyName7,
      @NonNull TextView txtCurrentVersionName, @NonNull TextView txtDummyVersionSubTitle,
      @NonNull TextView txtDummyVersionSubTitle2, @NonNull TextView txtDummyVersionTitle,
      @NonNull TextView txtUpdateVersionName, @NonNull TextView txtVersionSubTitle) {
    this.rootView = rootView;
    this.btnBazaarDownload = btnBazaarDownload;
    this.btnPlayStoreDownload = btnPlayStoreDownload;
    this.btnPrimary = btnPrimary;
    this.btnSiteDownload = btnSiteDownload;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.rvChangeLogVersion = rvChangeLogVersion;
    this.txtCompanyName7 = txtCompanyName7;
    this.txtCurrentVersionName = txtCurrentVersionName;
    this.txtDummyVersionSubTitle = txtDummyVersionSubTitle;
    this.txtDummyVersionSubTitle2 = txtDummyVersionSubTitle2;
    this.txtDummyVersionTitle = txtDummyVersionTitle;
    this.txtUpdateVersionName = txtUpdateVersionName;
    this.txtVersionSubTitle = txtVersionSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from the XML until a caller attaches it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams, and attaching is left to the next step; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersionUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets any lookup jump straight to the throw with id set to the id that
    // failed; falling through to the return means all fourteen views were found. The order of the
    // lookups decides which name is reported when several are absent: with btnPrimary and
    // txtVersionSubTitle both absent, btnPrimary is named.
    missingId: {
      id = R.id.btnBazaarDownload;
      // The type is inferred from the assignment, so a view that exists under this id but is not a
      // MaterialButton fails with ClassCastException here rather than being reported as absent.
      MaterialButton btnBazaarDownload = rootView.findViewById(id);
      if (btnBazaarDownload == null) {
        break missingId;
      }

      id = R.id.btnPlayStoreDownload;
      MaterialButton btnPlayStoreDownload = rootView.findViewById(id);
      if (btnPlayStoreDownload == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      MaterialButton btnPrimary = rootView.findViewById(id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSiteDownload;
      MaterialButton btnSiteDownload = rootView.findViewById(id);
      if (btnSiteDownload == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.rvChangeLogVersion;
      RecyclerView rvChangeLogVersion = rootView.findViewById(id);
      if (rvChangeLogVersion == null) {
        break missingId;
      }

      id = R.id.txtCompanyName7;
      TextView txtCompanyName7 = rootView.findViewById(id);
      if (txtCompanyName7 == null) {
        break missingId;
      }

      id = R.id.txtCurrentVersionName;
      TextView txtCurrentVersionName = rootView.findViewById(id);
      if (txtCurrentVersionName == null) {
        break missingId;
      }

      id = R.id.txtDummyVersionSubTitle;
      TextView txtDummyVersionSubTitle = rootView.findViewById(id);
      if (txtDummyVersionSubTitle == null) {
        break missingId;
      }

      id = R.id.txtDummyVersionSubTitle2;
      TextView txtDummyVersionSubTitle2 = rootView.findViewById(id);
      if (txtDummyVersionSubTitle2 == null) {
        break missingId;
      }

      id = R.id.txtDummyVersionTitle;
      TextView txtDummyVersionTitle = rootView.findViewById(id);
      if (txtDummyVersionTitle == null) {
        break missingId;
      }

      id = R.id.txtUpdateVersionName;
      TextView txtUpdateVersionName = rootView.findViewById(id);
      if (txtUpdateVersionName == null) {
        break missingId;
      }

      id = R.id.txtVersionSubTitle;
      TextView txtVersionSubTitle = rootView.findViewById(id);
      if (txtVersionSubTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all
      // fourteen lookups have passed.
      return new FragmentVersionUpdateBinding((ConstraintLayout) rootView, btnBazaarDownload,
          btnPlayStoreDownload, btnPrimary, btnSiteDownload, cl2, cl3, rvChangeLogVersion,
          txtCompanyName7, txtCurrentVersionName, txtDummyVersionSubTitle, txtDummyVersionSubTitle2,
          txtDummyVersionTitle, txtUpdateVersionName, txtVersionSubTitle);
    }
    // getResourceName gives the package:type/entry form of the failing id, which is added to the
    // message of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
