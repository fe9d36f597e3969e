package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * A view binding class for the layout resource item_olt_up_link_port.xml.
 *
 * <p>The binding holds references to the root view, as well as to all views that have
 * an ID.
 */
public final class ItemOltUpLinkPortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isOnLine;

  @NonNull
  public final TextView portName;

  /**
   * Private; every instance has passed the checks in bind.
   */
  private ItemOltUpLinkPortBinding(@NonNull LinearLayout rootView, @NonNull TextView isOnLine,
      @NonNull TextView portName) {
    this.rootView = rootView;
    this.isOnLine = isOnLine;
    this.portName = portName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout.
   *
   * @param inflater
   *     The LayoutInflater object used to inflate the layout.
   * @return The new ItemOltUpLinkPortBinding instance.
   */
  @NonNull
  public static ItemOltUpLinkPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout.
   *
   * @param inflater
   *     The LayoutInflater object used to inflate the layout.
   * @param root
   *     The parent for the inflated view hierarchy, or null. If {@code attachToRoot} is true,
   *     the root must not be null.
   * @param attachToRoot
   *     True to add the inflated view hierarchy to the parent.
   */
  @NonNull
  public static ItemOltUpLinkPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params only. Whether to attach is decided by the flag below, not
    // by the inflater.
    View view = inflater.inflate(R.layout.item_olt_up_link_port, root, false);
    if (attachToRoot) {
      // Requires a non-null root whenever attachToRoot is true.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemOltUpLinkPortBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null stops the block with id still set to that view's
    // id.
    missingId: {
      id = R.id.isOnLine;
      TextView isOnLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isOnLine == null) {
        break missingId;
      }

      id = R.id.portName;
      // If two descendants share this id, the first found in child order is returned.
      TextView portName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (portName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemOltUpLinkPortBinding((LinearLayout) rootView, isOnLine, portName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
