/*
 * Binds the cargo-date filter layout, which holds a PersianDatePicker, two MyNumberPicker fields
 * and a choose button. Inflation goes through R.layout.fragment_date_of_cargo_filter into bind.
 * bind looks up each view in turn and stops at the first one that is absent, naming it in a
 * NullPointerException. A successful bind returns final, non-null references to the app's own
 * picker views.
 */
package ir.milanix.nbdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ir.milanix.nbdriver.R;
import ir.milanix.nbdriver.customview.myNumberPicker.MyNumberPicker;
import ir.milanix.nbdriver.customview.persianCalendar.PersianDatePicker;

public final class FragmentDateOfCargoFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChoose;

  @NonNull
  public final MyNumberPicker hourPicker;

  @NonNull
  public final MyNumberPicker minutePicker;

  @NonNull
  public final PersianDatePicker persianDatePicker;

  /**
   * Typed as LinearLayout, so only LinearLayout members are reachable through this field, even
   * though it is named like a picker.
   */
  @NonNull
  public final LinearLayout timePicker;

  private FragmentDateOfCargoFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChoose, @NonNull MyNumberPicker hourPicker,
      @NonNull MyNumberPicker minutePicker, @NonNull PersianDatePicker persianDatePicker,
      @NonNull LinearLayout timePicker) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.persianDatePicker = persianDatePicker;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateOfCargoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating with attachToRoot false keeps
   * root pointing at the layout itself, which bind relies on for its lookups and its root cast.
   */
  @NonNull
  public static FragmentDateOfCargoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_date_of_cargo_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateOfCargoFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // If a view exists under the id but has another class, findViewById does not return null. The
    // assignment to the typed local throws ClassCastException instead of reaching the missing-id
    // path.
    missingId: {
      id = R.id.btnChoose;
      MaterialButton btnChoose = rootView.findViewById(id);
      if (btnChoose == null) {
        break missingId;
      }

      // hourPicker and minutePicker share the MyNumberPicker type and differ only by id, so
      // swapping these two ids in the layout would not raise any error here.
      id = R.id.hourPicker;
      MyNumberPicker hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      MyNumberPicker minutePicker = rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.persianDatePicker;
      PersianDatePicker persianDatePicker = rootView.findViewById(id);
      if (persianDatePicker == null) {
        break missingId;
      }

      id = R.id.timePicker;
      LinearLayout timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentDateOfCargoFilterBinding((ConstraintLayout) rootView, btnChoose, hourPicker,
          minutePicker, persianDatePicker, timePicker);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows which picker or
    // button the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
