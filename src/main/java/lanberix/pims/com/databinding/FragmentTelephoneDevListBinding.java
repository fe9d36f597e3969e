/*
 * Inflates or wraps the fragment_telephone_dev_list layout and holds its FrameLayout root and a
 * single RecyclerView. inflate builds the root and hands it to bind, which returns an instance
 * only if that RecyclerView is found.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class FragmentTelephoneDevListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView devList;

  private FragmentTelephoneDevListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView devList) {
    this.rootView = rootView;
    this.devList = devList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelephoneDevListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelephoneDevListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the new root; parent, if given, only supplies
    // layout params, and attaching waits for the check below.
    View root = inflater.inflate(R.layout.fragment_telephone_dev_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelephoneDevListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.devList;
      // With only one child, id can only be R.id.devList when the error path runs.
      RecyclerView devList = ViewBindings.findChildViewById(rootView, id);
      if (devList == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, not a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentTelephoneDevListBinding((FrameLayout) rootView, devList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
