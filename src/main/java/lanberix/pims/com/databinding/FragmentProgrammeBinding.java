/*
 * Binds the fragment_programme layout: its ConstraintLayout root and one ImageView, inPreparation,
 * looked up by id. bind runs after inflate or on an existing view and throws rather than return a
 * binding with the image missing.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class FragmentProgrammeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inPreparation;

  private FragmentProgrammeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inPreparation) {
    this.rootView = rootView;
    this.inPreparation = inPreparation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached with parent's layout parameters; attachToParent true then adds
   * it, and with a null parent that addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_programme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgrammeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.inPreparation;
      // A view with this id that is not an ImageView fails with ClassCastException here, since the
      // generic lookup casts on assignment.
      ImageView inPreparation = ViewBindings.findChildViewById(rootView, id);
      if (inPreparation == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentProgrammeBinding((ConstraintLayout) rootView, inPreparation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
