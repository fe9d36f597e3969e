/*
 * Gives typed access to a back button, a list and a title text from one inflated layout. inflate
 * creates the view tree and hands its root to bind, which looks up each view by ID. Either inflate
 * overload ends in bind, so both check the layout the same way.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Holds the views of R.layout.activity_log. No field is ever null, because bind throws before
 * building the object if any view is absent.
 */
public final class ActivityLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RecyclerView logList;

  @NonNull
  public final TextView title;

  private ActivityLogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull RecyclerView logList, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.logList = logList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Both overloads share one path; this one passes a null parent, so the root's layout_
    // attributes are not applied until the root is put into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    // The inflater never attaches the root; only this explicit addView does, and it requires
    // parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    int id;
    // The search order is back, logList, title, and the first missing view ends it. If logList and
    // title were both absent, only logList would appear in the exception.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.logList;
      RecyclerView logList = ViewBindings.findChildViewById(rootView, id);
      if (logList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast holds only when the layout's root element is a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ActivityLogBinding((ConstraintLayout) rootView, back, logList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message adds the full resource name of the missing ID, for example a name ending in
    // id/logList when the list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
