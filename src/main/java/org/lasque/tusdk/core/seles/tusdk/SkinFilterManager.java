/*
 * Runs a two-stage beautify pipeline on a bitmap. process first requests online auto color
 * adjustment, then feeds its result, or the source image on failure, into skin filtering. Skin
 * filtering starts face landmark detection on one background thread. On another thread it waits on
 * a shared lock until the detection listener sets faceAnalysisDone, then applies the landmarks to
 * the whitening filter and renders the image for the delegate registered by process. facePoints,
 * the flag and both delegates are fields shared by every call, and each skin filtering call resets
 * the face fields.
 */
package org.lasque.tusdk.core.seles.tusdk;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.io.File;
import java.util.ArrayList;

import org.lasque.tusdk.core.TuSdk;
import org.lasque.tusdk.core.network.analysis.ImageAutoColorAnalysis;
import org.lasque.tusdk.core.network.analysis.ImageMark5FaceArgument;
import org.lasque.tusdk.core.network.analysis.ImageMarkFaceAnalysis;
import org.lasque.tusdk.core.network.analysis.ImageMarkFaceResult;
import org.lasque.tusdk.core.network.analysis.ImageOnlineAnalysis;
import org.lasque.tusdk.core.seles.SelesParameters;
import org.lasque.tusdk.core.seles.tusdk.filters.skins.TuSDKSkinWhiteningFilter;
import org.lasque.tusdk.core.utils.StringHelper;
import org.lasque.tusdk.core.utils.TLog;
import org.lasque.tusdk.core.utils.ThreadHelper;
import org.lasque.tusdk.core.utils.image.BitmapHelper;
import org.lasque.tusdk.core.utils.image.ImageOrientation;

public class SkinFilterManager {
    private static SkinFilterManager instance;

    /**
     * Creates the instance on the first call only; shared returns null until init has run.
     */
    public static SkinFilterManager init() {
        if (instance == null) {
            instance = new SkinFilterManager();
        }
        return instance;
    }

    public static SkinFilterManager shared() {
        return instance;
    }

    private ImageMarkFaceAnalysis faceMarkAnalysis;
    private ImageAutoColorAnalysis autoColorAnalysis;
    private Bitmap sourceBitmap;
    TuSDKSkinWhiteningFilter whiteningFilter;
    private Object lock = new Object();
    /**
     * Guarded by lock: written by the face listener and read by the waiting worker.
     */
    private boolean faceAnalysisDone;

    private ImageMarkFaceAnalysis.ImageFaceMarkAnalysisListener faceMarkListener = new ImageMarkFaceAnalysis.ImageFaceMarkAnalysisListener() {
        @Override
        public void onImageFaceAnalysisCompleted(ImageMarkFaceResult result, ImageOnlineAnalysis.ImageAnalysisType type) {
            // Every path through this block ends in lock.notify, either the early one after
            // storing points or the final one. So the waiting worker wakes once detection reports.
            synchronized (lock) {
                faceAnalysisDone = true;
                if (type == ImageOnlineAnalysis.ImageAnalysisType.Succeed) {
                    if (result != null && result.count > 0) {
                        // Only exactly one face yields landmarks. Several faces or none leave
                        // facePoints null, and processing continues without face features.
                        if (result.count != 1) {
                            TLog.e("Error: multiple faces detected");
                        } else {
                            // Five points in a fixed order: left eye, right eye, nose, left mouth
                            // corner, right mouth corner.
                            PointF[] point = new PointF[5];

                            ImageMark5FaceArgument.ImageItems targ = result.items.get(0);
                            point[0] = new PointF(targ.marks.eye_left.x, targ.marks.eye_left.y);
                            point[1] = new PointF(targ.marks.eye_right.x, targ.marks.eye_right.y);
                            point[2] = new PointF(targ.marks.nose.x, targ.marks.nose.y);
                            point[3] = new PointF(targ.marks.mouth_left.x, targ.marks.mouth_left.y);
                            point[4] = new PointF(targ.marks.mouth_right.x, targ.marks.mouth_right.y);

                            facePoints = point;
                            if (whiteningFilter != null) {
                                whiteningFilter.updateFaceFeatures(facePoints, 0);
                            }

                            lock.notify();
                            return;
                        }
                    } else {
                        TLog.e("Error: no face detected");
                    }
                } else if (type == ImageOnlineAnalysis.ImageAnalysisType.NoAccessRight) {
                    TLog.e("You are not allowed to use the face mark api, please see http://tusdk.com");
                } else {
                    TLog.e("error on face mark :%s", type);
                }
                lock.notify();
            }
        }
    };

    private ImageAutoColorAnalysis.ImageAutoColorAnalysisListener autoColorListener = new ImageAutoColorAnalysis.ImageAutoColorAnalysisListener() {
        @Override
        public void onImageAutoColorAnalysisCompleted(Bitmap bitmap, ImageOnlineAnalysis.ImageAnalysisType type) {
            // On failure the delegate gets sourceBitmap, so skin filtering still runs on the
            // unadjusted image.
            if (type == ImageOnlineAnalysis.ImageAnalysisType.Succeed) {
                // bitmap来自TuSDK线上
                if (autoAdjustDelegate != null) {
                    autoAdjustDelegate.onGetAutoAdjustResult(bitmap);
                }
            } else {
                // 失败，显示原图
                if (autoAdjustDelegate != null) {
                    autoAdjustDelegate.onGetAutoAdjustResult(sourceBitmap);
                }

                TLog.e("error on auto adjust:%s", type);

            }
        }
    };

    private ImageAutoColorAnalysis.ImageAutoColorAnalysisCopyListener autoColorCopyListener = new ImageAutoColorAnalysis.ImageAutoColorAnalysisCopyListener() {
        @Override
        public void onImageAutoColorAnalysisCopyCompleted(File file) {

        }
    };

    /**
     * 处理自动调色
     *
     * @param bitmap
     */
    protected void handleAutoAdjust(final Bitmap bitmap) {
        // The analysis object is created once and reset on later calls, so one object serves
        // repeated adjustments.
        if (autoColorAnalysis == null) {
            autoColorAnalysis = new ImageAutoColorAnalysis();
        } else {
            autoColorAnalysis.reset();
        }

        ThreadHelper.runThread(new Runnable() {
            @Override
            public void run() {
                // A null bitmap skips the request, so no auto adjust result and no skin filtering
                // follow.
                if(bitmap != null){
                    // The image is written at quality 95 to a temp file named with a timestamp
                    // string. That file is passed to the analysis along with the bitmap.
                    File file = new File(TuSdk.getAppTempPath(), String.format("captureImage_%s.tmp", StringHelper.timeStampString()));
                    BitmapHelper.saveBitmap(file, bitmap, 95);

                    autoColorAnalysis.analysisWithThumb(bitmap, file, null, autoColorListener, autoColorCopyListener);
                }
            }
        });
    }

    public void handleSkinFilterProcess(final Bitmap bitmap, final SelesParameters params, final ImageOrientation orientation, final float aspectRatio) {
        // Clearing these before detection starts stops the worker from using points or a done flag
        // left by a previous call.
        facePoints = null;
        faceAnalysisDone = false;
        startImageMarkFaceAnalysis(bitmap);

        // 美颜
        FilterOption option = new FilterOption() {{
        }};
        option.id = Long.MAX_VALUE;
        option.canDefinition = true;
        option.isInternal = true;
        ArrayList<String> list = new ArrayList<String >();
        list.add("f8a6ed3ec939d6941c94a272aff1791b");
        option.internalTextures = list;

        // Parameters are set on the cloned wrap, and its filter is cast to the whitening type; a
        // filter of any other type would throw ClassCastException.
        final FilterWrap wrap = FilterWrap.creat(option).clone();
        wrap.setFilterParameter(params);
        final TuSDKSkinWhiteningFilter filter = (TuSDKSkinWhiteningFilter) wrap.getFilter();

        ThreadHelper.runThread(new Runnable() {
            @Override
            public void run() {
                // 等待面部特征检测完成
                synchronized (lock) {
                    try {
                        // Rechecking the flag means a result that arrived before this thread
                        // reached wait is not lost. A spurious wakeup simply waits again.
                        while (!faceAnalysisDone) {
                            lock.wait();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                if (filter != null) {
                    // facePoints may still be null here when no single face was found.
                    filter.updateFaceFeatures(facePoints, 0);
                }
                Bitmap processBitmap = wrap.process(bitmap, orientation, aspectRatio);

                if (skinFilterDelegate != null) {
                    skinFilterDelegate.onGetSkinFilterResult(processBitmap);
                }
            }
        });
    }

    /**
     * 处理美肤滤镜
     *
     * @param bitmap
     * @param orientation
     */
    public void handleSkinFilterProcess(final Bitmap bitmap, final ImageOrientation orientation) {
        // aspectRatio 0 is passed on, and the three-argument overload then adds null params.
        handleSkinFilterProcess(bitmap, orientation, 0);
    }

    public void handleSkinFilterProcess(final Bitmap bitmap, final ImageOrientation orientation, final float aspectRatio) {
        handleSkinFilterProcess(bitmap, null, orientation, aspectRatio);
    }

    private PointF[] facePoints;

    public void process(Bitmap bitmap, SkinFilterManagerDelegate delegate) {
        skinFilterDelegate = delegate;
        sourceBitmap = bitmap;

        // Replaces any earlier delegate; the auto adjust result is skin filtered with orientation
        // Up.
        autoAdjustDelegate = new AutoAdjustResultDelegate() {
            @Override
            public void onGetAutoAdjustResult(Bitmap bitmap) {
                handleSkinFilterProcess(bitmap, ImageOrientation.Up);
            }
        };
        handleAutoAdjust(bitmap);
    }

    /**
     * 检测面部特征
     */
    protected void startImageMarkFaceAnalysis(final Bitmap bitmap) {
        if (faceMarkAnalysis == null) {
            faceMarkAnalysis = new ImageMarkFaceAnalysis();
        } else {
            faceMarkAnalysis.reset();
        }

        // Detection runs off the calling thread; its listener, not this method, sets
        // faceAnalysisDone.
        ThreadHelper.runThread(new Runnable() {
            @Override
            public void run() {
                faceMarkAnalysis.analysisWithThumb(bitmap, faceMarkListener);
            }
        });
    }

    private SkinFilterManagerDelegate skinFilterDelegate;
    private AutoAdjustResultDelegate autoAdjustDelegate;

    public interface SkinFilterManagerDelegate {
        void onGetSkinFilterResult(Bitmap bitmap);
    }

    public interface AutoAdjustResultDelegate {
        void onGetAutoAdjustResult(Bitmap bitmap);
    }

    /**
     * Defaults for the beauty settings, each within the range its setter accepts.
     */
    float smoothing =.3f;
    float whitening = .3f;
    float skinColor = 5000;
    float eyeSize = 1.045f;
    float chinSize = .048f;

    /**
     * 磨皮设置： 0-1之间
     *
     * @param smoothing
     */
    public void setSmoothing(float smoothing) {
        // Bounds are inclusive, and out-of-range values are ignored, keeping the previous setting;
        // setSmoothing(1.5f) leaves 0.3.
        if (smoothing<0 || smoothing>1) return;

        this.smoothing = smoothing;
    }

    /**
     * 美白设置： 0-1之间
     *
     * @param whitening
     */
    public void setWhitening(float whitening) {
        if (whitening<0 || whitening>1) return;

        this.whitening = whitening;
    }

    /**
     * 肤色设置： 4000-6000之间
     *
     * @param skinColor
     */
    public void setSkinColor(float skinColor) {
        // For example, setSkinColor(6500) is rejected and the value stays 5000, while 4000 and
        // 6000 are accepted.
        if (skinColor<4000 || skinColor>6000) return;

        this.skinColor = skinColor;
    }

    /**
     * 大眼设置： 1-1.2之间
     *
     * @param eyeSize
     */
    public void setEyeSize(float eyeSize) {
        if (eyeSize<1 || eyeSize>1.2f) return;
        this.eyeSize = eyeSize;
    }

    /**
     * 瘦脸设置： 0 - 0.1之间
     *
     * @param chinSize
     */
    public void setChinSize(float chinSize) {
        if (chinSize<0 || chinSize>.1f) return;
        this.chinSize = chinSize;
    }
}
