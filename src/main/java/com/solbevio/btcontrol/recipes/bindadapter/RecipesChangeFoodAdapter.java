/*
 * Lists replacement foods with the weight of each that supplies a fixed calorie target, and lets
 * the user pick one row. A click stores that row's position and bean, then rebinds every row so
 * only that row's checkbox shows checked. The caller reads the pick through
 * getRecipesFoodChangeBean.
 */
package com.solbevio.btcontrol.recipes.bindadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.recipes.bean.RecipesFoodChangeBean;

import java.util.List;

public class RecipesChangeFoodAdapter extends RecyclerView.Adapter<RecipesChangeFoodAdapter.MyViewHolder> {
   private final static String TAG = "RecipesChangeFoodAdapter";
    private List<RecipesFoodChangeBean> list;
    /**
     * -1 means nothing has been picked yet, so no checkbox is checked on the first bind.
     */
    private int selectPosition=-1;
    private int targetCalories;
    /**
     * Bean of the last clicked row; it stays null until a row is clicked.
     */
    private RecipesFoodChangeBean recipesFoodChangeBean;

    public RecipesChangeFoodAdapter(int targetCalories, List<RecipesFoodChangeBean> foodRecordItems) {
        this.targetCalories=targetCalories;
        this.list = foodRecordItems;
        notifyDataSetChanged();

    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        //定义视图里面的组件
        RelativeLayout rootRl;
        TextView nameTv, weightTv,caloriesTv;
        CheckBox checkBox;
        Boolean isSelected = false;

        public MyViewHolder(View view) {
            super(view);
            //获取视图里面组件的实例
            rootRl = view.findViewById(R.id.container_rl);
            nameTv = view.findViewById(R.id.name_tv);
            weightTv = view.findViewById(R.id.weight_tv);
            caloriesTv=view.findViewById(R.id.calories_tv);
            checkBox = view.findViewById(R.id.item_check);

        }
    }

    //创建RecyclerView的ViewHolder，对布局文件进行绑定
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recipes_change_food_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    //对RecyclerView中的每一项进行初始化，即赋值，常用于点击处理
    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        if (list == null || list.isEmpty()) return;
        final RecipesFoodChangeBean recipesFoodChangeBean = list.get(position);
        String unit="g";
        if(recipesFoodChangeBean.is_liquid()==1){
            unit="mL";
        }
        // Calory is read as calories per 100 units, so the weight that reaches targetCalories is
        // target / calory * 100, cut to an int. Example: target 200 and calory "50" give 4.0 * 100
        // = 400, shown as "400g". Text that is not a number makes parseFloat throw.
        int weight=(int)((targetCalories/Float.parseFloat(recipesFoodChangeBean.getCalory()))*100);
        myViewHolder.nameTv.setText(recipesFoodChangeBean.getName());
        myViewHolder.caloriesTv.setText("/ "+targetCalories+"千卡");
        myViewHolder.weightTv.setText(weight+unit);
        myViewHolder.checkBox.setChecked(position==selectPosition);
        // Position and bean are captured at bind time; the full rebind after each click keeps
        // every row's captured values and checkbox state current.
        myViewHolder.rootRl.setOnClickListener((view) -> {
                    selectPosition = position;
                    this.recipesFoodChangeBean=recipesFoodChangeBean;
                    notifyDataSetChanged();
                }
        );
        // Taps on the checkbox itself are turned off, so the row listener is the only way to
        // change the pick.
        myViewHolder.checkBox.setClickable(false);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    private void initHolderCheckBox() {
        for (int i = 0; i < list.size(); i++) {
            notifyItemChanged(i);
        }
    }

    /**
     * Returns null if no row has been clicked yet.
     */
    public RecipesFoodChangeBean getRecipesFoodChangeBean() {
        return recipesFoodChangeBean;
    }
}
