/*
 * Holds typed references to every required view of the work order detail layout, so callers read
 * fields instead of looking views up by ID. An instance comes from inflate, which builds the
 * layout and hands the new root to bind, or from bind directly on an already inflated root. bind
 * resolves each ID in a fixed order. It either passes all views to the private constructor or
 * throws, naming the first ID it could not find. The fields are final, so one instance stays tied
 * to one view tree for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ActivityWorkOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptedOrder;

  @NonNull
  public final TextView acceptedTime;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView completedTime;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView creator;

  @NonNull
  public final TextView creatorPhoneNumber;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView device;

  /**
   * The four divLine fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divLine1;

  @NonNull
  public final View divLine2;

  @NonNull
  public final View divLine3;

  @NonNull
  public final View divLine4;

  @NonNull
  public final TextView finishOrder;

  @NonNull
  public final TextView forwardOrder;

  @NonNull
  public final TextView prjName;

  @NonNull
  public final TextView processingPersonnel;

  @NonNull
  public final TextView processingPersonnelPhone;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView workOrderId;

  @NonNull
  public final TextView workOrderName;

  @NonNull
  public final TextView workOrderType;

  /**
   * Private, so the only way to build an instance is through bind, which reaches this call only
   * after every lookup returned non-null.
   */
  private ActivityWorkOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptedOrder, @NonNull TextView acceptedTime, @NonNull ImageButton back,
      @NonNull TextView completedTime, @NonNull TextView createTime, @NonNull TextView creator,
      @NonNull TextView creatorPhoneNumber, @NonNull TextView description,
      @NonNull TextView device, @NonNull View divLine1, @NonNull View divLine2,
      @NonNull View divLine3, @NonNull View divLine4, @NonNull TextView finishOrder,
      @NonNull TextView forwardOrder, @NonNull TextView prjName,
      @NonNull TextView processingPersonnel, @NonNull TextView processingPersonnelPhone,
      @NonNull TextView status, @NonNull TextView title, @NonNull ConstraintLayout topBar,
      @NonNull TextView workOrderId, @NonNull TextView workOrderName,
      @NonNull TextView workOrderType) {
    this.rootView = rootView;
    this.acceptedOrder = acceptedOrder;
    this.acceptedTime = acceptedTime;
    this.back = back;
    this.completedTime = completedTime;
    this.createTime = createTime;
    this.creator = creator;
    this.creatorPhoneNumber = creatorPhoneNumber;
    this.description = description;
    this.device = device;
    this.divLine1 = divLine1;
    this.divLine2 = divLine2;
    this.divLine3 = divLine3;
    this.divLine4 = divLine4;
    this.finishOrder = finishOrder;
    this.forwardOrder = forwardOrder;
    this.prjName = prjName;
    this.processingPersonnel = processingPersonnel;
    this.processingPersonnelPhone = processingPersonnelPhone;
    this.status = status;
    this.title = title;
    this.topBar = topBar;
    this.workOrderId = workOrderId;
    this.workOrderName = workOrderName;
    this.workOrderType = workOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and is not attached anywhere, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that inflate returns the layout root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_work_order_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a search returns null the break
    // leaves id holding exactly the missing ID. Example: if acceptedOrder is found but
    // acceptedTime is not, id equals R.id.acceptedTime at the break, and all later lookups are
    // skipped.
    missingId: {
      // IDs are checked in this fixed order, so when several views are missing only the first in
      // this sequence is reported.
      id = R.id.acceptedOrder;
      // The result type is inferred from the variable, so a view of another class under this ID
      // throws ClassCastException here instead of reaching the break.
      TextView acceptedOrder = ViewBindings.findChildViewById(rootView, id);
      if (acceptedOrder == null) {
        break missingId;
      }

      id = R.id.acceptedTime;
      TextView acceptedTime = ViewBindings.findChildViewById(rootView, id);
      if (acceptedTime == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.completedTime;
      TextView completedTime = ViewBindings.findChildViewById(rootView, id);
      if (completedTime == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.creator;
      TextView creator = ViewBindings.findChildViewById(rootView, id);
      if (creator == null) {
        break missingId;
      }

      id = R.id.creatorPhoneNumber;
      TextView creatorPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (creatorPhoneNumber == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.divLine1;
      View divLine1 = ViewBindings.findChildViewById(rootView, id);
      if (divLine1 == null) {
        break missingId;
      }

      id = R.id.divLine2;
      View divLine2 = ViewBindings.findChildViewById(rootView, id);
      if (divLine2 == null) {
        break missingId;
      }

      id = R.id.divLine3;
      View divLine3 = ViewBindings.findChildViewById(rootView, id);
      if (divLine3 == null) {
        break missingId;
      }

      id = R.id.divLine4;
      View divLine4 = ViewBindings.findChildViewById(rootView, id);
      if (divLine4 == null) {
        break missingId;
      }

      id = R.id.finishOrder;
      TextView finishOrder = ViewBindings.findChildViewById(rootView, id);
      if (finishOrder == null) {
        break missingId;
      }

      id = R.id.forwardOrder;
      TextView forwardOrder = ViewBindings.findChildViewById(rootView, id);
      if (forwardOrder == null) {
        break missingId;
      }

      id = R.id.prjName;
      TextView prjName = ViewBindings.findChildViewById(rootView, id);
      if (prjName == null) {
        break missingId;
      }

      id = R.id.processingPersonnel;
      TextView processingPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (processingPersonnel == null) {
        break missingId;
      }

      id = R.id.processingPersonnelPhone;
      TextView processingPersonnelPhone = ViewBindings.findChildViewById(rootView, id);
      if (processingPersonnelPhone == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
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

      id = R.id.workOrderId;
      TextView workOrderId = ViewBindings.findChildViewById(rootView, id);
      if (workOrderId == null) {
        break missingId;
      }

      id = R.id.workOrderName;
      TextView workOrderName = ViewBindings.findChildViewById(rootView, id);
      if (workOrderName == null) {
        break missingId;
      }

      id = R.id.workOrderType;
      TextView workOrderType = ViewBindings.findChildViewById(rootView, id);
      if (workOrderType == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast throws ClassCastException unless the
      // layout's top element is a ConstraintLayout.
      return new ActivityWorkOrderDetailBinding((ConstraintLayout) rootView, acceptedOrder,
          acceptedTime, back, completedTime, createTime, creator, creatorPhoneNumber, description,
          device, divLine1, divLine2, divLine3, divLine4, finishOrder, forwardOrder, prjName,
          processingPersonnel, processingPersonnelPhone, status, title, topBar, workOrderId,
          workOrderName, workOrderType);
    }
    // getResourceName turns the numeric ID into its full resource name, one ending in
    // id/acceptedTime in the example above, so the message names the view instead of giving a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance ever exists with a null field, which is what lets every field
    // be marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
