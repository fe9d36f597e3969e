/*
 * Inflates or wraps the fragment_search_result layout and holds its ConstraintLayout root plus an
 * error TextView, a ProgressBar, a TabLayout and a ViewPager2. Both inflate overloads pass the new
 * root to bind, which looks up the four children in a fixed order and throws on the first one
 * missing, so every public field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import lanberix.pims.com.R;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errMsg;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TabLayout tabs;

  /**
   * tabs and viewPager are held side by side; nothing in this class links them, so any pairing is
   * left to the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errMsg, @NonNull ProgressBar loading, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.errMsg = errMsg;
    this.loading = loading;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only supplying layout params, so bind always
    // receives the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run errMsg, loading, tabs, viewPager; if loading and tabs are both missing, id stops
    // at R.id.loading and that is the name reported.
    missingId: {
      id = R.id.errMsg;
      TextView errMsg = ViewBindings.findChildViewById(rootView, id);
      if (errMsg == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new FragmentSearchResultBinding((ConstraintLayout) rootView, errMsg, loading, tabs,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
