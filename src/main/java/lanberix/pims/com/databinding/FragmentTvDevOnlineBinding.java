/*
 * Wraps the inflated fragment_tv_dev_online layout, giving typed access to its FrameLayout root
 * and its devList RecyclerView. Both inflate overloads build the view tree and pass it to bind,
 * which finds devList once and throws if it cannot, so a binding that is returned always carries a
 * non-null list.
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

public final class FragmentTvDevOnlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView devList;

  private FragmentTvDevOnlineBinding(@NonNull FrameLayout rootView,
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
  public static FragmentTvDevOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvDevOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent yields correct layout params for the root without attaching
    // it; attaching is done by hand below, which needs a non-null parent whenever attachToParent
    // is true, else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tv_dev_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvDevOnlineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.devList;
      RecyclerView devList = ViewBindings.findChildViewById(rootView, id);
      if (devList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentTvDevOnlineBinding((FrameLayout) rootView, devList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
