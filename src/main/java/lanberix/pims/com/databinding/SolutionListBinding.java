/*
 * Binds the solution_list layout, exposing its root ConstraintLayout and six ID-tagged children:
 * four TextViews, an ImageButton and a LinearLayout. Inflation goes through bind, which finds each
 * child in a fixed order and builds the object only when all six exist, so every public field is
 * non-null on any instance a caller holds. A missing child stops the process with a
 * NullPointerException carrying that child's resource name.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class SolutionListBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView creattime;

    @NonNull
    public final TextView industry;

    @NonNull
    public final ImageButton more;

    @NonNull
    public final TextView num;

    @NonNull
    public final LinearLayout solution;

    @NonNull
    public final TextView solutionName;

    /**
     * Private: callers obtain instances only through bind or inflate.
     */
    private SolutionListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView creattime,
            @NonNull TextView industry, @NonNull ImageButton more, @NonNull TextView num,
            @NonNull LinearLayout solution, @NonNull TextView solutionName) {
        this.rootView = rootView;
        this.creattime = creattime;
        this.industry = industry;
        this.more = more;
        this.num = num;
        this.solution = solution;
        this.solutionName = solutionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SolutionListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params from a container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolutionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is always this layout's root; an
        // attachToParent of true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.solution_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SolutionListBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by ID.
        int id;
        // The lookups run from creattime to solutionName; the first null breaks out with id
        // holding that ID, so when creattime and num are both missing only creattime is reported.
        missingId: {
            id = R.id.creattime;
            TextView creattime = ViewBindings.findChildViewById(rootView, id);
            if (creattime == null) {
                break missingId;
            }

            id = R.id.industry;
            TextView industry = ViewBindings.findChildViewById(rootView, id);
            if (industry == null) {
                break missingId;
            }

            id = R.id.more;
            ImageButton more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.solution;
            LinearLayout solution = ViewBindings.findChildViewById(rootView, id);
            if (solution == null) {
                break missingId;
            }

            id = R.id.solutionName;
            TextView solutionName = ViewBindings.findChildViewById(rootView, id);
            if (solutionName == null) {
                break missingId;
            }

            // The argument order must track the constructor's; the four TextViews could be swapped
            // without a compile error. The cast fails with ClassCastException unless the root is a
            // ConstraintLayout.
            return new SolutionListBinding((ConstraintLayout) rootView, creattime, industry, more,
                    num, solution, solutionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
