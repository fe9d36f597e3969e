/*
 * Binds the tools_add_filling layout, exposing its root ConstraintLayout and fourteen children of
 * several kinds, among them two EditTexts, a Button, a ProgressBar, three LinearLayouts and a
 * nested ConstraintLayout with ID topBar. Both inflate overloads pass the inflated root to bind,
 * which searches for the fourteen children in a fixed order and only then calls the private
 * constructor. Callers thus receive an object with no null fields, or a NullPointerException
 * naming the first ID that could not be found.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ToolsAddFillingBinding implements ViewBinding {
    /**
     * Returned by getRoot; the view bind received, distinct from the nested topBar layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field names ACC and ContractNumber match their layout IDs exactly, capital letters
     * included.
     */
    @NonNull
    public final EditText ACC;

    @NonNull
    public final EditText ContractNumber;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final LinearLayout contractorContainer;

    @NonNull
    public final TextView contractorNameText;

    @NonNull
    public final Button create;

    @NonNull
    public final LinearLayout groupNameEditContainer;

    @NonNull
    public final TextView groupNameText;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView prjName;

    @NonNull
    public final LinearLayout relatedBusinessRepresentative;

    @NonNull
    public final TextView representativeText;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout topBar;

    /**
     * Private and reached only through bind; five TextView and three LinearLayout parameters mean
     * a misplaced argument of the same type still compiles.
     */
    private ToolsAddFillingBinding(@NonNull ConstraintLayout rootView, @NonNull EditText ACC,
            @NonNull EditText ContractNumber, @NonNull ImageButton back,
            @NonNull LinearLayout contractorContainer, @NonNull TextView contractorNameText,
            @NonNull Button create, @NonNull LinearLayout groupNameEditContainer,
            @NonNull TextView groupNameText, @NonNull ProgressBar loading, @NonNull TextView prjName,
            @NonNull LinearLayout relatedBusinessRepresentative,
            @NonNull TextView representativeText, @NonNull TextView title,
            @NonNull ConstraintLayout topBar) {
        this.rootView = rootView;
        this.ACC = ACC;
        this.ContractNumber = ContractNumber;
        this.back = back;
        this.contractorContainer = contractorContainer;
        this.contractorNameText = contractorNameText;
        this.create = create;
        this.groupNameEditContainer = groupNameEditContainer;
        this.groupNameText = groupNameText;
        this.loading = loading;
        this.prjName = prjName;
        this.relatedBusinessRepresentative = relatedBusinessRepresentative;
        this.representativeText = representativeText;
        this.title = title;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolsAddFillingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and is left detached for the caller
        // to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolsAddFillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned view is the layout root, not parent,
        // while parent still supplies layout params.
        View root = inflater.inflate(R.layout.tools_add_filling, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolsAddFillingBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by ID.
        int id;
        // Lookups run in the order ACC, ContractNumber, back and so on through topBar; the first
        // null breaks out with id at that lookup. Example: if loading and title are both missing,
        // the eight lookups before loading succeed, id becomes R.id.loading, and title is never
        // reached, so fixing one reported ID can expose the next.
        missingId: {
            id = R.id.ACC;
            EditText ACC = ViewBindings.findChildViewById(rootView, id);
            if (ACC == null) {
                break missingId;
            }

            id = R.id.ContractNumber;
            EditText ContractNumber = ViewBindings.findChildViewById(rootView, id);
            if (ContractNumber == null) {
                break missingId;
            }

            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.contractorContainer;
            LinearLayout contractorContainer = ViewBindings.findChildViewById(rootView, id);
            if (contractorContainer == null) {
                break missingId;
            }

            id = R.id.contractorNameText;
            TextView contractorNameText = ViewBindings.findChildViewById(rootView, id);
            if (contractorNameText == null) {
                break missingId;
            }

            id = R.id.create;
            Button create = ViewBindings.findChildViewById(rootView, id);
            if (create == null) {
                break missingId;
            }

            id = R.id.groupNameEditContainer;
            LinearLayout groupNameEditContainer = ViewBindings.findChildViewById(rootView, id);
            if (groupNameEditContainer == null) {
                break missingId;
            }

            id = R.id.groupNameText;
            TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
            if (groupNameText == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.prjName;
            TextView prjName = ViewBindings.findChildViewById(rootView, id);
            if (prjName == null) {
                break missingId;
            }

            // The ID is snake_case in the layout while the local and the field use camelCase; the
            // lookup depends only on the ID.
            id = R.id.related_business_representative;
            LinearLayout relatedBusinessRepresentative = ViewBindings.findChildViewById(rootView, id);
            if (relatedBusinessRepresentative == null) {
                break missingId;
            }

            id = R.id.representativeText;
            TextView representativeText = ViewBindings.findChildViewById(rootView, id);
            if (representativeText == null) {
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

            // Argument order must match the constructor's parameter order exactly; the cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ToolsAddFillingBinding((ConstraintLayout) rootView, ACC, ContractNumber,
                    back, contractorContainer, contractorNameText, create, groupNameEditContainer,
                    groupNameText, loading, prjName, relatedBusinessRepresentative,
                    representativeText, title, topBar);
        }
        // getResourceName turns the int ID into its package:type/entry name so the message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
