/*
 * Lets the user decorate a punch photo with text tags and movable stickers laid over it, then
 * writes the decorated layout to a new image file and passes its path on through the event bus.
 * Both static starters launch it for a result with the image path, and the second one also turns
 * the confirmation step off. onCreate reads those extras, adds the photo to pictureLayout and
 * fills the bottom strip. scrollState decides whether the strip holds tag texts or sticker
 * thumbnails, and each item's TagClick adds either text or a StickerView to pictureLayout, which
 * is tracked in stickerViews until it is deleted. Tapping the photo flips isShow and slides the
 * top and bottom bars out or back in.
 */
package com.solbevio.community.matter.clock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.AnimUtils;
import com.solbevio.code.code.util.EditFilter;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.MyHorizontalScrollView;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.common.SingleLineTextEditDialog;
import com.solbevio.code.view.tagview.PictureTagLayout;
import com.solbevio.code.view.tagview.StickerView;
import com.solbevio.community.R;
import com.solbevio.community.model.PunchEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片修饰activity
 *
 */

public class PunchImageDecorateActivity extends CommonWhiteActivity implements StickerView.OnStickerDeleteListener, PictureTagLayout.TounchCallback {

    /**
     * Intent extra that carries the photo location; it is passed unchanged to
     * ImageLoad.setFullUrlImager.
     */
    public static final String IMAGE_PATH = "IMAGE_PATH";
    /**
     * Optional boolean extra; onCreate treats a missing value as true, so only
     * startPunchImageDecorateActivityWithoutConfirm changes how the finished image is posted.
     */
    public static final String NEED_CONFIRM = "NEED_CONFIRM";//当前需求确认

    private String imagePath;
    private boolean needConfirm = true; // 默认需要确认
    /**
     * tag text
     */
    public static int[] tagRes = {R.string.punch_tag_ccustom, R.string.punch_tag_bite, R.string.punch_tag_sport, R.string.punch_tag_past_and_present};

    /**
     * 贴纸
     */
    public static int[] pasterRes = {R.drawable.ic_page_1, R.drawable.ic_page_2, R.drawable.ic_page_3, R.drawable.ic_page_4, R.drawable.ic_page_5, R.drawable.ic_page_6, R.drawable.ic_page_7,
            R.drawable.ic_page_8};
    TextView nextText;
    TextView tagBto;
    TextView pasterBto;
    /**
     * Holds the photo, the added tags and the stickers; it is the view handed to
     * FileUtil.getNewFile to produce the output file.
     */
    PictureTagLayout pictureLayout;
    LinearLayout topLayout;
    LinearLayout tagLayout;

    /**
     * 底部装载tag和贴纸的容器
     */
    LinearLayout scrollLayout;
    /**
     * Scroller around scrollLayout; outAnim hides it at once and inAnim shows it again.
     */
    MyHorizontalScrollView scrollView;
    /**
     * Stickers currently on the photo, kept so their edit handles can be switched off before
     * saving and so onDelete can drop them; it is created after initWeiget, which is fine because
     * entries are added only on later clicks.
     */
    private List<StickerView> stickerViews;
    /**
     * 当前列表状态 1：tag ; 2:贴纸。
     */
    int scrollState = 1;
    /**
     * 是否显示上下对应的bar
     */
    boolean isShow = true;

    /**
     * 启动图片修饰页面
     *
     * @param activity
     */
    public static void startPunchImageDecorateActivity(Activity activity, String imagePath) {
        // Both starters use request code 100, so the caller cannot tell them apart by request
        // code.
        Intent intent = new Intent(activity, PunchImageDecorateActivity.class);
        intent.putExtra(IMAGE_PATH, imagePath);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 启动图片修饰页面-不需要二次确认
     *
     * @param activity
     */
    public static void startPunchImageDecorateActivityWithoutConfirm(Activity activity, String imagePath) {
        Intent intent = new Intent(activity, PunchImageDecorateActivity.class);
        intent.putExtra(IMAGE_PATH, imagePath);
        // Only this starter sets the extra, which makes onOtherClick post a plain list of paths
        // instead of a PunchEntity.
        intent.putExtra(NEED_CONFIRM, false);
        activity.startActivityForResult(intent, 100);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePath = getIntent().getStringExtra(IMAGE_PATH);
        // The fallback of true matches the field's default.
        needConfirm = getIntent().getBooleanExtra(NEED_CONFIRM, true);

        setContentSubView(R.layout.activity_image_decorate, "");
        // The shared title bar is hidden; this layout has its own top bar, and initWeiget pads it
        // below the status bar.
        setTitleLayoutVisibility(View.GONE);
        ScreenUtils.setNavigatoinBarColor(this, Color.BLACK);
        initWeiget();

        stickerViews = new ArrayList<>();


    }

    /**
     * 控件初始化
     */
    private void initWeiget() {
        topLayout = findViewById(R.id.topLayout);
        nextText = findViewById(R.id.nextText);
        tagBto = findViewById(R.id.tagBto);
        pasterBto = findViewById(R.id.pasterBto);
        tagLayout = findViewById(R.id.tagLayout);
        pictureLayout = findViewById(R.id.pictureLayout);
        scrollLayout = findViewById(R.id.scrollLayout);
        scrollView = findViewById(R.id.scrollView);

        // Top padding equal to the status bar height pushes the top bar's content below the status
        // bar.
        topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        instanceImage();

        // These clicks are resolved in onOtherClick by comparing the clicked view with tagBto,
        // pasterBto and nextText.
        tagBto.setOnClickListener(this);
        pasterBto.setOnClickListener(this);
        pictureLayout.setCallback(this);


        nextText.setOnClickListener(this);

        // Fills the strip for the starting scrollState of 1, so tags are shown first.
        refrshScrollLayout();


    }

    /**
     * Builds the photo's ImageView and adds it to pictureLayout; it must run after pictureLayout
     * has been looked up in initWeiget.
     */
    public void instanceImage() {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        ImageLoad.setFullUrlImager(this, imageView, imagePath, R.mipmap.push_default_big);
        // The view fills the width at the photo's shape. CENTER_CROP is set after the load (so Glide keeps the whole photo, at
        // least the view's size) and after setAdjustViewBounds (which sets FIT_CENTER, whose rounding leaves white edges).
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams paramsimager = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pictureLayout.addView(imageView, paramsimager);

    }

    /**
     * Callers set isShow first: true slides the bars back in, false slides them out.
     */
    public void startAnim() {
        if (isShow) {
            inAnim();
        } else {
            outAnim();
        }
    }

    /**
     * 离场动画
     */
    public void outAnim() {
        // Each bar moves by exactly its measured height, for example a 120-pixel top bar goes to
        // -120 and a 200-pixel tag bar goes to +200.
        int topHeight = topLayout.getMeasuredHeight();
        int bottomHeight = tagLayout.getMeasuredHeight();

        AnimUtils.translationYAnim(topLayout, -topHeight);
        AnimUtils.translationYAnim(tagLayout, bottomHeight);
        // The strip is set to GONE at once rather than animated, so it takes no touches while the
        // bars are away.
        scrollView.setVisibility(View.GONE);


    }

    /**
     * 入场动画
     */
    public void inAnim() {
        int toap = topLayout.getMeasuredHeight();
        int bottom = tagLayout.getMeasuredHeight();

        // Each animation runs from the outAnim offset back to 0, for example {-120, 0} for a
        // 120-pixel top bar, which undoes outAnim as long as the heights have not changed.
        float[] floats1 = {-toap, 0};
        float[] floats2 = {bottom, 0};
        AnimUtils.translationYAnim(topLayout, floats1);
        AnimUtils.translationYAnim(tagLayout, floats2);
        scrollView.setVisibility(View.VISIBLE);

    }


    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // Tapping the tab that is already shown returns early, so the strip is not cleared and
        // rebuilt.
        if (v == tagBto) {
            if (scrollState == 1) {
                return;
            }

            scrollState = 1;
            refrshScrollLayout();

        } else if (v == pasterBto) {
            if (scrollState == 2) {
                return;
            }

            scrollState = 2;
            refrshScrollLayout();
        } else if (v == nextText) {
            // Sticker edit handles are turned off and redrawn before pictureLayout is written to a
            // file, so they do not end up in the saved image.
            for (int i = 0; i < stickerViews.size(); i++) {
                StickerView childView = stickerViews.get(i);
                childView.setShowDrawController(false);
                childView.invalidate();
            }

            // On failure the callback does nothing, so the page stays open with the stickers'
            // handles still hidden.
            FileUtil.getNewFile(this, pictureLayout, new ScreenUtils.OnPathListner() {
                @Override
                public void onFaile() {

                }

                @Override
                public void onSuccess(String path) {


                    // The event type decides which subscriber gets the image: here a PunchEntity
                    // with handler type 6 and the path, below a one-element ArrayList<String>.
                    if (needConfirm) { // 需要二次确认
                        PunchEntity punchEntity = new PunchEntity();
                        punchEntity.setHandlerType(6);
                        punchEntity.setPic(path);
                        EventBus.getDefault().post(punchEntity);

                    } else { // 不需要二次确认，直接使用修改后的图片替换当前打卡图片
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(path);
                        EventBus.getDefault().post(strings);
                    }

                    // The result Intent carries no data; the caller gets the new path only from
                    // the event posted above.
                    setResult(RESULT_OK, new Intent());
                    onFinish(null);
                }
            });

        }


    }


    /**
     * 根据当前list状态 刷新布局
     */
    private void refrshScrollLayout() {
        // All children are removed first, so switching tabs never leaves both sets of items; each
        // loop index becomes the TagClick position into tagRes or pasterRes.
        scrollLayout.removeAllViews();
        if (scrollState == 1) {
            // Alpha 1 marks the active tab and 0.5 the inactive one.
            tagBto.setAlpha(1f);
            pasterBto.setAlpha(0.5f);
            int length = tagRes.length;
            for (int i = 0; i < length; i++) {
                // Inflating with a null parent drops the root's layout params, so the params below
                // set the item size and a 10-pixel left margin; the top margin converts 0 dp,
                // which is 0 pixels.
                View view = LayoutInflater.from(this).inflate(R.layout.punch_tag_child, null);
                LinearLayout.LayoutParams paramsimager = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramsimager.setMargins(10, ViewUtil.dip2px(this, 0), 0, 0);
                scrollLayout.addView(view, paramsimager);

                TextView text = view.findViewById(R.id.text);
                text.setText(tagRes[i]);
                TagClick click = new TagClick(i);
                text.setOnClickListener(click);
            }

        } else {
            tagBto.setAlpha(0.5f);
            pasterBto.setAlpha(1f);
            int length = pasterRes.length;
            for (int i = 0; i < length; i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.punch_paster_child, null);
                LinearLayout.LayoutParams paramsimager = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramsimager.setMargins(10, ViewUtil.dip2px(this, 0), 0, 0);
                scrollLayout.addView(view, paramsimager);

                ImageView imageView = view.findViewById(R.id.img);
                imageView.setImageBitmap(FileUtil.getBitmapFromDrawable(this, pasterRes[i]));
                TagClick click = new TagClick(i);
                imageView.setOnClickListener(click);
            }
        }
    }

    @Override
    public void onClickPictureView() {


        // Each tap on the photo flips the bars: from shown, isShow becomes false and they slide
        // out, and the next tap brings them back.
        isShow = !isShow;
        startAnim();

    }

    @Override
    public void onDelete(StickerView stickerView) {
        // The sticker is removed from both the layout and the list, so it is neither drawn in the
        // output nor touched when handles are hidden before saving.
        pictureLayout.removeView(stickerView);
        stickerViews.remove(stickerView);
    }

    /**
     * Click handler for one strip item; it reads scrollState when clicked, and position indexes
     * tagRes in tag mode and pasterRes in sticker mode, which stays matched because the strip is
     * rebuilt on every tab switch.
     */
    public class TagClick implements View.OnClickListener {


        int position;


        public TagClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            if (scrollState == 1) { // 当前是标签状态
                // Position 0 opens an input dialog titled with that tag's string and filtered by
                // EditFilter(40), and the typed text is added on OK; every other position adds its
                // fixed string at once.
                if (position == 0) { // 自定义
                    SingleLineTextEditDialog dialog = new SingleLineTextEditDialog.Builder(PunchImageDecorateActivity.this).setTitle(getString(tagRes[position])).setInputFilters(new InputFilter[]{new EditFilter(40)}).setCallback(new SingleLineTextEditDialog.Callback() {
                        @Override
                        public void onOk(String text) {
                            pictureLayout.addContent(text);
                        }

                        @Override
                        public boolean onTextFilter(String content) {
                            // Empty input returns false and shows a hint toast; text made only of
                            // spaces is not empty to TextUtils.isEmpty, so it passes.
                            if (TextUtils.isEmpty(content)) {
                                showToast(com.solbevio.code.R.string.commentContentTip);
                                return false;
                            }
                            return true;

                        }
                    }).create();

                    dialog.show();
                } else {
                    pictureLayout.addContent(getString(tagRes[position]));
                }


            } else { // 当前是贴纸状态
                StickerView mStickerView = new StickerView(PunchImageDecorateActivity.this);
                Bitmap bitmap = FileUtil.getBitmapFromDrawable(PunchImageDecorateActivity.this, pasterRes[position]);
                // Writes pictureLayout's current measured size straight into its layout params,
                // pinning its width and height, and gives the sticker that same area through
                // setWaterMark.
                int heigt = pictureLayout.getMeasuredHeight();
                int width = pictureLayout.getMeasuredWidth();
                pictureLayout.getLayoutParams().height = heigt;
                pictureLayout.getLayoutParams().width = width;
                mStickerView.setWaterMark(bitmap,width,heigt);
                mStickerView.setOnStickerDeleteListener(PunchImageDecorateActivity.this);
                pictureLayout.addView(mStickerView);
                stickerViews.add(mStickerView);
            }
            // After any item is added the bars slide out; for the custom tag this happens as soon
            // as the dialog opens, not after OK.
            isShow = false;
            startAnim();
        }
    }


}
