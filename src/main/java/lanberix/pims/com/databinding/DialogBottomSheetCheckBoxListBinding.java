/*
 * Connects the views of the dialog_bottom_sheet_check_box_list layout to typed fields: cancel and
 * ok buttons, a RecyclerView and a title. inflate produces the root and calls bind. bind finds all
 * four views under the root or throws, naming the first one that is missing. getRoot returns the
 * root ConstraintLayout.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class DialogBottomSheetCheckBoxListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Only the view is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView title;

  /**
   * Private, so it is reached only from bind, after each argument has been checked for null.
   */
  private DialogBottomSheetCheckBoxListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancel, @NonNull RecyclerView listView, @NonNull Button ok,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.listView = listView;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetCheckBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetCheckBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the sheet root rather than the parent, which bind
    // and getRoot rely on.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_check_box_list, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetCheckBoxListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run cancel, listView, ok, title. id always holds the one last tried, so a break
    // leaves it pointing at the missing view.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogBottomSheetCheckBoxListBinding((ConstraintLayout) rootView, cancel, listView,
          ok, title);
    }
    // The message uses the resource name of the missing view rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
