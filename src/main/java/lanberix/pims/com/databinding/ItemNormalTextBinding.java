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

/**
 * A view binding class for the layout resource item_normal_text.xml.
 *
 * <p>The binding holds references to the root view, as well as to all views that have
 * an ID.
 */
public final class ItemNormalTextBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns the narrower ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances come only from bind, which has already checked every view. The public
   * fields are therefore never null.
   */
  private ItemNormalTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checked,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.checked = checked;
    this.name = name;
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
   * @return The new ItemNormalTextBinding instance.
   */
  @NonNull
  public static ItemNormalTextBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemNormalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed only to supply layout params for the root. Attaching is done separately
    // below, so the returned binding always wraps the layout's own root, never the parent.
    View view = inflater.inflate(R.layout.item_normal_text, root, false);
    if (attachToRoot) {
      // Throws NullPointerException when attachToRoot is true and root is null.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemNormalTextBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break reports the first missing view in lookup
    // order.
    missingId: {
      id = R.id.checked;
      ImageView checked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemNormalTextBinding((ConstraintLayout) rootView, checked, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
