/*
 * Binds a mixed list of community items (blog posts, pushed articles, Q&A and recipes) into a
 * two-column staggered grid for vlayout. getItemViewType maps each bean class to a number,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder hands the item
 * to that holder's bindData. bindData fills the views and wires clicks to the navigation and like
 * methods inherited from CommunityBlogAdapter. Image heights come from the item's picture size,
 * clamped so a card is at most 4:3 tall, and each holder remembers the last image URL it loaded so
 * a rebind with the same URL loads nothing. A scroll listener rebuilds the list when the first two
 * cards are misaligned at the top.
 */
package com.solbevio.community.communityV2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.solbevio.code.code.badge.BadgeAppLinkUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.community.R;
import com.solbevio.community.Utils.PicSizeUtils;
import com.solbevio.community.Utils.RecyclerViewScrollToTopListener;
import com.solbevio.community.communityV2.bean.CommunityBaseEntityV2;
import com.solbevio.community.communityV2.bean.CommunityBlogBean;
import com.solbevio.community.communityV2.bean.CommunityPushBean;
import com.solbevio.community.communityV2.bean.CommunityQABean;
import com.solbevio.community.communityV2.bean.CommunityRecipeBean;
import com.solbevio.community.databinding.TypeBlogItemBLayoutBinding;
import com.solbevio.community.databinding.TypePushItemBLayoutBinding;
import com.solbevio.community.databinding.TypeQaItemBLayoutBinding;
import com.solbevio.community.databinding.TypeRecipeItemBLayoutBinding;

public class CommunityBlogAdapterB extends CommunityBlogAdapter {
    /**
     * Smallest ratio allowed for a card image, treated as width over height since the height
     * factor is its inverse; 0.75 caps that factor at 1 / 0.75 = 1.333.
     */
    private static final float MIN_WH_ASPECT = 0.75F;
    private static final String TAG = "CommunityBlogAdapterB";
    /**
     * Screen width in pixels, filled lazily by getScreenWidth; 0 means it has not been read yet.
     */
    private int mScreenWidth;

    /**
     * Takes the main role from the account before any binding; with a null RecyclerView the list
     * setup is skipped but event and animation setup still run.
     */
    public CommunityBlogAdapterB(FragmentActivity activity, RecyclerView recyclerView) {
        super();
        mActivity = activity;
        mMainRole = Account.getInstance(mActivity.getApplicationContext()).getMainRoleInfo();
        if (recyclerView != null) {
            // Removes item animations and tells RecyclerView that adapter changes do not alter its
            // own size.
            recyclerView.setItemAnimator(null);
            recyclerView.setHasFixedSize(true);
            // When the list comes back to the top, compares the first two cards, which sit side by
            // side in the two-column grid and should start at the same height.
            recyclerView.addOnScrollListener(new RecyclerViewScrollToTopListener(new RecyclerViewScrollToTopListener.ScrollToEndListener() {
                @Override
                public void onScrollToTop() {
                    RecyclerView.ViewHolder holderTop = recyclerView.findViewHolderForAdapterPosition(0);
                    RecyclerView.ViewHolder holderBottom = recyclerView.findViewHolderForAdapterPosition(1);
                    // Both positions must hold one of the four content holders;
                    // findViewHolderForAdapterPosition gives null for positions not laid out, and
                    // isMineViewHolder rejects null.
                    if (isMineViewHolder(holderTop) && isMineViewHolder(holderBottom)) {
                        int[] topLocation = new int[2];
                        int[] bottomLocation = new int[2];
                        holderTop.itemView.getLocationInWindow(topLocation);
                        holderBottom.itemView.getLocationInWindow(bottomLocation);
                        // Re-set the adapter when the first two items are misaligned at the top
                        float h = Math.abs(((float) topLocation[1]) - bottomLocation[1]);
                        // Tops more than 36 pixels apart count as misaligned; e.g. window Y values
                        // 200 and 260 differ by 60 and trigger a reset. Setting the same adapter
                        // again drops the laid-out views and binds them from scratch.
                        if (h > 36) {
                            recyclerView.setAdapter(recyclerView.getAdapter());
                        }
                    }
                }

                @Override
                public void onScrollingToTop() {
                }
            }));
        }
        setupEventListener();
        initAnims();
    }

    /**
     * These numbers must match the cases in onCreateViewHolder: 1 blog, 2 Q&A, 3 push, 4 recipe;
     * any other item, including null, gives 0 and the default layout.
     */
    @Override
    public int getItemViewType(int position) {
        Object data = mBlogs.get(position);
        if (data instanceof CommunityBlogBean) {
            return 1;
        }
        if (data instanceof CommunityPushBean) {
            return 3;
        }
        if (data instanceof CommunityQABean) {
            return 2;
        }
        if (data instanceof CommunityRecipeBean) {
            return 4;
        }
        return 0;
    }

    @NonNull
    @Override
    public BlogVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BlogVH vh;
        switch (viewType) {
            case 1: {
                View view = inflater.inflate(R.layout.type_blog_item_b_layout, parent, false);
                vh = new TypeBlogVH(view);
                break;
            }
            case 2: {
                View view = inflater.inflate(R.layout.type_qa_item_b_layout, parent, false);
                vh = new TypeQAVH(view);
                break;
            }
            case 3: {
                View view = inflater.inflate(R.layout.type_push_item_b_layout, parent, false);
                vh = new TypePushVH(view);
                break;
            }
            case 4: {
                View view = inflater.inflate(R.layout.type_recipe_item_b_layout, parent, false);
                vh = new TypeRecipeVH(view);
                break;
            }
            default: {
                View view = inflater.inflate(R.layout.type_default_item_b_layout, parent, false);
                vh = new TypeDefaultVH(view);
            }
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull BlogVH holder, int position) {
        // Each holder checks the item's class itself, so a mismatched item leaves its views
        // untouched beyond the base binding.
        holder.bindData(mBlogs.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; getItemViewType and onBindViewHolder read mBlogs without
        // this check and rely on RecyclerView asking only for positions below this count.
        return mBlogs != null ? mBlogs.size() : 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns with 16 dp side margins and 6 dp gaps both ways, converted to pixels by
        // ViewUtil.dip2px.
        StaggeredGridLayoutHelper helper = new StaggeredGridLayoutHelper(2);
        helper.setMargin(ViewUtil.dip2px(16), 0, ViewUtil.dip2px(16), 0);
        helper.setHGap(ViewUtil.dip2px(6));
        helper.setVGap(ViewUtil.dip2px(6));
        return helper;
    }

    /**
     * Holder for items of no known type; only the base binding is applied.
     */
    public class TypeDefaultVH extends BlogVH {

        public TypeDefaultVH(@NonNull View itemView) {
            super(itemView);
        }

        public void bindData(Object data, int position) {
            super.bindData(data, position);
        }
    }

    public class TypeBlogVH extends BlogVH {
        /**
         * URL last sent to the image loader by this holder; null forces the next normal bind to
         * load its image.
         */
        private TypeBlogItemBLayoutBinding binding;
        private String picUrl;

        public TypeBlogVH(@NonNull View itemView) {
            super(itemView);
            binding = TypeBlogItemBLayoutBinding.bind(itemView);
        }

        @Override
        public void bindData(Object data, int position) {
            super.bindData(data, position);
            if (data instanceof CommunityBlogBean) {
                CommunityBlogBean blog = (CommunityBlogBean) data;
                // A non-empty URL turns the card into a link card; a video value of 1 marks a
                // video post.
                boolean isLinked = !TextUtils.isEmpty(blog.getUrl());
                boolean isVideo = blog.getVideo() == 1;
                Context context = itemView.getContext();
                ImageLoad.setIcon(itemView.getContext(), binding.userImg, blog.getUserIcon(), R.mipmap.default_head_image);
                binding.userName.setText(blog.getUserName());
                ViewUtil.setupUserIcon(blog.isVip(), binding.userImg);
                // Both branches set the name color and tag image, so a reused holder does not keep
                // the previous item's styling.
                if (blog.isVip()) {
                    binding.vTag.setVisibility(View.GONE);
                    binding.vTag.setImageResource(R.mipmap.vip_crow);
                    ViewUtil.setTextGradientColor(binding.userName, 0xFFF5545C, 0xFFFF9F32);
                } else {
                    ViewUtil.clearTextGradientColor(binding.userName);
                    binding.vTag.setVisibility(View.GONE);
                    binding.vTag.setImageDrawable(null);
                }

                // Private state 1 shows the hidden tag.
                binding.punchHiddenTag.setVisibility(blog.getPrivateState() == 1 ? View.VISIBLE : View.GONE);
                if (isLinked) {
                    binding.imagerView.setVisibility(View.GONE);
                    binding.contentText.setVisibility(View.GONE);
                    binding.urlLinkView.setVisibility(View.VISIBLE);
                    binding.foodTag.setVisibility(View.GONE);
                    binding.videoTag.setVisibility(View.GONE);
                    int bkId = R.drawable.community_url_link_blog_b_bg;
                    // The link background depends on whether BadgeAppLinkUtils lists the URL.
                    if (!BadgeAppLinkUtils.isLinkBadgeList(blog.getUrl())) {
                        bkId = R.drawable.community_url_link_blog_b_bg_2;
                    }
                    binding.urlLinkView.setBackgroundResource(bkId);
                    binding.urlLinkTitleTv.setText(blog.getTitle());
                    String bgUrl = "";
                    // First image if any, otherwise an empty string.
                    if (blog.getImages() != null && !blog.getImages().isEmpty()) {
                        bgUrl = blog.getImages().get(0);
                    }
                    ImageLoad.setFullUrlImager(context, binding.urlLinkIcon, bgUrl, R.drawable.sticker_defualt_d);
                    // Link cards do not use imagerView, so the cache is cleared and the next
                    // normal post loads its image even if its URL matches the old one.
                    picUrl = null;
                } else {
                    binding.imagerView.setVisibility(View.VISIBLE);
                    binding.contentText.setVisibility(View.VISIBLE);
                    binding.urlLinkView.setVisibility(View.GONE);
                    // Height factor is 4/3 of the width unless a picture size is known. Example:
                    // ratio 1.5 gives h = 0.667; ratio 0.5 is raised to 0.75, giving h = 1.333.
                    float h = 1.3333334f;
                    if (blog.getItem() instanceof CommunityBaseEntityV2) {
                        CommunityBaseEntityV2.BlogInfo mblogInfo = ((CommunityBaseEntityV2) blog.getItem()).getMblogInfo();
                        if (mblogInfo != null) {
                            float ratio = PicSizeUtils.getAspectRatio(mblogInfo.getPicSize());
                            ratio = Math.max(ratio, MIN_WH_ASPECT);
                            if (ratio > 0)
                                h = (1 / ratio);
                        }
                    }
                    binding.imagerView.sethRatio(h);
                    String bgUrl = "";
                    if (blog.getImages() != null && !blog.getImages().isEmpty()) {
                        bgUrl = blog.getImages().get(0);
                    }
                    // Loads only when this holder does not already show the URL, so rebinding the
                    // same item does not reload it.
                    if (!TextUtils.equals(bgUrl, picUrl)) {
                        // Requests the image at half the screen width and the card's height; e.g.
                        // width 1080 and h 0.667 give 540 x 360.
                        int w = getScreenWidth() / 2;
                        int hp = (int) (w * h);
                        ImageLoad.setFullUrlImagerWithSize(context, binding.imagerView, bgUrl, R.drawable.sticker_defualt_d, w, hp);
                        picUrl = bgUrl;
                    }
                    binding.contentText.setText(blog.getTitle());
                    binding.foodTag.setVisibility(blog.isFoodBlogs() ? View.VISIBLE : View.GONE);
                    binding.videoTag.setVisibility(isVideo ? View.VISIBLE : View.GONE);

                }

                // Zero likes shows no number.
                binding.likeText.setText((blog.getZanCount() > 0 ? String.valueOf(blog.getZanCount()) : ""));
                binding.likeTag.setImageResource(blog.isMyFav() ? R.mipmap.list_praised_icon : R.mipmap.list_praise_icon);
                // Text and icon both play the animation on the icon and toggle the like in its
                // callback, using the position captured at bind time.
                binding.likeText.setOnClickListener(v -> {
                    animZan(binding.likeTag, () -> {
                        toToogleAlike(blog, position);
                    });
                });

                binding.likeTag.setOnClickListener(v -> {
                    animZan(binding.likeTag, () -> {
                        toToogleAlike(blog, position);
                    });
                });

                boolean finalIsVideo = isVideo;
                // Video posts open the video page, all others the blog detail page.
                binding.getRoot().setOnClickListener(v -> {
                    if (finalIsVideo){
                        toVideoPage(blog);
                    }else {
                        toBlogDetailPage(blog);
                    }
                });
                // The link listener is cleared for other posts because holders are reused across
                // items.
                if (isLinked) {
                    binding.urlLinkView.setOnClickListener(v -> toLinkedPage(blog.getUrl()));
                }else {
                    binding.urlLinkView.setOnClickListener(null);
                }

                // The user area opens the author's home page from the raw item.
                binding.userView.setOnClickListener(v -> toHomePage(blog.getItem()));
            }
        }
    }

    /**
     * Holder for pushed articles, sized like blog cards but from the article's picture size.
     */
    public class TypePushVH extends BlogVH {
        private TypePushItemBLayoutBinding binding;
        private String picUrl;

        public TypePushVH(@NonNull View itemView) {
            super(itemView);
            binding = TypePushItemBLayoutBinding.bind(itemView);
        }

        public void bindData(Object data, int position) {
            super.bindData(data, position);
            if (data instanceof CommunityPushBean) {
                CommunityPushBean blog = (CommunityPushBean) data;
                Context context = itemView.getContext();
                ImageLoad.setIcon(itemView.getContext(), binding.userImg, blog.getUserIcon(), R.mipmap.default_head_image);
                binding.userName.setText(blog.getUserName());
                ViewUtil.setupUserIcon(blog.isVip(), binding.userImg);
                if (blog.isVip()) {
                    binding.vTag.setVisibility(View.GONE);
                    binding.vTag.setImageResource(R.mipmap.vip_crow);
                    ViewUtil.setTextGradientColor(binding.userName, 0xFFF5545C, 0xFFFF9F32);
                } else {
                    ViewUtil.clearTextGradientColor(binding.userName);
                    binding.vTag.setVisibility(View.GONE);
                    binding.vTag.setImageDrawable(null);
                }

                // Same 4/3 default and 0.75 clamp as blog cards.
                float h = 1.3333334f;
                if (blog.getItem() instanceof CommunityBaseEntityV2) {
                    CommunityBaseEntityV2.ArticleInfo articleInfo = ((CommunityBaseEntityV2) blog.getItem()).getArticleInfo();
                    if (articleInfo != null) {
                        float ratio = PicSizeUtils.getAspectRatio(articleInfo.getPicSize());
                        ratio = Math.max(ratio, MIN_WH_ASPECT);
                        if (ratio > 0)
                            h = (1 / ratio);
                    }
                }

                binding.imagerView.sethRatio(h);
                String bgUrl = "";
                if (blog.getImages() != null && !blog.getImages().isEmpty()) {
                    bgUrl = blog.getImages().get(0);
                }
                if (!TextUtils.equals(bgUrl, picUrl)) {
                    int w = getScreenWidth() / 2;
                    int hp = (int) (w * h);
                    ImageLoad.setFullUrlImagerWithSize(context, binding.imagerView, bgUrl, R.drawable.sticker_defualt_d, w, hp);
                    picUrl = bgUrl;
                }
                binding.contentText.setText(blog.getTitle());
                String viewStr = context.getString(R.string.user_view);
                // A positive view count is put before the label; 0 shows the label alone.
                binding.likeText.setText(blog.getViewCount() > 0 ? (String.valueOf(blog.getViewCount()) + viewStr) : viewStr);
                binding.getRoot().setOnClickListener(v -> {
                    toPushDetailPage(blog, position);
                });
                binding.userView.setOnClickListener(v -> toHomePage(blog.getItem()));
            }
        }
    }

    /**
     * Holder for Q&A items; without an image the title is shown in a colored text block instead of
     * the image and caption.
     */
    public class TypeQAVH extends BlogVH {
        private TypeQaItemBLayoutBinding binding;
        private String picUrl;

        public TypeQAVH(@NonNull View itemView) {
            super(itemView);
            binding = TypeQaItemBLayoutBinding.bind(itemView);
        }

        public void bindData(Object data, int position) {
            super.bindData(data, position);
            if (data instanceof CommunityQABean) {
                CommunityQABean blog = (CommunityQABean) data;
                Context context = itemView.getContext();
                ImageLoad.setIcon(itemView.getContext(), binding.userImg, blog.getUserIcon(), R.mipmap.default_head_image);
                binding.userName.setText(blog.getUserName());
                ViewUtil.setupUserIcon(blog.isVip(), binding.userImg);
                if (blog.isVip()) {
                    binding.vTag.setVisibility(View.GONE);
                    binding.vTag.setImageResource(R.mipmap.vip_crow);
                    ViewUtil.setTextGradientColor(binding.userName, 0xFFF5545C, 0xFFFF9F32);
                } else {
                    ViewUtil.clearTextGradientColor(binding.userName);
                    binding.vTag.setVisibility(View.GONE);
                    binding.vTag.setImageDrawable(null);
                }
                String bgUrl = "";
                if (blog.getImages() != null && !blog.getImages().isEmpty()) {
                    bgUrl = blog.getImages().get(0);
                }
                // An empty or missing first image switches to the text block.
                if (!TextUtils.isEmpty(bgUrl)) {
                    binding.contentText.setVisibility(View.VISIBLE);
                    binding.imagerView.setVisibility(View.VISIBLE);
                    binding.noneImgView.setVisibility(View.GONE);
                    if (!TextUtils.equals(bgUrl, picUrl)) {
                        // Loaded without a size hint, unlike blog and push cards.
                        ImageLoad.setFullUrlImager(context, binding.imagerView, bgUrl, R.drawable.sticker_defualt_d);
                        picUrl = bgUrl;
                    }
                    binding.contentText.setText(blog.getTitle());
                } else {
                    binding.contentText.setVisibility(View.GONE);
                    binding.imagerView.setVisibility(View.GONE);
                    binding.noneImgView.setVisibility(View.VISIBLE);
                    binding.noneImgView.setText(blog.getTitle());
                    // The block background comes from the item's bgColor.
                    ViewUtil.setBkDBColor(binding.noneImgView, blog.getBgColor());
                }

                String viewStr = context.getString(R.string.user_view);
                binding.likeText.setText(blog.getViewCount() > 0 ? (String.valueOf(blog.getViewCount()) + viewStr) : viewStr);

                binding.getRoot().setOnClickListener(v -> {
                    toQADetailPage(blog, position);
                });
                binding.userView.setOnClickListener(v -> toHomePage(blog.getItem()));
            }
        }
    }

    /**
     * Holder for recipes; the image loads without a size hint and likes go through
     * toToogleRecipeAlike.
     */
    public class TypeRecipeVH extends BlogVH {
        private TypeRecipeItemBLayoutBinding binding;

        private String picUrl;

        public TypeRecipeVH(@NonNull View itemView) {
            super(itemView);
            binding = TypeRecipeItemBLayoutBinding.bind(itemView);
        }

        @Override
        public void bindData(Object data, int position) {
            super.bindData(data, position);
            if (data instanceof CommunityRecipeBean) {
                CommunityRecipeBean recipeBean = (CommunityRecipeBean) data;
                Context context = itemView.getContext();
                ImageLoad.setIcon(itemView.getContext(), binding.userImg, recipeBean.getUserIcon(), R.mipmap.default_head_image);
                binding.userName.setText(recipeBean.getUserName());
                ViewUtil.setupUserIcon(recipeBean.isVip(), binding.userImg);
                if (recipeBean.isVip()) {
                    binding.vTag.setVisibility(View.GONE);
                    binding.vTag.setImageResource(R.mipmap.vip_crow);
                    ViewUtil.setTextGradientColor(binding.userName, 0xFFF5545C, 0xFFFF9F32);
                } else {
                    ViewUtil.clearTextGradientColor(binding.userName);
                    binding.vTag.setVisibility(View.GONE);
                    binding.vTag.setImageDrawable(null);
                }
                String bgUrl = "";
                if (recipeBean.getImages() != null && !recipeBean.getImages().isEmpty()) {
                    bgUrl = recipeBean.getImages().get(0);
                }
                if (!TextUtils.equals(bgUrl, picUrl)) {
                    ImageLoad.setFullUrlImager(context, binding.imagerView, bgUrl, R.drawable.sticker_defualt_d);
                    picUrl = bgUrl;
                }
                binding.foodName.setText(recipeBean.getFoodName());
                binding.calories.setText(recipeBean.getCalories());
                binding.likeText.setText(recipeBean.getZanCount() > 0 ? String.valueOf(recipeBean.getZanCount()) : "");
                binding.likeTag.setImageResource(recipeBean.isMyFav() ? R.mipmap.list_praised_icon : R.mipmap.list_praise_icon);
                binding.userView.setOnClickListener(v -> toHomePage(recipeBean.getItem()));
                // Opens the recipe detail with the raw item.
                binding.getRoot().setOnClickListener(v -> {
                    toRecipeDetailPage(recipeBean.getItem());
                });
                binding.likeText.setOnClickListener(v -> {
                    animZan(binding.likeTag, () -> {
                        toToogleRecipeAlike(recipeBean, position);
                    });
                });

                binding.likeTag.setOnClickListener(v -> {
                    animZan(binding.likeTag, () -> {
                        toToogleRecipeAlike(recipeBean, position);
                    });
                });
            }
        }
    }

    /**
     * Reads the width once and caches it; a result of 0 is not kept, so it is read again on the
     * next call.
     */
    private int getScreenWidth() {
        if (mScreenWidth > 0) return mScreenWidth;
        mScreenWidth = ScreenUtils.getScreenWidth(mActivity.getApplicationContext());
        return mScreenWidth;
    }

    /**
     * Only the four content holders count; the default holder and null return false.
     */
    private boolean isMineViewHolder(RecyclerView.ViewHolder holderTop) {
        return holderTop instanceof TypeBlogVH || holderTop instanceof TypeQAVH || holderTop instanceof TypeRecipeVH || holderTop instanceof TypePushVH;
    }
}
