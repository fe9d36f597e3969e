/*
 * Binds the fragment_work_order_waiting layout: a ConstraintLayout root holding a TextView errTip,
 * a RecyclerView list and a ProgressBar loading as final public fields. inflate creates the view
 * tree and calls bind, which checks errTip, list and loading in that order and builds the binding
 * only when all three exist, so every field of a returned instance is non-null.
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

public final class FragmentWorkOrderWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  private FragmentWorkOrderWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errTip, @NonNull RecyclerView list, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.errTip = errTip;
    this.list = list;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root takes no layout params from a container, so its size attributes are
    // not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params because attachToRoot is false; the
    // following addView requires a non-null parent whenever attachToParent is true, otherwise it
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_work_order_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderWaitingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Because errTip is looked up first, a layout missing every child reports errTip, not list
      // or loading.
      id = R.id.errTip;
      TextView errTip = ViewBindings.findChildViewById(rootView, id);
      if (errTip == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentWorkOrderWaitingBinding((ConstraintLayout) rootView, errTip, list,
          loading);
    }
    // The message uses the full name form, for example lanberix.pims.com:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
