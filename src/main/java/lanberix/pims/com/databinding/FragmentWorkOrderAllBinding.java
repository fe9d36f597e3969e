/*
 * Binds the fragment_work_order_all layout: its ConstraintLayout root with a TextView errTip, a
 * RecyclerView list and a ProgressBar loading as final public fields. inflate produces the view
 * tree and passes it to bind, which looks up errTip, then list, then loading, and constructs the
 * binding only once all three are present, so no field of a returned binding is ever null.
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

public final class FragmentWorkOrderAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  private FragmentWorkOrderAllBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errTip,
      @NonNull RecyclerView list, @NonNull ProgressBar loading) {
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
  public static FragmentWorkOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, the inflated root has no container to take layout params from, so its
    // size attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root fitting layout params while attachToRoot false keeps it
    // detached; the manual addView then needs parent to be non-null whenever attachToParent is
    // true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_work_order_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderAllBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: if errTip and loading are both missing, the first break
      // happens at errTip and only that ID appears in the exception.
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

      return new FragmentWorkOrderAllBinding((ConstraintLayout) rootView, errTip, list, loading);
    }
    // The name has the form lanberix.pims.com:id/loading, not just the bare id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
