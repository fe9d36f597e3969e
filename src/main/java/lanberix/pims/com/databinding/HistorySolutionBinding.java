/*
 * Binds the history_solution layout, a ConstraintLayout holding a back button, a progress bar, a
 * RecyclerView, a title and a top bar, to typed fields. The inflate overloads build the view tree
 * and pass its root to bind. bind checks five children by id in field order and constructs the
 * holder only after that, so every field of a returned instance is non-null. The first missing
 * child ends binding with a NullPointerException that names its resource.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class HistorySolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView solutionList;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  private HistorySolutionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull ProgressBar loading, @NonNull RecyclerView solutionList, @NonNull TextView title,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.loading = loading;
    this.solutionList = solutionList;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorySolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-generated layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorySolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even with a parent, so inflate returns the new root and not the parent,
    // which bind needs. The parent is used only for layout params and is attached to by hand next,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.history_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorySolutionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the view that
    // failed. For example, if back, loading, solutionList and title exist but topBar does not, id
    // holds R.id.topBar and the message reports that resource name.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.solutionList;
      RecyclerView solutionList = ViewBindings.findChildViewById(rootView, id);
      if (solutionList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the inflated or supplied view must be a
      // ConstraintLayout or a ClassCastException is thrown.
      return new HistorySolutionBinding((ConstraintLayout) rootView, back, loading, solutionList,
          title, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
