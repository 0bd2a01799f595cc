/*
 * Wraps activity_video_preview so its VideoView can be used directly. Both inflate overloads
 * inflate without attaching and add the root to the parent only when asked. bind requires
 * video_view, throws a NullPointerException with its resource name if it is absent, and otherwise
 * pairs it with the FrameLayout root.
 */
package com.zalvenor.kreplacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import xyz.doikki.videoplayer.player.VideoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csszy.swapout.R;

/**
 * Binding for the video preview screen.
 */
public final class ActivityVideoPreviewBinding implements ViewBinding {

    /**
     * Unlike the other bindings this field is named root, and getRoot returns it.
     */
    public final FrameLayout root;
    public final VideoView videoView;

    public ActivityVideoPreviewBinding(FrameLayout root, VideoView videoView) {
        this.root = root;
        this.videoView = videoView;
    }

    /**
     * Throws NullPointerException naming the first required child that is absent.
     */
    public static ActivityVideoPreviewBinding bind(View view) {
        int id = R.id.video_view;
        // The cast targets the player library's VideoView, so a different view type under this id
        // throws ClassCastException.
        VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, R.id.video_view);
        if (videoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new ActivityVideoPreviewBinding((FrameLayout) view, videoView);
    }

    public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_video_preview, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; the one-argument inflate passes false, so it never
            // reaches this line.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
