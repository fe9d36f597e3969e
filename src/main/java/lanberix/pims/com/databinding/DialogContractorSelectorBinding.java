/*
 * Binds the dismiss button, RecyclerView and title of the dialog_contractor_selector layout to
 * fields. Callers get an instance from inflate or bind. bind finds the three views under the root
 * in order and throws on the first absent one, so the fields are never null.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * The fields are final and set once by the private constructor.
 */
public final class DialogContractorSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dismiss;

  /**
   * No adapter is attached here; the field only exposes the RecyclerView from the layout.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView title;

  private DialogContractorSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dismiss, @NonNull RecyclerView listView, @NonNull TextView title) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.listView = listView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_contractor_selector, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractorSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // With dismiss and listView present but title absent, the break happens at title and id names
    // it.
    missingId: {
      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogContractorSelectorBinding((ConstraintLayout) rootView, dismiss, listView,
          title);
    }
    // Converts the numeric id into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
