/*
 * Wraps the fragment_curtain layout in a typed holder of its ConstraintLayout root and four child
 * views, one of them an ImageViewSwitch. inflate inflates the layout against the optional parent
 * without attaching, adds it to the parent only when asked, and then binds it; bind can also take
 * a root inflated elsewhere. bind looks the four ids up one by one and throws as soon as one is
 * absent, so no half-filled binding is ever built.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;
import lanberix.pims.com.ui.view.ImageViewSwitch;

/**
 * Holds the views of fragment_curtain. Once bind returns, closeAllSwitch, devList, errTip and loading are all
 * non-null.
 */
public final class FragmentCurtainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageViewSwitch closeAllSwitch;

  @NonNull
  public final RecyclerView devList;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final ProgressBar loading;

  private FragmentCurtainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewSwitch closeAllSwitch, @NonNull RecyclerView devList,
      @NonNull TextView errTip, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.closeAllSwitch = closeAllSwitch;
    this.devList = devList;
    this.errTip = errTip;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_curtain, parent, false);
    if (attachToParent) {
      // Reached with a null parent when attachToParent is true, this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurtainBinding bind(@NonNull View rootView) {
    // After a break, id holds the first missing view in the order below.
    int id;
    missingId: {
      id = R.id.closeAllSwitch;
      // The lookup result is cast to ImageViewSwitch, so a view with this id but of another class
      // fails here with ClassCastException.
      ImageViewSwitch closeAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (closeAllSwitch == null) {
        break missingId;
      }

      id = R.id.devList;
      RecyclerView devList = ViewBindings.findChildViewById(rootView, id);
      if (devList == null) {
        break missingId;
      }

      id = R.id.errTip;
      TextView errTip = ViewBindings.findChildViewById(rootView, id);
      if (errTip == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCurtainBinding((ConstraintLayout) rootView, closeAllSwitch, devList, errTip,
          loading);
    }
    // Gives the full resource name, in the form package:id/devList when devList is the missing
    // one, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
