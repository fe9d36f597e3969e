/*
 * Binds the fragment_model layout, a ConstraintLayout root holding a RecyclerView, an error
 * TextView and a ProgressBar. The inflate overloads create the tree and pass it to bind. bind
 * finds each child by id and returns the binding only if all three exist; otherwise it throws with
 * the missing view's resource name. The fields are final, so a binding always refers to the one
 * tree it was built from.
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

public final class FragmentModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView devList;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final ProgressBar loading;

  private FragmentModelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView devList,
      @NonNull TextView errTip, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.devList = devList;
    this.errTip = errTip;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attach, leaving the root without container layout params for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; a true attachToParent is handled by addView,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break leaves it naming the absent view. For example, if
    // errTip is missing, devList is found and discarded, and id is R.id.errTip.
    missingId: {
      id = R.id.devList;
      // Assigning to a RecyclerView casts the result, so a different class under this id throws
      // ClassCastException.
      RecyclerView devList = ViewBindings.findChildViewById(rootView, id);
      if (devList == null) {
        break missingId;
      }

      id = R.id.errTip;
      TextView errTip = ViewBindings.findChildViewById(rootView, id);
      if (errTip == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentModelBinding((ConstraintLayout) rootView, devList, errTip, loading);
    }
    // getResourceName expands the numeric id so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
