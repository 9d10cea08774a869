/*
 * A horizontal row of five option labels that the user toggles by tapping. The select list holds
 * the chosen indices, 0 to 4. notifiTextView mirrors that list onto each label's selected state.
 * In single mode a tap replaces the whole selection and notifies the listener. Otherwise a tap
 * toggles that index. getSelectList turns the chosen indices back into the labels' current text,
 * in selection order.
 */
package com.solbevio.mutual.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.mutual.R;
import com.solbevio.mutual.activity.MuCreateLabelActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomCauseLinealayout extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private List<String> contents;
    private TextView text1;
    private TextView text2;
    private TextView text3;
    private TextView text4;
    private TextView text5;
    /**
     * Indices outside 0 to 4 are kept in the list but ignored by notifiTextView and getSelectList.
     */
    private List<Integer> select=new ArrayList<Integer>();
    private SingleImp listerner;
    /**
     * Holds the first index of the selection that a single-mode tap replaced. It stays 0 until
     * such a tap happens on a non-empty selection.
     */
    private int singeUpSelect;
    private boolean isSingle=false;

    public void setSingle(boolean aSingle) {
        isSingle = aSingle;
    }

    public void setListerner(SingleImp listerner) {
        this.listerner = listerner;
    }

    public void setActivity(android.app.Activity activity) {
        this.activity = activity;
    }

    private android.app.Activity activity;
    /**
     * Called only in single mode, after the selection has been replaced, with the tapped index.
     */
    public interface SingleImp{
        public void checkSing(CustomCauseLinealayout linealayout,int postion);
    }

    public CustomCauseLinealayout(Context context) {
        super(context);
        init(context);

    }

    public CustomCauseLinealayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }
    /**
     * The list needs at least five entries, because setText reads indices 0 to 4 and a shorter
     * list throws IndexOutOfBoundsException.
     */
    public void setContents(List<String> content) {
        this.contents=content;
        setText();
    }
    public List<Integer> getSelect() {
        return select;
    }

    /**
     * The caller's list object itself is kept, so multi-mode taps add to and remove from that same
     * list.
     */
    public void setSelect(List<Integer> select) {
        this.select = select;
        notifiTextView();
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as the root, the layout's views are attached to this view and searched here.
        View children= inflater.inflate(R.layout.custom_mu_linealayout,this);
       text1=children.findViewById(R.id.text1);
        text2=children.findViewById(R.id.text2);
        text3=children.findViewById(R.id.text3);
        text4=children.findViewById(R.id.text4);
        text5=children.findViewById(R.id.text5);
        text1.setOnClickListener(this);
        text2.setOnClickListener(this);
        text3.setOnClickListener(this);
        text4.setOnClickListener(this);
        text5.setOnClickListener(this);
    }

    public void setText() {
        text1.setText(contents.get(0));
        text2.setText(contents.get(1));
        text3.setText(contents.get(2));
        text4.setText(contents.get(3));
        text5.setText(contents.get(4));
    }
    public void setText5(String content){
        text5.setText(content);
    }

    /**
     * Every label is cleared first, so indices no longer in select lose their highlight. Duplicate
     * indices just set the same label twice.
     */
    public void notifiTextView() {
        text1.setSelected(false);
        text2.setSelected(false);
        text3.setSelected(false);
        text4.setSelected(false);
        text5.setSelected(false);
        for (int i =0;i<select.size();i++){
            int cursor=select.get(i);
            if(cursor==0){
                text1.setSelected(true);
            }else if(cursor==1){
                text2.setSelected(true);
            }else if(cursor==2){
                text3.setSelected(true);
            }else if(cursor==3){
                text4.setSelected(true);
            }else if(cursor==4){
                text5.setSelected(true);
            }
        }






    }

    @Override
    public void onClick(View v) {
        if(v==text1){
            changeSelect(0);
        }else if (v==text2){
            changeSelect(1);
        }else if (v==text3){
            changeSelect(2);
        }else
        if (v==text4){
            changeSelect(3);
        }else if(v==text5){
            changeSelect(4);
        }

    }
    public int getSingeUpSelect(){
        return singeUpSelect;
    }
    /**
     * Single mode: with select [2], tapping 4 sets singeUpSelect to 2, select to a new list [4],
     * and notifies the listener with 4. Multi mode: with [1,3], tapping 3 removes position
     * indexOf(3)=1, leaving [1]. The int overload of remove is used, so it removes by position,
     * not by value.
     */
    public void changeSelect(int cursor) {
      if(isSingle){
        if(select.size()>0){
          singeUpSelect=select.get(0);
        }
        select=new ArrayList<>();
        select.add(cursor);
          if(listerner!=null)
          listerner.checkSing(this,cursor);
      }else{
          if(select.contains(cursor)){
            select.remove(select.indexOf(cursor));
          }else{
            select.add(cursor);
          }

      }


        notifiTextView();
    }

    /**
     * Order follows select. For example, [3,0] yields the fifth-from-last label's neighbour order:
     * text4's text, then text1's. Text changed through setText5 is what gets read.
     */
    public List<String> getSelectList() {
        List<String> result=new ArrayList<>();
        for (int i=0;i<select.size();i++){

            if(select.get(i)==0){
              result.add(text1.getText().toString());
            }else if(select.get(i)==1){
               result.add(text2.getText().toString());
            }else if(select.get(i)==2){
               result.add(text3.getText().toString());
            }else if(select.get(i)==3){
                result.add(text4.getText().toString());
            }else if(select.get(i)==4){
                result.add(text5.getText().toString());
            }
        }
        return result;
    }
}
