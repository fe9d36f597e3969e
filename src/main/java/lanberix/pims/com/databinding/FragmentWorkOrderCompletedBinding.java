/*
 * Binds the fragment_work_order_completed layout: a ConstraintLayout root with a TextView errTip,
 * a RecyclerView list and a ProgressBar loading in final public fields. Both inflate overloads end
 * in bind, which resolves the three children in the order errTip, list, loading and constructs a
 * binding only after every lookup succeeds, so a returned instance never holds a null field.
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

public final class FragmentWorkOrderCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  private FragmentWorkOrderCompletedBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentWorkOrderCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the root receives no container layout params, so its size
    // attributes are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to compute the root's layout params, as attachToRoot is false; the
    // addView below attaches it by hand and throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.fragment_work_order_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderCompletedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.errTip;
      TextView errTip = ViewBindings.findChildViewById(rootView, id);
      if (errTip == null) {
        break missingId;
      }

      // Reached only when errTip was found; if list and loading are both missing, the exception
      // reports list because it is checked first.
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

      return new FragmentWorkOrderCompletedBinding((ConstraintLayout) rootView, errTip, list,
          loading);
    }
    // The resulting name has the form lanberix.pims.com:id/errTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
