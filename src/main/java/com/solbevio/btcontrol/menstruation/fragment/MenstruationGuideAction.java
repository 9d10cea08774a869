/*
 * Lets the guide host ask a setup page to write its current choice into a shared
 * MenstruationGuideSetInfo.
 */
package com.solbevio.btcontrol.menstruation.fragment;

import com.solbevio.btcontrol.menstruation.MenstruationGuideSetInfo;

public interface MenstruationGuideAction {
    void confirmSet(MenstruationGuideSetInfo setInfo);
}
