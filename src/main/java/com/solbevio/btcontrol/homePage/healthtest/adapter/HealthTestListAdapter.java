/*
 * Lists the available health tests and shows, for each one, whether the signed-in account has
 * already finished it. The account is read once when the adapter is built. The stored results are
 * re-read from Account every time a row is bound and are matched by account id and question id.
 * Rows without a result hide the finished panel and start the test when tapped. Rows with a result
 * show its score and date; tapping the row opens the result, and the retest button starts the test
 * again. Both callbacks receive the row position as their type argument, and the position also
 * picks each row's icon and colours.
 */
package com.solbevio.btcontrol.homePage.healthtest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.healthtest.Question;
import com.solbevio.code.model.healthtest.QuestionResult;

import java.util.ArrayList;
import java.util.List;

public class HealthTestListAdapter extends RecyclerView.Adapter<HealthTestListAdapter.MyViewHolder> {
    private static final String TAG = HealthTestListAdapter.class.getSimpleName();
    private Context context;
    /**
     * Fetched once in the constructor, so rows keep matching results against this account for the
     * adapter's whole life.
     */
    private AccountEntity accountEntity;
    private List<Question> questionList = new ArrayList<>();
    ItemClick itemClick;

    public interface ItemClick {
        void onClickItem(Question question ,int type);

        void onClickItemMsg(QuestionResult questionResult, int type);
    }

    public HealthTestListAdapter(Context context) {
        this.context = context;
        accountEntity = Account.getInstance(context).getAccountInfo();
    }

    /**
     * A null list keeps the current rows but still redraws.
     */
    public void setData(List<Question> datas) {
        if (datas != null) {
            questionList.clear();
            questionList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.health_test_list_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public int getItemViewType(int position) {
        int viewType = 1;

        return viewType;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.refresh(position);

    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView item;
        LinearLayout finishView;
        TextView name, result, time, toTest;

        /**
         * Holds the result found by the latest refresh. The row click listener reads this field at
         * click time, so it uses whatever result is bound then.
         */
        QuestionResult questionResult = null;

        public MyViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.problem_item_iv);

            finishView = itemView.findViewById(R.id.problem_test_finish);
            name = itemView.findViewById(R.id.problem_name_tv);
            result = itemView.findViewById(R.id.problem_result_tv);
            time = itemView.findViewById(R.id.problem_time_tv);

            toTest = itemView.findViewById(R.id.renew_test_tv);
        }


        public void refresh(final int position) {
            final Question question = questionList.get(position);
            // Read on every bind instead of cached, so results saved after the adapter was created
            // appear on the next redraw.
            List<QuestionResult> questionResultList = Account.getInstance(context).getQuestionResult();

            // A recycled holder must not keep the result of the question it showed before
            questionResult = null;
            if (null != questionResultList) {
                for (int i = 0; i < questionResultList.size(); i++) {

                    // The first stored result matching both the account and the question is used;
                    // later matches for the same pair are ignored.
                    if (questionResultList.get(i).getAccount_id() == accountEntity.getId()
                            && questionResultList.get(i).getQu_id() == question.getId()) {
                        questionResult = questionResultList.get(i);
                        break;
                    }

                }
            }


            // Icons follow row position, not the question: positions 0 to 4 each have an image,
            // and position 5 onward all use qu_six.
            if (position == 0) {
                item.setImageResource(R.mipmap.qu_one);
            } else if (position == 1) {
                item.setImageResource(R.mipmap.qu_two);
            } else if (position == 2) {
                item.setImageResource(R.mipmap.qu_three);
            } else if (position == 3) {
                item.setImageResource(R.mipmap.qu_four);
            } else if (position == 4) {
                item.setImageResource(R.mipmap.qu_five);
            } else {
                item.setImageResource(R.mipmap.qu_six);
            }

            if (questionResult == null) {
                finishView.setVisibility(View.GONE);
                // For an unfinished test, a tap anywhere on the row starts it and passes the
                // position as type.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            itemClick.onClickItem(question, position );
                        }
                    }
                });
            } else {
                finishView.setVisibility(View.VISIBLE);
                // For a finished test, the retest button starts the test again, while a tap
                // elsewhere on the row opens the stored result.
                toTest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            itemClick.onClickItem(question, position);
                        }
                    }
                });

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClick != null) {
                            itemClick.onClickItemMsg(questionResult, position);
                        }
                    }
                });
                // The button background and result colour also follow position; positions 0, 3 and
                // 5 onward share ht_list_color5 for the result text.
                if (position == 0) {
                    toTest.setBackgroundResource(R.drawable.ht_bg1);
                    result.setTextColor(context.getResources().getColor(R.color.ht_list_color5));
                } else if (position == 1) {
                    toTest.setBackgroundResource(R.drawable.ht_bg1_1);
                    result.setTextColor(context.getResources().getColor(R.color.ht_list_color6));
                } else if (position == 2) {
                    toTest.setBackgroundResource(R.drawable.ht_bg1_2);
                    result.setTextColor(context.getResources().getColor(R.color.ht_list_color7));
                } else if (position == 3) {
                    toTest.setBackgroundResource(R.drawable.ht_bg1_3);
                    result.setTextColor(context.getResources().getColor(R.color.ht_list_color5));
                } else if (position == 4) {
                    toTest.setBackgroundResource(R.drawable.ht_bg1_4);
                    result.setTextColor(context.getResources().getColor(R.color.ht_list_color9));
                } else {
                    toTest.setBackgroundResource(R.drawable.ht_bg1_5);
                    result.setTextColor(context.getResources().getColor(R.color.ht_list_color5));
                }
                // Name, result and date are written only in this branch, so they are filled in
                // just for finished tests.
                name.setText(question.getName());
                // ht_text31 is used as a format string and filled with the stored result value.
                result.setText(String.format(context.getString(R.string.ht_text31), questionResult.getResult()));
                // Converts the stored date from yyyy-MM-dd HH:mm:ss to yyyy/MM/dd  HH:mm, which
                // drops the seconds.
                time.setText(TimeUtil.dateFormatChange(questionResult.getDate(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd  HH:mm"));
            }

        }
    }


    /**
     * Every click handler checks this for null, so taps do nothing until a listener is set.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
