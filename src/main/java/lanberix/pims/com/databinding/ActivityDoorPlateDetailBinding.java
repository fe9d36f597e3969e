/*
 * Wraps the view tree of the activity_door_plate_detail layout in typed, final references, so
 * callers can use its views without looking them up by id. Either inflate overload creates the
 * tree and passes it to bind. bind finds the twenty-three required child views under the root and
 * throws if any is absent; only after that does it call the private constructor. The object holds
 * no state beyond these references, and the root ConstraintLayout is reached through getRoot.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lanberix.pims.com.R;

/**
 * Instances are created only through bind, so every public field of an obtained instance refers to
 * a view that was found in the tree.
 */
public final class ActivityDoorPlateDetailBinding implements ViewBinding {
  /**
   * Kept private so the root is reached through getRoot, as ViewBinding requires. It is the same
   * view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView colonDevModelText;

  @NonNull
  public final TextView devModel;

  @NonNull
  public final TextView devModelText;

  @NonNull
  public final TextView devSnId;

  @NonNull
  public final TabLayout devTab;

  @NonNull
  public final ConstraintLayout deviceInfoContainer;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView devicePic;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final TextView ipAddressText;

  @NonNull
  public final TextView isOnLine;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView macAddressText;

  @NonNull
  public final ConstraintLayout onOffLineLog;

  @NonNull
  public final LinearLayout operateContainer;

  @NonNull
  public final ConstraintLayout reboot;

  @NonNull
  public final ConstraintLayout rebootTimer;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final TextView roomNumberText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Stores the views as given without checking them, because bind has already done every lookup
   * and null check before calling it.
   */
  private ActivityDoorPlateDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull TextView colonDevModelText, @NonNull TextView devModel, @NonNull TextView devModelText,
      @NonNull TextView devSnId, @NonNull TabLayout devTab,
      @NonNull ConstraintLayout deviceInfoContainer, @NonNull TextView deviceName,
      @NonNull ImageView devicePic, @NonNull TextView idText, @NonNull TextView ipAddress,
      @NonNull TextView ipAddressText, @NonNull TextView isOnLine, @NonNull TextView macAddress,
      @NonNull TextView macAddressText, @NonNull ConstraintLayout onOffLineLog,
      @NonNull LinearLayout operateContainer, @NonNull ConstraintLayout reboot,
      @NonNull ConstraintLayout rebootTimer, @NonNull TextView roomNumber,
      @NonNull TextView roomNumberText, @NonNull TextView title, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.colonDevModelText = colonDevModelText;
    this.devModel = devModel;
    this.devModelText = devModelText;
    this.devSnId = devSnId;
    this.devTab = devTab;
    this.deviceInfoContainer = deviceInfoContainer;
    this.deviceName = deviceName;
    this.devicePic = devicePic;
    this.idText = idText;
    this.ipAddress = ipAddress;
    this.ipAddressText = ipAddressText;
    this.isOnLine = isOnLine;
    this.macAddress = macAddress;
    this.macAddressText = macAddressText;
    this.onOffLineLog = onOffLineLog;
    this.operateContainer = operateContainer;
    this.reboot = reboot;
    this.rebootTimer = rebootTimer;
    this.roomNumber = roomNumber;
    this.roomNumberText = roomNumberText;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view on every call. It is the outer ConstraintLayout of the layout, not any
    // parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityDoorPlateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorPlateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attachToParent is true, because inflating with
    // attach would return the parent instead of the layout's own root, which bind needs. Passing
    // parent still lets the inflater build layout params for the root. Attaching is done by hand
    // below, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_door_plate_detail, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a required view is missing, the root has already been added
      // to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorPlateDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each lookup stores its id before searching, so after a break the variable names the view
    // that failed. The checks run in field order from back to topBar and stop at the first
    // absence. findChildViewById searches among the descendants of rootView. If it finds a view
    // whose type differs from the declared local, for example a TextView where an ImageButton is
    // expected, the code fails with ClassCastException instead of reaching the missing-id path.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.colonDevModelText;
      TextView colonDevModelText = ViewBindings.findChildViewById(rootView, id);
      if (colonDevModelText == null) {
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

      id = R.id.devSnId;
      TextView devSnId = ViewBindings.findChildViewById(rootView, id);
      if (devSnId == null) {
        break missingId;
      }

      id = R.id.devTab;
      TabLayout devTab = ViewBindings.findChildViewById(rootView, id);
      if (devTab == null) {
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

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.ipAddressText;
      TextView ipAddressText = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressText == null) {
        break missingId;
      }

      id = R.id.isOnLine;
      TextView isOnLine = ViewBindings.findChildViewById(rootView, id);
      if (isOnLine == null) {
        break missingId;
      }

      id = R.id.macAddress;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.macAddressText;
      TextView macAddressText = ViewBindings.findChildViewById(rootView, id);
      if (macAddressText == null) {
        break missingId;
      }

      id = R.id.onOffLineLog;
      ConstraintLayout onOffLineLog = ViewBindings.findChildViewById(rootView, id);
      if (onOffLineLog == null) {
        break missingId;
      }

      id = R.id.operateContainer;
      LinearLayout operateContainer = ViewBindings.findChildViewById(rootView, id);
      if (operateContainer == null) {
        break missingId;
      }

      id = R.id.reboot;
      ConstraintLayout reboot = ViewBindings.findChildViewById(rootView, id);
      if (reboot == null) {
        break missingId;
      }

      id = R.id.rebootTimer;
      ConstraintLayout rebootTimer = ViewBindings.findChildViewById(rootView, id);
      if (rebootTimer == null) {
        break missingId;
      }

      id = R.id.roomNumber;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.roomNumberText;
      TextView roomNumberText = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberText == null) {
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

      // Reached only when all twenty-three lookups succeeded. The cast requires the layout's root
      // to be a ConstraintLayout; binding a root of any other type throws ClassCastException here.
      return new ActivityDoorPlateDetailBinding((ConstraintLayout) rootView, back, colonDevModelText,
          devModel, devModelText, devSnId, devTab, deviceInfoContainer, deviceName, devicePic,
          idText, ipAddress, ipAddressText, isOnLine, macAddress, macAddressText, onOffLineLog,
          operateContainer, reboot, rebootTimer, roomNumber, roomNumberText, title, topBar);
    }
    // Turns the id into a readable name such as "lanberix.pims.com:id/back" for the message. An id
    // unknown to the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by NullPointerException. For example, a layout that lacks
    // roomNumber but holds every earlier view yields "Missing required view with ID:
    // lanberix.pims.com:id/roomNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
