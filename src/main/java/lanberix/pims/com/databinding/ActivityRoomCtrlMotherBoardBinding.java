/*
 * Inflates the activity_room_ctrl_mother_board layout, or wraps an existing view tree, and
 * collects twenty-one child views plus the root into final public fields. The two inflate
 * overloads both hand the new root to bind. bind resolves each id in a fixed sequence and builds
 * the object only if all of them are found; otherwise it stops at the first gap and throws a
 * NullPointerException carrying that resource's name. Callers then read the fields directly
 * instead of searching the tree themselves.
 */
package lanberix.pims.com.databinding;

import android.annotation.SuppressLint;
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
 * Instances are immutable: each field is written once by the private constructor, and the class is
 * final, so its set of views cannot be extended by subclassing.
 */
public final class ActivityRoomCtrlMotherBoardBinding implements ViewBinding {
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

  /**
   * Typed as the Material TabLayout, so the layout's view with this id must be that class or a
   * subclass of it for bind to succeed.
   */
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
  public final ConstraintLayout onOffLineLog;

  /**
   * Declared as a LinearLayout, so the layout must give the view with this id that class or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final LinearLayout operateContainer;

  @NonNull
  public final ConstraintLayout replaceConfig;

  @NonNull
  public final ConstraintLayout resetFac;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final TextView roomNumberText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private, so callers can only obtain instances through bind, which passes in views it has
   * already checked for null.
   */
  private ActivityRoomCtrlMotherBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView colonDevModelText, @NonNull TextView devModel,
      @NonNull TextView devModelText, @NonNull TextView devSnId, @NonNull TabLayout devTab,
      @NonNull ConstraintLayout deviceInfoContainer, @NonNull TextView deviceName,
      @NonNull ImageView devicePic, @NonNull TextView idText, @NonNull TextView ipAddress,
      @NonNull TextView ipAddressText, @NonNull TextView isOnLine,
      @NonNull ConstraintLayout onOffLineLog, @NonNull LinearLayout operateContainer,
      @NonNull ConstraintLayout replaceConfig, @NonNull ConstraintLayout resetFac,
      @NonNull TextView roomNumber, @NonNull TextView roomNumberText, @NonNull TextView title,
      @NonNull ConstraintLayout topBar) {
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
    this.onOffLineLog = onOffLineLog;
    this.operateContainer = operateContainer;
    this.replaceConfig = replaceConfig;
    this.resetFac = resetFac;
    this.roomNumber = roomNumber;
    this.roomNumberText = roomNumberText;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomCtrlMotherBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomCtrlMotherBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false during inflation and is done by addView afterwards, keeping the
    // bind path the same for attached and detached roots. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_room_ctrl_mother_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityRoomCtrlMotherBoardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the missing view's id.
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
      // findChildViewById infers TabLayout from the variable type; a view with this id but another
      // class fails here with ClassCastException instead of reaching the missing-id path.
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

      id = R.id.replaceConfig;
      ConstraintLayout replaceConfig = ViewBindings.findChildViewById(rootView, id);
      if (replaceConfig == null) {
        break missingId;
      }

      id = R.id.resetFac;
      ConstraintLayout resetFac = ViewBindings.findChildViewById(rootView, id);
      if (resetFac == null) {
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

      // Reached only when every lookup returned a view; the root cast throws ClassCastException if
      // the tree's top view is not a ConstraintLayout.
      return new ActivityRoomCtrlMotherBoardBinding((ConstraintLayout) rootView, back,
          colonDevModelText, devModel, devModelText, devSnId, devTab, deviceInfoContainer,
          deviceName, devicePic, idText, ipAddress, ipAddressText, isOnLine, onOffLineLog,
          operateContainer, replaceConfig, resetFac, roomNumber, roomNumberText, title, topBar);
    }
    // getResourceName converts the failing id into package:type/name text, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
