/*
 * Binds the fragment_products layout, exposing its ConstraintLayout root and the single
 * inPreparation image found by id. inflate builds the tree and passes it to bind, which either
 * returns a binding with both set or throws.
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

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inPreparation;

  private FragmentProductsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the root gets parent's layout parameters and is added by
   * addView only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With one lookup, the throw below is reached only when inPreparation is absent, so its
    // message always names that view.
    missingId: {
      id = R.id.inPreparation;
      ImageView inPreparation = ViewBindings.findChildViewById(rootView, id);
      if (inPreparation == null) {
        break missingId;
      }

      return new FragmentProductsBinding((ConstraintLayout) rootView, inPreparation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
