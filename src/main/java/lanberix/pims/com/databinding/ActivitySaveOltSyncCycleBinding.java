/*
 * Binds the sync-cycle editing layout: a container with an edit field and label, plus back, save,
 * title and top-bar views. Both inflate overloads end in bind, which looks up seven children in a
 * fixed order and passes them to the private constructor. The fields never change after that.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ActivitySaveOltSyncCycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button save;

  @NonNull
  public final ConstraintLayout syncCycle;

  @NonNull
  public final EditText syncCycleEdit;

  @NonNull
  public final TextView syncCycleText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * The parameter order here (back, save, syncCycle, ...) differs from the lookup order in other
   * bindings, so it must be matched argument by argument.
   */
  private ActivitySaveOltSyncCycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull Button save, @NonNull ConstraintLayout syncCycle,
      @NonNull EditText syncCycleEdit, @NonNull TextView syncCycleText, @NonNull TextView title,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.save = save;
    this.syncCycle = syncCycle;
    this.syncCycleEdit = syncCycleEdit;
    this.syncCycleText = syncCycleText;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveOltSyncCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveOltSyncCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save_olt_sync_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySaveOltSyncCycleBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the error path can read which lookup failed.
    int id;
    missingId: {
      // Each step sets id before looking up its view. Example: if syncCycleText is absent, the
      // fifth lookup returns null and the message names syncCycleText rather than any view checked
      // earlier.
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

      id = R.id.syncCycle;
      ConstraintLayout syncCycle = ViewBindings.findChildViewById(rootView, id);
      if (syncCycle == null) {
        break missingId;
      }

      id = R.id.syncCycleEdit;
      EditText syncCycleEdit = ViewBindings.findChildViewById(rootView, id);
      if (syncCycleEdit == null) {
        break missingId;
      }

      id = R.id.syncCycleText;
      TextView syncCycleText = ViewBindings.findChildViewById(rootView, id);
      if (syncCycleText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout top_bar = ViewBindings.findChildViewById(rootView, id);
      if (top_bar == null) {
        break missingId;
      }

      // syncCycle and topBar share the ConstraintLayout type, so their order here is not checked
      // by the compiler. A root of any other class fails at the cast.
      return new ActivitySaveOltSyncCycleBinding((ConstraintLayout) rootView, back, save, syncCycle,
          syncCycleEdit, syncCycleText, title, top_bar);
    }
    // The id is turned into its resource name for the message, and the failure surfaces as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
