/*
 * Gathers the 29 child views of the activity_server_device_manage layout into one holder, with a
 * public final field for each and the root ConstraintLayout kept private behind getRoot. inflate
 * builds the tree and always finishes in bind, which finds each child by ID in a fixed order and
 * either passes all of them to the private constructor or throws naming the first ID not found.
 * Each lookup's declared type must match the class of the view in the layout.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lanberix.pims.com.R;

public final class ActivityServerDeviceManageBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView colonCreateTime;

  @NonNull
  public final TextView colonDevType;

  @NonNull
  public final TextView colonMacAddress;

  @NonNull
  public final TextView colonPrj;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView devIp;

  @NonNull
  public final TextView devModel;

  @NonNull
  public final TextView devSnId;

  @NonNull
  public final ConstraintLayout devStatusContainer;

  /**
   * TabLayout comes from the Material components library; every other field type is from the
   * platform or AndroidX.
   */
  @NonNull
  public final TabLayout devTab;

  @NonNull
  public final TextView devTypeText;

  @NonNull
  public final ConstraintLayout deviceInfoContainer;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView devicePic;

  @NonNull
  public final Button editDeviceName;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView macAddressText;

  @NonNull
  public final LinearLayout operateContainer;

  /**
   * Only the RecyclerView reference is held here; the holder sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView portStatusList;

  @NonNull
  public final TextView portStatusText;

  @NonNull
  public final TextView prjText;

  @NonNull
  public final ConstraintLayout reboot;

  @NonNull
  public final ConstraintLayout resetFac;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Parameters follow the lookup order in bind, which is also the field order; with 30 arguments,
   * a view added to or removed from the layout needs its field, parameter, lookup and constructor
   * argument kept in that same order so each found view lands in the right field.
   */
  private ActivityServerDeviceManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView colonCreateTime,
      @NonNull TextView colonDevType, @NonNull TextView colonMacAddress,
      @NonNull TextView colonPrj, @NonNull TextView createTimeText, @NonNull TextView devIp,
      @NonNull TextView devModel, @NonNull TextView devSnId,
      @NonNull ConstraintLayout devStatusContainer, @NonNull TabLayout devTab,
      @NonNull TextView devTypeText, @NonNull ConstraintLayout deviceInfoContainer,
      @NonNull TextView deviceName, @NonNull ImageView devicePic, @NonNull Button editDeviceName,
      @NonNull TextView errTip, @NonNull TextView idText, @NonNull ProgressBar loading,
      @NonNull TextView macAddressText, @NonNull LinearLayout operateContainer,
      @NonNull RecyclerView portStatusList, @NonNull TextView portStatusText,
      @NonNull TextView prjText, @NonNull ConstraintLayout reboot,
      @NonNull ConstraintLayout resetFac, @NonNull Button retry, @NonNull TextView title,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.colonCreateTime = colonCreateTime;
    this.colonDevType = colonDevType;
    this.colonMacAddress = colonMacAddress;
    this.colonPrj = colonPrj;
    this.createTimeText = createTimeText;
    this.devIp = devIp;
    this.devModel = devModel;
    this.devSnId = devSnId;
    this.devStatusContainer = devStatusContainer;
    this.devTab = devTab;
    this.devTypeText = devTypeText;
    this.deviceInfoContainer = deviceInfoContainer;
    this.deviceName = deviceName;
    this.devicePic = devicePic;
    this.editDeviceName = editDeviceName;
    this.errTip = errTip;
    this.idText = idText;
    this.loading = loading;
    this.macAddressText = macAddressText;
    this.operateContainer = operateContainer;
    this.portStatusList = portStatusList;
    this.portStatusText = portStatusText;
    this.prjText = prjText;
    this.reboot = reboot;
    this.resetFac = resetFac;
    this.retry = retry;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast to use the
   * root as a layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and this keeps inflate returning the inflated root rather than the parent. Adding it by hand
    // then attaches it; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_server_device_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerDeviceManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each findChildViewById result is assigned to the declared type, so a view that exists
      // under the ID but has another class throws ClassCastException here instead of being
      // reported as missing.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.colonMacAddress;
      TextView colonMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (colonMacAddress == null) {
        break missingId;
      }

      id = R.id.colonPrj;
      TextView colonPrj = ViewBindings.findChildViewById(rootView, id);
      if (colonPrj == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.devIp;
      TextView devIp = ViewBindings.findChildViewById(rootView, id);
      if (devIp == null) {
        break missingId;
      }

      id = R.id.devModel;
      TextView devModel = ViewBindings.findChildViewById(rootView, id);
      if (devModel == null) {
        break missingId;
      }

      id = R.id.devSnId;
      TextView devSnId = ViewBindings.findChildViewById(rootView, id);
      if (devSnId == null) {
        break missingId;
      }

      id = R.id.devStatusContainer;
      ConstraintLayout devStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (devStatusContainer == null) {
        break missingId;
      }

      // Lookups are checked in this order; if devTab and retry were both absent, the first break
      // comes at devTab, so the exception names devTab and retry is never searched.
      id = R.id.devTab;
      TabLayout devTab = ViewBindings.findChildViewById(rootView, id);
      if (devTab == null) {
        break missingId;
      }

      id = R.id.devTypeText;
      TextView devTypeText = ViewBindings.findChildViewById(rootView, id);
      if (devTypeText == null) {
        break missingId;
      }

      id = R.id.deviceInfoContainer;
      ConstraintLayout deviceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoContainer == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.devicePic;
      ImageView devicePic = ViewBindings.findChildViewById(rootView, id);
      if (devicePic == null) {
        break missingId;
      }

      id = R.id.editDeviceName;
      Button editDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceName == null) {
        break missingId;
      }

      id = R.id.errTip;
      TextView errTip = ViewBindings.findChildViewById(rootView, id);
      if (errTip == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.macAddressText;
      TextView macAddressText = ViewBindings.findChildViewById(rootView, id);
      if (macAddressText == null) {
        break missingId;
      }

      id = R.id.operateContainer;
      LinearLayout operateContainer = ViewBindings.findChildViewById(rootView, id);
      if (operateContainer == null) {
        break missingId;
      }

      id = R.id.portStatusList;
      RecyclerView portStatusList = ViewBindings.findChildViewById(rootView, id);
      if (portStatusList == null) {
        break missingId;
      }

      id = R.id.portStatusText;
      TextView portStatusText = ViewBindings.findChildViewById(rootView, id);
      if (portStatusText == null) {
        break missingId;
      }

      id = R.id.prjText;
      TextView prjText = ViewBindings.findChildViewById(rootView, id);
      if (prjText == null) {
        break missingId;
      }

      // reboot and resetFac are looked up as ConstraintLayout, so the views under both IDs must be
      // ConstraintLayouts or subclasses, or bind fails with ClassCastException.
      id = R.id.reboot;
      ConstraintLayout reboot = ViewBindings.findChildViewById(rootView, id);
      if (reboot == null) {
        break missingId;
      }

      id = R.id.resetFac;
      ConstraintLayout resetFac = ViewBindings.findChildViewById(rootView, id);
      if (resetFac == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Once topBar is found, all 29 lookups have succeeded and control falls through to the
      // constructor; any earlier null has already left the block.
      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout, even after all children were found.
      return new ActivityServerDeviceManageBinding((ConstraintLayout) rootView, back,
          colonCreateTime, colonDevType, colonMacAddress, colonPrj, createTimeText, devIp,
          devModel, devSnId, devStatusContainer, devTab, devTypeText, deviceInfoContainer,
          deviceName, devicePic, editDeviceName, errTip, idText, loading, macAddressText,
          operateContainer, portStatusList, portStatusText, prjText, reboot, resetFac, retry, title,
          topBar);
    }
    // id holds the last ID assigned before the break, which is exactly the one not found;
    // getResourceName turns it into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
