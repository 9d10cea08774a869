package com.solbevio.btcontrol.homePage.common;

/**
 * The card a data-type page shows on the home page: a line of tip text (e.g. the scale state) that
 * the page keeps up to date, and whether the card is shown at all.
 */
public interface HomeCard {

    void setTip(String tip);

    String getTip();

    void setVisible(boolean visible);

    boolean isVisible();
}
