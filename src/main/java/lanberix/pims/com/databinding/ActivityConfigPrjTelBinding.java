/*
 * Binds the activity_config_prj_tel layout, giving typed access to nine child views, among them a
 * RecyclerView and an ImageViewCheckBox. Both inflate overloads end in bind, which resolves the
 * children by id in alphabetical field order and builds the instance only when all nine exist.
 * Otherwise it throws a NullPointerException naming the first missing id, after any requested
 * attach to parent has already happened.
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
import lanberix.pims.com.ui.view.ImageViewCheckBox;

public final class ActivityConfigPrjTelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout listTitle;

  /**
   * ImageViewCheckBox is a class of this project; bind's assignment casts to it, so the layout
   * must use that class or a subclass for this id.
   */
  @NonNull
  public final ImageViewCheckBox selectAllCheckbox;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView totalNumber;

  private ActivityConfigPrjTelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton add,
      @NonNull ImageButton back, @NonNull ImageButton delete, @NonNull RecyclerView list,
      @NonNull ConstraintLayout listTitle, @NonNull ImageViewCheckBox selectAllCheckbox,
      @NonNull TextView title, @NonNull ConstraintLayout topBar, @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.delete = delete;
    this.list = list;
    this.listTitle = listTitle;
    this.selectAllCheckbox = selectAllCheckbox;
    this.title = title;
    this.topBar = topBar;
    this.totalNumber = totalNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigPrjTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigPrjTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent keeps the returned view the
    // layout root, which is what bind then searches; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_config_prj_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigPrjTelBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Each lookup searches only below rootView; a root that is not a ViewGroup makes the first
    // lookup, add, fail and be reported.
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

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listTitle;
      ConstraintLayout listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.selectAllCheckbox;
      ImageViewCheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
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

      id = R.id.totalNumber;
      TextView totalNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalNumber == null) {
        break missingId;
      }

      // Argument order must mirror the constructor: add, back and delete are all ImageButtons, and
      // title and totalNumber are both TextViews, so a swapped pair here would compile and bind
      // the wrong views.
      return new ActivityConfigPrjTelBinding((ConstraintLayout) rootView, add, back, delete, list,
          listTitle, selectAllCheckbox, title, topBar, totalNumber);
    }
    // Example: a layout lacking totalNumber passes the first eight lookups, breaks with id equal
    // to R.id.totalNumber, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
