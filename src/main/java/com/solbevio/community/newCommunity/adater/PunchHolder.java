/*
 * Binds one PunchEntity to a list row: author avatar, nickname with VIP styling, privacy label,
 * relative time, rich-text message, images, like and reply counts, and up to three inline replies.
 * refreshData stores the entity in punchEntity, and every click handler and popup callback reads
 * that field, so they act on the item bound last. Taps on the row, avatar, like count, comment
 * count and more icon all go through onClick, which tells them apart by view identity. The more
 * icon opens a StickerTipPop whose type getPopType picks from ownership and the noOtherUserHome
 * flag. Its delete and report actions both lead to a ReportOrDeleteDialog.
 */
package com.solbevio.community.newCommunity.adater;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.StickerImagerUtils;
import com.solbevio.community.Utils.WeiBoContentTextUtil;
import com.solbevio.community.Utils.imp.OkokAdminUtils;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.activity.PunchDetailActivity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.community.recipe.activity.PunchCommentDilog;
import com.solbevio.community.view.ReportOrDeleteDialog;
import com.solbevio.community.view.StickerTipPop;

import java.util.List;

public class PunchHolder extends BaseHolder<PunchEntity> implements View.OnClickListener{
    //头像
    CircleImageView userHead;
    //昵称
    TextView userName;
    //隐私状态
    TextView hiddenText;
    //时间
    TextView tsText;
    //内容
    TextView contentText;
    //一张图片 layout
    LinearLayout oneImageLayout;
    //多张照片
    RecyclerView threeImageRecyclerView;
    //like 数
    TextView likeText;
    //comment 数
    TextView commentText;
    //操作弹窗
    ImageView moreImg;
    //评论列表
    LinearLayout commentLayout;
    /**
     * Item from the latest refreshData call; click listeners and popup callbacks read it when they
     * fire, not when they were attached.
     */
    PunchEntity punchEntity;
    /**
     * Account id the list was built for; onClick compares it with the author id, and 0 means there
     * is no page owner to compare against.
     */
    long aid;
    /**
     * PunchListAdapter sets this to true when aid equals the logged-in account id; getPopType uses
     * it to choose between type 4 and types 2 or 3 for other users' posts.
     */
    boolean noOtherUserHome;
    //个人信息
    ImageView vTag;
    TextView vTitleText;
    /**
     * Passed to likePunch and the comment dialog, which take an Activity rather than the view's
     * Context.
     */
    private Activity activity;
    public PunchHolder(Activity context,View itemView, long aid,boolean noOtherUserHome) {
        super(itemView);
        this.activity=context;
        // setViews has to run after super(itemView) because it registers this holder as the click
        // listener on itemView and on the child views.
        setViews(itemView,aid, noOtherUserHome);
    }

    private void setViews(View view, long aid, boolean noOtherUserHome){
        this.aid = aid;
        this.noOtherUserHome = noOtherUserHome;
        userHead=view.findViewById(R.id.userHead);
        userName=view.findViewById(R.id.userName);
        hiddenText=view.findViewById(R.id.hiddenText);
        tsText=view.findViewById(R.id.tsText);
        contentText=view.findViewById(R.id.contentText);
        oneImageLayout=view.findViewById(R.id.oneImageLayout);
        threeImageRecyclerView=view.findViewById(R.id.threeImageRecyclerView);
        likeText=view.findViewById(R.id.likeText);
        commentText=view.findViewById(R.id.commentText);
        moreImg=view.findViewById(R.id.moreImg);
        commentLayout=view.findViewById(R.id.commentLayout);
        vTag=view.findViewById(R.id.vTag);
        vTitleText=view.findViewById(R.id.vTitleText);
        itemView.setOnClickListener(this);
        userHead.setOnClickListener(this);
        likeText.setOnClickListener(this);
        commentText.setOnClickListener(this);
        moreImg.setOnClickListener(this);
    }


    @Override
    public void refreshData(PunchEntity object, int p) {
        // Every view is rewritten on each bind, including the else branches that clear the
        // gradient, drawable and visibility, because a recycled holder still carries the previous
        // item's state.
        super.refreshData(object, p);
        punchEntity=object;
        ImageLoad.setIcon(itemView.getContext(),userHead,object.getAccount().getIcon(), R.mipmap.default_head_image);

        userName.setText(object.getAccount().getNickname());
        boolean isVip=object.getAccount().isVip();
        ViewUtil.setupUserIcon(isVip, userHead);
        if (isVip){
            ViewUtil.setTextGradientColor(userName, 0xfff5545c,0xffff9f32);
        }else {
            ViewUtil.clearTextGradientColor(userName);
        }
        String hinddenStr= object.getHinddenStr();
        hiddenText.setText(hinddenStr);
        // An empty label shows only the hidden icon, and a non-empty label removes any icon left
        // over from a recycled row.
        if (TextUtils.isEmpty(hinddenStr)){
            ViewUtil.setViewDrawable(itemView.getContext(), hiddenText, R.mipmap.hidden_icon, -1);
        }else {
            hiddenText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        tsText.setText(TimeUtil.getTimeSlot(itemView.getContext(), object.getTs()));
        OkokAdminUtils.setTypeFace(itemView.getContext(), userName, object.getAccount_id());

        // Visibility and text are set separately, so an empty message hides the view without being
        // parsed by WeiBoContentTextUtil.
        contentText.setVisibility(TextUtils.isEmpty(object.getMsg())?View.GONE:View.VISIBLE);
        if (!TextUtils.isEmpty(object.getMsg()))
            contentText.setText(WeiBoContentTextUtil.getWeiBoContent(itemView.getContext(), object.getMsg(),contentText));
        setImageLayoutView();
        likeText.setText(itemView.getContext().getString(R.string.sq_like_tip, object.getLikes()));
        // The left drawable is the praised or plain icon, chosen from isLiked; the count comes
        // from getLikes through a format string.
        likeText.setCompoundDrawablesWithIntrinsicBounds(object.isLiked()?R.mipmap.list_praised_icon : R.mipmap.list_praise_icon,0,0,0);

        commentText.setText(itemView.getContext().getString(R.string.sq_comment_tip,object.getReplies()));
        // getReplies is the total reply count, while getReply_list holds only the preview entries,
        // which can be fewer.
        initCommentLayout(commentLayout, punchEntity.getReply_list(),object.getReplies());
        refrshVInfo(punchEntity.getAccount());
    }

    /**
     * Shows the role's level title when a level entity exists and hides the view otherwise, so
     * recycled rows do not keep a stale title.
     */
    private void refrshVInfo(AccountRole role){
        if (role.getLvEntity()!=null){
            vTitleText.setVisibility(View.VISIBLE);
            vTitleText.setText(role.getLvEntity().getTitle());

        }else {
            vTitleText.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the image layout from the size of getPicsList: one picture uses oneImageLayout, two or
     * more use the grid, and none hides both.
     */
    private void setImageLayoutView(){
        if (punchEntity.getPicsList().size()==1){
            oneImageLayout.setVisibility(View.VISIBLE);
            threeImageRecyclerView.setVisibility(View.GONE);
            // The single-image layout is filled only when getPic is non-empty; tapping it opens
            // the preview at index 0 of getFullPicsList.
            if (punchEntity.getPic() != null && punchEntity.getPic().length() > 0)
                StickerImagerUtils.setImagerLayout(oneImageLayout, punchEntity.getPic_size(), punchEntity.getPic());
            oneImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MultipleImagePrevuewActivity.
                            startImageObserveActivity(itemView.getContext(), punchEntity.getFullPicsList(), 0, 2);
                }
            });

        }else if (punchEntity.getPicsList().size() > 1){
            oneImageLayout.setVisibility(View.GONE);
            threeImageRecyclerView.setVisibility(View.VISIBLE);
            //如果是4张图片展示一排两张，其他展示一排3张，
            GridLayoutManager manager = new GridLayoutManager(itemView.getContext(),punchEntity.getPicsList().size() == 4 ?2 : 3,GridLayoutManager.VERTICAL,false);
            threeImageRecyclerView.setLayoutManager(manager);
            // A new manager and adapter are built on each bind so the grid matches the current
            // entity's list; the click listener is set before setAdapter so that every bound cell
            // gets it.
            PunchImageListRecyclerviewAdapter adapter = new PunchImageListRecyclerviewAdapter(itemView.getContext(), punchEntity.getPicsList());
            adapter.setOnItemClickListener(new PunchImageListRecyclerviewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // The tapped grid position becomes the start index into getFullPicsList.
                    MultipleImagePrevuewActivity.
                            startImageObserveActivity(itemView.getContext(),punchEntity. getFullPicsList(), position, 2);
                }
            });
            threeImageRecyclerView.setAdapter(adapter);
        }else {
            // Hides both containers for posts with no images so a recycled row does not show the
            // previous item's pictures.
            oneImageLayout.setVisibility(View.GONE);
            threeImageRecyclerView.setVisibility(View.GONE);
        }
    }
    /**
     * Shows at most three replies (i = 0, 1, 2). A null list clears and hides the layout.
     */
    private void initCommentLayout(LinearLayout layout, List<RecipeCommentChild> child, int replies) {
        if (child != null) {
            try {
                // The container is cleared before it is refilled because the same LinearLayout is
                // reused across binds.
                layout.setVisibility(child.size() > 0 ? View.VISIBLE : View.GONE);
                layout.removeAllViews();
                for (int i = 0; i < child.size()&&i <=2; i++) {
                    // Each reply row is inflated with no root, added to the layout, and then given
                    // the author's nickname and the comment text.
                    View view = LayoutInflater.from(layout.getContext()).inflate(R.layout.sq_dyn_comment_layout, null);
                    ViewGroup parent = (ViewGroup) view.getParent();
                    if (parent != null)
                        parent.removeAllViews();
                    layout.addView(view);
                    TextView nameText = view.findViewById(R.id.nameText);
                    TextView contentText = view.findViewById(R.id.contentText);
                    nameText.setText(child.get(i).getAuthor().getNickname() + ": ");
                    contentText.setText(child.get(i).getComment());
                }
                //处理更多回复
                if (replies > 3 || replies != child.size()) {
                    TextView textView = (TextView) LayoutInflater.from(layout.getContext()).inflate(R.layout.recipe_comment_child_more_layout, null);
                    ViewGroup parent = (ViewGroup) textView.getParent();
                    if (parent != null)
                        parent.removeAllViews();
                    textView.setText(layout.getContext().getString(R.string.recipe_deatalis_comment_child_tip, replies)+" >");
                    layout.addView(textView);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            layout.removeAllViews();
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Handlers are told apart by reference comparison with the view fields set in setViews.
        if (v==itemView){
            PunchDetailActivity.startPunchDetalisActivity(itemView.getContext(), punchEntity);
        }else if (v == userHead){
            // Opens the author's home page unless aid is non-zero and equals the author id, so aid
            // 0 always opens it. The intent carries getAccount().getId(), not getAccount_id().
            if (aid == 0 || aid != punchEntity.getAccount_id()){
                Intent intent = new Intent(itemView.getContext(), NewSqHomePageActivity.class);
                intent.putExtra("ACCOUNT_ID", punchEntity.getAccount().getId());
                itemView.getContext().startActivity(intent);
            }
        }  else if (v == likeText){
            PunchHttpsUtils.newInstance(itemView.getContext()).likePunch(activity,punchEntity, -1);
        }else if (v == commentText){
            PunchCommentDilog.startPunchCommentDilog(activity, punchEntity, null, null, commentText);
        }else if (v == moreImg){
            showPop(v);
        }
    }
    public void showPop(View v){
        boolean isMine = false;
        // A post counts as mine when its account id equals the id of the logged-in account.
        if (punchEntity.getAccount_id() == Account.getInstance(itemView.getContext()).getAccountInfo().getId()){
            isMine = true;
        }
        StickerTipPop pop = new StickerTipPop(v.getContext(),getPopType(isMine));
        pop.showThisPop(v);
        // Copied into a final local because the anonymous TipImp below captures it.
        boolean finalIsMine = isMine;
        pop.setTipImp(new StickerTipPop.TipImp() {
            @Override
            public void ondelete() {
                // The delete and report callbacks both open the same dialog, which picks delete or
                // report mode from finalIsMine.
                showReportOrDeteltPop(finalIsMine);
            }

            @Override
            public void addFollower() {
                PunchHttpsUtils.newInstance(itemView.getContext()).attention(punchEntity.getAccount());
            }

            @Override
            public void cancleFollower() {
                PunchHttpsUtils.newInstance(itemView.getContext()).cancelAttention(punchEntity.getAccount());
            }

            @Override
            public void onReport() {
                showReportOrDeteltPop(finalIsMine);
            }
        });
    }
    /**
     * Example: your own post gives 1; another user's post gives 4 when noOtherUserHome is false;
     * when it is true the result is 3 if subscribed and 2 otherwise.
     */
    public int getPopType(boolean isMe){
        if (isMe){
            return 1;
        }else if (!noOtherUserHome){
            return 4;
        }else {
            if (punchEntity.isSubscribed())
                return 3;
            else
                return 2;
        }

    }
    public void showReportOrDeteltPop(boolean isMe){
        // isMe true opens the dialog in delete mode and false opens it in report mode, both for
        // the current punchEntity.
        ReportOrDeleteDialog dilog = new ReportOrDeleteDialog(itemView.getContext(), isMe?ReportOrDeleteDialog.TYPE_DELETE_PUNCH:ReportOrDeleteDialog.TYPE_REPORT_PUNCH, punchEntity,null,null);
        dilog.show();
    }

}
