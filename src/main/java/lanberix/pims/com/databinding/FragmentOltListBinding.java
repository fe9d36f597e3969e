/*
 * Binds the fragment_olt_list layout: inflate creates the view tree and bind pulls the error tip,
 * progress bar and the oltDevList RecyclerView out of it by id, keeping them with the
 * ConstraintLayout root. Any absent view makes bind throw instead of returning a partly filled
 * binding.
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

public final class FragmentOltListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView oltDevList;

  private FragmentOltListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errTip,
      @NonNull ProgressBar loading, @NonNull RecyclerView oltDevList) {
    this.rootView = rootView;
    this.errTip = errTip;
    this.loading = loading;
    this.oltDevList = oltDevList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOltListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root is returned detached, and parent, if given, only supplies
   * layout parameters to the inflater.
   */
  @NonNull
  public static FragmentOltListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_olt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOltListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order fixes which id is reported: with both loading and oltDevList absent, the break
    // happens at loading and the message names loading only.
    missingId: {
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

      id = R.id.oltDevList;
      RecyclerView oltDevList = ViewBindings.findChildViewById(rootView, id);
      if (oltDevList == null) {
        break missingId;
      }

      return new FragmentOltListBinding((ConstraintLayout) rootView, errTip, loading, oltDevList);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
