/*
 * Gives typed access to the fragment_tools layout: its ConstraintLayout root and six child views
 * held only as plain View, so the lookups accept a widget of any class. inflate builds the tree
 * and optionally adds it to a parent; bind then finds the six ids in field order. If any id is
 * absent, bind stops at the first one and throws a NullPointerException naming it, so a returned
 * binding holds all seven views.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Holds the views of R.layout.fragment_tools: one clickable entry per tool.
 */
public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ConstructionPlan;

  @NonNull
  public final View aboutUs;

  @NonNull
  public final View deviceLibrary;

  @NonNull
  public final View maintenanceInquiry;

  @NonNull
  public final View manualInquiry;

  @NonNull
  public final View projectFiling;

  private FragmentToolsBinding(@NonNull ConstraintLayout rootView, @NonNull View ConstructionPlan, @NonNull View aboutUs, @NonNull View deviceLibrary, @NonNull View maintenanceInquiry, @NonNull View manualInquiry, @NonNull View projectFiling) {
    this.rootView = rootView;
    this.ConstructionPlan = ConstructionPlan;
    this.aboutUs = aboutUs;
    this.deviceLibrary = deviceLibrary;
    this.maintenanceInquiry = maintenanceInquiry;
    this.manualInquiry = manualInquiry;
    this.projectFiling = projectFiling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only lends layout params; the root is attached below so bind still gets
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ConstructionPlan;
      // Fields are typed View, so this lookup succeeds for any widget carrying the id; only
      // absence fails.
      View ConstructionPlan = ViewBindings.findChildViewById(rootView, id);
      if (ConstructionPlan == null) {
        break missingId;
      }

      id = R.id.aboutUs;
      View aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.deviceLibrary;
      View deviceLibrary = ViewBindings.findChildViewById(rootView, id);
      if (deviceLibrary == null) {
        break missingId;
      }

      id = R.id.maintenanceInquiry;
      View maintenanceInquiry = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceInquiry == null) {
        break missingId;
      }

      id = R.id.manualInquiry;
      View manualInquiry = ViewBindings.findChildViewById(rootView, id);
      if (manualInquiry == null) {
        break missingId;
      }

      id = R.id.projectFiling;
      View projectFiling = ViewBindings.findChildViewById(rootView, id);
      if (projectFiling == null) {
        break missingId;
      }

      return new FragmentToolsBinding((ConstraintLayout) rootView, ConstructionPlan, aboutUs, deviceLibrary, maintenanceInquiry, manualInquiry, projectFiling);
    }
    // If, say, aboutUs is missing while ConstructionPlan exists, id holds R.id.aboutUs and the
    // message ends with its name in the form package:id/aboutUs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
