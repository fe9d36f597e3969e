/*
 * Inflates or wraps the fragment_server_dev_list layout and holds its ConstraintLayout root plus
 * an error TextView, a ProgressBar and a RecyclerView named serverDevList. Both inflate overloads
 * pass the new root to bind, which looks up the three children in order and throws on the first
 * missing one, so each field is non-null in any instance.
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

public final class FragmentServerDevListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView serverDevList;

  private FragmentServerDevListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errTip, @NonNull ProgressBar loading,
      @NonNull RecyclerView serverDevList) {
    this.rootView = rootView;
    this.errTip = errTip;
    this.loading = loading;
    this.serverDevList = serverDevList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerDevListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerDevListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.fragment_server_dev_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerDevListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The checked order is errTip, loading, serverDevList, and id records whichever one is being
      // tried.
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

      id = R.id.serverDevList;
      RecyclerView serverDevList = ViewBindings.findChildViewById(rootView, id);
      if (serverDevList == null) {
        break missingId;
      }

      // Built only after all three lookups pass; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentServerDevListBinding((ConstraintLayout) rootView, errTip, loading,
          serverDevList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
