/*
 * Gives typed access to seven views of one inflated layout: three image buttons, a button, a
 * RecyclerView, an ImageViewCheckBox and a count text. inflate creates the view tree and hands its
 * root to bind. bind looks up each view by ID in alphabetical order, which is also the order of
 * the fields. It builds the binding when all seven are found and otherwise throws an exception
 * naming the first absent view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;
import lanberix.pims.com.ui.view.ImageViewCheckBox;

/**
 * A view binding class for the layout resource activity_tel_sys_config.xml.
 *
 * <p>The binding holds references to the root view, as well as to all views that have
 * an ID.
 */
public final class ActivityTelSysConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final Button distribute;

  @NonNull
  public final RecyclerView list;

  /**
   * The lookup result is cast to ImageViewCheckBox on assignment, so a view of another class with
   * this ID makes bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ImageViewCheckBox selectAllCheckbox;

  @NonNull
  public final TextView totalNumber;

  /**
   * The constructor is private, so a binding exists only after bind has found all seven views.
   */
  private ActivityTelSysConfigBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton add, @NonNull ImageButton back, @NonNull ImageButton delete, @NonNull Button distribute, @NonNull RecyclerView list, @NonNull ImageViewCheckBox selectAllCheckbox, @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.delete = delete;
    this.distribute = distribute;
    this.list = list;
    this.selectAllCheckbox = selectAllCheckbox;
    this.totalNumber = totalNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelSysConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied until the root is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelSysConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tel_sys_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelSysConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run add, back, delete, distribute, list, selectAllCheckbox, totalNumber. The first
    // null breaks out with id holding that view's ID, so if add and list are both missing only add
    // is reported.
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

      id = R.id.distribute;
      Button distribute = ViewBindings.findChildViewById(rootView, id);
      if (distribute == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.selectAllCheckbox;
      // If this view exists but belongs to another class, the cast on assignment throws
      // ClassCastException.
      ImageViewCheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.totalNumber;
      TextView totalNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalNumber == null) {
        break missingId;
      }

      // The arguments match the constructor's parameter order. The root cast throws
      // ClassCastException when the layout's root element is not a ConstraintLayout.
      return new ActivityTelSysConfigBinding((ConstraintLayout) rootView, add, back, delete, distribute, list, selectAllCheckbox, totalNumber);
    }
    // getResourceName runs only on the failure path and gives the message a readable name, for
    // example package:id/totalNumber when the count text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
