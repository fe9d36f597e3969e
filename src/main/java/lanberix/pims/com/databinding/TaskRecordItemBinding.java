/*
 * Binds the task_record_item layout: a root ConstraintLayout and seven TextViews, all found by ID
 * and kept as final fields. Both inflate overloads inflate the layout and call bind, which
 * resolves the seven children in a fixed order and calls the private constructor only after all of
 * them succeed. Any instance therefore has every field non-null; otherwise bind throws a
 * NullPointerException naming the first missing ID.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class TaskRecordItemBinding implements ViewBinding {
    /**
     * Returned from getRoot; the same object bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView colonExeCycle;

    @NonNull
    public final TextView colonExeTime;

    @NonNull
    public final TextView deviceId;

    @NonNull
    public final TextView deviceIdText;

    @NonNull
    public final TextView executionCycle;

    @NonNull
    public final TextView executionTime;

    @NonNull
    public final TextView taskTypeName;

    /**
     * Private and fed only by bind; all seven child parameters are TextViews, so the compiler
     * cannot catch an argument in the wrong position.
     */
    private TaskRecordItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView colonExeCycle, @NonNull TextView colonExeTime,
            @NonNull TextView deviceId, @NonNull TextView deviceIdText,
            @NonNull TextView executionCycle, @NonNull TextView executionTime,
            @NonNull TextView taskTypeName) {
        this.rootView = rootView;
        this.colonExeCycle = colonExeCycle;
        this.colonExeTime = colonExeTime;
        this.deviceId = deviceId;
        this.deviceIdText = deviceIdText;
        this.executionCycle = executionCycle;
        this.executionTime = executionTime;
        this.taskTypeName = taskTypeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: no layout params from a container, and the root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root rather than parent, while
        // parent still shapes the layout params.
        View root = inflater.inflate(R.layout.task_record_item, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskRecordItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by ID.
        int id;
        // Success falls through all seven checks to the return, and a break leaves id at the
        // failing lookup. Example: with deviceId absent, colonExeCycle and colonExeTime pass, id
        // becomes R.id.deviceId, and the four later IDs are never checked.
        missingId: {
            id = R.id.colonExeCycle;
            TextView colonExeCycle = ViewBindings.findChildViewById(rootView, id);
            if (colonExeCycle == null) {
                break missingId;
            }

            id = R.id.colonExeTime;
            TextView colonExeTime = ViewBindings.findChildViewById(rootView, id);
            if (colonExeTime == null) {
                break missingId;
            }

            id = R.id.deviceId;
            TextView deviceId = ViewBindings.findChildViewById(rootView, id);
            if (deviceId == null) {
                break missingId;
            }

            id = R.id.deviceIdText;
            TextView deviceIdText = ViewBindings.findChildViewById(rootView, id);
            if (deviceIdText == null) {
                break missingId;
            }

            id = R.id.executionCycle;
            TextView executionCycle = ViewBindings.findChildViewById(rootView, id);
            if (executionCycle == null) {
                break missingId;
            }

            id = R.id.executionTime;
            TextView executionTime = ViewBindings.findChildViewById(rootView, id);
            if (executionTime == null) {
                break missingId;
            }

            id = R.id.taskTypeName;
            TextView taskTypeName = ViewBindings.findChildViewById(rootView, id);
            if (taskTypeName == null) {
                break missingId;
            }

            // Order must match the constructor exactly, since every child argument is a TextView;
            // the cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new TaskRecordItemBinding((ConstraintLayout) rootView, colonExeCycle,
                    colonExeTime, deviceId, deviceIdText, executionCycle, executionTime,
                    taskTypeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
