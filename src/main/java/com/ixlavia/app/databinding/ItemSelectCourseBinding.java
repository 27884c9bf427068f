/*
 * Binds the item_select_course layout: a ConstraintLayout root containing start and end time
 * texts, a rounded course icon, a SuperButton tag, a name text and a selection image. Callers
 * either inflate through the overloads, which all reach bind, or call bind on a view they already
 * have. bind looks up each child in a fixed order and stops at the first one that is missing. The
 * root is exposed twice, once through getRoot and once as the public itemSelectCourse field, and
 * both refer to the same view object.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSelectCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView courseEndTime;

    @NonNull
    public final RoundedImageView courseIcon;

    /**
     * Typed as the SuperButton widget, so the view with this id in the layout must be that class
     * or a subclass of it.
     */
    @NonNull
    public final SuperButton courseIconTag;

    @NonNull
    public final TextView courseName;

    @NonNull
    public final TextView courseStartTime;

    /**
     * Set in bind from rootView itself and not found by a lookup, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout itemSelectCourse;

    @NonNull
    public final ImageView selectedId;

    private ItemSelectCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView courseEndTime,
            @NonNull RoundedImageView courseIcon, @NonNull SuperButton courseIconTag,
            @NonNull TextView courseName, @NonNull TextView courseStartTime,
            @NonNull ConstraintLayout itemSelectCourse, @NonNull ImageView selectedId) {
        this.rootView = rootView;
        this.courseEndTime = courseEndTime;
        this.courseIcon = courseIcon;
        this.courseIconTag = courseIconTag;
        this.courseName = courseName;
        this.courseStartTime = courseStartTime;
        this.itemSelectCourse = itemSelectCourse;
        this.selectedId = selectedId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without being attached, so bind below always receives the
        // layout's own root and not the parent.
        View root = inflater.inflate(R.layout.item_select_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectCourseBinding bind(@NonNull View rootView) {
        // id is set just before each lookup so that, after a break, it identifies the view that
        // could not be found for the error message.
        int id;
        missingId: {
            id = R.id.course_end_time;
            TextView courseEndTime = ViewBindings.findChildViewById(rootView, id);
            if (courseEndTime == null) {
                break missingId;
            }

            id = R.id.course_icon;
            // findChildViewById returns a generic type, so if the view found under this id is not
            // a RoundedImageView, the assignment throws ClassCastException rather than returning
            // null.
            RoundedImageView courseIcon = ViewBindings.findChildViewById(rootView, id);
            if (courseIcon == null) {
                break missingId;
            }

            id = R.id.course_icon_tag;
            SuperButton courseIconTag = ViewBindings.findChildViewById(rootView, id);
            if (courseIconTag == null) {
                break missingId;
            }

            id = R.id.course_name;
            TextView courseName = ViewBindings.findChildViewById(rootView, id);
            if (courseName == null) {
                break missingId;
            }

            id = R.id.course_start_time;
            TextView courseStartTime = ViewBindings.findChildViewById(rootView, id);
            if (courseStartTime == null) {
                break missingId;
            }

            // This needs no lookup because the id refers to the root itself. The cast runs before
            // selected_id is searched for, so a root of another type throws ClassCastException
            // before that lookup.
            ConstraintLayout itemSelectCourse = (ConstraintLayout) rootView;

            id = R.id.selected_id;
            ImageView selectedId = ViewBindings.findChildViewById(rootView, id);
            if (selectedId == null) {
                break missingId;
            }

            // The root goes in twice, as rootView and as the already-cast itemSelectCourse, and
            // both name the same view.
            return new ItemSelectCourseBinding((ConstraintLayout) rootView, courseEndTime, courseIcon,
                    courseIconTag, courseName, courseStartTime, itemSelectCourse, selectedId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing child from the five lookups ends here, with a NullPointerException whose
        // message carries the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
