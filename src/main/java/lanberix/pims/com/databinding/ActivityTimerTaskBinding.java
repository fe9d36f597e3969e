/*
 * Wraps the activity_timer_task layout so callers get typed references to its views instead of
 * looking each one up. Both inflate overloads produce the root view and hand it to bind. bind
 * looks up the five child views by id and builds the binding only when all of them are found. A
 * missing child stops the search and throws a NullPointerException naming that id, and a root that
 * is not a ConstraintLayout fails at the cast.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Binding for activity_timer_task: back button, the content, cycle and time selectors and the save button under a ConstraintLayout root.
 */
public final class ActivityTimerTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView selectContentOfExecution;

  @NonNull
  public final TextView selectCycle;

  @NonNull
  public final TextView selectExecutionTime;

  /**
   * Private, so bind is the only way to create an instance, which keeps every public field
   * non-null.
   */
  private ActivityTimerTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back, @NonNull Button save, @NonNull TextView selectContentOfExecution, @NonNull TextView selectCycle, @NonNull TextView selectExecutionTime) {
    this.rootView = rootView;
    this.back = back;
    this.save = save;
    this.selectContentOfExecution = selectContentOfExecution;
    this.selectCycle = selectCycle;
    this.selectExecutionTime = selectExecutionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given lets the parent supply layout params, while the
    // add below attaches the view at most once.
    View root = inflater.inflate(R.layout.activity_timer_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found; for example, if back is present but save is absent, the message names save.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.selectContentOfExecution;
      TextView selectContentOfExecution = ViewBindings.findChildViewById(rootView, id);
      if (selectContentOfExecution == null) {
        break missingId;
      }

      id = R.id.selectCycle;
      TextView selectCycle = ViewBindings.findChildViewById(rootView, id);
      if (selectCycle == null) {
        break missingId;
      }

      id = R.id.selectExecutionTime;
      TextView selectExecutionTime = ViewBindings.findChildViewById(rootView, id);
      if (selectExecutionTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityTimerTaskBinding((ConstraintLayout) rootView, back, save, selectContentOfExecution, selectCycle, selectExecutionTime);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
