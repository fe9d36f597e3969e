/*
 * Binds the fragment_room_ctrl_dev_list layout to a device list, error tip and progress bar held
 * with the ConstraintLayout root. inflate creates the view tree and hands it to bind, and a
 * binding is returned only when all three ids resolve.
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

public final class FragmentRoomCtrlDevListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView devList;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final ProgressBar loading;

  /**
   * Private, so a binding can only come from bind after its null checks.
   */
  private FragmentRoomCtrlDevListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView devList, @NonNull TextView errTip, @NonNull ProgressBar loading) {
    this.rootView = rootView;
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
  public static FragmentRoomCtrlDevListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether the inflated root is added to parent; the inflater itself never
   * attaches, and a true flag with a null parent throws at addView.
   */
  @NonNull
  public static FragmentRoomCtrlDevListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_ctrl_dev_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomCtrlDevListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The id variable is reassigned before each lookup: for a layout lacking devList the block
    // ends at once and the message names devList, with errTip and loading unchecked.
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

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentRoomCtrlDevListBinding((ConstraintLayout) rootView, devList, errTip,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
