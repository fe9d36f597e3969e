/*
 * Binds the activity_task_record layout to four child views: the add and back ImageButtons, the
 * taskRecordList RecyclerView and the title TextView. inflate produces the view tree and hands its
 * root to bind. bind finds each id in turn and throws a NullPointerException naming the first one
 * missing. Only a complete set reaches the private constructor, which stores the views for the
 * public fields and getRoot.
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

public final class ActivityTaskRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RecyclerView taskRecordList;

  @NonNull
  public final TextView title;

  private ActivityTaskRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton add,
      @NonNull ImageButton back, @NonNull RecyclerView taskRecordList, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.taskRecordList = taskRecordList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into layout params
    // and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_task_record, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent makes addView throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still held in "id".
    int id;
    // The lookups run in the order add, back, taskRecordList, title, so with several views absent
    // the earliest in that order is reported.
    missingId: {
      id = R.id.add;
      ImageButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.taskRecordList;
      RecyclerView taskRecordList = ViewBindings.findChildViewById(rootView, id);
      if (taskRecordList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other class throws a
      // ClassCastException here.
      return new ActivityTaskRecordBinding((ConstraintLayout) rootView, add, back, taskRecordList,
          title);
    }
    // Reached only through a break. id still holds the last id assigned, which is the one not
    // found: for example, the title id when the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
