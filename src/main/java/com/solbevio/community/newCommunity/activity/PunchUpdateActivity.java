/*
 * Edits an existing punch post passed in through the intent. It fills the title, text, media grid,
 * topics, visibility and attached goods from a PunchEntity, lets the user change them, uploads any
 * new local files, and then sends the updated entity. Publishing is a chain of asynchronous steps:
 * publishClick picks the video, image or badge path; images go one at a time through
 * upLoadStepImage and upLoadImage, and video goes through uploadVideo and then uploadVideoCover;
 * every path ends in punchClock, which writes the fields and calls updateClock. The shared fields
 * pic, pics, uploadIndex, imageName and videoName carry state between these callbacks, and
 * isUpload blocks a second publish until a callback clears it. The mode comes from the entity:
 * badge share when shareUrl is non-empty, food share when recordData is non-empty, and a normal
 * post otherwise.
 */
package com.solbevio.community.newCommunity.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.business.LoadDilog;
import com.solbevio.code.code.distributor.bean.DistributorUtils;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.GoodsUtil;
import com.solbevio.code.code.util.ImagerCompressUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.SoftKeyBoardToViewMove;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.model.food.FoodShareBean;
import com.solbevio.code.model.retail.GoodsBean;
import com.solbevio.code.model.retail.GoodsEntity;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.AddGoodsDialog;
import com.solbevio.code.view.dialog.ShowMsgDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.view.picture_library.lib.PictureSelector;
import com.solbevio.code.view.picture_library.lib.PictureVideoPlayActivity;
import com.solbevio.code.view.picture_library.lib.config.PictureMimeType;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;
import com.solbevio.community.R;
import com.solbevio.community.Utils.GuideBindPhone;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.QnUtils;
import com.solbevio.community.communityV2.bean.BlogExtendedDataParser;
import com.solbevio.community.communityV2.bean.BlogExtendedTypeGoodBean;
import com.solbevio.community.communityV2.bean.VideoInfoBean;
import com.solbevio.community.databinding.ActivityPunchClockBinding;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;
import com.solbevio.community.matter.clock.PunchStatusListener;
import com.solbevio.community.matter.clock.SelectHuatiActivity;
import com.solbevio.community.model.ActiveEntity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.ContentAndTopicList;
import com.solbevio.community.newCommunity.adater.ToggleAdapter;
import com.solbevio.community.view.PuchStatusDilog;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener, grid item listener, drag listener and topic-selection callback,
 * so every handler below reads and writes the same activity fields.
 */
public class PunchUpdateActivity extends SimpleActivity implements View.OnClickListener , ToggleAdapter.OnItemClickListener, OnItemDragListener, SelectHuatiActivity.OnSelectCallBack {

    private final static String TAG = "PunchUpdateActivity";

    /**
     * The post being edited. It is read from the intent, and the goods, nutrition and publish
     * steps change it in place before it is sent back.
     */
    private PunchEntity punchEntity;
    private UserEntity myUser;
    /**
     * Starts false, which makes the content watcher cut text that contains '#'; punchClock sets it
     * true and nothing sets it back.
     */
    private boolean isAdd;
    private Context context;
    /**
     * Current media in grid order. Network entries come from the post's stored pics and local ones
     * from the picker; index 0 decides image versus video mode and supplies the cover.
     */
    private List<LocalMedia> medias;
    /**
     * Selected topics. onSelectCallBack replaces this list reference outright, and punchClock
     * writes each topic as a '#title#' prefix on the message and as an id in actids.
     */
    private List<ActiveEntity> activeEntities= new ArrayList<ActiveEntity>();
    private ActivityPunchClockBinding binding;
    /**
     * Splits the stored message into plain text (getMContent) and topic names (getTopicList);
     * initView and initTopic read both parts.
     */
    private ContentAndTopicList contentAndTopicList;
    ToggleAdapter adapter;
    /**
     * Intent extra key under which startActivity stores the Parcelable PunchEntity and onCreate
     * reads it back.
     */
    public static final String PUNCH_DATA = "PUNCH_DATA";
    /**
     * Guard set while the title watcher refreshes the button and badge text, so that refresh does
     * not run again inside itself.
     */
    private boolean isEdit = false;
    /**
     * Set on the publish tap and cleared only by a failure or final-result callback; onClick
     * ignores publish taps while it is true.
     */
    private boolean isUpload=false;
    /**
     * Result of the distributor check. updateGoodsView shows the goods row only when this is true
     * and the post is neither a badge share nor a food share.
     */
    private boolean canSelectGoods = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Light status-bar icons and pan-on-keyboard are set on the window before super.onCreate.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // Precondition: the intent carries a PunchEntity under PUNCH_DATA, because its message is
        // dereferenced on the next lines.
        punchEntity = getIntent().getParcelableExtra(PUNCH_DATA);
        contentAndTopicList = new ContentAndTopicList();
        // The message must be parsed before initView, which shows getMContent and passes topic
        // names to initTopic.
        contentAndTopicList.getContentAndTopicList(punchEntity.getMsg());
        context = this;
        binding = DataBindingUtil.setContentView(this,R.layout.activity_punch_clock);
        // Pushes the top bar below the status bar plus 8dp.
        binding.barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this) + ViewUtil.dip2px(8), 0, 0);
        // medias must exist before initView, because initMedia clears and fills it and
        // initRecyclerview hands it to the adapter.
        medias = new ArrayList<>();
        initView();

        // The swipe layout serves only as a busy indicator, so pull-to-refresh is turned off here.
        dissmisSwipe();
        (new SoftKeyBoardToViewMove()).toMoveInit(this,binding.emptyLl);
        // Sets the initial publish-button state from the loaded title and media.
        updatePushRightBtnView();
        // Prefetches the user so that the video level check in startPictureSelector and
        // uploadVideo can use myUser later.
        loadMyUser(false,false);
        // The distributor check is skipped in badge and food modes, because updateGoodsView hides
        // the goods row in those modes whatever canSelectGoods holds.
        if(!isBadgeShare() && !isFoodShare()){
            loadDistributorStatus();
        }
    }

    /**
     * isUp asks for uploadVideo once the user is loaded and isAddImg asks for addImg. If both are
     * set, only addImg runs. A failure leaves myUser null and ends a publish waiting for
     * uploadVideo. The first element of the returned list is taken as the current user.
     */
    private void loadMyUser(boolean isUp ,boolean isAddImg){
        HttpsHelper.getInstance(context).takeAcount(Account.getInstance(context).getAccountInfo().getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                if(result != null){
                    List<UserEntity> entities = JsonMapper.fromJson(result,new TypeReference<List<UserEntity>>(){} );
                    myUser = entities.get(0);
                    if(isUp&&!isAddImg)uploadVideo();
                    if(isAddImg)addImg();
                }
            }
            @Override
            public void onFailure(String msg, int code) {
                // Only a load made for a publish reports the failure and unlocks the page; the
                // plain prefetch from onCreate fails silently.
                if(isUp&&!isAddImg){
                    isUpload=false;
                    LoadDilog.INSTANCE.dimssLoadDilog(PunchUpdateActivity.this);
                    showToast(msg);
                    changeEnableView(true);
                }
            }
        });
    }

    /**
     * A success whose result is not a Boolean leaves canSelectGoods unchanged. Both outcomes
     * refresh the goods row so it follows the current flag.
     */
    private void loadDistributorStatus() {
        DistributorUtils.checkIsDistributor(context, true, new AsyncCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result instanceof Boolean) {
                    canSelectGoods = (boolean) result;
                }
                updateGoodsView();
            }

            @Override
            public void onFail(int code, String msg) {
                updateGoodsView();
            }
        });
    }

    /**
     * Fills the widgets from punchEntity and wires the listeners. initMedia must run before
     * initRecyclerview, which passes medias to the adapter.
     */
    private void initView() {
        initMedia();
        initTopic();
        binding.badgeLl.setVisibility(isBadgeShare() ?  View.VISIBLE :View.GONE );
        binding.recyclerView.setVisibility(isBadgeShare() ? View.GONE :View.VISIBLE );
        // A non-empty stored title shows the header publish text at once; updatePushRightBtnView
        // in onCreate then applies the full rule, which also checks media.
        if(!(punchEntity.getTitle() == null || punchEntity.getTitle().isEmpty()) ){
            binding.titleInputEt.setText(punchEntity.getTitle());
            binding.badgeTv1.setText(punchEntity.getTitle());
            binding.pushRightTv.setVisibility(View.VISIBLE);
        }else {
            binding.pushRightTv.setVisibility(View.GONE);
        }
        if(!(punchEntity.getMsg() == null || punchEntity.getMsg().isEmpty()) ){
            // Only the text part is shown. Topics appear as chips through initTopic, and
            // punchClock puts them back as '#title#' prefixes, so they are not entered twice.
            String content = contentAndTopicList.getMContent();
            binding.contentEdit.setText(content);
            binding.badgeTv2.setText(content);
        }

        if(isFoodShare()){
            binding.nutriRl.setVisibility(View.VISIBLE);
            updateNutriUI();
        }else {
            binding.nutriRl.setVisibility(View.GONE);
        }
        // Clearing recordData turns isFoodShare false for later checks such as updateGoodsView,
        // and an empty record goes out on publish.
        binding.nutriCloseIv.setOnClickListener(v->{
            punchEntity.setRecordData("");
            binding.nutriRl.setVisibility(View.GONE);
        });
        binding.titleInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.i(TAG,"titleInputEt");
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.i(TAG,"titleInputEt afterTextChanged++s:"+s.toString());
                // Titles are capped at 200 characters: pasting 205 gives the first 200 plus a tip.
                // clear and insert change the Editable, so this watcher runs again on the
                // shortened text.
                if(s.length() > 200){
                    ToastUtil.INSTANCE.shortShow(getString(R.string.punch_page_title_count_tips));
                    String inputStr = s.toString().substring(0, 200);
                    s.clear();
                    s.insert(0, inputStr);
                }

                // Every '#' is removed, so 'a#b#' becomes 'ab'; the re-entered watcher then finds
                // no '#'.
                if(s.toString().contains("#")){
                    String inputStr = s.toString().replace("#", "");
                    s.clear();
                    s.insert(0,inputStr);//重新添加
                }

                // isEdit stays true while the button and badge are refreshed, and is reset
                // afterwards so the next edit refreshes again.
                if(!isEdit) {
                    isEdit = true;
                    updatePushRightBtnView();
                    if(isBadgeShare()) {
                        binding.badgeTv1.setText(s.toString());
                    }
                    isEdit = false;
                }
            }
        });

        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.i(TAG,"contentEdit");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The message is capped at 1000 characters in the same way as the title, and the
                // watcher runs again on the cut text.
                if(s.length() > 1000){
                    ToastUtil.INSTANCE.shortShow(getString(R.string.punch_page_msg_count_tips));
                    String inputStr = s.toString().substring(0, 1000);
                    s.clear();
                    s.insert(0, inputStr);
                }
                // Before a publish, text containing '#' loses its last character: typing '#' after
                // 'abc' gives 'abc'. The change re-enters this watcher, which cuts again while any
                // '#' remains.
                if(s.toString().contains("#") &&  !isAdd ) {
                    String inputStr = s.toString().substring(0, s.length()-1);
                    s.clear();
                    s.insert(0, inputStr);//重新添加
                }
                // Counter shows the current length against the 1000 cap, for example '12/1000'.
                binding.magInputNumTv.setText(s.toString().length() + "/1000");

                if(isBadgeShare()) {
                    binding.badgeTv2.setText(s.toString());
                }
            }
        });
        binding.backIv.setOnClickListener(this);
        binding.punchStatusFl.setOnClickListener(this);
        binding.pushTv.setOnClickListener(this);
        binding.pushRightTv.setOnClickListener(this);
        binding.toSelectHuatiFl.setOnClickListener(this);
        binding.toSelectTopicIv.setOnClickListener(this);
        binding.addGoodsFl.setOnClickListener(this);
        binding.goodsCloseIv.setOnClickListener(this);

        // The tag holds the post's hidden code string; getTypeText turns it into a label, and
        // punchClock reads the tag back as hidden.
        binding.punchStatusTv.setTag(punchEntity.getHidden());
        binding.punchStatusTv.setText(getTypeText(binding.punchStatusTv.getTag()));
        initRecyclerview();
        updateBadgeView();
        updateGoodsView();
    }

    /**
     * Rebuilds the topic chips from activeEntities. An empty list shows the select-topic entry
     * instead. Tapping a chip removes its topic and rebuilds the chips.
     */
    private void initActivesView() {
        if(activeEntities.size() > 0) {
            binding.toSelectHuatiFl.setVisibility(View.GONE);
            binding.punchTopicFl.setVisibility(View.VISIBLE);
            binding.punchTopicRv.removeAllViews();
            for(int i=0; i<activeEntities.size();i++){
                LinearLayout layout = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.punch_topic_item_tv,binding.punchTopicRv,false);
                ActiveEntity activeEntity = activeEntities.get(i);
                ((TextView)layout.findViewById(R.id.name_tv)).setText(activeEntity.getTitle());
                layout.setTag(activeEntity.getId());
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag was set from getId(), so it unboxes to the id compared in the
                        // loop; only the first match is removed.
                        long activeId = (long)v.getTag();
                        for(int j=0; j<activeEntities.size();j++){
                            if(activeId == activeEntities.get(j).getId()){
                                activeEntities.remove(j);
                                break;
                            }
                        }
                        initActivesView();
                    }
                });
                binding.punchTopicRv.addView(layout);
            }
        } else {
            binding.toSelectHuatiFl.setVisibility(View.VISIBLE);
            binding.punchTopicFl.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the header publish text and the bottom publish button in step. The header text's
     * visibility is also what toCheckIsSaveData uses to decide whether to ask before leaving.
     */
    private void updatePushRightBtnView() {
        if(binding!=null){
            try {
                String title = binding.titleInputEt.getText().toString();
                // badge shares only need a title, other posts also need media
                boolean canPush = isBadgeShare() ? !title.isEmpty() : (!title.isEmpty() && !medias.isEmpty());
                if(canPush){
                    binding.pushRightTv.setVisibility(View.VISIBLE);
                    binding.pushTv.setEnabled(true);
                }else {
                    binding.pushRightTv.setVisibility(View.GONE);
                    binding.pushTv.setEnabled(false);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The text box and its counter are hidden whenever the first media item is a video; empty
     * media counts as not video.
     */
    private void updateContentEditView() {
        boolean isVideo = false;
        if(medias != null && !medias.isEmpty()){
            isVideo = medias.get(0).getPictureType().startsWith("video");
        }
        if(binding!=null){
            binding.contentEdit.setVisibility(isVideo ? View.GONE :View.VISIBLE );
            binding.magInputNumTv.setVisibility(isVideo ? View.GONE :View.VISIBLE );
        }
    }

    /**
     * Sums kcal from each day entry's calory and the macros from every item, then turns the macros
     * into shares of their total. Example: carbon 30, fat 10, protein 10 gives a total of 50, so
     * carbon is 60%, fat 20% and protein 20%.
     */
    private void updateNutriUI() {
        try {
            FoodShareBean foodShareBean = (new Gson()).fromJson(punchEntity.getRecordData(),FoodShareBean.class);
            float carbon = 0;
            float fat = 0;
            float protein = 0;
            float kcal = 0;
            for (FoodShareBean.FoodData data:foodShareBean.getData()){
                kcal+=data.getCalory();
                for (FoodShareBean.FoodDataItem item:data.getList()){
                    carbon+=item.getCarbohydrate();
                    fat+=item.getFat();
                    protein+=item.getProtein();
                }
            }

            float allNutri = carbon+fat+protein;
            int carbonValue = 0;
            int fatValue = 0;
            if(allNutri>0){
                carbonValue = (int) (carbon / allNutri * 100);
                fatValue = (int) (fat / allNutri * 100);
            }
            // Protein is the remainder, so the three shares total 100 even after the casts
            // truncate: 1, 1 and 1 gram give 33, 33 and 34. max keeps it from going below zero.
            int proteinValue = Math.max(100 - carbonValue - fatValue, 0);

            binding.nutriLayout.caloriesTv.setText(DecimalFormatUtils.getZero(kcal));
            binding.nutriLayout.carbonPer.setText( MyApplication.getContexts().getString(R.string.food_Nutrition_y_text1)
                    +":"+DecimalFormatUtils.getZero(carbon)+"g("+carbonValue+"%)");
            binding.nutriLayout.proteinPer.setText(MyApplication.getContexts().getString(R.string.food_ys_text4)
                    +":"+DecimalFormatUtils.getZero(protein)+"g("+proteinValue+"%)");
            binding.nutriLayout.fatPer.setText(MyApplication.getContexts().getString(R.string.food_ys_text5)
                    +":"+DecimalFormatUtils.getZero(fat)+"g("+fatValue+"%)");

            // If every macro is zero, the chart gets equal values of 33 instead of the computed
            // shares.
            if(allNutri>0 ){
                binding.nutriLayout.nurAnlIpc.setAnsType(2);
                binding.nutriLayout.nurAnlIpc.setCarbonValue(carbonValue);
                binding.nutriLayout.nurAnlIpc.setFatValue(fatValue);
                binding.nutriLayout.nurAnlIpc.setProteinValue(proteinValue);
                binding.nutriLayout.nurAnlIpc.invalidate();
            }else {
                binding.nutriLayout.nurAnlIpc.setAnsType(2);
                binding.nutriLayout.nurAnlIpc.setCarbonValue(33);
                binding.nutriLayout.nurAnlIpc.setFatValue(33);
                binding.nutriLayout.nurAnlIpc.setProteinValue(33);
                binding.nutriLayout.nurAnlIpc.invalidate();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The badge image loads from the stored pic with a fallback icon; the background is the list
     * style when the share URL contains "BadgeList" and the single style otherwise.
     */
    private void updateBadgeView() {
        if(!isBadgeShare()){
            binding.badgeLl.setVisibility(View.GONE);
        }else {
            ImageLoad.setQnImg(context, binding.badgeIv, punchEntity.getPic(), R.mipmap.achi_temp_icon);
            if(punchEntity.getShareUrl().contains("BadgeList")){
                binding.badgeLl.setBackgroundResource(R.drawable.badge_list_bg);
            }else {
                binding.badgeLl.setBackgroundResource(R.drawable.badge_single_bg);
            }
        }
    }

    /**
     * The goods row is hidden in badge and food modes and for non-distributors. Otherwise the add
     * entry shows, and the goods card shows only when extendedData is non-empty.
     */
    private void updateGoodsView() {
        if(isBadgeShare() || isFoodShare() || !canSelectGoods){
            binding.addGoodsLl.setVisibility(View.GONE);
            binding.goodsRl.setVisibility(View.GONE);
        }else {
            binding.addGoodsLl.setVisibility(View.VISIBLE);
            if(punchEntity != null && punchEntity.getExtendedData() != null && !TextUtils.isEmpty(punchEntity.getExtendedData())){
                binding.goodsRl.setVisibility(View.VISIBLE);
                // extendedData is parsed into a goods bean whose title, price and thumbnail fill
                // the card; the price gets a currency sign in front.
                BlogExtendedTypeGoodBean blogExtendedTypeGoodBean = BlogExtendedDataParser.getExtendedGood(BlogExtendedDataParser.parseBlogExtendedData(punchEntity.getExtendedData()));
                binding.goodsLayout.goodsName.setText(blogExtendedTypeGoodBean.getTitle());
                binding.goodsLayout.goodsPrice.setText("\uffe5"+blogExtendedTypeGoodBean.getPrice());
                ImageLoad.setFullUrlImager(this, binding.goodsLayout.goodsIv, blogExtendedTypeGoodBean.getThumbUrl(),new CornerTransform(this, ViewUtil.dip2px(8)));
            }else {
                binding.goodsRl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps the status tag: "n" gives the public label, "m" gives one private label, and any other
     * string gives the other private label; a null tag gives an empty string.
     */
    private String getTypeText(Object tag) {
        if (tag != null) {
            String typeStr = (String) tag;
            if (typeStr.equals("n")) {
                return getString(R.string.punch_page_public_tips);
            } else if (typeStr.equals("m")) {
                return getString(R.string.punch_page_privater_tips_1);
            } else {
                return getString(R.string.punch_page_privater_tips);
            }
        }
        return "";
    }

    /**
     * Badge mode whenever shareUrl is non-empty. It picks the layout, the publish path
     * (uploadBadge) and the title-only publish rule.
     */
    private boolean isBadgeShare(){
        return (punchEntity != null && (punchEntity.getShareUrl() != null && !TextUtils.isEmpty(punchEntity.getShareUrl())));
    }

    /**
     * Food-share mode whenever recordData is non-empty. The nutrition close button clears
     * recordData and so leaves this mode.
     */
    private boolean isFoodShare(){
        return (punchEntity != null && (punchEntity.getRecordData() != null && !TextUtils.isEmpty(punchEntity.getRecordData())));
    }

    /**
     * True whenever the entity carries a video info object, whatever that object contains.
     */
    private boolean isVideoShare(){
        return (punchEntity != null && (punchEntity.getVideoInfo() != null));
    }

    /**
     * Builds network entries from the stored picture names; a name containing "mp4" is typed as
     * video. path is a display URL, for example name N gives IMAGE_URL+"icon/N?imageslim", while
     * cutPath keeps the bare N, which publishing reuses instead of uploading again.
     */
    private void initMedia(){
        medias.clear();
        List<String> picList = punchEntity.getPicsList();
        for(int i=0;i<picList.size();i++){
            LocalMedia localMedia = new LocalMedia();
            localMedia.setNetwork(true);
            if(picList.get(i).contains("mp4")){
                localMedia.setPictureType("video");
            }else {
                localMedia.setPictureType("image/jpeg");
            }
            localMedia.setPath(HttpsEngine.IMAGE_URL + "icon/" + picList.get(i) + "?imageslim");
            localMedia.setCutPath(picList.get(i));
            medias.add(localMedia);
        }

    }

    /**
     * When the message is non-empty, fetches all activities on a worker thread and keeps those
     * whose title equals one of the message's topic names. A failure or parse error leaves the
     * topic list as it was.
     */
    private void initTopic() {
        if (punchEntity != null && !(punchEntity.getMsg() == null || punchEntity.getMsg().isEmpty())) {
            ThreadUtil.executeThread(new Runnable() {
                @Override
                public void run() {
                    ApiImpl mApi = new ApiImpl(getApplicationContext());
                    mApi.getActivitys(new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            if (result != null) {
                                try {
                                    ArrayList<ActiveEntity> activeEntities1 = JsonMapper.fromJson(result, new TypeReference<ArrayList<ActiveEntity>>() {
                                    });
                                    // The list is cleared before matching, so a repeated load does
                                    // not add the same topics twice.
                                    activeEntities.clear();
                                    if(activeEntities1 != null && !activeEntities1.isEmpty()){
                                        List<String> topicList = contentAndTopicList.getTopicList();
                                        for (ActiveEntity active : activeEntities1){
                                            for (String topic : topicList){
                                                if (topic.equals(String.valueOf(active.getTitle()))){
                                                    activeEntities.add(active);
                                                }
                                            }
                                        }
                                        initActivesView();
                                    }
                                } catch (Exception mE) {

                                }
                            }
                        }
                        @Override
                        public void onFailure(String msg, int code) {

                        }
                    });
                }
            });
        }
    }

    /**
     * Badge shares have no media grid. Other posts get a three-column grid with drag enabled,
     * backed by medias.
     */
    private void initRecyclerview(){
        if(isBadgeShare()){
            return;
        }
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(mGridLayoutManager);

        adapter = new ToggleAdapter(R.layout.punch_recyclerview_image_item, this);
        adapter.getDraggableModule().setOnItemDragListener(this);
        adapter.getDraggableModule().setDragEnabled(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(medias);
    }

    /**
     * Shows the busy spinner while picked images are compressed; the handler hides it again.
     */
    public void showSwipe(){
        binding.swipe.setRefreshing(true);
    }
    /**
     * Stops the spinner and keeps pull-to-refresh disabled, because setEnabled is reapplied each
     * time.
     */
    public void dissmisSwipe(){
        binding.swipe.setRefreshing(false);
        binding.swipe.setEnabled(false);
    }

    /**
     * Entry point: starts the editor with the post stored as a Parcelable under PUNCH_DATA.
     */
    public static void startActivity(Activity context,PunchEntity punchEntity){
        Intent intent = new Intent(context, PunchUpdateActivity.class);
        intent.putExtra(PUNCH_DATA,punchEntity);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // isUpload is set before the chain starts, so a double tap cannot start two uploads; each
        // end callback clears it.
        if(view == binding.pushTv || view ==  binding.pushRightTv){
            if(!isUpload){
                isUpload=true;
                LogUtil.i("===Event","打卡_修改打卡");
                LoadDilog.INSTANCE.showLoadDilog(this);
                publishClick();
            }
        }else if(view == binding.backIv){
            toCheckIsSaveData();
        }else if(view == binding.punchStatusFl){
            //打开弹窗选择状态
            new PuchStatusDilog(this, new PunchStatusListener() {
                @Override
                public void onSelect(String status) {
                    binding.punchStatusTv.setTag(status);
                    binding.punchStatusTv.setText(getTypeText(binding.punchStatusTv.getTag()));
                }
            }).showAtLocation(binding.swipe, Gravity.BOTTOM, 0, 0);
        }else if(view == binding.toSelectHuatiFl || view == binding.toSelectTopicIv){
            // Passes the current topic selection; the result comes back through onSelectCallBack.
            SelectHuatiActivity.Companion.toSelectHuatiActivity(this,this,activeEntities);
        }else if (view == binding.addGoodsFl){
            AddGoodsDialog mAddGoodsDialog = new AddGoodsDialog(this, new AddGoodsDialog.GoodsCallback() {
                @Override
                public void onConfirm(GoodsEntity goodsEntity) {
                    // If goods are already attached, the replacement needs confirmation; otherwise
                    // it is applied at once. Either way the goods are stored as Gson JSON of a
                    // GoodsBean in extendedData, and a null bean keeps the earlier value.
                    if(punchEntity.getExtendedData() != null){
                        new TwoOptionMsgDialog.Builder(context)
                                .setTitle(R.string.confirm_replace_goods)
                                .setMsg(R.string.confirm_replace_goods_tips)
                                .setCancelStyle(ButtonStyle.Weak)
                                .setOkStyle(ButtonStyle.Alert)
                                .setCallback(new TwoOptionMsgDialog.Callback() {
                                    @Override
                                    public void onOk() {
                                        GoodsBean mGoodsBean = GoodsUtil.getGoodsBeanByEntity(goodsEntity);
                                        if(mGoodsBean != null){
                                            String goodBeanStr  = new Gson().toJson(mGoodsBean,GoodsBean.class);
                                            punchEntity.setExtendedData(goodBeanStr);
                                        }
                                        updateGoodsView();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).create().show();
                    }else {
                        GoodsBean mGoodsBean = GoodsUtil.getGoodsBeanByEntity(goodsEntity);
                        if(mGoodsBean != null){
                            String goodBeanStr  = new Gson().toJson(mGoodsBean,GoodsBean.class);
                            punchEntity.setExtendedData(goodBeanStr);
                        }
                        updateGoodsView();
                    }
                }
            });
            mAddGoodsDialog.dialog.show();
        }else if(view == binding.goodsCloseIv){
            // Detaching clears extendedData, so updateGoodsView hides the goods card while keeping
            // the add entry.
            punchEntity.setExtendedData(null);
            updateGoodsView();
        }
    }

    /**
     * Chooses which media types the picker allows. Existing media with an image first allows
     * images only. Existing video allows all types. With no media, all types are allowed only when
     * a loaded user has level 101. The limit is 9 minus the current count, so 3 items allow 6
     * more. Request code 188 is matched in onActivityResult.
     */
    public void startPictureSelector() {
        int mimeType = PictureMimeType.ofAll();
        if(!medias.isEmpty()){
            if (medias.get(0).getPictureType().startsWith("image")){
                mimeType = PictureMimeType.ofImage();
            }
        }else if(myUser == null || myUser.getLv() != 101){
            mimeType = PictureMimeType.ofImage();
        }

        PictureSelector.create(this)
                .openGallery(mimeType)
                .theme(R.style.picture_white_style)
                .maxSelectNum(9-medias.size())
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .isCamera(true)
                .isZoomAnim(true)
                .glideOverride(160, 160)
                .forResult(188);
    }

    /**
     * Precondition for non-badge posts: medias is not empty, which the publish-button rule
     * ensures. pics is reset so a retry after a failure starts a fresh list.
     */
    public void publishClick() {
        changeEnableView(false);
        pics = "";
        if (!isBadgeShare()) {
            if(medias.get(0).getPictureType().startsWith("video")){
                uploadVideo();
            }else {
                upLoadStepImage(0);
            }
        }else {
            uploadBadge();
        }
    }

    /**
     * State shared across the upload callbacks: the current index, the file being sent, the cover
     * name (pic), the comma-joined names (pics), and the names generated for the latest image and
     * video.
     */
    int uploadIndex;
    String  imagePath;
    String  pic;
    String  pics;
    String imageName, videoName;
    /**
     * Steps through medias one item at a time, and each completion calls back with index+1. With
     * three items it handles 0, 1 and 2, then index 3 reaches punchClock.
     */
    public void upLoadStepImage(int index){
        if(index < medias.size()){
            uploadIndex = index;
            imagePath = medias.get(uploadIndex).getPath();
            upLoadImage();
        }else {
            try {
                punchClock();
            } catch (Exception e) {
                isUpload=false;
                LoadDilog.INSTANCE.dimssLoadDilog(this);
                e.printStackTrace();
            }
        }
    }

    private void upLoadImage() {
        LocalMedia localMedia = medias.get(uploadIndex);
        // A network item is already stored, so its bare name is reused with no upload. pics grows
        // as 'a,b,', and punchClock removes the final comma.
        if(localMedia.isNetwork()) {
            if (uploadIndex == 0)
                pic = localMedia.getCutPath();
            pics += localMedia.getCutPath() + ",";
            upLoadStepImage(uploadIndex + 1);
        }else {
            // A new name is built from the account id and the current millis. The file is uploaded
            // under "icon/", but only the bare name is recorded, matching how initMedia adds
            // "icon/" back for display.
            imageName = Account.getInstance(this).getAccountInfo().getId() + "-" + System.currentTimeMillis();
            String fileName = "icon/" + imageName;

            // Compression to 1000 and the upload run on a worker thread. Success records the name
            // and moves to the next index, so the order of pics follows the grid.
            ThreadUtil.executeThread(() -> QnUtils.upQnImger(this, ImageLoad.zoomImgFileForBlog(getApplicationContext(), imagePath, 1000), fileName, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object result) {
                    if (uploadIndex == 0)
                        pic = imageName;
                    pics += imageName + ",";
                    upLoadStepImage(uploadIndex + 1);
                }

                @Override
                public void onFailure(String msg, int code) {
                    isUpload=false;
                    LoadDilog.INSTANCE.dimssLoadDilog(PunchUpdateActivity.this);
                    showToast(msg);
                    changeEnableView(true);
                }
            }));
        }
    }


    /**
     * Badge shares upload nothing: the stored pic and pics are reused, and the post goes straight
     * to punchClock.
     */
    private void uploadBadge() {
        if(!isBadgeShare()){
            return;
        }
        pic = punchEntity.getPic();
        pics = punchEntity.getPics();
        punchClock();
    }

    /**
     * Needs the user's level before sending video. If myUser is not loaded yet, it loads the user
     * and loadMyUser calls this method again on success.
     */
    private void uploadVideo(){
        if(medias == null || medias.isEmpty())return;
        if(myUser == null){
            //用户未提前加载回来
            loadMyUser(true,false);
            return;
        }
        // Only a user with level 101 may publish video. Anyone else gets a toast, and the page is
        // unlocked and the upload flag cleared.
        if (myUser.getLv() == 101) {
            LocalMedia localMedia = medias.get(0);
            if(localMedia.getPictureType().startsWith("video")){
                // A network video is already stored, so only the cover step runs, and that step
                // reuses the stored name.
                if(localMedia.isNetwork()){
                    uploadVideoCover();
                    return;
                }
                // The video is uploaded as is, with no compression, under a name built from the
                // account id and the current millis; punchClock later records it as the video URL.
                videoName = "video/okok/" + Account.getInstance(this).getAccountInfo().getId() + "-" + System.currentTimeMillis() + ".mp4";
                //视频不对图片进行处理
                ThreadUtil.executeThread(() -> {
                    if (!TextUtils.isEmpty(localMedia.getPath())) {
                        QnUtils.upQnImger(this, localMedia.getPath(), videoName, new HttpsEngine.HttpsCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                uploadVideoCover();
                            }
                            @Override
                            public void onFailure(String msg, int code) {
                                isUpload=false;
                                LoadDilog.INSTANCE.dimssLoadDilog(PunchUpdateActivity.this);
                                showToast(msg);
                                changeEnableView(true);
                            }
                        });
                    }
                });
            }
        } else {
            isUpload=false;
            LoadDilog.INSTANCE.dimssLoadDilog(this);
            showToast("暂无权限发布视频");
            changeEnableView(true);
        }
    }

    /**
     * The cover becomes the only picture. A network video reuses its stored name; a local one gets
     * a thumbnail that is compressed and uploaded. If no thumbnail can be made, punchClock runs
     * with the earlier pic and pics.
     */
    private void uploadVideoCover(){
        if(medias.get(0).isNetwork()){
            pic = medias.get(0).getCutPath();
            pics = medias.get(0).getCutPath() + ",";
            punchClock();
        }else {
            Bitmap bitmap = PictureMimeType.getVideoThumbCover(medias.get(0).getPath());
            if(bitmap != null){
                imageName = Account.getInstance(this).getAccountInfo().getId() + "-" + System.currentTimeMillis();
                String fileName = "icon/" + imageName;
                ThreadUtil.executeThread(() -> {
                    String path = ImageLoad.zoomImgFileForBlog(getApplicationContext(), bitmap, 1000);
                    if (!path.isEmpty()) {
                        QnUtils.upQnImger(this, path, fileName, new HttpsEngine.HttpsCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                // pics is set to the single cover name with a trailing comma,
                                // which punchClock removes.
                                pic = imageName;
                                pics = imageName + ",";
                                punchClock();
                            }

                            @Override
                            public void onFailure(String msg, int code) {
                                isUpload=false;
                                LoadDilog.INSTANCE.dimssLoadDilog(PunchUpdateActivity.this);
                                showToast(msg);
                                changeEnableView(true);
                            }
                        });
                    }
                });
            }else {
                punchClock();
            }
        }
    }

    /**
     * Assembles the final entity and sends it. Topics become a prefix: topics 'Run' and 'Yoga'
     * with text 'hi' give '#Run##Yoga#hi'.
     */
    private void punchClock() {
        isAdd = true;
        String content = binding.contentEdit.getText().toString();//文本内容
        //活动信息后续处理
        StringBuilder activeBuilder = new StringBuilder();
        for( int i=0; i<activeEntities.size();i++){
            activeBuilder.append("#" + activeEntities.get(i).getTitle() + "#");
        }
        content = activeBuilder.toString() + content;

        boolean isVideo = false;
        boolean isNetWorkVideo=false;
        if(!medias.isEmpty()){
           isVideo = medias.get(0).getPictureType().startsWith("video");
           isNetWorkVideo=medias.get(0).isNetwork();
            // Picture size is measured only for local media, as thumbnail width and height for
            // video or file dimensions for an image; network media keep their stored size.
            if(!isNetWorkVideo){
               if(isVideo){
                   Bitmap bitmap = PictureMimeType.getVideoThumbCover(medias.get(0).getPath());
                   if(bitmap != null)
                   punchEntity.setPic_size(bitmap.getWidth() + "," + bitmap.getHeight());
               }else {
                   punchEntity.setPic_size(FileUtil.getPicSize(medias.get(0).getPath()));
               }
            }
        }
        punchEntity.setPic(pic);
        if(!isBadgeShare()){
            // Removes the trailing comma, so 'a,b,' becomes 'a,b'; badge shares send just the
            // cover name as pics.
            punchEntity.setPics(pics.isEmpty() ? pics : pics.substring(0, pics.length() - 1));
        }else {
            punchEntity.setPics(pic);
        }
        // Video info is rebuilt only for a new local video: size in KB (5,242,880 bytes gives
        // 5120) and duration in seconds (the media duration divided by 1000).
        if(isVideo&&!isNetWorkVideo){
            VideoInfoBean info = new VideoInfoBean();
            info.setVideoUrl(videoName);
            long size = PictureMimeType.getLocalVideoSize(medias.get(0).getPath())/1024;
            long duration = medias.get(0).getDuration()/1000;
            info.setFileSize(size);// 文件大小
            info.setVideoDuration(duration);// 视频时长
            punchEntity.setVideoInfo(info);
        }
        punchEntity.setMsg(content);
        punchEntity.setHidden((String) binding.punchStatusTv.getTag());
        punchEntity.setActids(getActIds());
        punchEntity.setTitle(binding.titleInputEt.getText().toString().trim());
        PunchHttpsUtils.newInstance(this).updateClock(punchEntity, new HttpsEngine.HttpsCallback() {

            @Override
            public void onSuccess(Object result) {
                isUpload=false;
                LoadDilog.INSTANCE.dimssLoadDilog(PunchUpdateActivity.this);
                changeEnableView(true);
                showToast(R.string.punck_clock_update_success);
                setResult(RESULT_OK);
                finish();
            }
            @Override
            public void onFailure(String msg, int code) {
                isUpload=false;
                LoadDilog.INSTANCE.dimssLoadDilog(PunchUpdateActivity.this);
                LogUtil.i(TAG,"onFailure:"+msg);
                changeEnableView(true);
                // Code 124 shows the banned-from-posting tip, code 125 opens the phone-binding
                // guide with the server message, and any other code toasts the message.
                if(code==124){
                    showToast(R.string.banned_to_post_tip);
                }else if(code==125){
                    (new GuideBindPhone()).showDilog(PunchUpdateActivity.this, msg);
                }else{
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Runs on the UI thread so the upload callbacks can call it. isPuncking mirrors whether the
     * bottom button is disabled; re-enabling also stops the spinner.
     */
    private void changeEnableView(final boolean isEvent){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isEvent){
                    isPuncking = false;
                    dissmisSwipe();
                    binding.pushTv.setEnabled(true);
                }else {
                    isPuncking = true;
                    binding.pushTv.setEnabled(false);
                }
            }
        });
    }

    /**
     * Joins topic ids with commas and no trailing comma: ids 3 and 7 give "3,7", and an empty list
     * gives "".
     */
    public String getActIds(){
        StringBuilder idsStr = new StringBuilder();
        for(int i=0; i<activeEntities.size(); i++){
            if(i == activeEntities.size()-1){
                idsStr.append(activeEntities.get(i).getId());
            }else {
                idsStr.append(activeEntities.get(i).getId()).append(",");
            }
        }
        return idsStr.toString();
    }

    /**
     * Set by changeEnableView, true while a publish has the page locked.
     */
    boolean isPuncking = false;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the picker result. A video opens the player with need_confirm; images open the
        // preview screen. tempMedia is kept for resetArrayList, which adds it once the preview
        // posts back its paths.
        if (requestCode == 188) {
            if (resultCode == RESULT_OK) {
                tempMedia  = PictureSelector.obtainMultipleResult(data);
                if (null != tempMedia && !tempMedia.isEmpty() ) {
                    List<String> paths = new ArrayList<>();
                    for ( int i=0; i<tempMedia.size(); i++){
                        paths.add(tempMedia.get(i).getPath());
                    }
                    if(tempMedia.get(0).getPictureType().startsWith("video")){
                        Bundle bundle = new Bundle();
                        bundle.putString("video_path", tempMedia.get(0).getPath());
                        bundle.putBoolean("need_confirm", true);
                        Intent intentPlay = new Intent();
                        intentPlay.setClass(context, PictureVideoPlayActivity.class);
                        intentPlay.putExtras(bundle);
                        context.startActivity(intentPlay);
                        return;
                    }
                    MultipleImagePrevuewActivity.startImageObserveActivity(this, (ArrayList<String>) paths, 0, 1);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        toCheckIsSaveData();
    }

    /**
     * Asks before leaving whenever the header publish text is visible, meaning there is content
     * that could be published. In that dialog onCancel is the callback that leaves, while onSure
     * keeps the page open. Otherwise it logs the back event and leaves.
     */
    private void toCheckIsSaveData() {
        if (binding.pushRightTv.getVisibility() == View.VISIBLE) {
            new ShowMsgDialog(this, "退出将不保存记录，是否退出？", "是的", "不了", new ShowMsgDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    onFinish(null);
                }

                @Override
                public void onSure() {

                }
            }).show();
        } else {
            MobClicKUtils.calEvent(this, "COMMUNITY_PUNCHCARD_BACK");
            LogUtil.i("===Event", "打卡_返回");
            onFinish(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so EventBus holds no reference to this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the preview screen's path list over EventBus. It appends tempMedia to medias and
     * overwrites each path by index, so paths must not be longer than tempMedia. Each file is
     * compressed on a worker thread, and each finish posts one message to handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetArrayList(final ArrayList<String> paths){
        showSwipe();
        medias.addAll(tempMedia);
        for(int i=0;i< paths.size();i++){
            String path = paths.get(i);
            tempMedia.get(i).setPath(path);
            ThreadUtil.executeThread(new Runnable() {
                @Override
                public void run() {
                    ImagerCompressUtils.compress(PunchUpdateActivity.this,path);
                    handler.sendMessage(new Message());
                }
            });
        }
        // The button and text-box state is refreshed at once; the grid is refreshed later by
        // handler as each compression finishes. Focus moves to the title if it is still empty.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updatePushRightBtnView();
                updateContentEditView();
                if(TextUtils.isEmpty(binding.titleInputEt.getText().toString())){
                    binding.titleInputEt.requestFocus();
                }
            }
        });
    }
    /**
     * The media picked in the last selector result, held between onActivityResult and
     * resetArrayList.
     */
    List<LocalMedia> tempMedia;
    /**
     * Receives one message per compressed file and gives the whole medias list to the adapter
     * again each time, so the grid shows the latest paths.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.setData(medias);
            dissmisSwipe();
        }
    };

    /**
     * Called from the grid's add cell and from loadMyUser; it does nothing once the activity is
     * finishing or destroyed.
     */
    @Override
    public void addImg() {
        if(isDestroyed() || isFinishing()){
            return;
        }
        startPictureSelector();
    }

    /**
     * If the first item is a video, that video plays whatever position was tapped. Otherwise every
     * path is previewed, starting at the tapped position; the last argument differs from the one
     * used after picking.
     */
    @Override
    public void onItemClick(int position) {
        List<String> paths = new ArrayList<>();
        for ( int i=0; i<medias.size(); i++){
            paths.add(medias.get(i).getPath());
        }
        if(medias.get(0).getPictureType().startsWith("video")){
            Bundle bundle = new Bundle();
            bundle.putString("video_path", medias.get(0).getPath());
            Intent intentPlay = new Intent();
            intentPlay.setClass(context, PictureVideoPlayActivity.class);
            intentPlay.putExtras(bundle);
            context.startActivity(intentPlay);
            return;
        }
        MultipleImagePrevuewActivity.startImageObserveActivity(this, (ArrayList<String>) paths, position, 0);
    }

    /**
     * With fewer than nine media, the adapter slot at index medias.size() is taken as the trailing
     * add cell, and a move into or out of that slot is answered with the reverse move.
     */
    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        if(medias.size() <9 ) {
            if (from == medias.size() || to == medias.size() ) {
                adapter.notifyItemMoved(to, from);
            }
        }
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {}

    /**
     * After a drag, medias is rebuilt in the adapter's order, skipping entries whose id is -1. An
     * empty result leaves medias unchanged.
     */
    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
        List<Map<Integer, LocalMedia>> datas =  adapter.getData();
        List<LocalMedia> tempPicList = new ArrayList<>();
        if(datas != null){
            for (Map<Integer, LocalMedia> data:datas){
                for (Map.Entry<Integer,LocalMedia> entry : data.entrySet()){
                    LocalMedia localMedia = entry.getValue();
                    if( localMedia.getId() != -1 ){
                        tempPicList.add(localMedia);
                    }
                }
            }
        }

        if(tempPicList.size() > 0){
            medias.clear();
            medias.addAll(tempPicList);
        }
    }

    /**
     * Removes the first media item with the given id, then refreshes the grid, the publish button
     * and the text box, since deleting the only video brings the text box back.
     */
    @Override
    public void onDeleteItem(int position,int id) {
        for(int i=0; i<medias.size();i++){
            if(id == medias.get(i).getId()){
                medias.remove(i);
                break;
            }
        }
        adapter.setData(medias);
        updatePushRightBtnView();
        updateContentEditView();
    }

    /**
     * Takes the caller's list as the selection (no copy) and rebuilds the chips; chip taps then
     * remove items from that same list.
     */
    @Override
    public void onSelectCallBack(List<ActiveEntity> activeEntities) {
        LogUtil.i(TAG,"onSelectCallBack:"+activeEntities.toString());
        this.activeEntities = activeEntities;
        initActivesView();
    }
}
