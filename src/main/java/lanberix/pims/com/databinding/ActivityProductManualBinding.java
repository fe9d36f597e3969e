/*
 * Binds the six child views of the activity_product_manual layout, including the RecyclerView
 * manualList, to final fields of one object. Both inflate methods inflate the layout without
 * attaching, attach it by hand when asked, and hand the root to bind. bind checks the ids in
 * declaration order and either returns a complete binding or throws, naming the first absent id.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ActivityProductManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView manualList;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Only bind calls this, and only after every view was found, so none of the fields it sets is
   * ever null.
   */
  private ActivityProductManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView errTip, @NonNull ProgressBar loading,
      @NonNull RecyclerView manualList, @NonNull TextView title,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.errTip = errTip;
    this.loading = loading;
    this.manualList = manualList;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below only when asked,
    // and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_product_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductManualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If, say, back, errTip and loading exist but manualList does not, the fourth check breaks
    // with id still equal to R.id.manualList, and title and topBar are never looked up.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.manualList;
      RecyclerView manualList = ViewBindings.findChildViewById(rootView, id);
      if (manualList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException follows the successful lookups.
      return new ActivityProductManualBinding((ConstraintLayout) rootView, back, errTip, loading,
          manualList, title, topBar);
    }
    // The error names the id by its resource name rather than its number, so it can be matched to
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
