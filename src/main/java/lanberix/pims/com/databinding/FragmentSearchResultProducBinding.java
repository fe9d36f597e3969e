/*
 * Inflates or wraps the fragment_search_result_produc layout and keeps its ConstraintLayout root
 * together with an ImageView and a TextView. The two inflate overloads build the root and pass it
 * to bind, which resolves both children and fails fast with the missing view's name.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class FragmentSearchResultProducBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView resultStr;

  private FragmentSearchResultProducBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noDataImg, @NonNull TextView resultStr) {
    this.rootView = rootView;
    this.noDataImg = noDataImg;
    this.resultStr = resultStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, the same object whose descendants the fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultProducBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultProducBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs; attaching,
    // if asked for, follows.
    View root = inflater.inflate(R.layout.fragment_search_result_produc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultProducBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.noDataImg;
      // Order matters only for the error: noDataImg is checked before resultStr.
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.resultStr;
      TextView resultStr = ViewBindings.findChildViewById(rootView, id);
      if (resultStr == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentSearchResultProducBinding((ConstraintLayout) rootView, noDataImg,
          resultStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
