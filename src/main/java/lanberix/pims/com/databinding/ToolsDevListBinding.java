/*
 * Holds typed references to the views of the tools_dev_list layout, so callers reach each view
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods,
 * which hand the new root to bind, or call bind on a root they inflated themselves. bind finds
 * eleven child views by ID and passes them to the private constructor. The root must be a
 * ConstraintLayout, and every ID must be present under it; otherwise bind throws and no instance
 * is returned. All references are final, so a binding never changes after it is built.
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

public final class ToolsDevListBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and reached only through getRoot; bind stores the same
   * object it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bootTime;

  @NonNull
  public final TextView bootTimeText;

  @NonNull
  public final TextView colonBootTime;

  @NonNull
  public final TextView colondevtype;

  @NonNull
  public final TextView devId;

  @NonNull
  public final TextView devIdText;

  @NonNull
  public final Button devItemBtn;

  @NonNull
  public final ConstraintLayout deviceInfoContainer;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView devicePic;

  @NonNull
  public final TextView devtypeText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null
   * and each field is fixed for the life of the binding.
   */
  private ToolsDevListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bootTime,
      @NonNull TextView bootTimeText, @NonNull TextView colonBootTime,
      @NonNull TextView colondevtype, @NonNull TextView devId, @NonNull TextView devIdText,
      @NonNull Button devItemBtn, @NonNull ConstraintLayout deviceInfoContainer,
      @NonNull TextView deviceName, @NonNull ImageView devicePic, @NonNull TextView devtypeText) {
    this.rootView = rootView;
    this.bootTime = bootTime;
    this.bootTimeText = bootTimeText;
    this.colonBootTime = colonBootTime;
    this.colondevtype = colondevtype;
    this.devId = devId;
    this.devIdText = devIdText;
    this.devItemBtn = devItemBtn;
    this.deviceInfoContainer = deviceInfoContainer;
    this.deviceName = deviceName;
    this.devicePic = devicePic;
    this.devtypeText = devtypeText;
  }

  /**
   * Fulfils the ViewBinding contract by returning the exact root passed to bind, not a child of
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes in the XML are not turned into
   * layout params until some container adds the view.
   */
  @NonNull
  public static ToolsDevListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach set to false, so layout params come from the
   * parent while the add stays under this method's control. A true attachToParent needs a non-null
   * parent, because addView is then called on it.
   */
  @NonNull
  public static ToolsDevListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tools_dev_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout. The cast runs only after
   * all eleven lookups succeed, so a wrong root type throws ClassCastException, while a missing
   * view throws NullPointerException first.
   */
  @NonNull
  public static ToolsDevListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. With
      // devId and deviceName both absent, the message names devId, because devId is checked
      // earlier.
      id = R.id.bootTime;
      TextView bootTime = ViewBindings.findChildViewById(rootView, id);
      if (bootTime == null) {
        break missingId;
      }

      id = R.id.bootTimeText;
      TextView bootTimeText = ViewBindings.findChildViewById(rootView, id);
      if (bootTimeText == null) {
        break missingId;
      }

      id = R.id.colonBootTime;
      TextView colonBootTime = ViewBindings.findChildViewById(rootView, id);
      if (colonBootTime == null) {
        break missingId;
      }

      id = R.id.colondevtype;
      TextView colondevtype = ViewBindings.findChildViewById(rootView, id);
      if (colondevtype == null) {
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

      id = R.id.devItemBtn;
      Button devItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (devItemBtn == null) {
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

      id = R.id.devtypeText;
      TextView devtypeText = ViewBindings.findChildViewById(rootView, id);
      if (devtypeText == null) {
        break missingId;
      }

      return new ToolsDevListBinding((ConstraintLayout) rootView, bootTime, bootTimeText,
          colonBootTime, colondevtype, devId, devIdText, devItemBtn, deviceInfoContainer,
          deviceName, devicePic, devtypeText);
    }
    // Example: a missing bootTime gives "Missing required view with ID:
    // lanberix.pims.com:id/bootTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of every field: no binding is ever built with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
