/*
 * Holds typed references to the 25 required views of a device detail layout: an ImageButton, an
 * ImageView, a TabLayout, a ProgressBar, a LinearLayout, several ConstraintLayout containers and
 * many TextViews. inflate builds the layout unattached, optionally adds it to a parent and passes
 * the root to bind. bind looks up each ID in a fixed order and either hands every view to the
 * private constructor or throws, naming the first missing ID. The fields are final, so a binding
 * stays tied to the view tree it was built from.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lanberix.pims.com.R;

/**
 * bind only finds views and sets no text, image, tab or visibility, so each view starts with
 * whatever the layout declares until the caller changes it.
 */
public final class ActivityXiaoWeiCtrlScreenDetailBinding implements ViewBinding {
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
  public final TextView lastOnlineTime;

  @NonNull
  public final TextView lastOnlineTimeText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView macAddressText;

  @NonNull
  public final LinearLayout operateContainer;

  /**
   * reboot and replaceConfig are exposed as ConstraintLayout containers rather than buttons; View
   * listeners can still be attached to them directly.
   */
  @NonNull
  public final ConstraintLayout reboot;

  @NonNull
  public final ConstraintLayout replaceConfig;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final TextView roomNumberText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private, so instances exist only through bind, after every lookup has returned non-null.
   */
  private ActivityXiaoWeiCtrlScreenDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView colonDevModelText,
      @NonNull TextView devModel, @NonNull TextView devModelText, @NonNull TextView devSnId,
      @NonNull TabLayout devTab, @NonNull ConstraintLayout deviceInfoContainer,
      @NonNull TextView deviceName, @NonNull ImageView devicePic, @NonNull TextView idText,
      @NonNull TextView ipAddress, @NonNull TextView ipAddressText, @NonNull TextView isOnLine,
      @NonNull TextView lastOnlineTime, @NonNull TextView lastOnlineTimeText,
      @NonNull ProgressBar loading, @NonNull TextView macAddress,
      @NonNull TextView macAddressText, @NonNull LinearLayout operateContainer,
      @NonNull ConstraintLayout reboot, @NonNull ConstraintLayout replaceConfig,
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
    this.lastOnlineTime = lastOnlineTime;
    this.lastOnlineTimeText = lastOnlineTimeText;
    this.loading = loading;
    this.macAddress = macAddress;
    this.macAddressText = macAddressText;
    this.operateContainer = operateContainer;
    this.reboot = reboot;
    this.replaceConfig = replaceConfig;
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
  public static ActivityXiaoWeiCtrlScreenDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached; the caller must
    // add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiaoWeiCtrlScreenDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot is false so inflate returns the layout
    // root, which bind must receive, rather than the parent.
    View root = inflater.inflate(R.layout.activity_xiao_wei_ctrl_screen_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiaoWeiCtrlScreenDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves the ID that was not found. Example: if back
    // through devSnId are found but devTab is absent, id is R.id.devTab and no later lookup runs.
    missingId: {
      // The order here decides which ID is reported when more than one view is missing: the
      // earliest in this sequence wins.
      id = R.id.back;
      // The result type comes from the variable, so a view of a different class under this ID
      // throws ClassCastException at this assignment rather than breaking out.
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

      id = R.id.lastOnlineTime;
      TextView lastOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (lastOnlineTime == null) {
        break missingId;
      }

      id = R.id.lastOnlineTimeText;
      TextView lastOnlineTimeText = ViewBindings.findChildViewById(rootView, id);
      if (lastOnlineTimeText == null) {
        break missingId;
      }

      id = R.id.loading;
      // The ProgressBar is only located here; whether it is shown at first depends on the layout.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      id = R.id.replaceConfig;
      ConstraintLayout replaceConfig = ViewBindings.findChildViewById(rootView, id);
      if (replaceConfig == null) {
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

      // Reached only when all 25 lookups succeeded; the cast throws ClassCastException unless the
      // layout root is a ConstraintLayout.
      return new ActivityXiaoWeiCtrlScreenDetailBinding((ConstraintLayout) rootView, back,
          colonDevModelText, devModel, devModelText, devSnId, devTab, deviceInfoContainer,
          deviceName, devicePic, idText, ipAddress, ipAddressText, isOnLine, lastOnlineTime,
          lastOnlineTimeText, loading, macAddress, macAddressText, operateContainer, reboot,
          replaceConfig, roomNumber, roomNumberText, title, topBar);
    }
    // getResourceName maps the numeric ID to its full name, for example one ending in id/devTab,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures no binding is returned with a null field, which is what makes every
    // field's @NonNull hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
