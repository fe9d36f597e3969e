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
 * A view binding class for the layout resource item_olt_pon_port.xml.
 *
 * <p>The binding holds references to the root view, as well as to all views that have
 * an ID.
 */
public final class ItemOltPonPortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isOnLine;

  @NonNull
  public final TextView portName;

  /**
   * Only bind calls this, after both lookups succeed, so isOnLine and portName are never null.
   */
  private ItemOltPonPortBinding(@NonNull LinearLayout rootView, @NonNull TextView isOnLine,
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
   * @return The new ItemOltPonPortBinding instance.
   */
  @NonNull
  public static ItemOltPonPortBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemOltPonPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false keeps the return value the inflated row rather than the parent. The parent
    // only contributes layout params here.
    View view = inflater.inflate(R.layout.item_olt_pon_port, root, false);
    if (attachToRoot) {
      // A null root with attachToRoot set fails here with NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemOltPonPortBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id names the view that was missing, and that name goes into the exception
    // message.
    missingId: {
      id = R.id.isOnLine;
      // findChildViewById searches only below rootView, so an id set on the root view itself is
      // not matched.
      TextView isOnLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isOnLine == null) {
        break missingId;
      }

      id = R.id.portName;
      TextView portName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (portName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOltPonPortBinding((LinearLayout) rootView, isOnLine, portName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
