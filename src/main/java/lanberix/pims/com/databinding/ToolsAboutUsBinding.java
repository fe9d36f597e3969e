/*
 * Binds the tools_about_us layout, giving direct access to its root ConstraintLayout and four
 * children: an ImageButton with ID back, an ImageView, a TextView with ID title and a nested
 * ConstraintLayout with ID topBar. The inflate overloads feed the inflated root to bind, which
 * looks up all four before constructing the object and throws a NullPointerException naming the
 * first one missing.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ToolsAboutUsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    /**
     * A nested ConstraintLayout distinct from rootView; both share a type, so they are told apart
     * only by ID.
     */
    @NonNull
    public final ConstraintLayout topBar;

    private ToolsAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
            @NonNull ImageView image, @NonNull TextView title, @NonNull ConstraintLayout topBar) {
        this.rootView = rootView;
        this.back = back;
        this.image = image;
        this.title = title;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolsAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolsAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the result is the layout root; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.tools_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolsAboutUsBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by ID.
        int id;
        // A break leaves id at the failing lookup; if back is found but image is not, the message
        // names R.id.image, and title and topBar go unchecked.
        missingId: {
            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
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

            // Casting rootView fails with ClassCastException unless the layout's top element is a
            // ConstraintLayout.
            return new ToolsAboutUsBinding((ConstraintLayout) rootView, back, image, title,
                    topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
