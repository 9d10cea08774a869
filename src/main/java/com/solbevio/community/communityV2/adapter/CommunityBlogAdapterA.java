/*
 * Renders a mixed community feed as one vlayout section of a RecyclerView. Each entry in the
 * inherited mBlogs list is a blog, push, Q&A or recipe bean; getItemViewType maps it to an integer
 * code, and onCreateViewHolder turns that code into a matching holder. Each holder's bindData
 * fills a header (avatar, VIP styling, label, tag, badge, follow button), a body (title, content,
 * topic chips, images) and a footer (like and comment labels, inline comments). It then attaches
 * click listeners that call the navigation and action methods inherited from CommunityBlogAdapter.
 * Private helpers at the end build the image rows, the inline comment rows and the topic and Q&A
 * label chips. Holders are recycled, so the typed holders set visibility in both branches and
 * clear child containers before adding new views.
 */
package com.solbevio.community.communityV2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.code.code.badge.BadgeAppLinkUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.retail.GoodsEntity;
import com.solbevio.code.view.dialog.QuickCommentEditDialog;
import com.solbevio.code.view.flowLayout.FlowLayout;
import com.solbevio.community.R;
import com.solbevio.community.Utils.BlogWithShopGodUtils;
import com.solbevio.community.communityV2.bean.BlogExtendedDataParser;
import com.solbevio.community.communityV2.bean.BlogExtendedTypeGoodBean;
import com.solbevio.community.communityV2.bean.CommunityBaseEntityV2;
import com.solbevio.community.communityV2.bean.CommunityBlogBean;
import com.solbevio.community.communityV2.bean.CommunityCommentItemBean;
import com.solbevio.community.communityV2.bean.CommunityPushBean;
import com.solbevio.community.communityV2.bean.CommunityQABean;
import com.solbevio.community.communityV2.bean.CommunityRecipeBean;
import com.solbevio.community.communityV2.bean.CommunityTopicActivityBean;
import com.solbevio.community.communityV2.bean.CommunityTopicBean;
import com.solbevio.community.databinding.CommunityBlogImgItemLayoutBinding;
import com.solbevio.community.databinding.CommunityBlogItemCommentItem2Binding;
import com.solbevio.community.databinding.CommunityBlogOneImgItemLayoutBinding;
import com.solbevio.community.databinding.CommunityQaTypeLabelItemLayoutBinding;
import com.solbevio.community.databinding.CommunityTopicActivityLabelItemBinding;
import com.solbevio.community.databinding.CommunityTopicLabelItemBinding;
import com.solbevio.community.databinding.TypeBlogItemALayoutBinding;
import com.solbevio.community.databinding.TypePushItemALayoutBinding;
import com.solbevio.community.databinding.TypeQaItemALayoutBinding;
import com.solbevio.community.databinding.TypeRecipeItemALayoutBinding;
import com.solbevio.community.view.EncourageDialog;

import java.util.List;

/**
 * mBlogs, mActivity and mMainRole are used here but not declared here, so they are inherited from
 * CommunityBlogAdapter, as are BlogVH and the to*, add*, animZan, bindBadgeIcon, showCommentEdit
 * and convertToStrList methods the holders call.
 */
public class CommunityBlogAdapterA extends CommunityBlogAdapter {

    /**
     * mActivity must be assigned before the Account lookup because the lookup uses its application
     * context. setupEventListener and initAnims run last, after both fields are set. mBlogs is not
     * assigned here, which is why getItemCount guards against null.
     */
    public CommunityBlogAdapterA(FragmentActivity mActivity, RecyclerView mList) {
        this.mActivity =  mActivity;
        mMainRole = Account.getInstance(mActivity.getApplicationContext()).getMainRoleInfo();
        setupEventListener();
        initAnims();
    }

    /**
     * The returned codes are blog 1, Q&A 2, push 3, recipe 4, and 0 for anything else, including a
     * null entry, since instanceof is false for null. They must stay in step with the cases in
     * onCreateViewHolder. For example, a CommunityQABean at position 5 returns 2, which inflates
     * type_qa_item_a_layout and builds a TypeQAVH.
     */
    @Override
    public int getItemViewType(int position) {
        // No null check on mBlogs here. RecyclerView only asks for positions below getItemCount,
        // which returns 0 when the list is null.
        Object itemObj = mBlogs.get(position);
        if(itemObj instanceof CommunityBlogBean){
            //blog
            return 1;
        } else if (itemObj instanceof CommunityPushBean) {
            //push
            return 3;
        } else if  (itemObj instanceof CommunityQABean) {
            //qa
            return 2;
        } else if  (itemObj instanceof CommunityRecipeBean) {
            //recipe
            return 4;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public BlogVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView;
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        switch (viewType){
            case 1:
                mView =  mInflater.inflate(R.layout.type_blog_item_a_layout,parent,false);
                return new TypeBlogVH(mView);
            case 2:
                mView =  mInflater.inflate(R.layout.type_qa_item_a_layout,parent,false);
                return new TypeQAVH(mView);
            case 3:
                mView =  mInflater.inflate(R.layout.type_push_item_a_layout,parent,false);
                return new TypePushVH(mView);
            case 4:
                mView =  mInflater.inflate(R.layout.type_recipe_item_a_layout,parent,false);
                return new TypeRecipeVH(mView);
            // Code 0 and any unexpected code share the default layout, so this method always
            // returns a holder and never falls through without one.
            case 0:
            default:
                mView =  mInflater.inflate(R.layout.type_default_item_a_layout,parent,false);
                return new TypeDefaultVH(mView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BlogVH holder, int position) {
        // Binding is delegated to the holder. Each typed holder checks the object's class with
        // instanceof before using it, so an entry whose type does not match its holder only gets
        // the base bindData.
        holder.bindData(mBlogs.get(position),position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 while mBlogs is null, which also stops RecyclerView from calling
        // getItemViewType or onBindViewHolder on a null list.
        if(mBlogs != null){
            return mBlogs.size();
        }
        return 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The items of this section are laid out in a single column. Only a bottom margin is set,
        // 8dp converted to pixels by ViewUtil.dip2px; the other three sides stay 0.
        LinearLayoutHelper mLayoutHelper = new LinearLayoutHelper();
        mLayoutHelper.setMargin(0 ,0,
                0 ,ViewUtil.dip2px(8));
        return mLayoutHelper;
    }

    /**
     * Binds a CommunityBlogBean in one of two shapes: a link card when the bean has a URL, or
     * title, content and images otherwise. Both shapes share the header and the footer.
     */
    public class TypeBlogVH extends BlogVH{
        /**
         * The binding is created once per holder in the constructor and reused on every rebind of
         * the recycled view.
         */
        private TypeBlogItemALayoutBinding binding;
        public TypeBlogVH(@NonNull View itemView) {
            super(itemView);
            binding = TypeBlogItemALayoutBinding.bind(itemView);
        }
        @Override
        public void bindData(Object itemObj, int position) {
            // The base holder's bindData runs first, and then this holder overwrites its own
            // views.
            super.bindData(itemObj, position);
            if(itemObj instanceof CommunityBlogBean){
                CommunityBlogBean itemBean = (CommunityBlogBean) itemObj;

                // A URL blog is one whose getUrl is non-null and non-empty. A video blog is one
                // whose getVideo is exactly 1; 0 or any other value is treated as a normal blog.
                boolean isUrlBlog = !TextUtils.isEmpty(itemBean.getUrl());
                boolean isVideo = itemBean.getVideo() == 1;

                ImageLoad.setIcon(itemView.getContext(),
                        binding.userImg,
                        itemBean.getUserIcon(),
                        R.mipmap.default_head_image);
                binding.userName.setText(itemBean.getUserName());
                ViewUtil.setupUserIcon(itemBean.isVip(),binding.userImg);
                // Both branches set the crown, the name gradient and the crown drawable. A
                // recycled row that last showed a VIP user would otherwise keep the crown and the
                // gradient for a non-VIP user.
                if(itemBean.isVip()){
                    binding.vTag.setVisibility(View.VISIBLE);
                    binding.vTag.setImageResource(R.mipmap.vip_crow);
                    ViewUtil.setTextGradientColor(binding.userName ,
                            0xFFF5545C,0xFFFF9F32);
                } else {
                    ViewUtil.clearTextGradientColor(binding.userName);
                    binding.vTag.setVisibility(View.GONE);
                    binding.vTag.setImageDrawable(null);
                }
                // TextUtils.isEmpty is true for both null and "", so a missing label hides
                // summaryTv instead of showing blank text.
                if(TextUtils.isEmpty(itemBean.getUserLabel())){
                    binding.summaryTv.setVisibility(View.GONE);
                } else {
                    binding.summaryTv.setVisibility(View.VISIBLE);
                    binding.summaryTv.setText(itemBean.getUserLabel());
                }
                if(TextUtils.isEmpty(itemBean.getUserTag())){
                    binding.nameTag.setVisibility(View.GONE);
                } else {
                    binding.nameTag.setVisibility(View.VISIBLE);
                    binding.nameTag.setText(itemBean.getUserTag());
                    // The tag text uses the full colour. The background keeps only the RGB bits
                    // (0xFFFFFF & mColor) and forces alpha 0x26, which is 38 of 255 or about 15%.
                    // Example: 0xFFE0463C gives a background of 0x26E0463C.
                    int mColor = itemBean.getUserTagColor();
                    ViewUtil.setBkDBColor(binding.nameTag ,
                            (0x26 << 24) | (0xFFFFFF & mColor));
                    binding.nameTag.setTextColor(mColor);
                }

                // The private flag is shown only when getPrivateState returns 1; every other value
                // hides it.
                binding.privateFlag.setVisibility(itemBean.getPrivateState() == 1 ? View.VISIBLE : View.GONE);

                // bindBadgeIcon is given the underlying item object from getItem, not the bean
                // itself.
                bindBadgeIcon(itemBean.getItem(),binding.badgeFlag);
                binding.timeInfoTv.setText(itemBean.getTimeStamp());
                // The follow button is shown only while the viewer does not yet follow the author.
                binding.addAttentionBt.setVisibility(itemBean.isAttentioned() ? View.GONE : View.VISIBLE);
                // The flow is cleared once before both loops, so chips from a recycled row do not
                // pile up. Topic activity chips are always added before plain topic chips.
                binding.topicsFlow.removeAllViews();
                List<CommunityTopicActivityBean> activityBeanList = itemBean.getTopicActivities();
                // Activity entries are not filtered for null. genTopicActivityView handles a null
                // bean by skipping its styling and text.
                if(activityBeanList != null && !activityBeanList.isEmpty()){
                    for (CommunityTopicActivityBean item : activityBeanList) {
                        binding.topicsFlow.addView(genTopicActivityView(item,binding.topicsFlow));
                    }
                }

                if(itemBean.getTopics() != null && !itemBean.getTopics().isEmpty()){
                    for (CommunityTopicBean item : itemBean.getTopics()) {
                        // Topics that are null or have a null or empty name are skipped, so they
                        // produce no "#" chip.
                        if(item == null || TextUtils.isEmpty(item.getName())){
                            continue;
                        }
                        binding.topicsFlow.addView(genTopicView(item,binding.topicsFlow));
                    }
                }
                // Visibility is decided after both loops from the real child count. Example: no
                // activities and two topics, one with an empty name, leaves one chip, so the flow
                // is shown.
                binding.topicsFlow.setVisibility(binding.topicsFlow.getChildCount() > 0 ? View.VISIBLE : View.GONE);

                // The link card replaces title, content and images. All three are set to GONE
                // here, and the normal branch sets them back to VISIBLE, so a recycled holder can
                // switch between shapes.
                if(isUrlBlog){
                    binding.titleTv.setVisibility(View.GONE);
                    binding.contentTv.setVisibility(View.GONE);
                    binding.picks.setVisibility(View.GONE);
                    binding.urlLinkView.setVisibility(View.VISIBLE);
                    // The card background is chosen by BadgeAppLinkUtils.isLinkBadgeList for this
                    // URL. Every other URL gets the second drawable.
                    int bkRes = BadgeAppLinkUtils.isLinkBadgeList(itemBean.getUrl()) ?
                            R.drawable.community_url_link_blog_bg :
                            R.drawable.community_url_link_blog_bg_2;
                    binding.urlLinkView.setBackgroundResource(bkRes);
                    binding.urlLinkTitleTv.setText(itemBean.getTitle());
                    binding.urlLinkContentTv.setText(itemBean.getContent());
                    // Only the first image is used, as the link card icon; any further images are
                    // ignored in this shape.
                    if(itemBean.getImages() != null && !itemBean.getImages().isEmpty()){
                        ImageLoad.setFullUrlImager(binding.urlLinkIcon.getContext(),
                                binding.urlLinkIcon,
                                itemBean.getImages().get(0),
                                R.drawable.sticker_defualt_d);
                    } else {
                        // Through Glide, so a load still running for the last blog is cancelled.
                        ImageLoad.setFullUrlImager(binding.urlLinkIcon.getContext(),
                                binding.urlLinkIcon, null, R.drawable.sticker_defualt_d);
                    }
                } else {
                    // Normal shape: title, content and images are made visible first, and the
                    // checks below hide content or images again when they are empty.
                    binding.titleTv.setVisibility(View.VISIBLE);
                    binding.contentTv.setVisibility(View.VISIBLE);
                    binding.picks.setVisibility(View.VISIBLE);
                    binding.urlLinkView.setVisibility(View.GONE);
                    // The span colour is set before the posted runnable sets the text, so it is
                    // already in place when the highlighted title is applied.
                    binding.titleTv.setSpanTextColor(0x733C3C3C);
                    // The runnable runs after the view has been laid out, when getMeasuredWidth
                    // reports a real width. That width is written into the layout params before
                    // the text is set. The extended data is parsed here, and a missing good gives
                    // null for both shop title and shop URL.
                    binding.titleTv.post(() -> {
                        ViewGroup.LayoutParams params = binding.titleTv.getLayoutParams();
                        if(params != null){
                            params.width = binding.titleTv.getMeasuredWidth();
                            binding.titleTv.setLayoutParams(params);
                        }
                        BlogExtendedTypeGoodBean shopBean = BlogExtendedDataParser.getExtendedGood(itemBean.getExtendedData());
                        String shopTitle = shopBean != null ? shopBean.getTitle() : null;
                        String shopUrl = shopBean != null ? shopBean.getUrl() : null;

                        // LinkMovementMethod is required for clickable spans in the generated
                        // title to react to taps. Without it the shop highlight would be drawn but
                        // not respond.
                        binding.titleTv.setMovementMethod(LinkMovementMethod.getInstance());
                        // The title and the optional shop title and URL are combined into one
                        // highlighted text. The current text size is truncated to an int pixel
                        // value for the helper.
                        binding.titleTv.setText(BlogWithShopGodUtils.genTextWithShopGodHighlight(
                                mActivity,
                                itemBean.getTitle(),
                                shopTitle,
                                (int) binding.titleTv.getTextSize(),
                                shopUrl));
                    });
                    // An empty content hides contentTv again, overriding the VISIBLE set at the
                    // start of this branch.
                    if(TextUtils.isEmpty(itemBean.getContent())){
                        binding.contentTv.setVisibility(View.GONE);
                    } else {
                        binding.contentTv.setVisibility(View.VISIBLE);
                        binding.contentTv.setText(itemBean.getContent());
                    }
                    // A null or empty list hides the image area and clears it. Exactly one image
                    // goes to addAutoAspectImages, and two or more go to the three-column grid.
                    // Example: 4 images give a full row of 3 and a second row of 1 plus two filler
                    // views.
                    if(itemBean.getImages() != null && !itemBean.getImages().isEmpty()){
                        binding.picks.setVisibility(View.VISIBLE);
                        binding.picks.removeAllViews();
                        if(itemBean.getImages().size() <= 1){
                            // The food and video flags are passed through, and the helpers show
                            // those tags only on the first image.
                            addAutoAspectImages(binding.picks,itemBean.getImages(),itemBean.isFoodBlogs(), isVideo);
                        } else {
                            addImages(binding.picks,itemBean.getImages(),itemBean.isFoodBlogs(), isVideo);
                        }

                    } else {
                        binding.picks.setVisibility(View.GONE);
                        binding.picks.removeAllViews();
                    }
                }

                // The label reads "label·N" only when the count is above 0. Example: 12 gives zan
                // + "·12", while 0 or a negative count shows the plain label.
                String zan = mActivity.getString(R.string.zan);
                binding.likeText.setText(itemBean.getZanCount() > 0 ?
                        zan + "·" + String.valueOf(itemBean.getZanCount()) : zan);
                // The praise icon shows the viewer's own like state, independent of the count.
                binding.likeTag.setImageResource(itemBean.isMyFav() ? R.mipmap.list_praised_icon : R.mipmap.list_praise_icon);

                String commentStr = mActivity.getString(R.string.matter_comment);
                binding.commentsCount.setText(itemBean.getCommentCount() > 0 ?
                        commentStr + "·" + String.valueOf(itemBean.getCommentCount()) : commentStr);
                // The "all comments" entry is shown only when the server count is above 3,
                // whatever the length of the inline comment list.
                binding.toAllCommentsTv.setVisibility(itemBean.getCommentCount() > 3 ? View.VISIBLE : View.GONE);

                // The comment container is cleared in both branches before any rows are added, so
                // rows from a recycled binding never remain.
                if(itemBean.getComments() != null && !itemBean.getComments().isEmpty()){
                    binding.commentsView.setVisibility(View.VISIBLE);
                    binding.commentList.removeAllViews();
                    addComments(binding.commentList,itemBean.getComments());
                } else {
                    binding.commentsView.setVisibility(View.GONE);
                    binding.commentList.removeAllViews();
                }
                // Listeners are replaced on every bind, so each one captures the bean and position
                // of the current binding, not of an earlier one.
                binding.addAttentionBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toAddFollow(itemBean,position);
                    }
                });
                binding.likeTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The icon and the text both animate likeTag and pass the like toggle as a
                        // callback, so the toggle call is handed to animZan rather than made here.
                        animZan(binding.likeTag, () -> toToogleAlike(itemBean,position));
                    }
                });
                binding.likeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animZan(binding.likeTag, () -> toToogleAlike(itemBean,position));
                    }
                });
                // isVideo is captured at bind time. Video blogs open the video page, and all
                // others open the blog detail page.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isVideo){
                            toVideoPage(itemBean);
                        } else {
                            toBlogDetailPage(itemBean);
                        }
                    }
                });

                // Non-URL blogs get a null listener, so a recycled card does not keep the click
                // handler of an earlier link blog.
                if(isUrlBlog){
                    binding.urlLinkView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toLinkedPage(itemBean.getUrl());
                        }
                    });
                } else {
                    binding.urlLinkView.setOnClickListener(null);
                }

                binding.commentsCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blog comments pass true to showCommentEdit, unlike the other item types.
                        // The submitted text and GoodsEntity are both forwarded to addBlogComment.
                        showCommentEdit(true, new QuickCommentEditDialog.Callback() {
                            @Override
                            public void onSubmit(String content, GoodsEntity goodsEntity) {
                                addBlogComment(itemBean, position, content ,goodsEntity);
                            }
                        });
                    }
                });
                binding.userView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toHomePage(itemBean.getItem());
                    }
                });
                binding.quickCommentBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The hint for the encourage dialog joins the topic list text, the content
                        // and the title, and food blogs get a fixed word appended. The comment it
                        // returns is posted with a null goods entity.
                        String hintStr = convertToStrList(itemBean.getTopics())
                                + itemBean.getContent()
                                + itemBean.getTitle();
                        if(itemBean.isFoodBlogs()){
                            hintStr += "餐食";
                        }
                        new EncourageDialog(mActivity, "",
                                hintStr,
                                new EncourageDialog.OnResultListener() {
                                    @Override
                                    public void onResultContent(String resultContent) {
                                        addBlogComment(itemBean, position, resultContent ,null);
                                    }
                                }).show();
                    }
                });
            }
        }
    }

    /**
     * Binds a CommunityPushBean. It uses the same header and image logic as blogs, and adds a push
     * type tag and a view count.
     */
    public class TypePushVH extends BlogVH{
        private TypePushItemALayoutBinding binding;
        public TypePushVH(@NonNull View itemView) {
            super(itemView);
            binding = TypePushItemALayoutBinding.bind(itemView);
        }
        @Override
        public void bindData(Object itemObj, int position) {
            super.bindData(itemObj, position);
            if(itemObj instanceof CommunityPushBean){
                CommunityPushBean itemBean = (CommunityPushBean) itemObj;
                ImageLoad.setIcon(itemView.getContext(),
                        binding.userImg,
                        itemBean.getUserIcon(),
                        R.mipmap.default_head_image);
                binding.userName.setText(itemBean.getUserName());

                ViewUtil.setupUserIcon(itemBean.isVip(),binding.userImg);
                if(itemBean.isVip()){
                    binding.vTag.setVisibility(View.VISIBLE);
                    binding.vTag.setImageResource(R.mipmap.vip_crow);
                    ViewUtil.setTextGradientColor(binding.userName ,
                            0xFFF5545C,0xFFFF9F32);
                } else {
                    ViewUtil.clearTextGradientColor(binding.userName);
                    binding.vTag.setVisibility(View.GONE);
                    binding.vTag.setImageDrawable(null);
                    // Only the push holder sets a plain name colour, and only for non-VIP users:
                    // one colour when isOKOKOfficial is true, another otherwise. VIP names keep
                    // the gradient.
                    binding.userName.setTextColor(itemBean.isOKOKOfficial() ? 0xFF498DE2 : 0xFF3C3C3C);
                }
                if(TextUtils.isEmpty(itemBean.getUserLabel())){
                    binding.summaryTv.setVisibility(View.GONE);
                } else {
                    binding.summaryTv.setVisibility(View.VISIBLE);
                    binding.summaryTv.setText(itemBean.getUserLabel());
                }
                if(TextUtils.isEmpty(itemBean.getUserTag())){
                    binding.nameTag.setVisibility(View.GONE);
                } else {
                    binding.nameTag.setVisibility(View.VISIBLE);
                    binding.nameTag.setText(itemBean.getUserTag());
                    int mColor = itemBean.getUserTagColor();
                    ViewUtil.setBkDBColor(binding.nameTag ,
                            (0x26 << 24) | (0xFFFFFF & mColor));
                    binding.nameTag.setTextColor(mColor);
                }

                bindBadgeIcon(itemBean.getItem(),binding.badgeFlag);

                binding.timeInfoTv.setText(itemBean.getTimeStamp());
                binding.addAttentionBt.setVisibility(itemBean.isAttentioned() ? View.GONE : View.VISIBLE);
                binding.titleTv.setText(itemBean.getTitle());
                if(TextUtils.isEmpty(itemBean.getContent())){
                    binding.contentTv.setVisibility(View.GONE);
                } else {
                    binding.contentTv.setVisibility(View.VISIBLE);
                    binding.contentTv.setText(itemBean.getContent());
                }
                // The type tag is hidden when the push type is null or empty. Otherwise it shows
                // that text, and its click listener below opens the matching push list.
                if(TextUtils.isEmpty(itemBean.getPushType())){
                    binding.typeTag.setVisibility(View.GONE);
                } else {
                    binding.typeTag.setVisibility(View.VISIBLE);
                    binding.typeTag.setText(itemBean.getPushType());
                }
                if(itemBean.getImages() != null && !itemBean.getImages().isEmpty()){
                    binding.picks.setVisibility(View.VISIBLE);
                    binding.picks.removeAllViews();
                    if(itemBean.getImages().size() <= 1){
                        // Push images are never marked as food or video.
                        addAutoAspectImages(binding.picks,itemBean.getImages(),false, false);
                    } else {
                        addImages(binding.picks,itemBean.getImages(),false, false);
                    }
                } else {
                    binding.picks.setVisibility(View.GONE);
                    binding.picks.removeAllViews();
                }

                String zan = mActivity.getString(R.string.zan);
                binding.likeText.setText(itemBean.getZanCount() > 0 ?
                        zan + "·" + String.valueOf(itemBean.getZanCount()) : zan);
                binding.likeTag.setImageResource(itemBean.isMyFav() ? R.mipmap.list_praised_icon : R.mipmap.list_praise_icon);

                String commentStr = mActivity.getString(R.string.matter_comment);
                binding.commentsCount.setText(itemBean.getCommentCount() > 0 ?
                        commentStr + "·" + String.valueOf(itemBean.getCommentCount()) : commentStr);
                binding.toAllCommentsTv.setVisibility(itemBean.getCommentCount() > 3 ? View.VISIBLE : View.GONE);

                // Same label rule as likes: "label·N" only when the view count is above 0.
                String viewStr = mActivity.getString(R.string.user_view);
                binding.viewCount.setText(itemBean.getViewCount() > 0 ?
                        viewStr + "·" + String.valueOf(itemBean.getViewCount()) : viewStr);

                if(itemBean.getComments() != null && !itemBean.getComments().isEmpty()){
                    binding.commentsView.setVisibility(View.VISIBLE);
                    binding.commentList.removeAllViews();
                    addComments(binding.commentList,itemBean.getComments());
                } else {
                    binding.commentsView.setVisibility(View.GONE);
                    binding.commentList.removeAllViews();
                }
                // The root click passes the position as well as the bean to the push detail page.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toPushDetailPage(itemBean ,position);
                    }
                });
                // The type is read from the underlying item at click time. When the item is not a
                // CommunityBaseEntityV2, the click does nothing.
                binding.typeTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemBean.getItem() instanceof CommunityBaseEntityV2){
                            String type = ((CommunityBaseEntityV2)itemBean.getItem()).getType();
                            toPushListPage(type);
                        }
                    }
                });
                binding.addAttentionBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toAddFollow(itemBean,position);
                    }
                });
                binding.likeTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animZan(binding.likeTag, () -> toToogleAlike(itemBean,position));
                    }
                });
                binding.likeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animZan(binding.likeTag, () -> toToogleAlike(itemBean,position));
                    }
                });
                binding.commentsCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Push comments are posted with the text only; any GoodsEntity from the
                        // dialog is dropped.
                        showCommentEdit(false, new QuickCommentEditDialog.Callback() {
                            @Override
                            public void onSubmit(String content, GoodsEntity goodsEntity) {
                                addPushComment(itemBean, position, content);
                            }
                        });
                    }
                });
                binding.userView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toHomePage(itemBean.getItem());
                    }
                });
            }
        }
    }

    /**
     * Binds a CommunityQABean. The footer shows favourite state instead of a like count, and
     * submitting from the comment dialog posts an answer.
     */
    public class TypeQAVH extends BlogVH{
        private TypeQaItemALayoutBinding binding;
        public TypeQAVH(@NonNull View itemView) {
            super(itemView);
            binding = TypeQaItemALayoutBinding.bind(itemView);
        }
        @Override
        public void bindData(Object itemObj, int position) {
            super.bindData(itemObj, position);
            if(itemObj instanceof CommunityQABean){
                CommunityQABean itemBean = (CommunityQABean) itemObj;
                ImageLoad.setIcon(itemView.getContext(),
                        binding.userImg,
                        itemBean.getUserIcon(),
                        R.mipmap.default_head_image);
                binding.userName.setText(itemBean.getUserName());

                ViewUtil.setupUserIcon(itemBean.isVip(),binding.userImg);
                if(itemBean.isVip()){
                    binding.vTag.setVisibility(View.VISIBLE);
                    binding.vTag.setImageResource(R.mipmap.vip_crow);
                    ViewUtil.setTextGradientColor(binding.userName ,
                            0xFFF5545C,0xFFFF9F32);
                } else {
                    ViewUtil.clearTextGradientColor(binding.userName);
                    binding.vTag.setVisibility(View.GONE);
                    binding.vTag.setImageDrawable(null);
                }
                if(TextUtils.isEmpty(itemBean.getUserLabel())){
                    binding.summaryTv.setVisibility(View.GONE);
                } else {
                    binding.summaryTv.setVisibility(View.VISIBLE);
                    binding.summaryTv.setText(itemBean.getUserLabel());
                }
                if(TextUtils.isEmpty(itemBean.getUserTag())){
                    binding.nameTag.setVisibility(View.GONE);
                } else {
                    binding.nameTag.setVisibility(View.VISIBLE);
                    binding.nameTag.setText(itemBean.getUserTag());
                    int mColor = itemBean.getUserTagColor();
                    ViewUtil.setBkDBColor(binding.nameTag ,
                            (0x26 << 24) | (0xFFFFFF & mColor));
                    binding.nameTag.setTextColor(mColor);
                }

                bindBadgeIcon(itemBean.getItem(),binding.badgeFlag);

                binding.timeInfoTv.setText(itemBean.getTimeStamp());
                binding.addAttentionBt.setVisibility(itemBean.isAttentioned() ? View.GONE : View.VISIBLE);
                binding.titleTv.setText(itemBean.getTitle());
                if(TextUtils.isEmpty(itemBean.getContent())){
                    binding.contentTv.setVisibility(View.GONE);
                } else {
                    binding.contentTv.setVisibility(View.VISIBLE);
                    binding.contentTv.setText(itemBean.getContent());
                }
                // The flow is hidden only when there is no Q&A type and the topic list is null or
                // empty. Otherwise it is rebuilt from scratch.
                if(TextUtils.isEmpty(itemBean.getQaType())
                        && (itemBean.getTopics() == null || itemBean.getTopics().isEmpty())){
                    binding.topicsFlow.setVisibility(View.GONE);
                    binding.topicsFlow.removeAllViews();
                } else {
                    binding.topicsFlow.setVisibility(View.VISIBLE);
                    binding.topicsFlow.removeAllViews();
                    // The Q&A type label is always the first chip, ahead of the topic chips.
                    if (!TextUtils.isEmpty(itemBean.getQaType())){
                        binding.topicsFlow.addView(genQATypeLabelView(itemBean.getQaType(),
                                binding.topicsFlow,
                                itemBean.getItem()));
                    }

                    if(itemBean.getTopics() != null){
                        for (CommunityTopicBean item : itemBean.getTopics()) {
                            if(item == null || TextUtils.isEmpty(item.getName())){
                                continue;
                            }
                            binding.topicsFlow.addView(genTopicView(item,binding.topicsFlow));
                        }
                    }
                }

                if(itemBean.getImages() != null && !itemBean.getImages().isEmpty()){
                    binding.picks.setVisibility(View.VISIBLE);
                    binding.picks.removeAllViews();
                    if(itemBean.getImages().size() <= 1){
                        addAutoAspectImages(binding.picks,itemBean.getImages(),false, false);
                    } else {
                        addImages(binding.picks,itemBean.getImages(),false, false);
                    }
                } else {
                    binding.picks.setVisibility(View.GONE);
                    binding.picks.removeAllViews();
                }

                // Q&A rows use favourite strings and icons, passed as resource ids, and show no
                // count.
                binding.likeText.setText(itemBean.isMyFav() ? R.string.has_fav : R.string.fav);
                binding.likeTag.setImageResource(itemBean.isMyFav() ? R.mipmap.fav_tag_sel_2 : R.mipmap.fav_tag_nor_2);

                String commentStr = mActivity.getString(R.string.matter_comment);
                binding.commentsCount.setText(itemBean.getCommentCount() > 0 ?
                        commentStr + "·" + String.valueOf(itemBean.getCommentCount()) : commentStr);
                // The same rule as blogs: the entry appears only when the comment count is above
                // 3.
                binding.toAllCommentsTv.setVisibility(itemBean.getCommentCount() > 3 ? View.VISIBLE : View.GONE);

                String viewStr = mActivity.getString(R.string.user_view);
                binding.viewCount.setText(itemBean.getViewCount() > 0 ?
                        viewStr + "·" + String.valueOf(itemBean.getViewCount()) : viewStr);

                if(itemBean.getComments() != null && !itemBean.getComments().isEmpty()){
                    binding.commentsView.setVisibility(View.VISIBLE);
                    binding.commentList.removeAllViews();
                    addComments(binding.commentList,itemBean.getComments());
                } else {
                    binding.commentsView.setVisibility(View.GONE);
                    binding.commentList.removeAllViews();
                }
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toQADetailPage(itemBean , position);
                    }
                });
                binding.addAttentionBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toAddFollow(itemBean,position);
                    }
                });
                binding.commentsCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCommentEdit(false, new QuickCommentEditDialog.Callback() {
                            @Override
                            public void onSubmit(String content, GoodsEntity goodsEntity) {

                            }
                        });
                    }
                });
                binding.userView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toHomePage(itemBean.getItem());
                    }
                });
                // Text submitted from this dialog is sent to addQaAnser with the bean and
                // position; the goods entity is not used.
                binding.commentsCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCommentEdit(false, new QuickCommentEditDialog.Callback() {
                            @Override
                            public void onSubmit(String content, GoodsEntity goodsEntity) {
                                addQaAnser(itemBean,position,content);
                            }
                        });
                    }
                });
                // Unlike blogs, the favourite toggle for Q&A runs through favQa immediately, with
                // no animZan animation around it.
                binding.likeTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        favQa(itemBean,position);
                    }
                });
                binding.likeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        favQa(itemBean,position);
                    }
                });
            }
        }
    }

    /**
     * Binds a CommunityRecipeBean. It never shows content, opens the recipe page from the type
     * tag, and uses recipe-specific like and comment calls.
     */
    public class TypeRecipeVH extends BlogVH{
        private TypeRecipeItemALayoutBinding binding;
        public TypeRecipeVH(@NonNull View itemView) {
            super(itemView);
            binding = TypeRecipeItemALayoutBinding.bind(itemView);
        }
        @Override
        public void bindData(Object itemObj, int position) {
            super.bindData(itemObj, position);
            if(itemObj instanceof CommunityRecipeBean){
                CommunityRecipeBean itemBean = (CommunityRecipeBean) itemObj;
                ImageLoad.setIcon(itemView.getContext(),
                        binding.userImg,
                        itemBean.getUserIcon(),
                        R.mipmap.default_head_image);
                binding.userName.setText(itemBean.getUserName());

                ViewUtil.setupUserIcon(itemBean.isVip(),binding.userImg);
                if(itemBean.isVip()){
                    binding.vTag.setVisibility(View.VISIBLE);
                    binding.vTag.setImageResource(R.mipmap.vip_crow);
                    ViewUtil.setTextGradientColor(binding.userName ,
                            0xFFF5545C,0xFFFF9F32);
                } else {
                    ViewUtil.clearTextGradientColor(binding.userName);
                    binding.vTag.setVisibility(View.GONE);
                    binding.vTag.setImageDrawable(null);
                }
                if(TextUtils.isEmpty(itemBean.getUserLabel())){
                    binding.summaryTv.setVisibility(View.GONE);
                } else {
                    binding.summaryTv.setVisibility(View.VISIBLE);
                    binding.summaryTv.setText(itemBean.getUserLabel());
                }
                if(TextUtils.isEmpty(itemBean.getUserTag())){
                    binding.nameTag.setVisibility(View.GONE);
                } else {
                    binding.nameTag.setVisibility(View.VISIBLE);
                    binding.nameTag.setText(itemBean.getUserTag());
                    int mColor = itemBean.getUserTagColor();
                    ViewUtil.setBkDBColor(binding.nameTag ,
                            (0x26 << 24) | (0xFFFFFF & mColor));
                    binding.nameTag.setTextColor(mColor);
                }

                bindBadgeIcon(itemBean.getItem(),binding.badgeFlag);

                binding.timeInfoTv.setText(itemBean.getTimeStamp());
                binding.addAttentionBt.setVisibility(itemBean.isAttentioned() ? View.GONE : View.VISIBLE);
                binding.titleTv.setText(itemBean.getTitle());

                // Content is always hidden for recipes, whatever the bean holds.
                binding.contentTv.setVisibility(View.GONE);

                if(itemBean.getImages() != null && !itemBean.getImages().isEmpty()){
                    binding.picks.setVisibility(View.VISIBLE);
                    binding.picks.removeAllViews();
                    if(itemBean.getImages().size() <= 1){
                        // Recipe images are never marked as food or video.
                        addAutoAspectImages(binding.picks,itemBean.getImages(),false, false);
                    } else {
                        addImages(binding.picks,itemBean.getImages(),false, false);
                    }
                } else {
                    binding.picks.setVisibility(View.GONE);
                    binding.picks.removeAllViews();
                }

                String zan = mActivity.getString(R.string.zan);
                binding.likeText.setText(itemBean.getZanCount() > 0 ?
                        zan + "·" + String.valueOf(itemBean.getZanCount()) : zan);
                binding.likeTag.setImageResource(itemBean.isMyFav() ? R.mipmap.list_praised_icon : R.mipmap.list_praise_icon);

                String commentStr = mActivity.getString(R.string.matter_comment);
                binding.commentsCount.setText(itemBean.getCommentCount() > 0 ?
                        commentStr + "·" + String.valueOf(itemBean.getCommentCount()) : commentStr);
                binding.toAllCommentsTv.setVisibility(itemBean.getCommentCount() > 3 ? View.VISIBLE : View.GONE);

                if(itemBean.getComments() != null && !itemBean.getComments().isEmpty()){
                    binding.commentsView.setVisibility(View.VISIBLE);
                    binding.commentList.removeAllViews();
                    addComments(binding.commentList,itemBean.getComments());
                } else {
                    binding.commentsView.setVisibility(View.GONE);
                    binding.commentList.removeAllViews();
                }
                // The type tag always opens the food recipe page; no data from the item is passed.
                binding.typeTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toFoodRecipePage();
                    }
                });
                binding.addAttentionBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toAddFollow(itemBean,position);
                    }
                });

                binding.commentsCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCommentEdit(false, new QuickCommentEditDialog.Callback() {
                            @Override
                            public void onSubmit(String content, GoodsEntity goodsEntity) {
                            }
                        });
                    }
                });
                binding.userView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toHomePage(itemBean.getItem());
                    }
                });
                binding.commentsCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCommentEdit(false, new QuickCommentEditDialog.Callback() {
                            @Override
                            public void onSubmit(String content, GoodsEntity goodsEntity) {
                                // Recipe comments are posted with the text only through
                                // addRecipeComment.
                                addRecipeComment(itemBean,position,content);
                            }
                        });
                    }
                });
                // The root click passes the underlying item, not the bean, to the recipe detail
                // page.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toRecipeDetailPage(itemBean.getItem());
                    }
                });
                binding.likeTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recipe likes use toToogleRecipeAlike, still wrapped in the same animZan
                        // animation on likeTag.
                        animZan(binding.likeTag, () -> toToogleRecipeAlike(itemBean,position));
                    }
                });
                binding.likeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animZan(binding.likeTag, () -> toToogleRecipeAlike(itemBean,position));
                    }
                });
                binding.quickCommentBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The hint joins the topic list text, the title and a fixed suffix. The
                        // result is posted through the same addRecipeComment path as the comment
                        // dialog.
                        String hintStr = convertToStrList(itemBean.getTopics())
                                + itemBean.getTitle()
                                + "食谱";
                        new EncourageDialog(mActivity, "",
                                hintStr,
                                new EncourageDialog.OnResultListener() {
                                    @Override
                                    public void onResultContent(String resultContent) {
                                        addRecipeComment(itemBean,position, resultContent);
                                    }
                                }).show();
                    }
                });
            }
        }
    }

    /**
     * Used for view type 0. It binds nothing beyond the base holder, so the inflated default
     * layout is shown as it is.
     */
    public class TypeDefaultVH extends BlogVH{
        public TypeDefaultVH(@NonNull View itemView) {
            super(itemView);
        }
        @Override
        public void bindData(Object itemObj, int position) {
            super.bindData(itemObj, position);

        }
    }

    /**
     * Appends one inflated row per comment to mParent and never clears it, so callers must call
     * removeAllViews first. A null parent or list is ignored, and every entry in the list is
     * rendered, with no limit applied here.
     */
    private void addComments(LinearLayout mParent, List<CommunityCommentItemBean> comments){
        if(mParent == null || comments == null){
            return;
        }
        Context mContext = mParent.getContext();
        for (CommunityCommentItemBean item : comments) {
            // Each row is inflated against mParent so its layout params are resolved, but it is
            // attached only by the addView call at the end.
            View view =  LayoutInflater.from(mContext)
                    .inflate(R.layout.community_blog_item_comment_item_2,mParent,false);
            CommunityBlogItemCommentItem2Binding bind = CommunityBlogItemCommentItem2Binding.bind(view);
            // The author label is the name followed by a colon, for example "Ann" becomes "Ann:".
            bind.authorTv.setText(item.getName() + ":");

            String commentContent = item.getContent();
            // Each comment's extended data is parsed separately. A comment with no good gets null
            // shop title and URL, and its content is still passed through the highlighter.
            BlogExtendedTypeGoodBean shopBean = BlogExtendedDataParser.getExtendedGood(item.getExtendedData());
            String shopTitle = shopBean != null ? shopBean.getTitle() : null;
            String shopUrl = shopBean != null ? shopBean.getUrl() : null;

            // Set before the text so the clickable shop span in the comment responds to taps.
            bind.commentTv.setMovementMethod(LinkMovementMethod.getInstance());
            bind.commentTv.setText(BlogWithShopGodUtils.genTextWithShopGodHighlight(
                    mActivity,
                    commentContent,
                    shopTitle,
                    (int) bind.commentTv.getTextSize(),
                    shopUrl));
            // Official authors get a separate colour; every other author gets the default
            // semi-transparent colour.
            bind.authorTv.setTextColor(item.isOKOKOfficial() ? 0xFF498DE2 : 0xA61D1D1F);
            mParent.addView(view);
        }
    }

    /**
     * Lays images out in rows of three inside mParent, creating each row only when it is needed. A
     * null parent or list returns early, and an empty list adds nothing.
     */
    private void addImages(LinearLayout mParent, List<String> url, boolean isFoodBlog, boolean isVideo){
        if(mParent == null || url == null){
            return;
        }
        Context mContext = mParent.getContext();
        // The same 10dp gap, converted to pixels, is used both between rows and between columns.
        int mColumnCount = 3;
        int itemMargin = ViewUtil.dip2px(10);
        LinearLayout rowParent = null;
        for(int i = 0 ;i < url.size() ; i++){
            // Example: i = 4 gives rowIndex 1 and columnIndex 1, so it is the second cell of the
            // second row.
            int rowIndex = i / mColumnCount;
            int columnIndex = i % mColumnCount;
            // A new row starts at index 0 and after each full row. Every row after the first gets
            // a top margin of one item gap.
            if (rowParent == null){
                rowParent = new LinearLayout(mContext);
                rowParent.setOrientation(LinearLayout.HORIZONTAL);
                ViewGroup.MarginLayoutParams mParams =
                        new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                if(rowIndex > 0){
                    mParams.setMargins(0,itemMargin,0,0);
                }
                rowParent.setLayoutParams(mParams);
                mParent.addView(rowParent);
            }
            // Each cell is inflated with rowParent as the root, which gives it LinearLayout
            // params, a MarginLayoutParams subclass, so the margin check below applies.
            String imgUrl = url.get(i);
            View imageItem =  LayoutInflater.from(mContext)
                    .inflate(R.layout.community_blog_img_item_layout,rowParent,false);
            CommunityBlogImgItemLayoutBinding bind = CommunityBlogImgItemLayoutBinding.bind(imageItem);
            ImageLoad.setFullUrlImager(mContext,
                    bind.img,
                    imgUrl,
                    R.drawable.sticker_defualt_d);
            // Food and video tags appear only on the first image of the set, never on later cells.
            bind.foodTag.setVisibility((isFoodBlog && i == 0) ? View.VISIBLE : View.GONE);
            bind.videoTag.setVisibility((isVideo && i == 0) ? View.VISIBLE : View.GONE);
            ViewGroup.LayoutParams params = imageItem.getLayoutParams();
            if(params instanceof ViewGroup.MarginLayoutParams){
                // Only the second and third columns get a start margin, so the first image sits
                // flush with the row start.
                if(columnIndex > 0){
                    ((ViewGroup.MarginLayoutParams)params).setMarginStart(itemMargin);
                }
            }
            rowParent.addView(imageItem);
            // After the third column (index 2) the row is closed, so the next image opens a new
            // row.
            if(columnIndex >= mColumnCount - 1){
                rowParent = null;
            }
        }

        // Trailing rows with fewer than three images are padded with blank views. Example: 5
        // images leave 2 in the last row, so 1 filler is added; 4 leave 1, so 2 fillers; 6 leave
        // rowParent null, so none.
        if(rowParent != null){
            int mCount = rowParent.getChildCount();
            if (mCount > 0 && mCount < 3){
                for (int i = 0; i < (3 - mCount); i++) {
                    View emptyView = new View(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0 ,2 ,1);
                    params.setMarginStart(itemMargin);
                    emptyView.setLayoutParams(params);
                    rowParent.addView(emptyView);
                }
            }
        }
    }

    /**
     * Same row logic as addImages, but each cell uses the single-image layout, and an empty list
     * also returns early. Callers pass exactly one image, which gives one row holding that image
     * plus two filler views.
     */
    private void addAutoAspectImages(LinearLayout mParent, List<String> url, boolean isFoodBlog, boolean isVideo){
        if(mParent == null || url == null || url.isEmpty()){
            return;
        }
        Context mContext = mParent.getContext();
        int mColumnCount = 3;
        int itemMargin = ViewUtil.dip2px(10);
        LinearLayout rowParent = null;
        for(int i = 0 ;i < url.size() ; i++){
            int rowIndex = i / mColumnCount;
            int columnIndex = i % mColumnCount;
            if (rowParent == null){
                rowParent = new LinearLayout(mContext);
                rowParent.setOrientation(LinearLayout.HORIZONTAL);
                ViewGroup.MarginLayoutParams mParams =
                        new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                if(rowIndex > 0){
                    mParams.setMargins(0,itemMargin,0,0);
                }
                rowParent.setLayoutParams(mParams);
                mParent.addView(rowParent);
            }
            String imgUrl = url.get(i);
            View imageItem =  LayoutInflater.from(mContext)
                    .inflate(R.layout.community_blog_one_img_item_layout,rowParent,false);
            CommunityBlogOneImgItemLayoutBinding bind = CommunityBlogOneImgItemLayoutBinding.bind(imageItem);
            ImageLoad.setFullUrlImager(mContext,
                    bind.img,
                    imgUrl,
                    R.drawable.sticker_defualt_d);
            bind.foodTag.setVisibility((isFoodBlog && i == 0) ? View.VISIBLE : View.GONE);
            bind.videoTag.setVisibility((isVideo && i == 0) ? View.VISIBLE : View.GONE);
            ViewGroup.LayoutParams params = imageItem.getLayoutParams();
            if(params instanceof ViewGroup.MarginLayoutParams){
                if(columnIndex > 0){
                    ((ViewGroup.MarginLayoutParams)params).setMarginStart(itemMargin);
                }
            }
            rowParent.addView(imageItem);
            if(columnIndex >= mColumnCount - 1){
                rowParent = null;
            }
        }

        // With the single image passed by callers, mCount is 1, so this loop adds two fillers.
        if(rowParent != null){
            int mCount = rowParent.getChildCount();
            if (mCount > 0 && mCount < 3){
                for (int i = 0; i < (3 - mCount); i++) {
                    View emptyView = new View(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0 ,2 ,1);
                    params.setMarginStart(itemMargin);
                    emptyView.setLayoutParams(params);
                    rowParent.addView(emptyView);
                }
            }
        }
    }

    /**
     * Builds one clickable "#name" chip inflated against mParent, but leaves adding it to the
     * caller. A null bean leaves the layout's own text, and its click still forwards the null
     * bean.
     */
    private View genTopicView(CommunityTopicBean bean , ViewGroup mParent){
        View mView = LayoutInflater.from(mActivity)
                .inflate(R.layout.community_topic_label_item,mParent,false);
        CommunityTopicLabelItemBinding itemBinding = CommunityTopicLabelItemBinding.bind(mView);
        if (bean != null){
            itemBinding.getRoot().setText("#" + bean.getName());
        }
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTopicDetailPage(bean);
            }
        });
        return mView;
    }

    /**
     * Builds an activity chip with full-colour text on a lighter background than user tags: alpha
     * 0x1A, which is 26 of 255 or about 10%. Example: 0xFF22AA55 gives a background of 0x1A22AA55.
     * A null bean skips all styling and text, but its click still calls the detail page.
     */
    private View genTopicActivityView(CommunityTopicActivityBean bean , ViewGroup mParent){
        View mView = LayoutInflater.from(mActivity)
                .inflate(R.layout.community_topic_activity_label_item,mParent,false);
        CommunityTopicActivityLabelItemBinding itemBinding = CommunityTopicActivityLabelItemBinding.bind(mView);
        if (bean != null){
            int mColor = bean.getColorInt();
            ViewUtil.setBkDBColor(itemBinding.getRoot() ,
                    (0x1A << 24) | (0xFFFFFF & mColor));
            itemBinding.getRoot().setText("#" + bean.getTitle());
            itemBinding.getRoot().setTextColor(mColor);
        }
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTopicActivityDetailPage(bean);
            }
        });
        return mView;
    }

    /**
     * Builds the Q&A type chip showing qaTag. On click the type is read from the item at that
     * moment; when the item is not a CommunityBaseEntityV2, toQAPage receives the initial empty id
     * instead.
     */
    private View genQATypeLabelView(String qaTag , FlowLayout mParent , Object item){
        View mView = LayoutInflater.from(mActivity)
                .inflate(R.layout.community_qa_type_label_item_layout,mParent,false);
        CommunityQaTypeLabelItemLayoutBinding itemBinding = CommunityQaTypeLabelItemLayoutBinding.bind(mView);
        itemBinding.typeTag.setText(qaTag);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = "";
                if (item instanceof CommunityBaseEntityV2){
                    id = ((CommunityBaseEntityV2)item).getType();
                }
                toQAPage(id);
            }
        });
        return mView;
    }
}
