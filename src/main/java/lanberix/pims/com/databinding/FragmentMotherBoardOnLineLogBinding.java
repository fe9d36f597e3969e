/*
 * Binds the fragment_mother_board_on_line_log layout, a ConstraintLayout root with an error
 * TextView, a RecyclerView list and a ProgressBar. Either inflate overload builds the tree and
 * passes it to bind. bind finds each child by id and either wraps them all in a new binding or
 * throws a NullPointerException naming the first id it could not find. The binding keeps only
 * these final references and the root returned by getRoot.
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

public final class FragmentMotherBoardOnLineLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  private FragmentMotherBoardOnLineLogBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMotherBoardOnLineLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotherBoardOnLineLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the layout's own root; the manual addView
    // below covers attachToParent and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.fragment_mother_board_on_line_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotherBoardOnLineLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so breaking out leaves id on the view that was absent.
    // Lookups stop at the first miss. For example, a missing loading means errTip and list were
    // found, then dropped, and the message names loading.
    missingId: {
      id = R.id.errTip;
      TextView errTip = ViewBindings.findChildViewById(rootView, id);
      if (errTip == null) {
        break missingId;
      }

      id = R.id.list;
      // The result is cast to RecyclerView on assignment; a view of the wrong class here throws
      // ClassCastException.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a ConstraintLayout; all three children are
      // non-null by this point.
      return new FragmentMotherBoardOnLineLogBinding((ConstraintLayout) rootView, errTip, list,
          loading);
    }
    // getResourceName gives the id's full resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
