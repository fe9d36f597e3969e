/*
 * Turns the fragment_door_plate_on_off_line_log_off_line layout into a typed holder of its
 * ConstraintLayout root with errTip, list and loading. Every path through inflate ends in bind,
 * which may also be called on a root the caller inflated. bind tries the ids in field order and,
 * at the first null, throws a NullPointerException carrying that id's resource name, so a binding
 * exists only when all three views were found.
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

/**
 * Binding for fragment_door_plate_on_off_line_log_off_line. It requires errTip, list and loading under a ConstraintLayout root.
 */
public final class FragmentDoorPlateOnOffLineLogOffLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  private FragmentDoorPlateOnOffLineLogOffLineBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDoorPlateOnOffLineLogOffLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoorPlateOnOffLineLogOffLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; when given, it only supplies layout params here, since attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_door_plate_on_off_line_log_off_line, parent, false);
    if (attachToParent) {
      // Adding by hand keeps root as the layout's own root for bind; a null parent with
      // attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoorPlateOnOffLineLogOffLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new FragmentDoorPlateOnOffLineLogOffLineBinding((ConstraintLayout) rootView, errTip, list,
          loading);
    }
    // If loading is the missing view, this yields a name in the form package:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
