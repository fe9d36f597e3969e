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
 * A view binding class for the layout resource item_small_app_template.xml.
 *
 * <p>The binding holds references to the root view, as well as to all views that have
 * an ID.
 */
public final class ItemSmallAppTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView templateName;

  /**
   * Reached only from bind, after both views were found.
   */
  private ItemSmallAppTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checked, @NonNull TextView templateName) {
    this.rootView = rootView;
    this.checked = checked;
    this.templateName = templateName;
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
   * @return The new ItemSmallAppTemplateBinding instance.
   */
  @NonNull
  public static ItemSmallAppTemplateBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemSmallAppTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used just for layout params. Adding the view happens below, only if
    // attachToRoot is set.
    View view = inflater.inflate(R.layout.item_small_app_template, root, false);
    if (attachToRoot) {
      // Needs a non-null root here; a null root with the flag set throws NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSmallAppTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first, so the exception below names exactly the view that was absent.
    missingId: {
      id = R.id.checked;
      // findChildViewById searches descendants only. A view with this id on the root itself would
      // count as missing.
      ImageView checked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.templateName;
      TextView templateName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemSmallAppTemplateBinding((ConstraintLayout) rootView, checked, templateName);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
