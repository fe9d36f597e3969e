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
 * A view binding class for the layout resource log_item.xml.
 *
 * <p>The binding holds references to the root view, as well as to all views that have
 * an ID.
 */
public final class LogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceIdText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView user;

  /**
   * Private; bind calls this only after all four views were found.
   */
  private LogItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceIdText,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView user) {
    this.rootView = rootView;
    this.deviceIdText = deviceIdText;
    this.time = time;
    this.title = title;
    this.user = user;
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
   * @return The new LogItemBinding instance.
   */
  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent only sets layout params. Attaching is left to the check below, so the binding
    // wraps this layout's root.
    View view = inflater.inflate(R.layout.log_item, root, false);
    if (attachToRoot) {
      // Requires root to be non-null whenever attachToRoot is true.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LogItemBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in field order, and id tracks the current one. A break therefore reports
    // the first view that is absent.
    missingId: {
      id = R.id.deviceIdText;
      // Returns null when rootView is not a ViewGroup, which leads straight to the exception.
      TextView deviceIdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceIdText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user;
      // With duplicate ids below the root, the first match in child order wins.
      TextView user = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new LogItemBinding((ConstraintLayout) rootView, deviceIdText, time, title, user);
    }
    // Converts the numeric id to its resource name so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
