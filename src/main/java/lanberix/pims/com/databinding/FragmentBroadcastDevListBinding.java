/*
 * Wraps the fragment_broadcast_dev_list layout in a typed holder of its FrameLayout root and the
 * devList RecyclerView. The inflate overloads inflate the layout, optionally add it to a parent,
 * then pass the root to bind; bind can also be called on a root inflated elsewhere. Because bind
 * either finds devList or throws, every returned binding holds two non-null views.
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

/**
 * Binding for fragment_broadcast_dev_list: a FrameLayout root holding the devList RecyclerView.
 */
public final class FragmentBroadcastDevListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView devList;

  private FragmentBroadcastDevListBinding(@NonNull FrameLayout rootView,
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
  public static FragmentBroadcastDevListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroadcastDevListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below; passing parent here only lets the root take layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_broadcast_dev_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroadcastDevListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.devList;
      RecyclerView devList = ViewBindings.findChildViewById(rootView, id);
      if (devList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new FragmentBroadcastDevListBinding((FrameLayout) rootView, devList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
