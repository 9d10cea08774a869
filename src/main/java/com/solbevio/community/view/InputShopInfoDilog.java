/*
 * Shows a dialog in the mydialog style with a form for a shop number and password. Its views are
 * public and no listeners are set here, so the caller wires the add and close buttons and reads
 * the fields.
 */
package com.solbevio.community.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.community.R;

/**
 * 添加店铺信息
 */
public class InputShopInfoDilog extends Dialog {

    public EditText shopNumber;//店铺编号
    public EditText shopPassword;//店铺密码
    public TextView addShop;//添加按钮
    public ImageView close;//关闭按钮

    public InputShopInfoDilog(Context context) {
        super(context, R.style.mydialog);
        View popView = LayoutInflater.from(context).inflate(R.layout.input_shop_info_dilog, null);
        initView(popView);
        setContentView(popView);
    }

    private void initView(View popView) {
        shopNumber = popView.findViewById(R.id.shop_number_et);
        shopPassword = popView.findViewById(R.id.shop_password_et);
        addShop = popView.findViewById(R.id.add_shop_tv);
        close = popView.findViewById(R.id.close_iv);
    }
}
