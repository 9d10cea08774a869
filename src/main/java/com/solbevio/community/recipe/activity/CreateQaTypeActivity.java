/*
 * Lets the user pick one of five question-type options and hands the chosen index back. The static
 * launcher stores a callback and passes the starting index in the intent. onCreate reads that
 * index, wires the views and highlights the matching option. onOtherClick maps a clicked option to
 * its index and re-highlights. The confirm button reports the index to the callback and closes. A
 * QaEntity event with handler type 4 instead returns the index as an activity result, so the
 * activity registers on EventBus in onCreate and unregisters in onDestroy.
 */
package com.solbevio.community.recipe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.model.QaEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateQaTypeActivity extends CommonWhiteActivity {

    /**
     * Intent extra key for the initial selection; when the extra is missing the selection starts
     * at option 0.
     */
    public static final String SELECT_INDEX = "SELECT_INDEX";

    TextView text1;
    TextView text2;
    TextView text3;
    TextView text4;
    TextView text5;
    TextView sureBto;

    /**
     * Index 0 to 4 of the highlighted option; checkText marks exactly that option as selected.
     */
    private int selectIndex = 0;

    /**
     * Static so the launcher can set it before the activity exists; confirm reports and finishes
     * only when it is non-null, otherwise the tap does nothing.
     */
    private static OnSelectCallBack mOnSelectCallBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_create_question_type,"");
        selectIndex = getIntent().getIntExtra(SELECT_INDEX, 0);
        EventBus.getDefault().register(this);
        initView();
        checkText();
        setSureBtoListen();
    }

    private void setSureBtoListen()
    {
        sureBto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnSelectCallBack != null
                        )
                {
                    mOnSelectCallBack.onCallBack(selectIndex);
                    finish();
                }
            }
        });
    }

    private void checkText()
    {
        // The bound of 5 matches the five option views mapped by getTextFormPosition; for example,
        // selectIndex 2 selects text3 and deselects the other four.
        for(int i = 0;i<5;i++)
        {
            if(selectIndex == i)
            {
                getTextFormPosition(i).setSelected(true);
            }else{
                getTextFormPosition(i).setSelected(false);
            }
        }
    }

    private void initView()
    {
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        text3 = findViewById(R.id.text3);
        text4 = findViewById(R.id.text4);
        text5 = findViewById(R.id.text5);
        sureBto = findViewById(R.id.sureBto);
        text1.setOnClickListener(this);
        text2.setOnClickListener(this);
        text3.setOnClickListener(this);
        text4.setOnClickListener(this);
        text5.setOnClickListener(this);
    }

    public TextView getTextFormPosition(int position)
    {
        if(position == 0)
        {
            return  text1;
        }else if(position == 1){
            return text2;
        }else if(position == 2){
            return text3;
        }else if(position == 3){
            return text4;
        }else if(position == 4){
            return text5;
        }else{
            // Any position outside 0 to 4, such as 7, falls back to text1.
            return text1;
        }
    }

    @Override
    protected void onOtherClick(View view) {
        super.onOtherClick(view);
        // A view that is none of the options leaves selectIndex unchanged, but checkText still
        // reapplies the highlight.
        if(view == text1)
        {
            selectIndex = 0;
        }else if(view == text2){
            selectIndex = 1;
        }else if(view == text3){
            selectIndex = 2;
        }else if(view == text4){
            selectIndex = 3;
        }else if(view == text5){
            selectIndex = 4;
        }
        checkText();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handQaEntity(QaEntity entity)
    {
         // handler type 4 asks this screen to close with the current selection
         if(entity.getHandlerType() == 4)
         {
              Intent intent = new Intent();
              // The result extra uses the key "typeIndex", not SELECT_INDEX.
              intent.putExtra("typeIndex",selectIndex);
              setResult(RESULT_OK, intent);
             onFinish(null);

         }
    }

    public static void toCreateQaTypeActivity(Context mContext,int mSelectIndex,OnSelectCallBack mSelectCallBack)
    {
        // Set before startActivity so the new instance sees this callback when confirm is tapped.
        mOnSelectCallBack = mSelectCallBack;
        Intent intent = new Intent(mContext,CreateQaTypeActivity.class);
        intent.putExtra(SELECT_INDEX,mSelectIndex);
        mContext.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


    public interface OnSelectCallBack{
        void onCallBack(int mSelectIndex);
    }
}
