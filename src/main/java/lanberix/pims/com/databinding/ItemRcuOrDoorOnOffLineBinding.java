package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * A view binding class for the layout resource item_rcu_or_door_on_off_line.xml.
 *
 * <p>The binding holds references to the root view, as well as to all views that have
 * an ID.
 */
public final class ItemRcuOrDoorOnOffLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView isOnLine;

  @NonNull
  public final TextView time;

  /**
   * Private; bind is the only caller, and it passes this only views it has confirmed exist.
   */
  private ItemRcuOrDoorOnOffLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView isOnLine, @NonNull TextView time) {
    this.rootView = rootView;
    this.isOnLine = isOnLine;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout.
   *
   * @param inflater
   *     The LayoutInflater object used to inflate the layout.
   * @return The new ItemRcuOrDoorOnOffLineBinding instance.
   */
  @NonNull
  public static ItemRcuOrDoorOnOffLineBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemRcuOrDoorOnOffLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching so the result is always the row's own root. The parent, if any,
    // only sets layout params.
    View view = inflater.inflate(R.layout.item_rcu_or_door_on_off_line, root, false);
    if (attachToRoot) {
      // A null root with attachToRoot true throws NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemRcuOrDoorOnOffLineBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw with id naming the
    // missing view.
    missingId: {
      id = R.id.isOnLine;
      TextView isOnLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isOnLine == null) {
        break missingId;
      }

      id = R.id.time;
      // Missing when rootView is not a ViewGroup, because findChildViewById then returns null.
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new ItemRcuOrDoorOnOffLineBinding((ConstraintLayout) rootView, isOnLine, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
