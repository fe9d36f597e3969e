/*
 * Binds the fragment_mother_board_off_line_log layout: a ConstraintLayout root with an error
 * TextView, a RecyclerView named list and a ProgressBar. The inflate overloads create the view
 * tree and pass it to bind. bind looks up the three children in the order errTip, list, loading.
 * It returns the binding when all are present and otherwise throws naming the first one absent.
 * Callers then read the views through the public fields.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class FragmentMotherBoardOffLineLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  private FragmentMotherBoardOffLineLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errTip, @NonNull RecyclerView list, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.errTip = errTip;
    this.list = list;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotherBoardOffLineLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the returned root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotherBoardOffLineLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method returns the layout's root; attaching happens below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mother_board_off_line_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotherBoardOffLineLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so when a break exits the block, id identifies the missing
    // view. Lookups stop at the first miss. If list is absent, for instance, errTip is found and
    // dropped, and the message names list.
    missingId: {
      id = R.id.errTip;
      TextView errTip = ViewBindings.findChildViewById(rootView, id);
      if (errTip == null) {
        break missingId;
      }

      id = R.id.list;
      // The assignment casts to RecyclerView, so a view of another class under this id fails with
      // ClassCastException, not the null branch.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only when all three views were found; the layout's top view must be a
      // ConstraintLayout for this cast.
      return new FragmentMotherBoardOffLineLogBinding((ConstraintLayout) rootView, errTip, list,
          loading);
    }
    // The numeric id is turned into its resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
