/*
 * Shows an action's rule page from values that the companion launcher copies out of an
 * ActionBean.Rows into string extras. onCreate reads each extra back and applies it only when it
 * is non-null. Two images are loaded from HttpsEngine.IMAGE_URL plus "icon/", with push_default as
 * the fallback. The page also sets the rule text, a parsed page background color and a tinted card
 * drawable. The activity reads only these five extras, so it should be started through
 * toActionRuleActivity.
 */
package com.solbevio.btcontrol.action

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.solbevio.btcontrol.action.bean.ActionBean
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActionRuleLayoutBinding
import com.solbevio.code.code.business.ImageLoad
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.view.activity.SimpleActivity

class ActionRuleActivity : SimpleActivity(), View.OnClickListener{

    /**
     * Keys shared by the launcher and onCreate; each value must be read back under the same key it
     * was put under.
     */
    companion object {
        private const val RULE: String = "RULE"
        private const val rule_title_image: String = "rule_title_image"
        private const val frame_background_pic: String = "frame_background_pic"
        private const val background_color: String = "background_color"
        private const val card_background_color: String = "card_background_color"
        /**
         * With a null action every extra is null, so onCreate sets only the title and the back
         * button.
         */
        fun toActionRuleActivity(context: Context, action: ActionBean.Rows?) {
            val intent = Intent(context, ActionRuleActivity::class.java)
            intent.putExtra(RULE, action?.rule)
            intent.putExtra(rule_title_image, action?.rule_title_image)
            intent.putExtra(frame_background_pic, action?.frame_background_pic)
            intent.putExtra(background_color, action?.background_color)
            intent.putExtra(card_background_color, action?.card_background_color)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActionRuleLayoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActionRuleLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding.root)
        ScreenUtils.setScreenFullStyle(this, Color.WHITE)
        // The top padding equals the status bar height, so the title row sits below the status bar
        // in the full-screen style set just above.
        mBinding.titleLayout.titleLayout.setPadding(
            ViewUtil.dip2px(this, 15f),
            ScreenUtils.getStatusBarHeight(this),
            ViewUtil.dip2px(this, 15f),
            0
        )
        mBinding.titleLayout.backIcon.setOnClickListener(this)
        mBinding.titleLayout.actionTitle.setText(getString(R.string.action_str12))
        // The right-hand names still resolve to the companion keys, because a local variable is
        // not in scope in its own initializer.
        var rule_title_image = intent.getStringExtra(rule_title_image)
        var frame_background_pic = intent.getStringExtra(frame_background_pic)
        var rule = intent.getStringExtra(RULE)
        var background_color = intent.getStringExtra(background_color)
        var card_background_color = intent.getStringExtra(card_background_color)

        // For example, the value "a.png" becomes IMAGE_URL + "icon/a.png".
        rule_title_image?.let {
            ImageLoad.setFullUrlImager(
                this, mBinding.actionRuleTageIv,
                HttpsEngine.IMAGE_URL + "icon/" + it, R.mipmap.push_default
            )
        }
        frame_background_pic?.let {
            ImageLoad.setFullUrlImager(
                this, mBinding.ruleBgIv, HttpsEngine.IMAGE_URL
                        + "icon/" + it, R.mipmap.push_default
            )
        }
        rule?.let { mBinding.ruleMsgTv.setText(it) }
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything it cannot parse.
        background_color?.let {
            mBinding.actionRuleSl.setBackgroundColor(Color.parseColor(it))
        }
        card_background_color?.let {
            ViewUtil.changeDrawableColor(mBinding.ruleBgXxxxfl, it)
        }
    }

    /**
     * Only the back icon registers this listener, so any click closes the page.
     */
    override fun onClick(v: View?) {
        finish()
    }
}
