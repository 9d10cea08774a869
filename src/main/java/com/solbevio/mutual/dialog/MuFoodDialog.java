/*
 * Shows one person's food entries grouped by meal, plus their sport entries, in a list dialog.
 * Each group is keyed by a mipmap icon resource id. The constructor runs findView to inflate the
 * views and wire the close button. It then runs tidyData to build the title and fill keys and
 * hashMaps, and finally initRecyclerview to hand both to MuFoodRecyclerviewAdapter. The order
 * matters: tidyData needs nickText from findView, and the adapter needs the groups from tidyData.
 */
package com.solbevio.mutual.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.mutual.R;
import com.solbevio.mutual.adapter.MuFoodRecyclerviewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
食物列表
 */
public class MuFoodDialog extends BaseDialog implements View.OnClickListener {
    String nameStr;
    ImageView cancleBto;
    TextView nickText;
    RecyclerView recyclerView;
    /**
     * Maps each icon resource id to the entries of its group, and only non-empty groups are
     * present.
     */
    HashMap<Integer,List<PutBase>> hashMaps;
    /**
     * Holds the display order of the groups, and every key here also appears in hashMaps.
     */
    List<Integer> keys;
    MuFoodRecyclerviewAdapter adapter;

   public MuFoodDialog(Context context, String nameStr, List<SubmitFoodEntity> foodEntitys, List<SubmitSportEntity> sportEntitys){
       super(context);
       this.nameStr=nameStr;
       findView();
       tidyData(foodEntitys,sportEntitys);
       initRecyclerview();
    }

    private void tidyData(List<SubmitFoodEntity> foodEntitys, List<SubmitSportEntity> sportEntitys) {
       // The title is the name, "·", the food label if there are food entries, the sport label if
       // there are sport entries, then the details label. For example, with only sport entries it
       // is name·sport details. Both lists must be non-null.
       String food=foodEntitys.size()>0?context.getString(R.string.home_index_food_exercise):"";
       String sport=sportEntitys.size()>0?context.getString(R.string.sport):"";
       String title=nameStr+"·"+food+sport+context.getString(R.string.details);
       nickText.setText(title);
       List<PutBase> breakfast=new ArrayList<>();
       List<PutBase> morningsnack=new ArrayList<>();
       List<PutBase> lunch=new ArrayList<>();
       List<PutBase> noonsnack=new ArrayList<>();
       List<PutBase> dinner=new ArrayList<>();
       List<PutBase> afternoonsnack=new ArrayList<>();
       List<PutBase> sport_list=new ArrayList<>();

       // Entries are bucketed by exact, case-sensitive ftype match, and any other value is
       // dropped. A null ftype throws because equals is called on it.
       for(SubmitFoodEntity foodEntity:foodEntitys){
           if(foodEntity.getFtype().equals("breakfast")){
               breakfast.add(foodEntity);
           }else if(foodEntity.getFtype().equals("lunch")){
               lunch.add(foodEntity);
           }else if(foodEntity.getFtype().equals("dinner")){
               dinner.add(foodEntity);
           }else if(foodEntity.getFtype().equals("afternoonsnack")){
               afternoonsnack.add(foodEntity);
           }else if(foodEntity.getFtype().equals("morningsnack")){
               morningsnack.add(foodEntity);
           }else if(foodEntity.getFtype().equals("noonsnack")){
               noonsnack.add(foodEntity);
           }
       }

       // All sport entries share a single group.
       for(SubmitSportEntity sportEntity:sportEntitys){
           sport_list.add(sportEntity);
       }

       keys=new ArrayList<>();
       hashMaps=new HashMap<>();


        // Groups are added in the fixed order breakfast, morningsnack, lunch, noonsnack, dinner,
        // afternoonsnack, sport, and empty groups are skipped. For example, with only lunch and
        // sport entries keys becomes [mu_wu, mu_yun]. Each group uses a different icon id, so put
        // never overwrites.
        if(breakfast.size()>0){
            int key= R.mipmap.mu_zao;
            keys.add(key);
            hashMaps.put(key,breakfast);
        }

        if(morningsnack.size()>0){
            int key= R.mipmap.mu_zao_add;
            keys.add(key);
            hashMaps.put(key,morningsnack);
        }

        if(lunch.size()>0){
            int key= R.mipmap.mu_wu;
            keys.add(key);
            hashMaps.put(key,lunch);
        }

        if(noonsnack.size()>0){
            int key= R.mipmap.mu_wu_add;
            keys.add(key);
            hashMaps.put(key,noonsnack);
        }

        if(dinner.size()>0){
            int key= R.mipmap.mu_wan;
            keys.add(key);
            hashMaps.put(key,dinner);
        }

        if(afternoonsnack.size()>0){
            int key= R.mipmap.mu_wan_add;
            keys.add(key);
            hashMaps.put(key,afternoonsnack);
        }

        if(sport_list.size()>0){
            int key= R.mipmap.mu_yun;
            keys.add(key);
            hashMaps.put(key,sport_list);
        }
    }

    private void initRecyclerview() {
        adapter=new MuFoodRecyclerviewAdapter(context,keys,hashMaps);
        // A default LinearLayoutManager gives a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void findView() {
        View view = LayoutInflater.from(context).inflate(R.layout.mu_food_detalis_dialog, null);
        cancleBto=view.findViewById(R.id.cancleBto);
        nickText=view.findViewById(R.id.nickText);
        recyclerView=view.findViewById(R.id.recyclerView);
        addView(view);
        // The close button is the only view wired to onClick, so any click here dismisses.
        cancleBto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
