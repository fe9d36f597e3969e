/*
 * Binds the fragment_projects layout, whose ConstraintLayout root holds twenty child views found
 * by id: buttons, text views, images, a progress bar, a TabLayout, a RecyclerView and nested
 * ConstraintLayouts. inflate builds the tree and passes its root to bind, which looks each id up
 * in turn and only then calls the private constructor, so every field of a returned binding is
 * set. One absent view makes bind throw, naming that view. Adding a view means a new field, a
 * constructor parameter, a lookup and a constructor argument, with the call's argument order
 * matching the parameter list.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lanberix.pims.com.R;

public final class FragmentProjectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public final, so callers may read and configure these views but cannot reassign
   * them.
   */
  @NonNull
  public final Button createPrjBtn;

  @NonNull
  public final TextView createProject;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView iconAddPrj;

  @NonNull
  public final ImageView iconFilter;

  @NonNull
  public final ImageView iconSearch;

  /**
   * loading, errTip and retry are separate views with no state tying them together here; any
   * showing or hiding among them is left to the caller.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView messageIcon;

  /**
   * TabLayout comes from the Material Components library, so this binding needs that dependency;
   * the other fields are platform or AndroidX views.
   */
  @NonNull
  public final TabLayout projectListTab;

  @NonNull
  public final RecyclerView projects;

  @NonNull
  public final ConstraintLayout projectsContainer;

  @NonNull
  public final ConstraintLayout projectsEmptyListTip;

  @NonNull
  public final TextView projectsNoDataText;

  @NonNull
  public final ImageView projectsNoDataTipImg;

  @NonNull
  public final Button retry;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ImageView toCustomerService;

  @NonNull
  public final ImageView toSearchPage;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Only bind calls this constructor, after all twenty lookups succeed; arguments bind by
   * position, so two same-typed neighbours such as the TextViews createProject and errTip would be
   * swapped silently if the call's order drifted.
   */
  private FragmentProjectsBinding(@NonNull ConstraintLayout rootView, @NonNull Button createPrjBtn,
      @NonNull TextView createProject, @NonNull TextView errTip, @NonNull TextView filterText,
      @NonNull ImageView iconAddPrj, @NonNull ImageView iconFilter, @NonNull ImageView iconSearch,
      @NonNull ProgressBar loading, @NonNull ImageView messageIcon,
      @NonNull TabLayout projectListTab, @NonNull RecyclerView projects,
      @NonNull ConstraintLayout projectsContainer,
      @NonNull ConstraintLayout projectsEmptyListTip, @NonNull TextView projectsNoDataText,
      @NonNull ImageView projectsNoDataTipImg, @NonNull Button retry,
      @NonNull ConstraintLayout searchContainer, @NonNull ImageView toCustomerService,
      @NonNull ImageView toSearchPage, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.createPrjBtn = createPrjBtn;
    this.createProject = createProject;
    this.errTip = errTip;
    this.filterText = filterText;
    this.iconAddPrj = iconAddPrj;
    this.iconFilter = iconFilter;
    this.iconSearch = iconSearch;
    this.loading = loading;
    this.messageIcon = messageIcon;
    this.projectListTab = projectListTab;
    this.projects = projects;
    this.projectsContainer = projectsContainer;
    this.projectsEmptyListTip = projectsEmptyListTip;
    this.projectsNoDataText = projectsNoDataText;
    this.projectsNoDataTipImg = projectsNoDataTipImg;
    this.retry = retry;
    this.searchContainer = searchContainer;
    this.toCustomerService = toCustomerService;
    this.toSearchPage = toSearchPage;
    this.topBar = topBar;
  }

  /**
   * Returns the same root passed to bind, narrowed to ConstraintLayout for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unparented root: no layout parameters come from a parent and nothing is
   * attached.
   */
  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached using parent's layout parameters and joined to parent by
   * addView only on request; a true flag needs a non-null parent.
   */
  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups follow the ids' name order and the first missing one breaks out. Example: if retry
    // is absent, the fifteen views before it are found, id is left as R.id.retry, and
    // searchContainer through topBar are never searched.
    missingId: {
      id = R.id.createPrjBtn;
      Button createPrjBtn = ViewBindings.findChildViewById(rootView, id);
      if (createPrjBtn == null) {
        break missingId;
      }

      id = R.id.createProject;
      TextView createProject = ViewBindings.findChildViewById(rootView, id);
      if (createProject == null) {
        break missingId;
      }

      id = R.id.errTip;
      TextView errTip = ViewBindings.findChildViewById(rootView, id);
      if (errTip == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.iconAddPrj;
      ImageView iconAddPrj = ViewBindings.findChildViewById(rootView, id);
      if (iconAddPrj == null) {
        break missingId;
      }

      id = R.id.iconFilter;
      ImageView iconFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconFilter == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.projectListTab;
      // A view with id projectListTab that is not a TabLayout or subclass throws
      // ClassCastException at this assignment, since the generic lookup casts to the declared
      // type.
      TabLayout projectListTab = ViewBindings.findChildViewById(rootView, id);
      if (projectListTab == null) {
        break missingId;
      }

      id = R.id.projects;
      RecyclerView projects = ViewBindings.findChildViewById(rootView, id);
      if (projects == null) {
        break missingId;
      }

      id = R.id.projectsContainer;
      ConstraintLayout projectsContainer = ViewBindings.findChildViewById(rootView, id);
      if (projectsContainer == null) {
        break missingId;
      }

      id = R.id.projectsEmptyListTip;
      ConstraintLayout projectsEmptyListTip = ViewBindings.findChildViewById(rootView, id);
      if (projectsEmptyListTip == null) {
        break missingId;
      }

      id = R.id.projectsNoDataText;
      TextView projectsNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (projectsNoDataText == null) {
        break missingId;
      }

      id = R.id.projectsNoDataTipImg;
      ImageView projectsNoDataTipImg = ViewBindings.findChildViewById(rootView, id);
      if (projectsNoDataTipImg == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.toCustomerService;
      ImageView toCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (toCustomerService == null) {
        break missingId;
      }

      id = R.id.toSearchPage;
      ImageView toSearchPage = ViewBindings.findChildViewById(rootView, id);
      if (toSearchPage == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Runs only once all twenty locals are non-null; the root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new FragmentProjectsBinding((ConstraintLayout) rootView, createPrjBtn, createProject,
          errTip, filterText, iconAddPrj, iconFilter, iconSearch, loading, messageIcon,
          projectListTab, projects, projectsContainer, projectsEmptyListTip, projectsNoDataText,
          projectsNoDataTipImg, retry, searchContainer, toCustomerService, toSearchPage, topBar);
    }
    // The int id becomes its full resource name, so the crash message shows which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
