/*
 * Gives typed access to a back button and a RecyclerView from one inflated layout. inflate builds
 * the tree and passes the root to bind, which finds both views by ID. bind returns a binding when
 * both are present and throws NullPointerException otherwise.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Binding for activity_distribute_records: back button and the record list under a ConstraintLayout root.
 */
public final class ActivityDistributeRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RecyclerView recordList;

  /**
   * The only caller is bind, which calls this only after every lookup has returned a non-null
   * view.
   */
  private ActivityDistributeRecordsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back, @NonNull RecyclerView recordList) {
    this.rootView = rootView;
    this.back = back;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_distribute_records, parent, false);
    // addView runs only when asked, and it needs a non-null parent; the inflate call above never
    // attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributeRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, then recordList. The first null skips the return and falls through to the
    // throw with id still set to that view's ID.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recordList;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new ActivityDistributeRecordsBinding((ConstraintLayout) rootView, back, recordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
