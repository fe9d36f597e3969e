/*
 * Binds the views of the device_item_prj_dev_manage layout to typed fields so callers can read and
 * fill them without their own lookups. An instance comes from inflate, which inflates the layout
 * and hands the root to bind. bind looks up each of the seventeen child views by id and calls the
 * private constructor only when all of them are found. All references are final, so an instance
 * always points at the views it was bound to. getRoot gives back the top ConstraintLayout for
 * placing on screen.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Instances can only come from bind, since the constructor is private, so every instance has
 * passed the null check for each view.
 */
public final class DeviceItemPrjDevManageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView colonCreateTime;

  @NonNull
  public final TextView colonDevType;

  @NonNull
  public final TextView colonPrj;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView devId;

  @NonNull
  public final TextView devIdText;

  @NonNull
  public final Button devItemBtn;

  @NonNull
  public final TextView devModel;

  @NonNull
  public final TextView devModelText;

  /**
   * A second ConstraintLayout inside the root, found by its own id; it is a distinct view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout deviceInfoContainer;

  @NonNull
  public final ImageView devicePic;

  @NonNull
  public final TextView deviceTypeName;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View divLine;

  @NonNull
  public final TextView isOnline;

  @NonNull
  public final TextView prjText;

  @NonNull
  public final TextView projectName;

  /**
   * Only stores references and does no checks, because bind has already rejected nulls before
   * calling it.
   */
  private DeviceItemPrjDevManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView colonCreateTime, @NonNull TextView colonDevType, @NonNull TextView colonPrj,
      @NonNull TextView createTime, @NonNull TextView createTimeText, @NonNull TextView devId,
      @NonNull TextView devIdText, @NonNull Button devItemBtn, @NonNull TextView devModel,
      @NonNull TextView devModelText, @NonNull ConstraintLayout deviceInfoContainer,
      @NonNull ImageView devicePic, @NonNull TextView deviceTypeName, @NonNull View divLine,
      @NonNull TextView isOnline, @NonNull TextView prjText, @NonNull TextView projectName) {
    this.rootView = rootView;
    this.colonCreateTime = colonCreateTime;
    this.colonDevType = colonDevType;
    this.colonPrj = colonPrj;
    this.createTime = createTime;
    this.createTimeText = createTimeText;
    this.devId = devId;
    this.devIdText = devIdText;
    this.devItemBtn = devItemBtn;
    this.devModel = devModel;
    this.devModelText = devModelText;
    this.deviceInfoContainer = deviceInfoContainer;
    this.devicePic = devicePic;
    this.deviceTypeName = deviceTypeName;
    this.divLine = divLine;
    this.isOnline = isOnline;
    this.prjText = prjText;
    this.projectName = projectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static DeviceItemPrjDevManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is used directly
   * for addView.
   */
  @NonNull
  public static DeviceItemPrjDevManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so parent only supplies layout parameters during inflation
    // and the returned view is the item root itself rather than the parent.
    View root = inflater.inflate(R.layout.device_item_prj_dev_manage, parent, false);
    // Adding the view after inflation keeps root pointing at the item layout, which bind needs;
    // letting the inflater attach it would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a ConstraintLayout containing every
   * id below; otherwise it throws.
   */
  @NonNull
  public static DeviceItemPrjDevManageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Labeled block: a missing view breaks out past the return, so falling out of the block always
    // means a lookup failed.
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // not found. The checks run in this order, so if both devId and devIdText are missing, only
      // devId is reported.
      id = R.id.colonCreateTime;
      TextView colonCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (colonCreateTime == null) {
        break missingId;
      }

      id = R.id.colonDevType;
      TextView colonDevType = ViewBindings.findChildViewById(rootView, id);
      if (colonDevType == null) {
        break missingId;
      }

      id = R.id.colonPrj;
      TextView colonPrj = ViewBindings.findChildViewById(rootView, id);
      if (colonPrj == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.devId;
      TextView devId = ViewBindings.findChildViewById(rootView, id);
      if (devId == null) {
        break missingId;
      }

      id = R.id.devIdText;
      TextView devIdText = ViewBindings.findChildViewById(rootView, id);
      if (devIdText == null) {
        break missingId;
      }

      // The lookup's result type is inferred from the variable, so a view with this id that is not
      // a Button fails with ClassCastException here rather than giving null.
      id = R.id.devItemBtn;
      Button devItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (devItemBtn == null) {
        break missingId;
      }

      id = R.id.devModel;
      TextView devModel = ViewBindings.findChildViewById(rootView, id);
      if (devModel == null) {
        break missingId;
      }

      id = R.id.devModelText;
      TextView devModelText = ViewBindings.findChildViewById(rootView, id);
      if (devModelText == null) {
        break missingId;
      }

      id = R.id.deviceInfoContainer;
      ConstraintLayout deviceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoContainer == null) {
        break missingId;
      }

      id = R.id.devicePic;
      ImageView devicePic = ViewBindings.findChildViewById(rootView, id);
      if (devicePic == null) {
        break missingId;
      }

      id = R.id.deviceTypeName;
      TextView deviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeName == null) {
        break missingId;
      }

      id = R.id.divLine;
      View divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.isOnline;
      TextView isOnline = ViewBindings.findChildViewById(rootView, id);
      if (isOnline == null) {
        break missingId;
      }

      id = R.id.prjText;
      TextView prjText = ViewBindings.findChildViewById(rootView, id);
      if (prjText == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout, even
      // when every child view was found.
      return new DeviceItemPrjDevManageBinding((ConstraintLayout) rootView, colonCreateTime,
          colonDevType, colonPrj, createTime, createTimeText, devId, devIdText, devItemBtn,
          devModel, devModelText, deviceInfoContainer, devicePic, deviceTypeName, divLine, isOnline,
          prjText, projectName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time, not later at the first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
