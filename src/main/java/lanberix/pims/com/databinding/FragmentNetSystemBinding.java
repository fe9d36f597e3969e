/*
 * Binds the fragment_net_system layout to typed view fields: inflate builds the view tree from the
 * layout and passes its root to bind, which finds the device list, error tip, progress bar and
 * title bar by id and stores them with the root. The constructor is private and bind calls it only
 * after all four lookups succeed, so none of the child fields of a returned binding is null.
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

public final class FragmentNetSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView devList;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout titleBar;

  private FragmentNetSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView devList, @NonNull TextView errTip, @NonNull ProgressBar loading,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.devList = devList;
    this.errTip = errTip;
    this.loading = loading;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, so parent only lends layout
   * parameters; addView does the attaching, and a true flag with a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static FragmentNetSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_net_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetSystemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in order and stop at the first absent view: if loading is absent, devList and
    // errTip are found, id is left as R.id.loading and titleBar is never searched.
    missingId: {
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

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new FragmentNetSystemBinding((ConstraintLayout) rootView, devList, errTip, loading,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
