/*
 * Holds the ten required views of a device_item_in_replace_dev view tree: nine text views and one
 * image view. inflate builds the tree and passes it to bind. bind looks up each id in a fixed
 * order and builds the holder only if all are found; otherwise it throws with the name of the
 * first missing id. The fields are final and set once, so a holder stays tied to the tree it was
 * bound from.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class DeviceItemInReplaceDevBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view found under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clickBtn;

  @NonNull
  public final TextView devId;

  @NonNull
  public final TextView devIdText;

  @NonNull
  public final TextView devModel;

  @NonNull
  public final TextView devModelText;

  @NonNull
  public final TextView devType;

  @NonNull
  public final TextView devTypeText;

  @NonNull
  public final ImageView devicePic;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final TextView roomNumberText;

  /**
   * Parameter order must match the argument order in bind, since most parameters share the
   * TextView type and a swap would still compile.
   */
  private DeviceItemInReplaceDevBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clickBtn, @NonNull TextView devId, @NonNull TextView devIdText,
      @NonNull TextView devModel, @NonNull TextView devModelText, @NonNull TextView devType,
      @NonNull TextView devTypeText, @NonNull ImageView devicePic, @NonNull TextView roomNumber,
      @NonNull TextView roomNumberText) {
    this.rootView = rootView;
    this.clickBtn = clickBtn;
    this.devId = devId;
    this.devIdText = devIdText;
    this.devModel = devModel;
    this.devModelText = devModelText;
    this.devType = devType;
    this.devTypeText = devTypeText;
    this.devicePic = devicePic;
    this.roomNumber = roomNumber;
    this.roomNumberText = roomNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemInReplaceDevBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, which leaves the caller to place getRoot
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemInReplaceDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the item's own root, which bind needs. The
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_item_in_replace_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemInReplaceDevBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches; keeping that order makes id name the missing view when
    // a break occurs.
    missingId: {
      id = R.id.clickBtn;
      TextView clickBtn = ViewBindings.findChildViewById(rootView, id);
      if (clickBtn == null) {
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

      id = R.id.devType;
      TextView devType = ViewBindings.findChildViewById(rootView, id);
      if (devType == null) {
        break missingId;
      }

      id = R.id.devTypeText;
      TextView devTypeText = ViewBindings.findChildViewById(rootView, id);
      if (devTypeText == null) {
        break missingId;
      }

      // The only lookup here not typed as TextView. findChildViewById casts to ImageView, so
      // another class under devicePic throws ClassCastException.
      id = R.id.devicePic;
      ImageView devicePic = ViewBindings.findChildViewById(rootView, id);
      if (devicePic == null) {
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

      // Reached only after all ten lookups succeed; the cast assumes the root is a
      // ConstraintLayout.
      return new DeviceItemInReplaceDevBinding((ConstraintLayout) rootView, clickBtn, devId,
          devIdText, devModel, devModelText, devType, devTypeText, devicePic, roomNumber,
          roomNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a tree missing roomNumberText but nothing else passes nine lookups and throws with
    // a message naming roomNumberText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
