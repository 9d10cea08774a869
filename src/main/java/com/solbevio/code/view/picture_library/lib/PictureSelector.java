package com.solbevio.code.view.picture_library.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.solbevio.code.view.picture_library.lib.config.PictureMimeType;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the picture selector: PictureSelector.create(activity or fragment).openGallery(type)
 * or .openCamera(type), the options, then forResult(requestCode). The picked media come back to
 * onActivityResult; obtainMultipleResult(data) reads them.
 */
public final class PictureSelector {

    static final String EXTRA_OPTIONS = "picture_selector_options";
    static final String EXTRA_RESULT = "picture_selector_result";

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** The in-app gallery of pictures (ofImage) or pictures and videos (ofAll). */
    public SelectionModel openGallery(int mimeType) {
        return new SelectionModel(this, mimeType, false);
    }

    /** Straight to the camera. */
    public SelectionModel openCamera(int mimeType) {
        return new SelectionModel(this, mimeType, true);
    }

    /** The media picked, from the result intent (empty when none). */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Serializable result = data.getSerializableExtra(EXTRA_RESULT);
            if (result instanceof List) {
                return (List<LocalMedia>) result;
            }
        }
        return new ArrayList<>();
    }

    /** The options of one pick; they travel to the gallery in the intent. */
    public static final class SelectionModel {
        private final PictureSelector selector;
        private final Options options = new Options();

        SelectionModel(PictureSelector selector, int mimeType, boolean cameraOnly) {
            this.selector = selector;
            options.mimeType = mimeType;
            options.cameraOnly = cameraOnly;
        }

        /** Style resource of the gallery screen. */
        public SelectionModel theme(int themeStyleId) {
            options.theme = themeStyleId;
            return this;
        }

        public SelectionModel maxSelectNum(int max) {
            options.maxSelectNum = Math.max(1, max);
            return this;
        }

        public SelectionModel minSelectNum(int min) {
            options.minSelectNum = Math.max(0, min);
            return this;
        }

        /** 1 picks one item (a tap returns it), 2 picks several. */
        public SelectionModel selectionMode(int mode) {
            options.multiple = mode != 1;
            return this;
        }

        /** Whether picked pictures can be looked at full screen before finishing. */
        public SelectionModel previewImage(boolean preview) {
            options.previewImage = preview;
            return this;
        }

        /** Whether a picked video is played before finishing. */
        public SelectionModel previewVideo(boolean preview) {
            options.previewVideo = preview;
            return this;
        }

        /** Whether audio items can be played; audio is never listed, so this only keeps the choice. */
        public SelectionModel enablePreviewAudio(boolean enable) {
            options.previewAudio = enable;
            return this;
        }

        public SelectionModel imageSpanCount(int count) {
            options.spanCount = Math.max(1, count);
            return this;
        }

        /** Whether the gallery's first cell opens the camera. */
        public SelectionModel isCamera(boolean camera) {
            options.showCamera = camera;
            return this;
        }

        /** Whether a picked cell zooms a little as feedback. */
        public SelectionModel isZoomAnim(boolean zoom) {
            options.zoomAnim = zoom;
            return this;
        }

        /** Size (px) the grid's thumbnails are loaded at. */
        public SelectionModel glideOverride(int width, int height) {
            options.thumbWidth = width;
            options.thumbHeight = height;
            return this;
        }

        /** Whether picked pictures also get a compressed copy (getCompressPath). */
        public SelectionModel compress(boolean compress) {
            options.compress = compress;
            return this;
        }

        public void forResult(int requestCode) {
            Activity activity = selector.activity;
            if (activity == null) {
                return;
            }
            Intent intent = new Intent(activity, PictureSelectorActivity.class);
            intent.putExtra(EXTRA_OPTIONS, options);
            if (selector.fragment != null) {
                selector.fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    /** Everything the gallery needs to know. */
    static final class Options implements Serializable {
        private static final long serialVersionUID = 1L;
        int mimeType = PictureMimeType.ofImage();
        boolean cameraOnly;
        int theme;
        int maxSelectNum = 9;
        int minSelectNum = 1;
        boolean multiple = true;
        boolean previewImage = true;
        boolean previewVideo = true;
        boolean previewAudio;
        int spanCount = 4;
        boolean showCamera = true;
        boolean zoomAnim;
        int thumbWidth = 160;
        int thumbHeight = 160;
        boolean compress;
    }
}
