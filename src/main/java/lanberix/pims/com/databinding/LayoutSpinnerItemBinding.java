package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lanberix.pims.com.R;

/**
 * A view binding class for the layout resource layout_spinner_item.xml.
 *
 * <p>The binding holds a reference to the root view only.
 */
public final class LayoutSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The whole layout is a single TextView, so the root is the only reference held.
   */
  private LayoutSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout.
   *
   * @param inflater
   *     The LayoutInflater object used to inflate the layout.
   * @return The new LayoutSpinnerItemBinding instance.
   */
  @NonNull
  public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached; the parent only supplies layout params, and the result is the TextView
    // itself.
    View view = inflater.inflate(R.layout.layout_spinner_item, root, false);
    if (attachToRoot) {
      // A null root with attachToRoot true throws NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutSpinnerItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null is caught explicitly. The message then names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a TextView throws ClassCastException. No id lookup is done for a
    // root-only layout.
    return new LayoutSpinnerItemBinding((TextView) rootView);
  }
}
