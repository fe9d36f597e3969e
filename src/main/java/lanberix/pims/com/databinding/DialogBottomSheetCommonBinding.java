/*
 * Binds a dismiss button, a RecyclerView and a title from the dialog_bottom_sheet_common layout to
 * fields. inflate produces the root and calls bind. bind looks up the three views in order and
 * throws for the first one absent; otherwise the private constructor stores them together with the
 * root.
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

/**
 * Fields are final and non-null, and nothing in this class changes them after bind.
 */
public final class DialogBottomSheetCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button; a view of a different class under this id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final Button dismiss;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView title;

  private DialogBottomSheetCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dismiss, @NonNull RecyclerView listView, @NonNull TextView title) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.listView = listView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the sheet root itself; attaching, if asked for, is
    // done afterwards.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_common, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetCommonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break leaves id on the view that was not found. With dismiss present and listView absent,
    // the error names listView and title is never looked up.
    missingId: {
      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws.
      return new DialogBottomSheetCommonBinding((ConstraintLayout) rootView, dismiss, listView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
