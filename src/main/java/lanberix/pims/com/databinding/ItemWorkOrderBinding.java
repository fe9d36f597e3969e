package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * A view binding class for the layout resource item_work_order.xml.
 *
 * <p>The binding holds references to the root view, as well as to all views that have
 * an ID.
 */
public final class ItemWorkOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView devId;

  @NonNull
  public final TextView devIdTitle;

  @NonNull
  public final View divLine;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeTitle;

  /**
   * Private; reached only after bind has found all ten views.
   */
  private ItemWorkOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull TextView devId, @NonNull TextView devIdTitle, @NonNull View divLine,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView timeTitle,
      @NonNull TextView title, @NonNull TextView type, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.devId = devId;
    this.devIdTitle = devIdTitle;
    this.divLine = divLine;
    this.status = status;
    this.time = time;
    this.timeTitle = timeTitle;
    this.title = title;
    this.type = type;
    this.typeTitle = typeTitle;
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
   * @return The new ItemWorkOrderBinding instance.
   */
  @NonNull
  public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed only for layout params. Attachment is handled below, so the return
    // value is always this layout's root.
    View view = inflater.inflate(R.layout.item_work_order, root, false);
    if (attachToRoot) {
      // Throws NullPointerException when attachToRoot is true but root is null.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    // Ten required views are checked in this order. Only the first missing one is reported, so
    // later absences stay hidden until it is restored.
    missingId: {
      id = R.id.btn;
      Button btn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.devId;
      TextView devId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (devId == null) {
        break missingId;
      }

      id = R.id.devIdTitle;
      TextView devIdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (devIdTitle == null) {
        break missingId;
      }

      id = R.id.divLine;
      // Kept as a plain View with no cast, so any view type with this id is accepted.
      View divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      // Lookups search only below rootView. An id on the root itself would be reported as missing.
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      TextView timeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TextView typeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemWorkOrderBinding((ConstraintLayout) rootView, btn, devId, devIdTitle, divLine,
          status, time, timeTitle, title, type, typeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
