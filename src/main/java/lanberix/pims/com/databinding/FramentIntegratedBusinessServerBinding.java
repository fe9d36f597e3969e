/*
 * Binds the frament_integrated_business_server layout: a ConstraintLayout root with a RecyclerView
 * devList, a TextView errTip, a ProgressBar loading and a nested ConstraintLayout titleBar, each
 * as a final public field. Either inflate overload builds the view tree and delegates to bind,
 * which looks up the four children in the order devList, errTip, loading, titleBar and constructs
 * the binding only when all of them are found. A returned instance therefore never holds a null
 * field, and a layout lacking any of these IDs fails at bind time with the name of the first one
 * missing.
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

public final class FramentIntegratedBusinessServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView devList;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final ProgressBar loading;

  /**
   * A ConstraintLayout nested inside the root, distinct from the root view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  private FramentIntegratedBusinessServerBinding(@NonNull ConstraintLayout rootView,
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
  public static FramentIntegratedBusinessServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, so its size attributes
    // are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentIntegratedBusinessServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params since attachToRoot is false; attaching is done below and
    // needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.frament_integrated_business_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentIntegratedBusinessServerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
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

      // Checked last, so a missing titleBar is reported only when devList, errTip and loading were
      // all found.
      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FramentIntegratedBusinessServerBinding((ConstraintLayout) rootView, devList,
          errTip, loading, titleBar);
    }
    // The name comes back as lanberix.pims.com:id/titleBar style text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
