/*
 * Binds seven views of R.layout.activity_create_work_order: the back ImageButton, device and
 * prjName TextViews, phone, problem and workOrderTitle EditTexts, and the submitOrder Button.
 * inflate inflates the layout without attaching it, adds the root to parent only when asked, and
 * calls bind. bind fetches each view by id, in the order the fields are declared, and constructs
 * the binding only when every view is present. A missing view stops the lookup and raises a
 * NullPointerException carrying that view's resource name.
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

/**
 * A view binding class for the layout resource activity_create_work_order.xml.
 *
 * <p>The binding holds references to the root view, as well as to all views that have
 * an ID.
 */
public final class ActivityCreateWorkOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView device;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView prjName;

  @NonNull
  public final EditText problem;

  @NonNull
  public final Button submitOrder;

  @NonNull
  public final EditText workOrderTitle;

  private ActivityCreateWorkOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back, @NonNull TextView device, @NonNull EditText phone, @NonNull TextView prjName, @NonNull EditText problem, @NonNull Button submitOrder, @NonNull EditText workOrderTitle) {
    this.rootView = rootView;
    this.back = back;
    this.device = device;
    this.phone = phone;
    this.prjName = prjName;
    this.problem = problem;
    this.submitOrder = submitOrder;
    this.workOrderTitle = workOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent. The manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWorkOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so the first failed check leaves the block with id
    // naming the view that isn't there. The code after the block runs only on that path.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.prjName;
      TextView prjName = ViewBindings.findChildViewById(rootView, id);
      if (prjName == null) {
        break missingId;
      }

      id = R.id.problem;
      EditText problem = ViewBindings.findChildViewById(rootView, id);
      if (problem == null) {
        break missingId;
      }

      id = R.id.submitOrder;
      Button submitOrder = ViewBindings.findChildViewById(rootView, id);
      if (submitOrder == null) {
        break missingId;
      }

      id = R.id.workOrderTitle;
      EditText workOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderTitle == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point. The root is cast to ConstraintLayout, so a
      // layout with a different root type fails here with ClassCastException.
      return new ActivityCreateWorkOrderBinding((ConstraintLayout) rootView, back, device, phone, prjName, problem, submitOrder, workOrderTitle);
    }
    // The missing id is resolved to its package:type/name string, for example
    // lanberix.pims.com:id/phone, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
