package com.solbevio.btcontrol;

import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.homePage.common.HomeCard;
import com.solbevio.btcontrol.homePage.common.HomeCardAdapter;
import com.solbevio.code.model.TypeProperty;

/**
 * A data-type page (weight, blood pressure ...) of the old tabbed home: it names its type with a
 * TypeProperty (title and colour) and can put a card on the home page. Pages without a card of
 * their own get a hidden one.
 */
public abstract class BaseTypefragemnt extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    protected TypeProperty typeProperty;
    private HomeCard mHomeCard;

    /** The title and colour of the data type. */
    public abstract TypeProperty getTypeProperty();

    public void setHomeCard(HomeCard homeCard) {
        mHomeCard = homeCard;
    }

    /** The card set with setHomeCard, or a hidden placeholder card. */
    public HomeCard getHomeCard() {
        if (mHomeCard == null) {
            HomeCardAdapter card = new HomeCardAdapter(getContext());
            card.setVisible(false);
            mHomeCard = card;
        }
        return mHomeCard;
    }
}
